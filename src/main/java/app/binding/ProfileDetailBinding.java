/*
 * Binds the views of the fragment_settings layout: a back button, a subscription block and three
 * text rows. inflate builds the view tree, finds eleven views by id one after another and hands
 * them with the root to the constructor. The constructor keeps the root, the back button as image,
 * the subscription layout and the three text rows. The first lookup that returns null ends the
 * chain and the method throws with that view's id name, so inflate returns only bindings whose
 * views were all found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.fface.R;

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
     * Arguments come in inflate's lookup order. image is the second image, which inflate fills
     * with btnBack, and primaryText, secondaryText and tertiaryText receive textRate, textShare
     * and textFeedback; the other three images, the two plain text views and the trailing view are
     * accepted but not kept.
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

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates fragment_settings and looks its views up in the constructor's order. A missing
     * view throws, naming its id.
     */
    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which the ConstraintLayout
        // cast at the end relies on; when attachToParent is true the view is added by hand, so
        // parent must not be null then.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each id is stored in missingId before its lookup, so on failure it names the view that
        // was not found; if textShare is absent, the chain stops right after textRate and the
        // error names textShare.
        int missingId = R.id.imageBackground;
        ImageView imageBackground = (ImageView) view.findViewById(R.id.imageBackground);
        if (imageBackground != null) {
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) view.findViewById(R.id.btnBack);
            if (btnBack != null) {
                missingId = R.id.imageCrown;
                ImageView imageCrown = (ImageView) view.findViewById(R.id.imageCrown);
                if (imageCrown != null) {
                    missingId = R.id.imageArrow;
                    ImageView imageArrow = (ImageView) view.findViewById(R.id.imageArrow);
                    if (imageArrow != null) {
                        missingId = R.id.layoutSubscription;
                        ConstraintLayout layoutSubscription = (ConstraintLayout) view.findViewById(R.id.layoutSubscription);
                        if (layoutSubscription != null) {
                            missingId = R.id.textRate;
                            AppCompatTextView textRate = (AppCompatTextView) view.findViewById(R.id.textRate);
                            if (textRate != null) {
                                missingId = R.id.textShare;
                                AppCompatTextView textShare = (AppCompatTextView) view.findViewById(R.id.textShare);
                                if (textShare != null) {
                                    missingId = R.id.textFeedback;
                                    AppCompatTextView textFeedback = (AppCompatTextView) view.findViewById(R.id.textFeedback);
                                    if (textFeedback != null) {
                                        missingId = R.id.textTitle;
                                        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
                                        if (textTitle != null) {
                                            missingId = R.id.textSubscription;
                                            TextView textSubscription = (TextView) view.findViewById(R.id.textSubscription);
                                            if (textSubscription != null) {
                                                missingId = R.id.divider;
                                                // divider is looked up as a plain View with no cast,
                                                // so a view of any type with this id passes.
                                                View divider = view.findViewById(R.id.divider);
                                                if (divider != null) {
                                                    return new ProfileDetailBinding((ConstraintLayout) view, imageBackground, btnBack,
                                                            imageCrown, imageArrow, layoutSubscription, textRate, textShare,
                                                            textFeedback, textTitle, textSubscription, divider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
