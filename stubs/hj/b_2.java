// Stands in for OkHttp's Util (obfuscated): its empty response body.
package hj;

public final class b_2 {
    /**
     * Only a plain object here, unlike OkHttp, whose empty response is a ResponseBody.
     */
    public static final Object d = new Object();
}
