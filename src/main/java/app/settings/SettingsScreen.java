package app.settings;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Screen entry. createFragment() builds a new SettingsFragment on every call.
 */
public final class SettingsScreen extends BaseScreen {
    @Override
    public Fragment createFragment() {
        return new SettingsFragment();
    }
}
