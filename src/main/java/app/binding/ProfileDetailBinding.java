package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The image field holds image2. image, image3, image4, both TextViews and view are accepted but
 * not stored.
 */
public final class ProfileDetailBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    /**
     * All twelve views are passed by position, so the order must match the callers exactly.
     */
    public ProfileDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull ImageView image2,
            @NonNull ImageView image3,
            @NonNull ImageView image4,
            @NonNull ConstraintLayout layout,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText,
            @NonNull AppCompatTextView tertiaryText,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull View view
    ) {
        this.root = root;
        this.image = image2;
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
