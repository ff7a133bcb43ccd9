/*
 * Checks the results screen and the parcelable result it is built from. Rows list the given
 * profiles, and a row's open button starts a view intent for that profile's link. Close returns to
 * main, and a Result written to a Parcel reads back equal.
 */
package app.search.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.main.MainFragment;

import com.app.fface.R;
import com.talnevia.data.response.SearchFaceResponse;

import java.util.Arrays;

import org.junit.Test;

public class ResultsTest extends AppTest {

    /**
     * Each profile's links carry its id, so a row can be told apart by the URL its open button
     * starts.
     */
    static SearchFaceResponse.Result.Profile profile(int id) {
        return new SearchFaceResponse.Result.Profile(30 + id, "Казань", "Россия", "https://example.org/faces/" + id + ".jpg",
                "Анна", "Соколова", "Белова", "https://example.org/photos/" + id + ".jpg", 200, 160, 10, 20,
                "https://example.org/id" + id, "0.9", "vk_wall");
    }

    @Test
    public void rowsOpenTheirProfileAndCloseGoesBack() throws Exception {
        launch(false);
        navigate(new ResultsScreen("file:///photo.jpg",
                new SearchFaceResponse.Result(Arrays.asList(profile(1), profile(2)))));
        RecyclerView rows = (RecyclerView) view(R.id.rvProfiles);
        rows.measure(0, 0);
        // Measure and layout make the RecyclerView create child views, so getChildAt can reach a
        // row's button.
        rows.layout(0, 0, 800, 1600);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.btnOpen).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The second row opens the link built from id 2.
        assertEquals("https://example.org/id2", open.getDataString());

        click(R.id.btnClose);
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void resultParcelsWithEveryProfileInOrder() {
        SearchFaceResponse.Result result = new SearchFaceResponse.Result(Arrays.asList(profile(1), profile(2)));
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The position is rewound to the start before reading, otherwise CREATOR would read from
        // the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(result, SearchFaceResponse.Result.CREATOR.createFromParcel(parcel));
    }
}
