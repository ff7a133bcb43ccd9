package app.intro;

import android.view.View;

import com.talnevia.util.App;

/**
 * Stateless, so a single shared INSTANCE serves every intro-two view.
 */
public final class IntroTwoNextListener implements View.OnClickListener {
    public static final IntroTwoNextListener INSTANCE = new IntroTwoNextListener();

    @Override
    public final void onClick(View it) {
        o.a.a.e router = App.getInstance().getRouter();
        // Moves on to the third intro step.
        router.c(new IntroThreeScreen());
    }
}
