package app.facesearch.ui;

import android.util.Log;

/**
 * Logs search failures under tag "Photos"; a null message becomes "null".
 */
public final class SearchErrorLogger<T> implements j.a.l.b {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger<>();

    @Override
    public void a(Object obj) {
        String valueOf = String.valueOf(((Throwable) obj).getMessage());
        Log.d("Photos", valueOf);
    }
}
