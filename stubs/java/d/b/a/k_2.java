package d.b.a;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the billing connector library (not served here), under the name the app calls.
 * There is no billing service: it answers unpaid, and no purchase or restore is ever reported on
 * its own.
 */
public final class k_2 {
    private final l_2 service = new l_2();

    public k_2(Context context, List<String> nonConsumableIds, List<String> consumableIds,
               List<String> subscriptionIds, String licenseKey, boolean debug) {
    }

    public l_2 a() {
        return service;
    }
}
