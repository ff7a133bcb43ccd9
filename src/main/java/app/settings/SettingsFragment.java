/*
 * Settings screen fragment that inflates its view through ProfileDetailBinding and attaches a
 * SettingsClickListener to five views, each with its own index. The binding lives between
 * onCreateView and onDestroyView, and the listeners reach back to this fragment as their owner.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.fface.R;

import app.binding.ProfileDetailBinding;

public final class SettingsFragment extends Fragment{

    public static final int DEFAULT_VALUE = 0;

    public ProfileDetailBinding binding;

    public SettingsFragment() {
        // The layout id is not used for inflation, because onCreateView is overridden to return
        // the binding's root.
        super(R.layout.fragment_settings);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfileDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the fragment does not hold on to the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Indices: 0 subscription status, 1 feedback mail, 2 share, 3 store page, 4 back.
        binding.layout.setOnClickListener(new SettingsClickListener(0, this));

        binding.tertiaryText.setOnClickListener(new SettingsClickListener(1, this));

        binding.secondaryText.setOnClickListener(new SettingsClickListener(2, this));

        binding.primaryText.setOnClickListener(new SettingsClickListener(3, this));

        binding.image.setOnClickListener(new SettingsClickListener(4, this));
    }
}
