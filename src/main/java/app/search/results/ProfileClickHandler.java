/*
 * Click hook for the results list: onBind picks the open button of each profile row as the
 * clickable view, and onClick opens that row's profile link through an ACTION_VIEW intent started
 * from the fragment.
 */
package app.search.results;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import k.n.b.g_2;

public final class ProfileClickHandler extends com.mikepenz.fastadapter.listeners.ClickEventHook {
    public final ResultsFragment fragment;

    @Override
    public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
        g_2.e(v, "v");
        g_2.e(fastAdapter, "fastAdapter");
        g_2.e(item, "item");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The cast to ProfileItem holds because the results adapter is typed to ProfileItem rows;
        // getProfile is parsed as the URI to view.
        intent.setData(Uri.parse(((ProfileItem) item).profile.getProfile()));
        fragment.startActivity(intent);
    }

    public ProfileClickHandler(ResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public View onBind(@NonNull RecyclerView.ViewHolder viewHolder) {
        g_2.e(viewHolder, "viewHolder");
        if (viewHolder instanceof ProfileItem.ProfileViewHolder) {
            return viewHolder.itemView.findViewById(R.id.btnOpen);
        }
        return null;
    }
}
