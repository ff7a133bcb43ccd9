/*
 * Stateless shared click listener that uses the app router to push the second intro screen onto
 * the navigation chain.
 */
package app.intro;

import android.view.View;

import com.talnevia.util.App;

public final class IntroOneNextListener implements View.OnClickListener {
    public static final IntroOneNextListener INSTANCE = new IntroOneNextListener();

    @Override
    public final void onClick(View it) {
        com.github.terrakok.cicerone.Router router = App.getInstance().getRouter();
        router.navigateTo(new IntroTwoScreen());
    }
}
