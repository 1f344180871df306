package com.app.htgjx2026.View.Fiction.ui.search;

import android.os.Bundle;

import com.app.htgjx2026.Base.Base1Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BindingGuard;

public class SearchActivity extends Base1Activity<Object> {

    public final List results = new ArrayList<>();
    /**
     * At most five tasks run at once. shutdown in onDestroy refuses new tasks but lets queued and
     * running ones finish.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }
}
