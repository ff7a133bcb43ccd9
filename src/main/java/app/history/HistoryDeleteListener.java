/*
 * Handles taps on a history row's delete icon. A click first removes the row's model from the
 * persisted history list and writes the list back, then drops the row from the fragment's item
 * adapter. It reads the store and item adapter from the HistoryFragment it was given, so it works
 * only after that fragment's onViewCreated has assigned them.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;

import app.state.storage.LocalStore;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;

import k.n.b.g_2;

public final class HistoryDeleteListener extends com.mikepenz.fastadapter.listeners.ClickEventHook {

    public final HistoryFragment fragment;

    public HistoryDeleteListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        g_2.e(viewHolder, "viewHolder");
        if (viewHolder instanceof HistoryItem.HistoryItemViewHolder) {
            // Returning the delete icon limits the click hook to that view; other holders get null
            // and no hook.
            return viewHolder.itemView.findViewById(R.id.imageDelete);
        }
        return null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter fastAdapter, IItem clicked) {
        HistoryItem item = (HistoryItem) clicked;
        g_2.e(v, "v");
        g_2.e(fastAdapter, "fastAdapter");
        g_2.e(item, "item");

        // HistoryFragment.onViewCreated assigns store, so this branch runs only if the fragment's view was
        // never set up.
        LocalStore store = this.fragment.store;
        if (store == null) {
            g_2.j("tinyDB");
            throw null;
        }
        ArrayList<HistoryModel> historyItems = store.getList("history_items");
        // Removal goes by HistoryModel.equals, so the first stored entry with equal uri, converted
        // string and source is dropped.
        historyItems.remove(item.data);
        LocalStore store2 = this.fragment.store;
        if (store2 == null) {
            g_2.j("tinyDB");
            throw null;
        }
        store2.putList("history_items", historyItems);
        ItemAdapter<HistoryItem> adapter = this.fragment.itemAdapter;
        if (adapter == null) {
            g_2.j("itemAdapter");
            throw null;
        }
        adapter.remove(position);
    }
}
