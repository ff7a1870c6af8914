// Stands in for Play services App Set's client (obfuscated internal).
package appset;

public class AppSetClient extends gmsclient.ServiceClient {
}
