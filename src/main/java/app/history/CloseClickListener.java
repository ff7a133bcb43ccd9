/*
 * Click listener that hands each click to the activity's goBack method; HistoryFragment attaches
 * it to its close button.
 */
package app.history;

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
