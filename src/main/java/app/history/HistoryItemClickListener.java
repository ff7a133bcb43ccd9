/*
 * Handles taps on a history row's search button by opening the photo search screen for that row's
 * stored image.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.talnevia.util.App;

import app.facesearch.ui.PhotoSearchFragment;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import k.n.b.g_2;

public final class HistoryItemClickListener extends com.mikepenz.fastadapter.listeners.ClickEventHook {

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        g_2.e(viewHolder, "viewHolder");
        if (viewHolder instanceof HistoryItem.HistoryItemViewHolder) {
            // Only history rows expose a search button to hook; other holders return null.
            return viewHolder.itemView.findViewById(R.id.btnSearch);
        }
        return null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter fastAdapter, IItem clicked) {
        HistoryItem item = (HistoryItem) clicked;
        g_2.e(v, "v");
        g_2.e(fastAdapter, "fastAdapter");
        g_2.e(item, "item");

        com.github.terrakok.cicerone.Router router = App.getInstance().getRouter();
        PhotoSearchFragment.Companion companion = PhotoSearchFragment.Companion;
        HistoryModel data = item.data;
        // Passes the row's uri and converted string on with fixed extra arguments; navigateTo adds
        // the search screen on top, so going back returns to the history.
        router.navigateTo(PhotoSearchFragment.Companion.create(companion, data.uri, data.convertedString, false, 4));
    }
}
