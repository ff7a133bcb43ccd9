package app.intro;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * First intro screen. Each call to createFragment() builds a new fragment.
 */
public final class IntroOneScreen extends BaseScreen {

    @Override
    public Fragment createFragment() {
        return new IntroOneFragment();
    }
}
