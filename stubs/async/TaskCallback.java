// Stands in for the resolver of a callback-to-future adapter (renamed internal): it attaches the
// completer and returns a description.
package async;

public interface TaskCallback {
    Object attach(CompleterCallback completer);
}
