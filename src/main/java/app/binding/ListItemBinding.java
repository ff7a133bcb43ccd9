/*
 * Keeps the root, the first image and the open button of a list item layout, taken from a
 * constructor that receives seventeen views; the other fourteen are accepted but not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatButton openButton;

    /**
     * Callers must keep this argument order: root first, then the kept image, then the button,
     * followed by three more images, four constraint layouts and seven text views that are all
     * dropped.
     */
    public ListItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView image,
            @NonNull AppCompatButton openButton,
            @NonNull ImageView image2,
            @NonNull ImageView image3,
            @NonNull ImageView image4,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7
    ) {
        this.root = root;
        this.image = image;
        this.openButton = openButton;
    }
}
