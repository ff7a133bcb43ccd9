package d.b.a;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing connector's service (not served here): b holds the listeners. A
 * purchase that is started is never made, so nothing is reported to them.
 */
public final class l_2 {
    public final List<m_2> b = new ArrayList<>();

    public void e() {
        b.clear();
    }

    public void h(Activity activity, String sku) {
        Log.i("Billing", "No billing service here: " + sku + " is not bought");
    }
}
