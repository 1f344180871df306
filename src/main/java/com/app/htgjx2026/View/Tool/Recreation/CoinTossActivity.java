/*
 * Hosts a CoinTossView and adds one toolbar action that opens a dialog of the view's themes. The
 * dialog reads the view's current theme to mark it checked and writes the chosen theme back to the
 * view; tossing is handled entirely by the view.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.CoinTossView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.ActivityCoinTossBinding;

/**
 * 抛硬币: the coin of CoinTossView, which tosses itself when tapped; the toolbar's menu picks the
 * coin's look.
 */
public class CoinTossActivity extends BaseActivity {
    public ActivityCoinTossBinding binding;
    /**
     * Same object as binding.coinTossView, held for the dialog code.
     */
    public CoinTossView coinTossView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinTossBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        coinTossView = binding.coinTossView;
        // The toolbar has to be the support action bar for the item from onCreateOptionsMenu to
        // appear on it.
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id onOptionsItemSelected checks; group and order are 0 as well.
        menu.add(0, 0, 0, "硬币样式").setIcon(R.drawable.currency_exchange).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            showThemeDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Lists the coin themes by label, the current one checked; a choice applies at once. */
    public final void showThemeDialog() {
        CoinTossView.Theme[] themes = CoinTossView.Theme.values();
        // Labels follow enum order, so the dialog's index which and the checked ordinal() refer to
        // the same theme.
        String[] labels = new String[themes.length];
        for (int i = 0; i < themes.length; i++) {
            labels[i] = themes[i].label;
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle("硬币样式")
                .setSingleChoiceItems(labels, coinTossView.getCoinTheme().ordinal(), (dialog, which) -> {
                    coinTossView.setCoinTheme(themes[which]);
                    // Closes the dialog as soon as a theme is tapped; 取消 closes it without
                    // changing the theme.
                    dialog.dismiss();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
