package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.talnevia.util.App;

import app.facesearch.ui.PhotoSearchFragment;

import d.g.a.j_2;

import k.n.b.g_2;

/**
 * Opens a photo search for a history entry when its search button is tapped.
 */
public final class HistoryItemClickListener extends d.g.a.o.a {

    /**
     * Only HistoryItemViewHolder has a btnSearch to bind. Other holders return null.
     */
    @Override
    public View a(RecyclerView.a0 viewHolder) {
        g_2.e(viewHolder, "viewHolder");
        if (viewHolder instanceof HistoryItem.HistoryItemViewHolder) {
            return viewHolder.a_3.findViewById(R.id.btnSearch);
        }
        return null;
    }

    @Override
    public void c(View v, int position, d.g.a.b fastAdapter, j_2 clicked) {
        // The cast throws ClassCastException if the listener sees a non-HistoryItem item.
        HistoryItem item = (HistoryItem) clicked;
        g_2.e(v, "v");
        g_2.e(fastAdapter, "fastAdapter");
        g_2.e(item, "item");

        o.a.a.e router = App.getInstance().getRouter();
        PhotoSearchFragment.Companion companion = PhotoSearchFragment.Companion;
        HistoryModel data = item.data;
        // Only uri and convertedString are passed on. The entry's source is not.
        router.c(PhotoSearchFragment.Companion.indexWithUrl(companion, data.uri, data.convertedString, false, 4));
    }
}
