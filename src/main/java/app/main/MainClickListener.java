/*
 * Click handler for the main screen's four tappable views, with each instance bound to one action
 * by the index MainFragment passes in. Index 0 calls the fragment's openCamera, 1 starts the image
 * picker activity for a gallery image with request code 2404, 2 navigates to the history screen
 * and 3 to the settings screen, both through MainFragment.getRouter. Every branch casts owner to
 * MainFragment, so owner must be one.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.history.HistoryScreen;
import app.settings.SettingsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {

    /**
     * Selects the action; MainFragment passes 0 to 3 in onViewCreated.
     */
    public final int index;
    public final Object owner;

    public MainClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final int i = index;
        if (i != 0){
            if (i != 1){
                if (i != 2){
                    if (i != 3){
                        // Any index outside 0 to 3 ends here with a NullPointerException.
                        throw null;
                    }

                    MainFragment mainFragment = (MainFragment) owner;
                    // getRouter throws if onCreateView has not yet set the router.
                    MainFragment.getRouter(mainFragment).navigateTo(new SettingsScreen());
                } else {
                    MainFragment mainFragment = (MainFragment) owner;
                    MainFragment.getRouter(mainFragment).navigateTo(new HistoryScreen());
                }
            } else {
                MainFragment mainFragment = (MainFragment) owner;
                Intrinsics.checkNotNullParameter(mainFragment, "fragment");
                Intrinsics.checkNotNullParameter(mainFragment, "fragment");
                FragmentActivity context = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireActivity()");
                Intrinsics.checkNotNullParameter(context, "activity");
                String[] mimeTypes = {};
                ImageProvider imageProvider = ImageProvider.GALLERY;
                Intent intent = new Intent(context, ImagePickerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.image_provider", imageProvider);
                bundle.putStringArray("extra.mime_types", mimeTypes);
                bundle.putBoolean("extra.crop", false);
                bundle.putFloat("extra.crop_x", 0f);
                bundle.putFloat("extra.crop_y", 0f);
                bundle.putInt("extra.max_width", 0);
                bundle.putInt("extra.max_height", 0);
                bundle.putLong("extra.image_max_size", 0L);
                bundle.putString("extra.save_directory", null);
                intent.putExtras(bundle);
                // MainFragment.onActivityResult does not test for 2404: any successful result
                // whose request code is not 256 goes to its gallery branch, which reads the picked
                // image from the result's data Uri.
                mainFragment.startActivityForResult(intent, 2404);
            }
        } else {
            MainFragment mainFragment = (MainFragment) owner;
            // openCamera checks the camera permission itself and requests it when it is missing.
            mainFragment.openCamera();
        }
    }
}
