/*
 * Success callback of the face search. When the response lists profiles, it navigates to
 * ResultsScreen with the image argument and the result; otherwise it shows an error toast. In both
 * cases it then appends a history entry to the fragment's LocalStore.
 */
package app.facesearch.ui;

import app.history.HistoryModel;
import app.search.results.ResultsScreen;
import app.state.storage.LocalStore;

import com.talnevia.data.response.SearchFaceResponse;
import com.talnevia.util.App;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import es.dmoral.toasty.Toasty;

public final class SearchResultHandler implements Consumer {
    public final PhotoSearchFragment fragment;

    public SearchResultHandler(PhotoSearchFragment photoSearchFragment) {
        this.fragment = photoSearchFragment;
    }

    @Override
    public void accept(Object obj) {
        SearchFaceResponse response = (SearchFaceResponse) obj;
        if (!response.getResult().getProfiles().isEmpty()) {
            com.github.terrakok.cicerone.Router router = App.getInstance().getRouter();
            PhotoSearchFragment photoSearchFragment = this.fragment;
            String imageUri = photoSearchFragment.getImageUri();
            SearchFaceResponse.Result result = response.getResult();
            router.navigateTo(new ResultsScreen(imageUri, result));
        } else {
            Toasty.error(this.fragment.requireContext(), "Лица не обнаружены").show();
        }
        // tinyDB is set in onViewCreated, which must have run before this callback. The list is
        // read, extended and written back whole, so the newest entry ends up last.
        LocalStore tinyDB = this.fragment.tinyDB;
        ArrayList<HistoryModel> list = tinyDB.getList("history_items");
        list.add(new HistoryModel(this.fragment.getImageUri(), this.fragment.getConvertedString(), null, 4));
        tinyDB.putList("history_items", list);
    }
}
