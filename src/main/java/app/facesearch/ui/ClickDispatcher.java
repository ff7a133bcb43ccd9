package app.facesearch.ui;

import android.view.View;

import com.talnevia.screens.MainActivity;

/**
 * One listener class serves the photo search buttons. Indices are 0 search (owner is the
 * PhotoSearchFragment) and 1 close (owner is the MainActivity); any other index throws.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public ClickDispatcher(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final int i = index;
        if (i != 0){
            if (i != 1){
                throw null;
            }
            ((MainActivity) owner).goBack();
        } else {
            PhotoSearchFragment.startSearch((PhotoSearchFragment) owner);
        }
    }
}
