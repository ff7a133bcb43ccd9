/*
 * Holds the root, image and list views of a card layout, fixed once by the constructor; the
 * CardView and TextView also passed in are not stored, so only these three views are reachable
 * from the binding.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageCardBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    public ImageCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull CardView cardView,
            @NonNull RecyclerView recycler,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
    }
}
