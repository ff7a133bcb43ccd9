package app.main;

import androidx.fragment.app.Fragment;

/**
 * Screen entry. a() builds a new MainFragment on every call.
 */
public final class MainScreen extends o.a.a.g.a.b {
    @Override
    public Fragment a() {
        return new MainFragment();
    }
}
