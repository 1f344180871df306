/*
 * Hosts the preference screen and listens on the default shared preferences for as long as the
 * activity lives. Every change reloads and reapplies the whole app configuration, whatever the
 * key; a dynamic-colour change also recreates the activity.
 */
package com.app.htgjx2026.View;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;

import unnamed.ActivitySettingsBinding;
import unnamed.AppConfig;

/**
 * The app's settings (R.xml.root_preferences): dark mode, dynamic colour, start page, hiding the
 * bottom bar and the internal browser. A changed setting is read back and applied at once.
 */
public class SettingsActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate, so the preferences stop calling back into a
        // destroyed activity.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        AppConfig.loadSettings();
        AppConfig.applySettings();
        if (AppConfig.KEY_DYNAMIC_COLOR.equals(key)) {
            // Recreating rebuilds the activity, so colours set up at creation are set up again
            // with the new value.
            recreate();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}
