/*
 * Click listener that passes a tap on to the given MainActivity by calling its goBack;
 * ResultsFragment sets it on the close button.
 */
package app.search.results;

import android.view.View;

import com.talnevia.screens.MainActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goBack();
    }
}
