/*
 * Tests MainActivity's start-up and navigation. A first launch walks the three intro screens to
 * the subscription screen with from_slider true and clears is_first in the fface preferences.
 * Later launches open main directly. Router commands sent while the activity is paused are held
 * and applied when it resumes.
 */
package com.talnevia.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppTest;
import app.intro.IntroOneFragment;
import app.intro.IntroThreeFragment;
import app.intro.IntroTwoFragment;
import app.main.MainFragment;
import app.settings.SettingsFragment;
import app.settings.SettingsScreen;
import app.subscription.SubscriptionFragment;

import com.app.fface.R;
import com.talnevia.util.App;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void firstLaunchShowsIntroThenSubscriptionAndLaterLaunchOpensMain() throws Exception {
        launch(true);
        assertTrue(current() instanceof IntroOneFragment);
        click(R.id.btnNext);
        assertTrue(current() instanceof IntroTwoFragment);
        click(R.id.btnNext);
        assertTrue(current() instanceof IntroThreeFragment);
        click(R.id.btnNext);
        assertTrue(current() instanceof SubscriptionFragment);
        assertTrue(current().requireArguments().getBoolean("from_slider"));
        // the subscription screen is the new root: back leaves the app
        activity.goBack();
        idle();
        assertTrue(activity.isFinishing());
        // By the time the app is left, is_first has been stored as false, so the next launch skips
        // the intro.
        assertFalse(context().getSharedPreferences("fface", 0).getBoolean("is_first", true));

        launch(false);
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void commandsIssuedWhilePausedApplyOnResume() throws Exception {
        launch(false);
        controller.pause();
        App.getInstance().getRouter().navigateTo(new SettingsScreen());
        idle();
        // While the activity is paused the command is held, so main stays on screen.
        assertTrue(current() instanceof MainFragment);
        controller.resume();
        assertTrue(current() instanceof SettingsFragment);
        activity.goBack();
        assertTrue(current() instanceof MainFragment);
        // Back from settings pops the entry that the navigation added, leaving the back stack
        // empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
