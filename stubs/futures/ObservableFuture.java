// Stands in for a listenable future (renamed internal): a future whose value can be read.
package futures;

import java.util.concurrent.ExecutionException;

public interface ObservableFuture {
    Object get() throws InterruptedException, ExecutionException;
}
