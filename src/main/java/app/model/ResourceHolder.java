/*
 * Pairs a fixed Source with a Config that callers may assign later.
 */
package app.model;

import configs.Config;

public final class ResourceHolder {
    public Config config;
    public final Source source;

    public ResourceHolder(Source source) {
        this.source = source;
    }
}
