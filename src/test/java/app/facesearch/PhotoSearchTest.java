package app.facesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.facesearch.ui.PhotoSearchFragment;
import app.facesearch.ui.SearchScreen;
import app.history.HistoryModel;
import app.main.MainFragment;
import app.search.results.ResultsFragment;
import app.state.storage.LocalStore;

import com.app.fface.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PhotoSearchTest extends AppTest {

    @Test
    public void searchReachesResultsAndAppendsHistory() throws Exception {
        startServer("/face_profiles.json");
        launch(false);
        File file = photo(false);
        String encoded = h.h.b.e.v(BitmapFactory.decodeFile(file.getPath()));
        navigate(new SearchScreen(file.getAbsolutePath(), encoded, true));
        assertTrue(current() instanceof PhotoSearchFragment);
        click(R.id.btnSearch);
        waitFor(() -> current() instanceof ResultsFragment);
        RecyclerView rows = (RecyclerView) view(R.id.rvProfiles);
        assertEquals(3, rows.getAdapter().getItemCount());
        ArrayList<HistoryModel> history = new LocalStore(context()).getList("history_items");
        assertEquals(1, history.size());
        assertEquals(file.getAbsolutePath(), history.get(0).uri);
    }

    @Test
    public void flatPhotoHasNoFacesAndGoesBack() throws Exception {
        startServer("/face_profiles.json");
        launch(false);
        File file = photo(true);
        navigate(new SearchScreen(file.getAbsolutePath(), h.h.b.e.v(BitmapFactory.decodeFile(file.getPath())), true));
        click(R.id.btnSearch);
        waitFor(() -> current() instanceof MainFragment);
        assertEquals("Лица на фотографии не обнаружены!", ShadowToast.getTextOfLatestToast());
    }
}
