package o.a.a.g.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Forwarding class: the screen base class under the name the first commit extends; Cicerone's
 * FragmentScreen makes its fragment with a().
 */
public abstract class b implements FragmentScreen {
    public abstract Fragment a();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return a();
    }

    @Override
    public boolean getClearContainer() {
        return true;
    }

    @Override
    public String getScreenKey() {
        return getClass().getName();
    }
}
