// Stands in for a future callback (renamed internal): success or failure of a future.
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onError(Throwable error);
}
