// Stands in for a chained future (renamed internal): its completer.
package futures;

import async.CompleterCallback;

public class ChainedFuture {
    public CompleterCallback completer;
}
