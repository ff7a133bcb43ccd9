package app.intro;

import androidx.fragment.app.Fragment;

/**
 * First intro screen. Each call to a() builds a new fragment.
 */
public final class IntroOneScreen extends o.a.a.g.a.b {

    @Override
    public Fragment a() {
        return new IntroOneFragment();
    }
}
