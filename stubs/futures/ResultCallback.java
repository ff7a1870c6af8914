// Stands in for a library's future callback (renamed internal): success or failure of a future.
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
