// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the app's name:
// the local and remote versions and which one was picked (-1 local, 1 remote, 0 none).
package app.dynamite;

public class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
