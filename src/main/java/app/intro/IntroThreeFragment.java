/*
 * Last intro page: the Fragment base class inflates the layout given to the constructor, and
 * onViewCreated sets its next button to the shared listener leading to the subscription screen.
 */
package app.intro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.app.fface.R;

import k.n.b.g_2;

public final class IntroThreeFragment extends Fragment {

    public IntroThreeFragment() {
        super(R.layout.fragment_intro_three);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");

        ((AppCompatButton) view.findViewById(R.id.btnNext)).setOnClickListener(IntroThreeNextListener.INSTANCE);
    }
}
