package com.talnevia.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Base of the app's screens: Cicerone's FragmentScreen, whose fragment each screen makes with
 * createFragment().
 */
public abstract class BaseScreen implements FragmentScreen {
    public abstract Fragment createFragment();

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        return createFragment();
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
