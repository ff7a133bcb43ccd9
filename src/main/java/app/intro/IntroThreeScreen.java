package app.intro;

import androidx.fragment.app.Fragment;

import com.talnevia.screens.BaseScreen;

/**
 * Last intro screen. Each call to createFragment() builds a new fragment.
 */
public final class IntroThreeScreen extends BaseScreen {

    @Override
    public Fragment createFragment() {
        return new IntroThreeFragment();
    }
}
