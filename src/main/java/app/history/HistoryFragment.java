/*
 * Shows the stored history as a list. onCreateView inflates the layout and builds the view
 * binding. onViewCreated then wires the store, the adapters, the two click hooks and the close
 * button, and fills the list from the stored history. onDestroyView drops the binding. The store
 * and itemAdapter fields are shared with HistoryDeleteListener, which persists a deletion and then
 * removes the row, so both must be set before any row can be clicked.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.talnevia.screens.MainActivity;

import app.binding.ImageCardBinding;
import app.state.storage.LocalStore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import k.n.b.g_2;

import kotlin.collections.CollectionsKt;

public final class HistoryFragment extends Fragment {

    public final CompositeDisposable disposables;
    public ImageCardBinding binding;
    public LocalStore store;
    public FastAdapter<HistoryItem> adapter;
    public ItemAdapter<HistoryItem> itemAdapter;

    public HistoryFragment() {
        // The same layout that onCreateView inflates.
        super(R.layout.fragment_history);
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");

        // Four child views are looked up in order, and missingId holds the id of the one being
        // checked, so the exception names the first view not found: if btnClose is present but
        // cardView is not, the message names cardView.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.cardView;
            CardView cardView = (CardView) view.findViewById(R.id.cardView);
            if (cardView != null) {
                missingId = R.id.rvHistory;
                RecyclerView rvHistory = (RecyclerView) view.findViewById(R.id.rvHistory);
                if (rvHistory != null) {
                    missingId = R.id.textView;
                    TextView textView = (TextView) view.findViewById(R.id.textView);
                    if (textView != null) {
                        this.binding = new ImageCardBinding((ConstraintLayout) view, btnClose, cardView, rvHistory, textView);
                        ConstraintLayout root = this.binding.root;
                        g_2.d(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
        // The binding points into the old view tree and onViewCreated reads it, so it is only
        // valid between onCreateView and onDestroyView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");

        Context context = requireContext();
        // Assigned here so the delete hook can read it; that hook throws if the field is still
        // null.
        this.store = new LocalStore(context);

        MainActivity activity = (MainActivity) requireActivity();

        ItemAdapter<HistoryItem> adapter = new ItemAdapter<>();
        this.itemAdapter = adapter;

        // attach the item adapter, which gets index 0
        FastAdapter<HistoryItem> fastAdapter = FastAdapter.with(adapter);
        this.adapter = fastAdapter;
        // The search and delete hooks each bind to a different button in the same row.
        fastAdapter.addEventHook(new HistoryItemClickListener());
        this.adapter.addEventHook(new HistoryDeleteListener(this));

        RecyclerView recyclerView = this.binding.recycler;
        g_2.d(recyclerView, "binding.rvHistory");
        recyclerView.setAdapter(this.adapter);

        ImageView close = this.binding.image;
        close.setOnClickListener(new CloseClickListener(activity));

        Context context2 = requireContext();
        ArrayList<HistoryModel> historyItems = new LocalStore(context2).getList("history_items");
        // The list is presized to the number of stored entries; each stored model becomes one row,
        // in stored order.
        ArrayList<HistoryItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(historyItems, 10));
        for (HistoryModel model : historyItems) {
            items.add(new HistoryItem(model));
        }
        itemAdapter.set(items);
    }
}
