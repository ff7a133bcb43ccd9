/*
 * Tests the settings screen's rows. Subscription opens the subscription screen unless
 * SubscriptionState says subscribed. Feedback starts a mail intent only when some app resolves
 * mailto:, share and rate both use the store link, and back returns to main. AppTest resets
 * SubscriptionState before each test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.AppTest;
import app.main.MainFragment;
import app.state.SubscriptionState;
import app.subscription.SubscriptionFragment;

import com.app.fface.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.app.fface";

    @Test
    public void subscriptionRowOpensTheScreenUnlessSubscribed() throws Exception {
        launch(false);
        navigate(new SettingsScreen());
        click(R.id.layoutSubscription);
        assertTrue(current() instanceof SubscriptionFragment);
        // Opened from settings, the subscription screen gets from_slider false, which
        // SubscriptionTest shows decides where its close button goes.
        assertFalse(current().requireArguments().getBoolean("from_slider"));

        activity.goBack();
        // The static flag is read at click time, so setting it after launch changes the outcome:
        // the screen stays and a toast shows instead.
        SubscriptionState.subscribed = true;
        click(R.id.layoutSubscription);
        assertTrue(current() instanceof SettingsFragment);
        assertEquals("Подписка активна!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackShareStoreAndBack() throws Exception {
        launch(false);
        navigate(new SettingsScreen());
        click(R.id.textFeedback);
        // With no app that resolves mailto:, the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Mail";
        // Registering an activity that resolves mailto: makes the second tap start the SENDTO
        // intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        click(R.id.textFeedback);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());

        click(R.id.textShare);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.textRate);
        // Rate starts an intent whose data is the same store link that share sends as text.
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        click(R.id.btnBack);
        assertTrue(current() instanceof MainFragment);
    }
}
