/*
 * Rx mapping function that casts each item to a Bitmap, throws on null, and returns the String
 * from Base64Jpeg.encode.
 */
package app.main;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapEncoder implements Function {
    public static final BitmapEncoder INSTANCE = new BitmapEncoder();

    @Override
    public Object apply(Object v) {
        Bitmap it = (Bitmap) v;
        Intrinsics.checkNotNullParameter(it, "it");
        return Base64Jpeg.encode(it);
    }
}
