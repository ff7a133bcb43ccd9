package app.main;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Screen entry. createFragment() builds a new MainFragment on every call.
 */
public final class MainScreen extends BaseScreen {
    @Override
    public Fragment createFragment() {
        return new MainFragment();
    }
}
