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
import com.talnevia.screens.MainActivity;

import app.binding.ImageCardBinding;
import app.store.LocalStore;

import java.util.ArrayList;

import k.n.b.g_2;

/**
 * Lists the saved history entries. Each entry can be opened in photo search or deleted.
 */
public final class HistoryFragment extends Fragment {

    public final j.a.j.a disposables;
    public ImageCardBinding binding;
    public LocalStore store;
    public d.g.a.b<HistoryItem> adapter;
    public d.g.a.m.a<HistoryItem> itemAdapter;

    {
        // The same layout that K inflates.
        V = R.layout.fragment_history;
        disposables = new j.a.j.a();
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");

        // Each required view is looked up in order. missingId follows the current lookup, so the
        // exception names the first absent view.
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
    public void M() {
        super.M();
        this.disposables.e();
        this.binding = null;
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");

        // store must be set before any delete click, because HistoryDeleteListener reads it.
        Context context = f0();
        this.store = new LocalStore(context);

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        MainActivity activity = (MainActivity) e0();

        d.g.a.m.a<HistoryItem> adapter = new d.g.a.m.a<>();
        this.itemAdapter = adapter;

        d.g.a.b<HistoryItem> fastAdapter = new d.g.a.b<>();
        // attach the item adapter first, then give each adapter its index
        ArrayList adapters = fastAdapter.c;
        // Inserting at index 0 shifts any adapters already present. The loop below then gives
        // every adapter its new position as its index.
        adapters.add(0, adapter);
        adapter.g(fastAdapter);
        adapter.d(adapter.f());
        int size = fastAdapter.c.size();
        for (int i = 0; i < size; i++) {
            ((d.g.a.c) fastAdapter.c.get(i)).b(i);
        }
        fastAdapter.n();
        this.adapter = fastAdapter;
        // One listener handles btnSearch taps and the other imageDelete taps. Each picks out only
        // its own view from the holder.
        fastAdapter.m(new HistoryItemClickListener());
        this.adapter.m(new HistoryDeleteListener(this));

        RecyclerView recyclerView = this.binding.recycler;
        g_2.d(recyclerView, "binding.rvHistory");
        recyclerView.setAdapter(this.adapter);

        ImageView close = this.binding.image;
        close.setOnClickListener(new CloseClickListener(activity));

        Context context2 = f0();
        // Entries are shown in stored order. An empty stored list gives an empty screen.
        ArrayList<HistoryModel> historyItems = new LocalStore(context2).getList("history_items");
        ArrayList<HistoryItem> items = new ArrayList<>(j.a.n.a.m(historyItems, 10));
        for (HistoryModel model : historyItems) {
            items.add(new HistoryItem(model));
        }
        itemAdapter.e(items);
    }
}
