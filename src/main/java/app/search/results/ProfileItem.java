/*
 * One row of the face-search results list, wrapping a single matched profile. FastAdapter uses its
 * type and layout to inflate item_photo and asks getViewHolder for a ProfileViewHolder. On each
 * bind the holder rounds the photo's corners and loads the profile's face image into it with
 * Glide. The item keeps only the profile, which ProfileClickHandler also reads to open its link.
 */
package app.search.results;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fface.R;
import com.talnevia.data.response.SearchFaceResponse;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.bumptech.glide.RequestManager;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;
import java.util.Objects;

import k.n.b.g_2;

public final class ProfileItem extends com.mikepenz.fastadapter.items.AbstractItem<RecyclerView.ViewHolder> {
    public final SearchFaceResponse.Result.Profile profile;

    @Override
    public int getType() {
        // The id resource serves as the view type, so all ProfileItem rows share one type and can
        // reuse each other's holders.
        return R.id.item_photo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        g_2.e(v, "v");
        return new ProfileViewHolder(v);
    }

    public ProfileItem(SearchFaceResponse.Result.Profile profile) {
        g_2.e(profile, "profile");
        this.profile = profile;
    }

    /**
     * Inner class, so each holder refers to the ProfileItem that created it; binding still reads
     * the row's data from the item passed in.
     */
    public final class ProfileViewHolder extends FastAdapter.ViewHolder {
        public ProfileViewHolder(View view) {
            super(view);
            g_2.e(view, "view");
        }

        @Override
        public void bindView(IItem item, List payloads) {
            g_2.e(item, "item");
            g_2.e(payloads, "payloads");
            ProfileItem profileItem = (ProfileItem) item;
            ShapeableImageView shapeableImageView = (ShapeableImageView) itemView.findViewById(R.id.imagePhoto);
            View view = itemView;
            g_2.d(view, "itemView");
            Context context = view.getContext();
            g_2.d(context, "itemView.context");
            float dimension = context.getResources().getDimension(R.dimen.corner_radius_20);
            g_2.d(shapeableImageView, "imagePhoto");
            // The current shape model is copied into a builder so only the corner size changes;
            // each corner gets corner_radius_20 in pixels, as getDimension returns.
            ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
            Objects.requireNonNull(shapeAppearanceModel);
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
            builder.setAllCornerSizes(dimension);
            ShapeAppearanceModel shapeModel = builder.build();
            g_2.d(shapeModel, "imagePhoto.shapeAppearan…\n                .build()");
            shapeableImageView.setShapeAppearanceModel(shapeModel);
            View view2 = itemView;
            g_2.d(view2, "itemView");
            RequestManager requestManager = com.bumptech.glide.Glide.with(view2.getContext());
            String face = profileItem.profile.getFace();
            // Glide loads the face URL into the photo; calling into on a recycled view replaces
            // that view's earlier request.
            requestManager.asDrawable().load(face).into(shapeableImageView);
        }

        @Override
        public void unbindView(IItem item) {
            g_2.e((ProfileItem) item, "item");
        }
    }
}
