/*
 * Shows a chosen photo and runs a face search on it. Its arguments (image URI, converted string
 * and file-path flag) are read lazily from the Bundle that SearchScreen sets. onCreateView builds
 * the view binding, onViewCreated loads the photo into two image views and sets two click
 * listeners, and startSearch begins the token request that the handler classes chain into face
 * detection and face search. Every request joins the shared disposables, and the handlers write to
 * binding and tinyDB, so both must be set before results arrive; onDestroyView clears the requests
 * before dropping the binding.
 */
package app.facesearch.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.ProfileItemBinding;
import app.state.providers.TokenServiceProvider;
import app.state.storage.LocalStore;

import com.talnevia.network.TokenApiService;
import com.talnevia.screens.MainActivity;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import xyz.schwaab.avvylib.AvatarView;

import com.talnevia.screens.BaseScreen;

import es.dmoral.toasty.Toasty;

public final class PhotoSearchFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a SearchScreen carrying the three values; the companion parameter is not read.
         * For example, mask 4 with filePath true still yields a screen whose filePath is false.
         */
        public static BaseScreen create(Companion companion, String imageUri, String convertedString, boolean filePath, int mask) {
            // Bit 4 of the mask means filePath was left out and defaults to false.
            if ((mask & 4) != 0) {
                filePath = false;
            }
            return new SearchScreen(imageUri, convertedString, filePath);
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; startSearch and onViewCreated read it without a
     * null check.
     */
    public ProfileItemBinding binding;
    /**
     * Holds the subscriptions of the token, detection and search requests; cleared in
     * onDestroyView.
     */
    public final CompositeDisposable disposables;
    /**
     * Read once from the arguments through ArgumentLookup(0) and then cached; it is empty when the
     * argument is missing.
     */
    public final Lazy convertedString$delegate;
    /**
     * Same caching as the converted string, reading the image argument through ArgumentLookup(1).
     */
    public final Lazy imageUri$delegate;
    /**
     * Created in onViewCreated; SearchResultHandler reads it to store history entries.
     */
    public LocalStore tinyDB;
    public final Lazy filePath$delegate = LazyKt.lazy(new FilePathFlag());

    // Tells whether the image argument is a local file path rather than a URI.
    private final class FilePathFlag extends Lambda<Boolean> implements Function0<Boolean> {
        public FilePathFlag() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            Bundle bundle = PhotoSearchFragment.this.getArguments();
            if (bundle != null) {
                // getBoolean yields false when the key is absent.
                return bundle.getBoolean("file_path");
            }
            return false;
        }
    }

    public PhotoSearchFragment() {
        super(com.app.fface.R.layout.fragment_search_face);
        this.disposables = new CompositeDisposable();
        // Selectors 0 and 1 decide which argument key each lazy delegate reads; swapping them
        // would swap the converted string and the image URI.
        this.convertedString$delegate = LazyKt.lazy(new ArgumentLookup(0, this));
        this.imageUri$delegate = LazyKt.lazy(new ArgumentLookup(1, this));
    }

    /**
     * Swaps the search row for the progress row, then starts the token request. The subscription
     * goes into disposables so that onDestroyView can stop it.
     */
    public static final void startSearch(PhotoSearchFragment photoSearchFragment) {
        LinearLayout layoutSearch = photoSearchFragment.binding.infoLayout;
        layoutSearch.setVisibility(View.GONE);
        // The avatar animates while the requests run; IgnoreErrorHandler stops it when the token
        // request fails.
        photoSearchFragment.binding.avatar.setAnimating(true);
        LinearLayout layoutSearchProgress = photoSearchFragment.binding.tagsLayout;
        layoutSearchProgress.setVisibility(View.VISIBLE);
        // Token errors go to IgnoreErrorHandler, which shows the search row again with the error.
        photoSearchFragment.disposables.add(((TokenApiService) TokenServiceProvider.tokenService.getValue()).getApiToken().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TokenResponseHandler(photoSearchFragment), new IgnoreErrorHandler(photoSearchFragment)));
    }

    /**
     * Returns the cached converted string, which TokenResponseHandler sends for face detection and
     * SearchResultHandler stores in history.
     */
    public final String getConvertedString() {
        return (String) this.convertedString$delegate.getValue();
    }

    /**
     * Returns the cached image argument, used to load the photo, to open the results screen and in
     * history entries.
     */
    public final String getImageUri() {
        return (String) this.imageUri$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching, because the fragment manager adds the returned root to the
        // container.
        View view = layoutInflater.inflate(com.app.fface.R.layout.fragment_search_face, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = com.app.fface.R.id.background;
        ImageView background = (ImageView) view.findViewById(com.app.fface.R.id.background);
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before it, so on failure it names the first missing view. For example, if btnSearch is
        // absent, the nesting stops with missingId set to btnSearch.
        if (background != null) {
            missingId = com.app.fface.R.id.btnClose;
            ImageView btnClose = (ImageView) view.findViewById(com.app.fface.R.id.btnClose);
            if (btnClose != null) {
                missingId = com.app.fface.R.id.btnSearch;
                AppCompatButton btnSearch = (AppCompatButton) view.findViewById(com.app.fface.R.id.btnSearch);
                if (btnSearch != null) {
                    missingId = com.app.fface.R.id.imagePhoto;
                    ShapeableImageView imagePhoto = (ShapeableImageView) view.findViewById(com.app.fface.R.id.imagePhoto);
                    if (imagePhoto != null) {
                        missingId = com.app.fface.R.id.imagePhotoSearch;
                        AvatarView imagePhotoSearch = (AvatarView) view.findViewById(com.app.fface.R.id.imagePhotoSearch);
                        if (imagePhotoSearch != null) {
                            missingId = com.app.fface.R.id.layoutSearch;
                            LinearLayout layoutSearch = (LinearLayout) view.findViewById(com.app.fface.R.id.layoutSearch);
                            if (layoutSearch != null) {
                                missingId = com.app.fface.R.id.layoutSearchProgress;
                                LinearLayout layoutSearchProgress = (LinearLayout) view.findViewById(com.app.fface.R.id.layoutSearchProgress);
                                if (layoutSearchProgress != null) {
                                    missingId = com.app.fface.R.id.textSearch;
                                    AppCompatTextView textSearch = (AppCompatTextView) view.findViewById(com.app.fface.R.id.textSearch);
                                    if (textSearch != null) {
                                        ProfileItemBinding profileItemBinding = new ProfileItemBinding((ConstraintLayout) view, background, btnClose, btnSearch,
                                                imagePhoto, imagePhotoSearch, layoutSearch, layoutSearchProgress, textSearch);
                                        // Stored so that startSearch, onViewCreated and the
                                        // response handlers can reach the views.
                                        this.binding = profileItemBinding;
                                        ConstraintLayout root = profileItemBinding.root;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Disposes pending requests and drops the view binding.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending requests but leaves the container usable for a later
        // startSearch. It runs before the binding is set to null so that handlers delivered on the
        // main thread stop first.
        this.disposables.clear();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Created here rather than in the constructor because it needs a Context;
        // SearchResultHandler relies on it already being set.
        this.tinyDB = new LocalStore(requireContext());
        // Both arguments must be non-empty; otherwise nothing is loaded, no click listener is set
        // and only an error toast is shown.
        if (getConvertedString().length() > 0 && getImageUri().length() > 0) {
            // Copies the photo view's current shape and sets every corner to the corner_radius
            // dimension, given in pixels.
            float dimension = getResources().getDimension(com.app.fface.R.dimen.corner_radius);
            ShapeableImageView shapeableImageView = this.binding.photo;
            ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
            // Throws NullPointerException if the view has no shape model.
            Objects.requireNonNull(shapeAppearanceModel);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
            builder.setAllCornerSizes(dimension);
            ShapeAppearanceModel build = builder.build();
            ShapeableImageView shapeableImageView2 = this.binding.photo;
            shapeableImageView2.setShapeAppearanceModel(build);
            com.bumptech.glide.RequestBuilder avatarRequest;
            // When filePath is true, the image argument is wrapped in a File; otherwise it is
            // loaded as a string. Both image views get separate requests built the same way.
            if ((Boolean) this.filePath$delegate.getValue()) {
                File file = new File(getImageUri());
                com.bumptech.glide.RequestBuilder photoRequest = com.bumptech.glide.Glide.with(requireContext()).asDrawable().load(file);
                photoRequest.into(this.binding.photo);
                avatarRequest = com.bumptech.glide.Glide.with(requireContext()).asDrawable().load(file);
            } else {
                com.bumptech.glide.RequestBuilder<Drawable> photoRequest = com.bumptech.glide.Glide.with(requireContext()).load(getImageUri());
                photoRequest.into(this.binding.photo);
                avatarRequest = com.bumptech.glide.Glide.with(requireContext()).load(getImageUri());
            }
            // The second request loads the same image into the avatar view that startSearch
            // animates.
            avatarRequest.into(this.binding.avatar);
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            MainActivity mainActivity = (MainActivity) activity;
            // ClickDispatcher gets selector 0 with this fragment and selector 1 with the host
            // activity.
            this.binding.openButton.setOnClickListener(new ClickDispatcher(0, this));
            this.binding.image.setOnClickListener(new ClickDispatcher(1, activity));
            return;
        }
        Toasty.error(requireContext(), "Ошибка выбора изображения").show();
    }
}
