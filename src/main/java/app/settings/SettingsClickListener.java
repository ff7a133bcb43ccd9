/*
 * Click handler for the settings screen's five tappable views, with one instance per view and an
 * index chosen by SettingsFragment. Index 0 shows a success toast when
 * SubscriptionState.subscribed is set, and otherwise navigates to the subscription screen through
 * the App router. Index 1 opens a mail app with a preset recipient and subject, 2 shares a text
 * link to the app's store page, 3 opens that store page, and 4 returns through
 * MainActivity.goBack. Each branch that needs owner casts it to SettingsFragment.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.talnevia.screens.MainActivity;
import com.talnevia.util.App;

import app.state.SubscriptionState;
import app.subscription.SubscriptionScreen;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Picks the action; SettingsFragment passes 0 to 4.
     */
    public final int index;
    public final Object owner;

    public SettingsClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final int i = index;
        if (i != 0){
            if (i != 1){
                if (i != 2){
                    if (i != 3){
                        if (i != 4){
                            // Any other index throws a NullPointerException.
                            throw null;
                        }

                        SettingsFragment settingsFragment = (SettingsFragment) owner;
                        // The cast requires the host activity to be MainActivity; any other host
                        // throws ClassCastException.
                        MainActivity activity = (MainActivity) settingsFragment.requireActivity();
                        activity.goBack();
                    } else {
                        // If no app handles the view intent, startActivity throws
                        // ActivityNotFoundException, which is caught and logged instead of
                        // crashing.
                        try {
                            SettingsFragment settingsFragment = (SettingsFragment) owner;
                            settingsFragment.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.app.fface"))
                            );
                        } catch (Exception e){
                            Log.e("Google Play", "Google Play is not available");
                        }
                    }
                } else {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.app.fface");
                    shareIntent.setType("text/plain");
                    SettingsFragment settingsFragment = (SettingsFragment) owner;
                    // The share intent is started from the fragment's context rather than through
                    // the fragment.
                    settingsFragment.requireContext().startActivity(shareIntent);
                }
            } else {
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                String[] addresses = {"feedback@mail.example"};
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Objects.requireNonNull(settingsFragment);
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // A mailto: data Uri with ACTION_SENDTO limits the handlers to email apps.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Обратная связь");
                Activity activity = settingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Starts only when some app can handle the intent, so a device with no mail app
                // does nothing on this click.
                if (intent.resolveActivity(activity.getPackageManager()) != null){
                    settingsFragment.startActivity(intent);
                }
            }
        } else {
            SettingsFragment settingsFragment;
            Context context;
            String message;
            // The flag is read at click time, so each click follows its current value.
            if (SubscriptionState.subscribed){
                settingsFragment = (SettingsFragment) owner;
                context = settingsFragment.requireContext();
                message = "Подписка активна!";
                Toasty.success(context, message).show();
            } else {
                // Uses the router from the App singleton rather than one held by the fragment.
                App.getInstance().getRouter().navigateTo(
                        new SubscriptionScreen(false));
            }
        }
    }
}
