package app.intro;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Second intro screen. Each call to createFragment() builds a new fragment.
 */
public final class IntroTwoScreen extends BaseScreen {

    @Override
    public Fragment createFragment() {
        return new IntroTwoFragment();
    }
}
