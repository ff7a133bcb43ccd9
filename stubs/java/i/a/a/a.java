package i.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served here), under the name the app calls: b is the error
 * toast and c the success toast, each a plain Toast with the text that the caller shows.
 */
public final class a {
    public static Toast b(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast c(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
