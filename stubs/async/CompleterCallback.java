// Stands in for the completer of a callback-to-future adapter (renamed internal).
package async;

public class CompleterCallback {
}
