package app.history;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Screen entry for the history list. Each call to createFragment() builds a new HistoryFragment.
 */
public final class HistoryScreen extends BaseScreen {

    @Override
    public Fragment createFragment() {
        return new HistoryFragment();
    }
}
