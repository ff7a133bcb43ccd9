package app.history;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;

import app.store.LocalStore;

import d.g.a.j_2;
import d.g.a.k_2;

import java.util.ArrayList;

import k.n.b.g_2;

/**
 * Deletes a history entry both from LocalStore and from the list shown on screen.
 */
public final class HistoryDeleteListener extends d.g.a.o.a {

    public final HistoryFragment fragment;

    public HistoryDeleteListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View a(RecyclerView.a0 viewHolder) {
        g_2.e(viewHolder, "viewHolder");
        if (viewHolder instanceof HistoryItem.HistoryItemViewHolder) {
            return viewHolder.a_3.findViewById(R.id.imageDelete);
        }
        return null;
    }

    @Override
    public void c(View v, int position, d.g.a.b fastAdapter, j_2 clicked) {
        HistoryItem item = (HistoryItem) clicked;
        g_2.e(v, "v");
        g_2.e(fastAdapter, "fastAdapter");
        g_2.e(item, "item");

        // HistoryFragment.Z assigns store, so this branch runs only if the fragment's view was
        // never set up.
        LocalStore store = this.fragment.store;
        if (store == null) {
            g_2.j("tinyDB");
            throw null;
        }
        // The list is read, changed and written back under the key HistoryFragment loads from.
        ArrayList<HistoryModel> historyItems = store.getList("history_items");
        // ArrayList.remove uses HistoryModel.equals. It drops only the first entry whose uri,
        // convertedString and source all match, so a duplicate entry stays.
        historyItems.remove(item.data);
        LocalStore store2 = this.fragment.store;
        if (store2 == null) {
            g_2.j("tinyDB");
            throw null;
        }
        store2.putList("history_items", historyItems);
        d.g.a.m.a<HistoryItem> adapter = this.fragment.itemAdapter;
        if (adapter == null) {
            g_2.j("itemAdapter");
            throw null;
        }
        k_2 itemList = adapter.f;
        d.g.a.b owner = adapter.a_3;
        // start position of the adapter section that holds this position
        int preItemCount = 0;
        if (owner != null && owner.f != 0) {
            SparseArray order = owner.e;
            int indexOfKey = order.indexOfKey(position);
            // A negative indexOfKey is ~insertionPoint, so ~indexOfKey - 1 is the greatest key
            // below position. With keys {0, 5} and position 7: indexOfKey is -3, the index becomes
            // 1, and the start is 5.
            preItemCount = order.keyAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
        }
        itemList.d(position, preItemCount);
    }
}
