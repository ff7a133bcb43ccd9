/*
 * Binds the views of the fragment_main layout for a screen with several images, three button areas
 * and a photo progress bar. The static inflate builds the view tree, finds each required view by
 * id in a fixed sequence and passes them to the constructor. The constructor keeps the root, one
 * image, the three button layouts and the progress bar. A lookup that comes back null stops the
 * chain and throws with the name of that view's id, so a binding built by inflate has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.fface.R;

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
    public final ProgressBar progressPhoto;

    /**
     * Parameters follow inflate's lookup order. Of the four images only the third, which inflate
     * fills with btnSettings, is kept as image; frameLayout is dropped, and contentLayout,
     * topLayout and bottomLayout receive btnHistory, btnCamera and btnGallery.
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
        this.progressPhoto = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates fragment_main and looks its views up in the constructor's order. A missing view
     * throws, naming its id.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // the ConstraintLayout cast at the end needs, while parent still supplies layout params;
        // when attachToParent is true the view is added by hand, so parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is set to each id just before its lookup, so when a lookup fails it already
        // names that view; for example, if btnCamera is absent, the chain stops there and the
        // message names btnCamera.
        int missingId = R.id.imageBackground;
        ImageView imageBackground = (ImageView) view.findViewById(R.id.imageBackground);
        if (imageBackground != null) {
            missingId = R.id.imageLogo;
            ImageView imageLogo = (ImageView) view.findViewById(R.id.imageLogo);
            if (imageLogo != null) {
                missingId = R.id.btnSettings;
                ImageView btnSettings = (ImageView) view.findViewById(R.id.btnSettings);
                if (btnSettings != null) {
                    missingId = R.id.imageTitle;
                    ImageView imageTitle = (ImageView) view.findViewById(R.id.imageTitle);
                    if (imageTitle != null) {
                        missingId = R.id.frameLayout;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
                        if (frameLayout != null) {
                            missingId = R.id.btnHistory;
                            ConstraintLayout btnHistory = (ConstraintLayout) view.findViewById(R.id.btnHistory);
                            if (btnHistory != null) {
                                missingId = R.id.btnCamera;
                                ConstraintLayout btnCamera = (ConstraintLayout) view.findViewById(R.id.btnCamera);
                                if (btnCamera != null) {
                                    missingId = R.id.btnGallery;
                                    ConstraintLayout btnGallery = (ConstraintLayout) view.findViewById(R.id.btnGallery);
                                    if (btnGallery != null) {
                                        missingId = R.id.progressPhoto;
                                        ProgressBar progressPhoto = (ProgressBar) view.findViewById(R.id.progressPhoto);
                                        if (progressPhoto != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's top element must be one.
                                            return new LoadingBinding((ConstraintLayout) view, imageBackground, imageLogo, btnSettings,
                                                    imageTitle, frameLayout, btnHistory, btnCamera, btnGallery, progressPhoto);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
