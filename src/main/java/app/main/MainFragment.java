/*
 * Main screen fragment that gets a photo from the camera or the gallery, turns it into an encoded
 * string and navigates to a search screen with it. MainClickListener instances attached in
 * onViewCreated start each flow; openCamera points the camera output at photoFile, or first asks
 * for permission and re-enters through onRequestPermissionsResult. onActivityResult then branches
 * on the request code. A camera result is decoded and encoded off the main thread with
 * FileBitmapLoader and BitmapEncoder while a progress bar shows, and a gallery result is loaded
 * with Picasso into galleryTarget. The router and binding set in onCreateView are shared with the
 * listeners and callbacks, and disposables ties the camera pipeline to the view's lifetime.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.app.fface.R;
import com.talnevia.util.App;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.binding.LoadingBinding;
import app.facesearch.ui.PhotoSearchFragment;
import app.facesearch.ui.SearchScreen;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import es.dmoral.toasty.Toasty;

public final class MainFragment extends Fragment{

    /**
     * Set in onCreateView from the App singleton and read through getRouter, which throws while it
     * is still null.
     */
    public Router router;
    /**
     * Non-null only between onCreateView and onDestroyView; the progress callbacks assert that it
     * is non-null.
     */
    public LoadingBinding binding;
    /**
     * Only openCamera assigns it, and the camera branch of onActivityResult reads it back, so it
     * is null on an instance that never opened the camera.
     */
    public File photoFile;
    /**
     * Picasso holds its targets weakly, so the gallery load's target is kept here until it is
     * called back.
     */
    public Target galleryTarget;
    /**
     * Holds the camera pipeline's subscription so that onDestroyView can dispose it.
     */
    public final CompositeDisposable disposables;

    public MainFragment() {
        // The layout id is not used for inflation, because onCreateView is overridden to return
        // the binding's root.
        super(R.layout.fragment_main);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        router = App.getInstance().getRouter();
        binding = LoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before binding is nulled stops a pending decode from delivering to callbacks
        // that read binding.
        disposables.clear();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Index 0 opens the camera, 1 the gallery picker, 2 history and 3 settings.
        binding.topLayout.setOnClickListener(new MainClickListener(0, this));
        binding.bottomLayout.setOnClickListener(new MainClickListener(1, this));
        binding.contentLayout.setOnClickListener(new MainClickListener(2, this));
        binding.image.setOnClickListener(new MainClickListener(3, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 345 is the request code that openCamera uses; an empty grantResults array is treated as
        // a denial and does nothing.
        if (requestCode == 345){
            boolean result = !(grantResults.length == 0);
            if (result && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // openCamera re-checks the permission, which now passes, and launches the camera.
                openCamera();
            }
        }
    }

    // Returns the router set in onCreateView.
    public static final Router getRouter(MainFragment fragment) {
        Router fragmentRouter = fragment.router;
        // Fails loudly instead of returning null when called before onCreateView.
        if (fragmentRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return fragmentRouter;
    }

    public final void openCamera(){
        Context context = requireContext();
        boolean result = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        if (result){
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Activity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The name is the current time in milliseconds plus .jpg, for example
            // 1234567890123.jpg, inside the activity's external cache directory.
            photoFile = new File(activity.getExternalCacheDir(),
                    String.valueOf(System.currentTimeMillis()) + ".jpg");
            Context context1 = requireContext();
            File file = photoFile;
            Intrinsics.checkNotNull(file);
            // The camera app receives a FileProvider content Uri rather than a file path; the
            // authority must match a provider declared for the app, or getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(context1,
                    "com.app.fface.provider", file);
            // "output" is the key the capture intent reads as its output location, so the photo is
            // written to photoFile.
            intent.putExtra("output", photoUri);
            // 256 marks the camera result in onActivityResult; every other successful request code
            // is handled as a gallery pick.
            startActivityForResult(intent, 256);
        } else {
            String[] prs = {"android.permission.CAMERA"};
            // The answer arrives in onRequestPermissionsResult under code 345.
            requestPermissions(prs, 345);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent imageReturnedIntent) {
        String m = null;
        Toast toast;
        // 64 is shown as an error, using "extra.error" when present. Any other
        // code, such as a cancel, returns silently.
        if (resultCode != Activity.RESULT_OK){
            if (resultCode != 64){
                return;
            }
            Context context = requireContext();
            if (imageReturnedIntent != null){
                m = imageReturnedIntent.getStringExtra("extra.error");
            }
            toast = Toast.makeText(context, m == null ? "Unknown Error!" : m, Toast.LENGTH_SHORT);
        } else {
            if (requestCode != 256){
                // A missing intent gives a null Uri here.
                final Uri imageUri = imageReturnedIntent != null ? imageReturnedIntent.getData() : null;
                // The field is assigned in the same expression, so it holds the target before
                // Picasso starts loading.
                Target callback = galleryTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        String c = Base64Jpeg.encode(bitmap);
                        Router screenRouter = MainFragment.getRouter(MainFragment.this);
                        PhotoSearchFragment.Companion companion = PhotoSearchFragment.Companion;
                        String uriString = imageUri != null ? imageUri.toString() : null;
                        // A null Uri makes this throw, so navigation only happens with the picked
                        // Uri.
                        Intrinsics.checkNotNull(uriString);
                        Intrinsics.checkNotNullExpressionValue(uriString, "fileUri?.toString()!!");
                        // Navigates to the photo search screen with the Uri string and the encoded
                        // image.
                        screenRouter.navigateTo(PhotoSearchFragment.Companion.create(companion, uriString, c, false, 4));
                    }

                    @Override
                    public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
                        // String.valueOf turns a missing exception into the text "null", which is
                        // then shown as the message.
                        Toast.makeText(requireContext(),
                                String.valueOf(exception != null ? exception.getMessage() : null), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                // Picasso decodes the Uri off the main thread and calls the target back on the
                // main thread.
                Picasso.get().load(imageUri).into(callback);
                return;
            }
            File file = photoFile;
            // photoFile is null unless openCamera ran on this instance; in that case the error
            // toast below is shown instead.
            if (file != null){
                // Decode the captured photo and encode it to a string before opening the search screen.
                FileBitmapLoader loader = new FileBitmapLoader<>(file);
                // The Callable runs at subscription on the io scheduler set below. A null decode
                // result fails the stream, because RxJava 2 rejects null items, and reaches the
                // error consumer.
                Observable fromCallable = Observable.fromCallable(loader);
                BitmapEncoder encoder = BitmapEncoder.INSTANCE;
                // Decoding and the map to a String run on io; the result and termination are
                // delivered on the main thread, where views can be touched.
                Observable source = fromCallable.map(encoder).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // doOnSubscribe runs on the subscribing thread, here the main thread inside
                // onActivityResult, so it can show the bar.
                Consumer showProgress = new Consumer() {
                    @Override
                    public void accept(Object o) {
                        LoadingBinding currentBinding = MainFragment.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ProgressBar progressBar = currentBinding.progressPhoto;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressPhoto");
                        progressBar.setVisibility(View.VISIBLE);
                    }
                };
                // doOnTerminate runs on both completion and error, so the bar hides whether
                // encoding succeeds or fails.
                Action hideProgress = new Action() {
                    @Override
                    public final void run() {
                        LoadingBinding currentBinding = MainFragment.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ProgressBar progressBar = currentBinding.progressPhoto;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressPhoto");
                        progressBar.setVisibility(View.GONE);
                    }
                };
                disposables.add(source.doOnSubscribe(showProgress).doOnTerminate(hideProgress).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        String converted = (String) o;
                        // Reads photoFile again at delivery time; it is the same file unless
                        // openCamera ran in between.
                        Router screenRouter = MainFragment.getRouter(MainFragment.this);
                        File selectedFile = MainFragment.this.photoFile;
                        Intrinsics.checkNotNull(selectedFile);
                        String absolutePath = selectedFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "selectedPhotoFile!!.absolutePath");
                        Intrinsics.checkNotNullExpressionValue(converted, "it");
                        Intrinsics.checkNotNullParameter(absolutePath, "imageUri");
                        Intrinsics.checkNotNullParameter(converted, "convertedString");
                        // Opens the search screen with the photo's absolute path and the encoded
                        // string.
                        screenRouter.navigateTo(new SearchScreen(absolutePath, converted, true));
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Any decoding or encoding failure shows this same error toast.
                        Toasty.error(MainFragment.this.requireContext(),
                                "Произошла ошибка при создании фото").show();
                    }
                }));
                return;
            }
            // Reached only when photoFile is null on a camera result.
            toast = Toasty.error(requireContext(), "Произошла ошибка при создании фото");
        }
        // Shows either the failed-result toast or the missing-file toast; the other paths return
        // earlier.
        toast.show();
    }
}
