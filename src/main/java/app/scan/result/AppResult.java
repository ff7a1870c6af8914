/*
 * Describes a barcode that names an app under the APP schema: the display text is the package
 * name, a space, then the app name, while the contents carry only the package name.
 */
package app.scan.result;

import schema.BarcodeSchema;

public final class AppResult implements BarcodeSubtypeItem {
    public final String packageName;
    public final String appName;
    public final BarcodeSchema schema;

    public AppResult(String packageName, String pName) {
        this.packageName = packageName;
        this.appName = pName;
        this.schema = BarcodeSchema.APP;
    }

    @Override
    public final String getDisplayText() {
        return this.packageName + ' ' + this.appName;
    }

    @Override
    public final BarcodeSchema getType() {
        return this.schema;
    }

    @Override
    public final String getContents() {
        // String.valueOf turns a null package name into the text "null" instead of failing.
        return String.valueOf(this.packageName);
    }
}
