// Stands in for a Play services API client as a remote call receives it (renamed internal).
package gmsclient;

public interface ApiClient {
}
