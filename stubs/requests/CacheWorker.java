// Stands in for Volley's cache dispatcher as the ads SDK ships it (renamed internal): its network
// queue.
package requests;

import java.util.concurrent.BlockingQueue;

public class CacheWorker {
    public BlockingQueue networkQueue;
}
