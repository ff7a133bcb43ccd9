package xyz.schwaab.avvylib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the avatar view library (not served here): an image view that keeps whether it is
 * animating.
 */
public class AvatarView extends AppCompatImageView {
    public boolean animating;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
