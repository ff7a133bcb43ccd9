package app.history;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.google.android.material.imageview.ShapeableImageView;

import d.d.a.i_2;
import d.g.a.j_2;

import java.util.List;
import java.util.Objects;

import k.n.b.g_2;

/**
 * List row for one HistoryModel. Both the id and the layout use item_history.
 */
public final class HistoryItem extends d.g.a.n.a {

    public final HistoryModel data;

    public HistoryItem(HistoryModel data) {
        g_2.e(data, "data");
        this.data = data;
    }

    @Override
    public int h() {
        return R.id.item_history;
    }

    @Override
    public int a() {
        return R.layout.item_history;
    }

    @Override
    public RecyclerView.a0 k(View v) {
        g_2.e(v, "v");
        return new HistoryItem.HistoryItemViewHolder(v);
    }

    /**
     * Binds one history row: the photo gets rounded corners and is loaded from the entry's uri.
     */
    public final class HistoryItemViewHolder extends d.g.a.b.b_2 {

        public HistoryItemViewHolder(View view) {
            super(view);
            g_2.e(view, "view");
        }

        @Override
        public void w(j_2 boundItem, List list) {
            HistoryItem item = (HistoryItem) boundItem;
            g_2.e(item, "item");
            g_2.e(list, "payloads");

            ShapeableImageView imageView = (ShapeableImageView) this.a_3.findViewById(R.id.imagePhoto);

            View view = this.a_3;
            g_2.d(view, "itemView");
            Context context = view.getContext();
            g_2.d(context, "itemView.context");
            // The radius comes from a dimension resource, so it scales with screen density.
            float dimension = context.getResources().getDimension(R.dimen.corner_radius_20);
            g_2.d(imageView, "imagePhoto");
            d.f.a.b.w.j_2 model = imageView.getShapeAppearanceModel();
            // Throws NullPointerException if the image view has no shape model to copy.
            Objects.requireNonNull(model);
            // The builder starts from the view's current model, and only the corner setting below
            // changes.
            d.f.a.b.w.j_2.b builder = new d.f.a.b.w.j_2.b(model);
            builder.c(dimension);
            d.f.a.b.w.j_2 build = builder.a();
            g_2.d(build,"imagePhoto.shapeAppearan…\n                .build()");

            imageView.setShapeAppearanceModel(build);

            View view4 = this.a_3;
            g_2.d(view4, "itemView");
            i_2 requestManager = d.d.a.b.d(view4.getContext());
            String str = item.data.uri;
            // The image is loaded from the same uri that the search click passes on.
            requestManager.l().C(str).B(imageView);
        }

        @Override
        public void x(j_2 boundItem) {
            // Nothing is released on unbind apart from this argument check.
            g_2.e((HistoryItem) boundItem, "item");
        }
    }
}
