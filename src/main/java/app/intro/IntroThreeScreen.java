package app.intro;

import androidx.fragment.app.Fragment;

/**
 * Last intro screen. Each call to a() builds a new fragment.
 */
public final class IntroThreeScreen extends o.a.a.g.a.b {

    @Override
    public Fragment a() {
        return new IntroThreeFragment();
    }
}
