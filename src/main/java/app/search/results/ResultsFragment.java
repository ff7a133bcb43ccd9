/*
 * Shows the outcome of a face search: the searched photo at the top and a list of matched profiles
 * below. Both inputs come from the fragment arguments, read lazily on first use. onCreateView
 * inflates fragment_results and stores a ResultsBinding; onViewCreated then loads the photo, sets
 * up the list adapter, fills it with one row per profile and wires the close button; onDestroyView
 * drops the binding. The binding is therefore usable only between onCreateView and onDestroyView.
 */
package app.search.results;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResultsBinding;

import com.app.fface.R;
import com.talnevia.data.response.SearchFaceResponse;
import com.talnevia.screens.MainActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import k.n.b.g_2;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ResultsFragment extends Fragment {
    /**
     * Both lazies run their provider once, on the first getValue, and return that same value
     * afterwards.
     */
    public final kotlin.Lazy result = LazyKt.lazy(new ResultProvider());
    public final kotlin.Lazy imageUri = LazyKt.lazy(new UriProvider());
    public final CompositeDisposable disposables;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while the fragment has no
     * view.
     */
    public ResultsBinding binding;

    public ItemAdapter<ProfileItem> itemAdapter;
    public FastAdapter<ProfileItem> adapter;

    public ResultsFragment() {
        super(R.layout.fragment_results);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        // attach is false because the fragment system adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_results, container, false);
        // Tracks the view being looked up, for the error message below
        int id = R.id.btnClose;
        ImageView imageView = (ImageView) view.findViewById(R.id.btnClose);
        if (imageView != null) {
            id = R.id.cardView;
            CardView cardView = (CardView) view.findViewById(R.id.cardView);
            if (cardView != null) {
                id = R.id.imagePhoto;
                ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.imagePhoto);
                if (shapeableImageView != null) {
                    id = R.id.rvProfiles;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvProfiles);
                    if (recyclerView != null) {
                        id = R.id.textView;
                        TextView textView = (TextView) view.findViewById(R.id.textView);
                        if (textView != null) {
                            // Reached only when all five lookups succeeded; the root must be a
                            // ConstraintLayout for the cast.
                            ResultsBinding binding = new ResultsBinding(
                                    (ConstraintLayout) view, imageView, cardView, shapeableImageView, recyclerView, textView
                            );
                            this.binding = binding;
                            g_2.c(binding);
                            ConstraintLayout constraintLayout = binding.root;
                            g_2.d(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // For example, if rvProfiles is absent, id still holds R.id.rvProfiles and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes anything added but leaves the container usable, so a later view of the
        // same fragment can add to it again.
        this.disposables.clear();
        // Dropping the binding lets the destroyed views be freed while the fragment object lives
        // on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        // The host activity must be a MainActivity, or this cast fails; it is later handed to the
        // close listener.
        MainActivity activity = (MainActivity) requireActivity();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(requireContext());
        // With no stored URI this loads an empty string, since UriProvider never returns null.
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load((String) imageUri.getValue());
        ResultsBinding binding = this.binding;
        g_2.c(binding);
        request.into(binding.photo);

        ItemAdapter<ProfileItem> itemAdapter = new ItemAdapter<>();
        this.itemAdapter = itemAdapter;

        // The item adapter is registered at index 0.
        FastAdapter<ProfileItem> fastAdapter = FastAdapter.with(itemAdapter);

        this.adapter = fastAdapter;
        // The hook makes each row's open button launch that profile's link.
        fastAdapter.addEventHook(new ProfileClickHandler(this));

        binding = this.binding;
        g_2.c(binding);
        RecyclerView recyclerView = binding.profileList;
        g_2.d(recyclerView, "binding.rvProfiles");
        FastAdapter<ProfileItem> adapter = this.adapter;
        // adapter was assigned just above, so this branch is not taken on this path.
        if (adapter == null) {
            g_2.j("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        ItemAdapter<ProfileItem> itemAdapter2 = this.itemAdapter;
        if (itemAdapter2 != null) {
            Iterable profiles = ((SearchFaceResponse.Result) result.getValue()).getProfiles();
            // Capacity is the profile count when profiles is a collection, else 10; with three
            // profiles the list starts at capacity three and ends with three rows.
            ArrayList<ProfileItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (SearchFaceResponse.Result.Profile profile : (Iterable<SearchFaceResponse.Result.Profile>) profiles) {
                items.add(new ProfileItem(profile));
            }
            // set replaces the adapter's items; an empty profile list leaves the list empty.
            itemAdapter2.set(items);
            binding = this.binding;
            g_2.c(binding);
            binding.closeButton.setOnClickListener(new CloseClickListener(activity));
            return;
        }
        g_2.j("itemAdapter");
        throw null;
    }

    // Reads the search result from the fragment arguments
    private final class ResultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        ResultProvider() {
            super(0);
        }

        /**
         * Reads the Parcelable under image_search_result, which ResultsScreen puts there; with no
         * arguments the value passed on is null.
         */
        public Object invoke() {
            Parcelable parcelable;
            Bundle bundle = getArguments();
            if (bundle != null) {
                parcelable = bundle.getParcelable("image_search_result");
            } else {
                parcelable = null;
            }
            g_2.c(parcelable);
            return (SearchFaceResponse.Result) parcelable;
        }
    }

    // Reads the searched image URI from the fragment arguments
    private final class UriProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        UriProvider() {
            super(0);
        }

        public Object invoke() {
            String str;
            Bundle bundle = getArguments();
            // Reads image_search_uri, the key ResultsScreen writes.
            if (bundle == null || (str = bundle.getString("image_search_uri")) == null) {
                str = "";
            }
            g_2.d(str, "arguments?.getString(IMAGE_URI) ?: \"\"");
            return str;
        }
    }
}
