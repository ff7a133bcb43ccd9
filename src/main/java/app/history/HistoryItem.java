/*
 * One row of the history list, wrapping a stored HistoryModel. FastAdapter uses the type id and
 * layout to inflate the row and create a HistoryItemViewHolder. The holder's bindView rounds the
 * photo's corners and loads the model's uri into it with Glide. The search and delete hooks check
 * for this same holder type.
 */
package app.history;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.bumptech.glide.RequestManager;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;
import java.util.Objects;

import k.n.b.g_2;

public final class HistoryItem extends com.mikepenz.fastadapter.items.AbstractItem<RecyclerView.ViewHolder> {

    public final HistoryModel data;

    public HistoryItem(HistoryModel data) {
        g_2.e(data, "data");
        this.data = data;
    }

    @Override
    public int getType() {
        // The row layout's id doubles as the view type, so all history rows share one view type.
        return R.id.item_history;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_history;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        g_2.e(v, "v");
        return new HistoryItem.HistoryItemViewHolder(v);
    }

    public final class HistoryItemViewHolder extends FastAdapter.ViewHolder {

        public HistoryItemViewHolder(View view) {
            super(view);
            g_2.e(view, "view");
        }

        @Override
        public void bindView(IItem boundItem, List list) {
            HistoryItem item = (HistoryItem) boundItem;
            g_2.e(item, "item");
            g_2.e(list, "payloads");

            ShapeableImageView imageView = (ShapeableImageView) this.itemView.findViewById(R.id.imagePhoto);

            View view = this.itemView;
            g_2.d(view, "itemView");
            Context context = view.getContext();
            g_2.d(context, "itemView.context");
            float dimension = context.getResources().getDimension(R.dimen.corner_radius_20);
            g_2.d(imageView, "imagePhoto");
            // The current shape is copied and only its corner sizes are replaced, so other shape
            // settings are kept; this runs on every bind.
            ShapeAppearanceModel model = imageView.getShapeAppearanceModel();
            Objects.requireNonNull(model);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
            builder.setAllCornerSizes(dimension);
            ShapeAppearanceModel build = builder.build();
            g_2.d(build,"imagePhoto.shapeAppearan…\n                .build()");

            imageView.setShapeAppearanceModel(build);

            View view4 = this.itemView;
            g_2.d(view4, "itemView");
            RequestManager requestManager = com.bumptech.glide.Glide.with(view4.getContext());
            String str = item.data.uri;
            // Glide loads the uri string into the image view; payloads are ignored, so each bind
            // starts a fresh load.
            requestManager.asDrawable().load(str).into(imageView);
        }

        @Override
        public void unbindView(IItem boundItem) {
            // Nothing is released on unbind; only the argument check runs.
            g_2.e((HistoryItem) boundItem, "item");
        }
    }
}
