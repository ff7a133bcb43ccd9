/*
 * Error callback of the face-detection request; logs the throwable's message, or "null", under the
 * "Photos" tag.
 */
package app.facesearch.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DetectErrorLogger implements Consumer {
    public static final DetectErrorLogger INSTANCE = new DetectErrorLogger();

    @Override
    public void accept(Object obj) {
        String valueOf = String.valueOf(((Throwable) obj).getMessage());
        Log.d("Photos", valueOf);
    }
}
