package app.intro;

import androidx.fragment.app.Fragment;

/**
 * Second intro screen. Each call to a() builds a new fragment.
 */
public final class IntroTwoScreen extends o.a.a.g.a.b {

    @Override
    public Fragment a() {
        return new IntroTwoFragment();
    }
}
