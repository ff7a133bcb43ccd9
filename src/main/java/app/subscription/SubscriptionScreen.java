package app.subscription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Экран подписки для навигации
 */
public final class SubscriptionScreen extends o.a.a.g.a.b {

    public final boolean fromSlider;

    @Override
    public Fragment a() {
        Fragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        // "from_slider" must match the key that SubscriptionFragment.fromSlider reads. A mismatch
        // silently yields false.
        bundle.putBoolean("from_slider", this.fromSlider);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SubscriptionScreen(boolean fromSlider) {
        this.fromSlider = fromSlider;
    }
}
