package app.intro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.app.fface.R;

import k.n.b.g_2;

public final class IntroTwoFragment extends Fragment {

    {
        // The layout that holds btnNext for this step.
        V = R.layout.fragment_intro_two;
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");

        ((AppCompatButton)view.findViewById(R.id.btnNext)).setOnClickListener(IntroTwoNextListener.INSTANCE);
    }
}
