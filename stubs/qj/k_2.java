// Stands in for okio's Okio holder (obfuscated): its logger.
package qj;

import java.util.logging.Logger;

public final class k_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
