/*
 * Screen that inflates its binding and keeps the toolbar, URL input and channel list views in
 * fields. onCreate binds them before calling setupListeners, so those fields are set by the time
 * it runs.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import unnamed.ActivityIptvBinding;

public class IptvActivity extends AppCompatActivity {

    public ActivityIptvBinding binding;
    public TextInputEditText urlInput;
    public RecyclerView channelList;
    public MaterialToolbar toolbar;

    /**
     * Raw-typed list that starts empty; no code in this class adds to it.
     */
    public ArrayList channels = new ArrayList<>();

    private void bindViews(){
        toolbar = binding.toolbar;
        urlInput = binding.urlInput;
        channelList = binding.channelList;
    }

    private void setupListeners(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIptvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }
}
