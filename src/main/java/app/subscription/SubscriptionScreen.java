/*
 * Navigation entry that creates SubscriptionFragment and hands it the fromSlider flag through its
 * arguments bundle.
 */
package app.subscription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Экран подписки для навигации
 */
public final class SubscriptionScreen extends BaseScreen {

    public final boolean fromSlider;

    @Override
    public Fragment createFragment() {
        Fragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        // The key must match the "from_slider" key the fragment's lazy value reads. The arguments
        // are set before the fragment is returned, so before it is attached.
        bundle.putBoolean("from_slider", this.fromSlider);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SubscriptionScreen(boolean fromSlider) {
        this.fromSlider = fromSlider;
    }
}
