/*
 * Navigation screen that creates a PhotoSearchFragment and puts its image URI, converted string
 * and file-path flag into the arguments Bundle, under the keys that the fragment's lazy delegates
 * read.
 */
package app.facesearch.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

public final class SearchScreen extends BaseScreen {
    public final String convertedString;
    public final String imageUri;
    public final boolean filePath;

    public SearchScreen(String imageUri, String convertedString, boolean filePath) {
        this.imageUri = imageUri;
        this.convertedString = convertedString;
        this.filePath = filePath;
    }

    @Override
    public Fragment createFragment() {
        // Builds a new fragment on each call; the keys must match those read in ArgumentLookup and
        // FilePathFlag.
        PhotoSearchFragment photoSearchFragment = new PhotoSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_uri", this.imageUri);
        bundle.putString("converted_string", this.convertedString);
        bundle.putBoolean("file_path", this.filePath);
        photoSearchFragment.setArguments(bundle);
        return photoSearchFragment;
    }
}
