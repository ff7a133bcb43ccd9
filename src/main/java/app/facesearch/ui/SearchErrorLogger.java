/*
 * Error callback of the face-search request; logs the throwable's message, or "null", under the
 * "Photos" tag.
 */
package app.facesearch.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class SearchErrorLogger implements Consumer {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    @Override
    public void accept(Object obj) {
        String valueOf = String.valueOf(((Throwable) obj).getMessage());
        Log.d("Photos", valueOf);
    }
}
