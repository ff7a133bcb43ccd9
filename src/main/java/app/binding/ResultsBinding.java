/*
 * Holds the results screen views used after creation: root, close button, searched photo and the
 * profile list; ResultsFragment builds it from its fragment_results lookups.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ResultsBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ShapeableImageView photo;

    @NonNull
    public final RecyclerView profileList;

    /**
     * The CardView and TextView arguments are required by the signature but not stored, so the
     * binding exposes only four views.
     */
    public ResultsBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView closeButton,
            @NonNull CardView cardView,
            @NonNull ShapeableImageView photo,
            @NonNull RecyclerView profileList,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.closeButton = closeButton;
        this.photo = photo;
        this.profileList = profileList;
    }
}
