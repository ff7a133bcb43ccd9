/*
 * Tests the main screen's photo sources and buttons. openCamera taps the camera button, grants the
 * runtime permission, and returns the capture intent that the fragment then starts. Tests place a
 * JPEG at the fragment's photoFile and feed the result back. Gallery picks run the real
 * ImagePickerActivity against a content URI from the app's FileProvider. Other tests call
 * onActivityResult directly with request codes 256 and 2404 to reach the error branches.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import app.AppTest;
import app.facesearch.ui.PhotoSearchFragment;
import app.history.HistoryFragment;
import app.settings.SettingsFragment;

import com.app.fface.R;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

public class MainFragmentTest extends AppTest {

    /** Asks for the camera permission, is granted it, and returns the capture intent. */
    private Intent openCamera() throws Exception {
        launch(false);
        click(R.id.btnCamera);
        // The permission request is itself an activity start, so getNextStartedActivity consumes
        // it here and the later call returns the capture intent.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.CAMERA);
        // The permission callback is called by hand with a grant so that the fragment goes on to
        // start the camera.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cameraCaptureOpensPhotoSearchWithTheFile() throws Exception {
        Intent capture = openCamera();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // The output extra is a content URI under the same provider authority that the gallery
        // test uses for its URI.
        Uri output = capture.getParcelableExtra("output");
        assertEquals("com.app.fface.provider", output.getAuthority());
        MainFragment main = (MainFragment) current();
        File photoFile = main.photoFile;
        // The photo is moved to the path the fragment gave the camera, as a camera app would write
        // it there.
        assertTrue(photo(false).renameTo(photoFile));

        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The spinner shows at once, while decoding and encoding finish later on another thread.
        assertEquals(View.VISIBLE, main.binding.progressPhoto.getVisibility());
        waitFor(() -> current() instanceof PhotoSearchFragment);
        Bundle arguments = current().requireArguments();
        assertEquals(photoFile.getAbsolutePath(), arguments.getString("image_uri"));
        assertTrue(arguments.getBoolean("file_path"));
        // The camera path passes the absolute file path, file_path true and a base64 string made
        // before navigating.
        assertFalse(arguments.getString("converted_string").isEmpty());
    }

    @Test
    public void leavingWhileTheCaptureIsEncodedStopsItsCallbacks() throws Exception {
        // the io work waits until the test runs it, after the main screen's view is gone
        TestScheduler io = new TestScheduler();
        // Handing RxJava this scheduler holds the io work until triggerActions, so the test can
        // leave the screen first. The reset in finally returns later tests to the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            Intent capture = openCamera();
            assertTrue(photo(false).renameTo(((MainFragment) current()).photoFile));
            shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
            click(R.id.btnHistory);
            io.triggerActions();
            // Work that finishes after the view is gone must neither navigate away from history
            // nor show a toast.
            assertTrue(current() instanceof HistoryFragment);
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void captureThatDoesNotDecodeOrNeverStartedShowsTheErrorToast() throws Exception {
        Intent capture = openCamera();
        // as on a device, a file that is no picture decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        try (FileWriter writer = new FileWriter(((MainFragment) current()).photoFile)) {
            writer.write("not a picture");
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Произошла ошибка при создании фото", ShadowToast.getTextOfLatestToast());
        // The error path also hides the photo spinner again.
        assertEquals(View.GONE, view(R.id.progressPhoto).getVisibility());

        ShadowToast.reset();
        launch(false);
        // On a fresh launch no capture was started, and a result for request code 256 still gives
        // the same error toast.
        current().onActivityResult(256, Activity.RESULT_OK, null);
        assertEquals("Произошла ошибка при создании фото", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPickOpensPhotoSearchWithTheUri() throws Exception {
        launch(false);
        click(R.id.btnGallery);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());

        // The picker runs for real and starts ACTION_GET_CONTENT. Its result is fed back by hand,
        // and then the picker's own result code and intent are relayed to MainActivity.
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent getContent = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        Uri uri = FileProvider.getUriForFile(activity, "com.app.fface.provider", photo(false));
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(picker.isFinishing());

        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Picasso holds its target weakly: the app must keep it
        System.gc();
        waitFor(() -> current() instanceof PhotoSearchFragment);
        assertEquals(uri.toString(), current().requireArguments().getString("image_uri"));
        // The gallery path passes the content URI string with file_path false.
        assertFalse(current().requireArguments().getBoolean("file_path"));
    }

    @Test
    public void pickerErrorCodesShowTheirMessageAndOtherCodesNothing() throws Exception {
        launch(false);
        // For request code 2404 and result code 64, the toast shows the extra.error text, or the
        // default message when the intent is null.
        current().onActivityResult(2404, 64, new Intent().putExtra("extra.error", "No camera"));
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());
        current().onActivityResult(2404, 64, null);
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());
        current().onActivityResult(2404, Activity.RESULT_CANCELED, null);
        // A cancelled result shows nothing, so only the two error toasts were shown and main stays
        // on screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void historyAndSettingsButtonsOpenTheirScreens() throws Exception {
        launch(false);
        click(R.id.btnHistory);
        assertTrue(current() instanceof HistoryFragment);
        // goBack returns to main before the settings button is tapped.
        activity.goBack();
        click(R.id.btnSettings);
        assertTrue(current() instanceof SettingsFragment);
    }
}
