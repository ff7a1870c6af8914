/*
 * Immutable holder of one ad unit's app id, unit id, slot, title and priority, all set once in the
 * constructor.
 */
package app.ads3;

public final class AdConfig {
    public final String title;
    public final String appId;
    public final String adUnitId;
    public final String adSlot;
    /**
     * Boxed Integer, so it can be null.
     */
    public final Integer priority;

    public AdConfig(String appId, String adUnitId, String adSlot, String title, Integer priority) {
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.adSlot = adSlot;
        this.title = title;
        this.priority = priority;
    }

    public final String getTitle() {
        return title;
    }
}
