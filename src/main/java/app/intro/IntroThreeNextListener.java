/*
 * Stateless shared listener that ends the intro: newRootScreen clears the navigation chain and
 * makes the subscription screen, created with true, the new root.
 */
package app.intro;

import android.view.View;

import com.talnevia.util.App;

import app.subscription.SubscriptionScreen;

public final class IntroThreeNextListener implements View.OnClickListener {
    public static final IntroThreeNextListener INSTANCE = new IntroThreeNextListener();

    @Override
    public final void onClick(View view) {
        com.github.terrakok.cicerone.Router router = App.getInstance().getRouter();
        router.newRootScreen(new SubscriptionScreen(true));
    }
}
