/*
 * Drives photo search end to end. search() starts the local API server with a named response file,
 * launches past the intro, writes a JPEG, encodes it and opens the search screen for a new photo,
 * then taps search. Each test waits for the outcome that the server or the photo leads to: the
 * results list, a toast, or a return to main. It then checks what was appended under history_items
 * in LocalStore. AppTest stops the server after each test.
 */
package app.facesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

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
    private String encoded;

    /** Opens photo search for a new photo as the camera does, then taps btnSearch. */
    private File search(String data, boolean flat) throws Exception {
        // A null data starts no server, so nothing answers at the base URL's port and the app's
        // requests fail.
        if (data != null) {
            startServer(data);
        }
        launch(false);
        File file = photo(flat);
        // The string is made as the app makes it, base64 of a quality-90 JPEG, and kept in a field
        // so a test can compare it with the stored history entry.
        encoded = app.main.Base64Jpeg.encode(BitmapFactory.decodeFile(file.getPath()));
        // true marks the path as a file path, the same flag that MainFragmentTest checks for
        // camera captures.
        navigate(new SearchScreen(file.getAbsolutePath(), encoded, true));
        assertTrue(current() instanceof PhotoSearchFragment);
        click(R.id.btnSearch);
        return file;
    }

    @Test
    public void searchReachesResultsAndAppendsHistory() throws Exception {
        File file = search("/face_profiles.json", false);
        waitFor(() -> current() instanceof ResultsFragment);
        RecyclerView rows = (RecyclerView) view(R.id.rvProfiles);
        assertEquals(3, rows.getAdapter().getItemCount());
        ArrayList<HistoryModel> history = new LocalStore(context()).getList("history_items");
        assertEquals(1, history.size());
        // The stored entry equals a model built with null and 4 even though its source reads a set
        // value, the same equality that HistoryTest relies on.
        assertEquals(new HistoryModel(file.getAbsolutePath(), encoded, null, 4), history.get(0));
        assertEquals("vk.com", history.get(0).source);
    }

    @Test
    public void noProfilesShowsAToastAndStillAppendsHistory() throws Exception {
        search("/no_profiles.json", false);
        // This waits on the toast text rather than on a screen change, because this outcome leaves
        // the search screen in place.
        waitFor(() -> "Лица не обнаружены".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof PhotoSearchFragment);
        assertEquals(1, new LocalStore(context()).getList("history_items").size());
    }

    @Test
    public void tokenErrorShowsTheSearchRowAgainAndCloseGoesBack() throws Exception {
        // With the request failing, the screen must restore the search row, stop the avatar
        // animation and store no history entry.
        search(null, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(current() instanceof PhotoSearchFragment);
        assertEquals(View.GONE, view(R.id.layoutSearchProgress).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layoutSearch).getVisibility());
        assertFalse(((PhotoSearchFragment) current()).binding.avatar.animating);
        assertTrue(new LocalStore(context()).getList("history_items").isEmpty());
        click(R.id.btnClose);
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void missingArgumentsShowTheErrorToast() throws Exception {
        launch(false);
        // A null uri and an empty encoded string make the search screen show the image-selection
        // error toast as it opens.
        navigate(new SearchScreen(null, "", false));
        assertEquals("Ошибка выбора изображения", ShadowToast.getTextOfLatestToast());
        // A fragment with no arguments gives an empty string from each string getter and false
        // from the file_path delegate.
        PhotoSearchFragment fragment = new PhotoSearchFragment();
        assertEquals("", fragment.getImageUri());
        assertEquals("", fragment.getConvertedString());
        assertEquals(false, fragment.filePath$delegate.getValue());
    }

    @Test
    public void flatPhotoHasNoFacesAndGoesBack() throws Exception {
        // A single-colour photo makes the app return to main with the no-faces toast, even though
        // the profiles response is served.
        search("/face_profiles.json", true);
        waitFor(() -> current() instanceof MainFragment);
        assertEquals("Лица на фотографии не обнаружены!", ShadowToast.getTextOfLatestToast());
    }
}
