package app.settings;

import androidx.fragment.app.Fragment;

/**
 * Screen entry. a() builds a new SettingsFragment on every call.
 */
public final class SettingsScreen extends o.a.a.g.a.b {
    @Override
    public Fragment a() {
        return new SettingsFragment();
    }
}
