package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

/**
 * Stand-in for the image picker library's activity (not served here). For GALLERY it asks the
 * system for an image and hands the picked uri back with RESULT_OK; a failure comes back as
 * result code 64 with "extra.error".
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            if (getIntent().getSerializableExtra("extra.image_provider") != ImageProvider.GALLERY) {
                throw new ActivityNotFoundException("Only the gallery is offered");
            }
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } catch (ActivityNotFoundException e) {
            setResult(64, new Intent().putExtra("extra.error", e.getMessage()));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
