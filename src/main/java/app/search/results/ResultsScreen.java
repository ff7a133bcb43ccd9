/*
 * Screen entry for face-search results that carries the searched image URI and the result, and
 * builds a ResultsFragment with both stored in its arguments.
 */
package app.search.results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talnevia.data.response.SearchFaceResponse;

import com.talnevia.screens.BaseScreen;

public final class ResultsScreen extends BaseScreen {
    public final String imageUri;
    public final SearchFaceResponse.Result result;

    public ResultsScreen(String imageUri, SearchFaceResponse.Result result) {
        this.imageUri = imageUri;
        this.result = result;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new ResultsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones ResultsFragment's providers read back.
        bundle.putString("image_search_uri", imageUri);
        bundle.putParcelable("image_search_result", result);
        fragment.setArguments(bundle);
        return fragment;
    }
}
