/*
 * Checks the history screen against entries written straight into LocalStore under history_items
 * before it opens. Rows keep the stored order, and a row's search button opens photo search for
 * that entry. Delete removes one entry from both the store and the adapter.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.facesearch.ui.PhotoSearchFragment;
import app.main.MainFragment;
import app.state.storage.LocalStore;

import com.app.fface.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class HistoryTest extends AppTest {

    private final HistoryModel first = new HistoryModel("file:///first.jpg", "Zmlyc3Q=", null, 4);
    private final HistoryModel second = new HistoryModel("file:///second.jpg", "c2Vjb25k", null, 4);

    /**
     * Entries are stored after launch and before navigating, so the fragment finds them when it is
     * created. Measure and layout at 800 by 1600 make the RecyclerView bind child views, which
     * getChildAt needs.
     */
    private RecyclerView open(HistoryModel... entries) throws Exception {
        launch(false);
        new LocalStore(context()).putList("history_items", new ArrayList<>(Arrays.asList(entries)));
        navigate(new HistoryScreen());
        RecyclerView rows = (RecyclerView) view(R.id.rvHistory);
        rows.measure(0, 0);
        rows.layout(0, 0, 800, 1600);
        return rows;
    }

    private HistoryModel row(RecyclerView rows, int position) {
        // Reads the model held by the adapter's item at that position rather than the row's views.
        return ((HistoryItem) ((HistoryFragment) current()).adapter.getItem(position)).data;
    }

    @Test
    public void rowsInStoredOrderOpenPhotoSearch() throws Exception {
        RecyclerView rows = open(first, second);
        assertEquals(2, rows.getChildCount());
        assertEquals(first, row(rows, 0));
        assertEquals(second, row(rows, 1));
        rows.getChildAt(1).findViewById(R.id.btnSearch).performClick();
        idle();
        assertTrue(current() instanceof PhotoSearchFragment);
        Bundle arguments = current().requireArguments();
        assertEquals(second.uri, arguments.getString("image_uri"));
        assertEquals(second.convertedString, arguments.getString("converted_string"));
        // An entry opened from history carries file_path false, unlike a fresh camera photo.
        assertFalse(arguments.getBoolean("file_path"));
    }

    @Test
    public void deleteRemovesTheFirstEqualEntryFromStoreAndList() throws Exception {
        // The third entry equals first under HistoryModel's equality although its last two
        // arguments differ, so deleting row 0 must remove only the leading one.
        RecyclerView rows = open(first, second, new HistoryModel(first.uri, first.convertedString, "vk.com", 0));
        rows.getChildAt(0).findViewById(R.id.imageDelete).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(second, row(rows, 0));
        // The store keeps second and then the third entry, which compares equal to first.
        assertEquals(Arrays.asList(second, first), new LocalStore(context()).getList("history_items"));

        click(R.id.btnClose);
        assertTrue(current() instanceof MainFragment);
    }
}
