/*
 * Builds the subscription screen's view binding by looking up each required view by hand and fails
 * with the first missing id if any lookup returns null. It then wires two clicks through one
 * listener class that dispatches on an integer. Click 0 records in SubscriptionState where the
 * screen was opened from and calls h on the object returned by iapConnector.a(). Click 1 leaves
 * the screen. Whether the screen was opened from the slider comes lazily from the "from_slider"
 * argument, which SubscriptionScreen sets. MainActivity reads SubscriptionState.entryPoint later
 * to choose where to go after its listener's c callback.
 */
package app.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.fface.R;
import com.talnevia.screens.MainActivity;
import com.talnevia.util.App;

import app.state.SubscriptionState;
import app.binding.ListItemBinding;
import app.main.MainScreen;

import d.b.a.k_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Экран подписки
 */
public final class SubscriptionFragment extends Fragment {

    /**
     * Computed on first use, not in the constructor, because the bundle is attached only after
     * construction (see SubscriptionScreen.createFragment).
     */
    public final Lazy fromSlider;

    public SubscriptionFragment() {
        super(R.layout.fragment_subscription);

        // Both a missing bundle and a missing key give false, so a fragment created without
        // SubscriptionScreen behaves as not opened from the slider. The lambda runs once, on the
        // first getValue, and the result is cached.
        fromSlider = LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                Bundle arguments = getArguments();
                return arguments != null && arguments.getBoolean("from_slider", false);
            }
        });
    }

    public ListItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // Id первого не найденного элемента для сообщения об ошибке
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            // Each step sets missingId to the id about to be looked up before it checks it, so the
            // first null falls straight through to the throw with that id; for example, if
            // imageFake is absent, btnClose and btnSubscribe were found and missingId is
            // R.id.imageFake.
            missingId = R.id.btnSubscribe;
            AppCompatButton btnSubscribe = (AppCompatButton) view.findViewById(R.id.btnSubscribe);
            if (btnSubscribe != null) {
                missingId = R.id.imageFake;
                ImageView imageFake = (ImageView) view.findViewById(R.id.imageFake);
                if (imageFake != null) {
                    missingId = R.id.imageMillion;
                    ImageView imageMillion = (ImageView) view.findViewById(R.id.imageMillion);
                    if (imageMillion != null) {
                        missingId = R.id.imageSimilar;
                        ImageView imageSimilar = (ImageView) view.findViewById(R.id.imageSimilar);
                        if (imageSimilar != null) {
                            missingId = R.id.layoutFake;
                            ConstraintLayout layoutFake = (ConstraintLayout) view.findViewById(R.id.layoutFake);
                            if (layoutFake != null) {
                                missingId = R.id.layoutHeader;
                                ConstraintLayout layoutHeader = (ConstraintLayout) view.findViewById(R.id.layoutHeader);
                                if (layoutHeader != null) {
                                    missingId = R.id.layoutMillion;
                                    ConstraintLayout layoutMillion = (ConstraintLayout) view.findViewById(R.id.layoutMillion);
                                    if (layoutMillion != null) {
                                        missingId = R.id.layoutUploadImage;
                                        ConstraintLayout layoutUploadImage = (ConstraintLayout) view.findViewById(R.id.layoutUploadImage);
                                        if (layoutUploadImage != null) {
                                            missingId = R.id.textFakeDesc;
                                            TextView textFakeDesc = (TextView) view.findViewById(R.id.textFakeDesc);
                                            if (textFakeDesc != null) {
                                                missingId = R.id.textFakeTitle;
                                                TextView textFakeTitle = (TextView) view.findViewById(R.id.textFakeTitle);
                                                if (textFakeTitle != null) {
                                                    missingId = R.id.textMillionDesc;
                                                    TextView textMillionDesc = (TextView) view.findViewById(R.id.textMillionDesc);
                                                    if (textMillionDesc != null) {
                                                        missingId = R.id.textMillionTitle;
                                                        TextView textMillionTitle = (TextView) view.findViewById(R.id.textMillionTitle);
                                                        if (textMillionTitle != null) {
                                                            missingId = R.id.textSimilarDesc;
                                                            TextView textSimilarDesc = (TextView) view.findViewById(R.id.textSimilarDesc);
                                                            if (textSimilarDesc != null) {
                                                                missingId = R.id.textSimilarTitle;
                                                                TextView textSimilarTitle = (TextView) view.findViewById(R.id.textSimilarTitle);
                                                                if (textSimilarTitle != null) {
                                                                    missingId = R.id.textView4;
                                                                    TextView textView4 = (TextView) view.findViewById(R.id.textView4);
                                                                    if (textView4 != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The inflated root is cast to LinearLayout, so the
                                                                        // layout's root element must be a LinearLayout or
                                                                        // this throws ClassCastException.
                                                                        binding = new ListItemBinding((LinearLayout) view, btnClose, btnSubscribe,
                                                                                imageFake, imageMillion, imageSimilar, layoutFake, layoutHeader,
                                                                                layoutMillion, layoutUploadImage, textFakeDesc, textFakeTitle, textMillionDesc,
                                                                                textMillionTitle, textSimilarDesc, textSimilarTitle, textView4);
                                                                        LinearLayout root = binding.root;
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // readable resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds references to this view's children, so it is cleared once the view is
        // gone. Any use of binding after this point and before the next onCreateView hits null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and the cast requires the host
        // to be MainActivity, whose router, iapConnector and goBack the listeners use.
        MainActivity activity = (MainActivity) requireActivity();

        // The same listener class serves both views, and the first constructor argument picks the
        // branch in onClick: 0 for binding.openButton, 1 for binding.image.
        binding.openButton.setOnClickListener(new ButtonClickListener(0, this, activity));
        binding.image.setOnClickListener(new ButtonClickListener(1, this, activity));

    }

    /**
     * The fragment and activity are kept as Object and cast back to SubscriptionFragment and
     * MainActivity inside onClick, so the constructor arguments must be of those types.
     */
    public static final class ButtonClickListener implements View.OnClickListener {

        public final int id;
        public final Object fragment;
        public final Object activity;

        @Override
        public final void onClick(View it) {

            if (id == 0) {
                // The entry point goes into static state because the activity's listener, not this
                // fragment, reacts to the outcome. For example, when the screen was opened from
                // the slider, "start" is stored and the c callback later sets MainScreen as the
                // new root. Otherwise "other" is stored and the callback calls router.exit.
                String entryPoint = (boolean) ((SubscriptionFragment) fragment).fromSlider.getValue() ? "start" : "other";
                SubscriptionState.entryPoint = entryPoint;

                k_2 iapConnector = ((MainActivity) activity).iapConnector;

                // This is the same string resource that MainActivity puts in the list it passes to
                // k_2 and compares against in its listener callbacks, so all three places must
                // keep using one id.
                String sku = ((MainActivity) activity).getString(R.string.monthly_subscription_id);
                iapConnector.a().h((MainActivity) activity, sku);

            } else if (id == 1) {
                // Opened from the slider, closing replaces the whole screen chain with MainScreen.
                // Otherwise the activity exits back to the previous screen through the shared
                // router.
                if ((boolean) ((SubscriptionFragment) fragment).fromSlider.getValue()) {
                    App.getInstance().getRouter().newRootScreen(new MainScreen());
                } else {
                    ((MainActivity) activity).goBack();
                }

            } else {
                throw null;
            }

        }

        public ButtonClickListener(int id, Object fragment, Object activity) {
            this.id = id;
            this.fragment = fragment;
            this.activity = activity;
        }
    }
}
