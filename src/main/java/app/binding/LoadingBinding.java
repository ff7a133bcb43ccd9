package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Of the four ImageView arguments only the third is kept, as image. The first, second and fourth,
 * and frameLayout, are not stored.
 */
public final class LoadingBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Views are matched by position alone, so callers must pass them in exactly this order.
     */
    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull ImageView image2,
            @NonNull ImageView image3,
            @NonNull ImageView image4,
            @NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ProgressBar progressBar
    ) {
        this.root = root;
        this.image = image3;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
    }
}
