package app.facesearch.ui;

import android.view.View;

import io.reactivex.functions.Consumer;

import es.dmoral.toasty.Toasty;

/**
 * Error callback of the token request.
 */
public final class IgnoreErrorHandler implements Consumer {
    public final PhotoSearchFragment fragment;

    public IgnoreErrorHandler(PhotoSearchFragment photoSearchFragment) {
        this.fragment = photoSearchFragment;
    }

    // A failed token request swaps the progress row back for the search row, so the search can be
    // tried again, and shows the error's message.
    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.fragment.binding.avatar.setAnimating(false);
        this.fragment.binding.tagsLayout.setVisibility(View.GONE);
        this.fragment.binding.infoLayout.setVisibility(View.VISIBLE);
        Toasty.error(this.fragment.requireContext(), String.valueOf(throwable.getMessage())).show();
    }
}
