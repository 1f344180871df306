package com.app.htgjx2026.View.Fiction.ui.detail;

import android.os.Bundle;

import com.app.htgjx2026.Base.Base1Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingGuard;

public class DetailActivity extends Base1Activity<Object> {

    /**
     * Starts empty rather than null, so it can be read before any chapters arrive.
     */
    public List chapters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingGuard.check(binding);
        throw null;
    }
}
