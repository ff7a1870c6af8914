package billing;

import java.util.ArrayList;

import app.util4.CollectionUtilsKt;

/**
 * Shared static ArrayLists: a change made through either field is seen by every caller.
 */
public abstract class SkuLists {
    /**
     * Product ids of the VIP purchases.
     */
    public static final ArrayList vipFeatureKeys = CollectionUtilsKt.arrayListOfVarargs(new String[]{"vip_feature", "vip_discount"});

    /**
     * Product ids of the app feature subscriptions.
     */
    public static final ArrayList appFeatureKeys = CollectionUtilsKt.arrayListOfVarargs(new String[]{"monthly_app_features", "yearly_app_features"});
}
