/*
 * Tests the subscription screen and the purchase reports it handles. report calls every listener
 * in the activity's iapConnector list, with c when purchased and b otherwise, then drains the main
 * looper so that posted navigation and toasts take effect. A c report of the monthly id sets
 * SubscriptionState.subscribed and navigates: to main when the screen came from the intro, back
 * otherwise. A b report of that id only sets the flag.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppTest;
import app.main.MainFragment;
import app.settings.SettingsFragment;
import app.settings.SettingsScreen;
import app.state.SubscriptionState;

import com.app.fface.R;

import d.b.a.m_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SubscriptionTest extends AppTest {

    private void report(boolean purchased, String sku) {
        for (m_2 listener : activity.iapConnector.a().b) {
            if (purchased) {
                listener.c(sku);
            } else {
                listener.b(sku);
            }
        }
        idle();
    }

    @Test
    public void subscribeStartsAnUnpaidPurchase() throws Exception {
        launch(false);
        navigate(new SubscriptionScreen(false));
        click(R.id.btnSubscribe);
        // Tapping subscribe records entryPoint as other and leaves subscribed false until a report
        // arrives.
        assertEquals("other", SubscriptionState.entryPoint);
        assertFalse(SubscriptionState.subscribed);
        assertTrue(current() instanceof SubscriptionFragment);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeOpensMainFromTheIntroElseGoesBack() throws Exception {
        launch(false);
        navigate(new SettingsScreen());
        navigate(new SubscriptionScreen(false));
        click(R.id.btnClose);
        // With from_slider false, close pops back to settings.
        assertTrue(current() instanceof SettingsFragment);

        navigate(new SubscriptionScreen(true));
        click(R.id.btnClose);
        assertTrue(current() instanceof MainFragment);
        // From the intro, close makes main the new root, leaving an empty back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void reportedPurchaseSubscribesAndNavigates() throws Exception {
        launch(false);
        String sku = activity.getString(R.string.monthly_subscription_id);
        // A report for any other id changes nothing.
        report(true, "another_product");
        assertFalse(SubscriptionState.subscribed);

        navigate(new SettingsScreen());
        navigate(new SubscriptionScreen(true));
        click(R.id.btnSubscribe);
        report(true, sku);
        assertEquals("Подписка успешна!", ShadowToast.getTextOfLatestToast());
        assertTrue(SubscriptionState.subscribed);
        // Opened with true, a reported purchase toasts and goes to main.
        assertTrue(current() instanceof MainFragment);

        navigate(new SettingsScreen());
        navigate(new SubscriptionScreen(false));
        click(R.id.btnSubscribe);
        report(true, sku);
        // Opened with false, the same report returns to settings instead.
        assertTrue(current() instanceof SettingsFragment);
    }

    @Test
    public void restoredSubscriptionOnlySetsTheFlag() throws Exception {
        launch(false);
        report(false, activity.getString(R.string.monthly_subscription_id));
        assertTrue(SubscriptionState.subscribed);
        // A b report brings no toast and no navigation.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof MainFragment);
    }
}
