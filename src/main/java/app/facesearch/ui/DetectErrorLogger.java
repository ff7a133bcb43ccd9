package app.facesearch.ui;

import android.util.Log;

/**
 * Logs detection failures under tag "Photos"; a null message becomes "null".
 */
public final class DetectErrorLogger<T> implements j.a.l.b {
    public static final DetectErrorLogger INSTANCE = new DetectErrorLogger<>();

    @Override
    public void a(Object obj) {
        String valueOf = String.valueOf(((Throwable) obj).getMessage());
        Log.d("Photos", valueOf);
    }
}
