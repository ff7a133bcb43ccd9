/*
 * Holds the views of a profile row (root, an image, the open button, a shaped photo, an avatar and
 * two linear layouts), all fixed by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.schwaab.avvylib.AvatarView;

public final class ProfileItemBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatButton openButton;

    @NonNull
    public final ShapeableImageView photo;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout tagsLayout;

    /**
     * The constructor takes nine views and keeps seven, so callers must pass them in this exact
     * order: image is the second ImageView argument, not the first, and the first ImageView and
     * the trailing AppCompatTextView are dropped.
     */
    public ProfileItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull ImageView image2,
            @NonNull AppCompatButton openButton,
            @NonNull ShapeableImageView photo,
            @NonNull AvatarView avatar,
            @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout tagsLayout,
            @NonNull AppCompatTextView appCompatTextView
    ) {
        this.root = root;
        this.image = image2;
        this.openButton = openButton;
        this.photo = photo;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.tagsLayout = tagsLayout;
    }
}
