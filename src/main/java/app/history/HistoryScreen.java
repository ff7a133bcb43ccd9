package app.history;

import androidx.fragment.app.Fragment;

/**
 * Screen entry for the history list. Each call to a() builds a new HistoryFragment.
 */
public final class HistoryScreen extends o.a.a.g.a.b {

    @Override
    public Fragment a() {
        return new HistoryFragment();
    }
}
