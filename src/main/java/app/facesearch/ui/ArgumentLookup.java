/*
 * Supplies one string argument of a PhotoSearchFragment to its lazy delegates. Selector 0 reads
 * "converted_string" and selector 1 reads "image_uri" from the fragment's arguments Bundle. When
 * the Bundle or the key is absent it returns an empty string, so callers test length instead of
 * null.
 */
package app.facesearch.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentLookup extends Lambda<String> implements Function0<String> {
    public final Object Fragment$Companion;
    public final int Middlewares;

    /**
     * which picks the key that invoke reads; fragment must be a PhotoSearchFragment, since invoke
     * casts it.
     */
    public ArgumentLookup(int which, Object fragment) {
        super(0);
        this.Middlewares = which;
        this.Fragment$Companion = fragment;
    }

    @Override
    public final String invoke() {
        String value = "";
        int which = this.Middlewares;
        if (which == 0) {
            Bundle bundle = ((PhotoSearchFragment) this.Fragment$Companion).getArguments();
            if (bundle != null) {
                String string = bundle.getString("converted_string");
                if (string != null) {
                    value = string;
                }
            }
            return value;
        } else if (which == 1) {
            Bundle bundle2 = ((PhotoSearchFragment) this.Fragment$Companion).getArguments();
            if (bundle2 != null) {
                String string2 = bundle2.getString("image_uri");
                if (string2 != null) {
                    value = string2;
                }
            }
            return value;
        } else {
            throw null;
        }
    }
}
