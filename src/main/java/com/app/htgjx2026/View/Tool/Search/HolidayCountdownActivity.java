/*
 * Shows a screen with a toolbar whose navigation button finishes the activity, and a RecyclerView
 * given a vertical LinearLayoutManager. onCreate inflates the binding before initViews reads views
 * from it, then calls initData.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.HolidayCountdownBinding;

public class HolidayCountdownActivity extends BaseActivity {

    public HolidayCountdownBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HolidayCountdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        initData();
    }

    private void initViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;

        // finish() closes this activity and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
