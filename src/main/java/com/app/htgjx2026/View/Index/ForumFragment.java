/*
 * Inflates the forum layout and keeps its web container in a field for later use.
 */
package com.app.htgjx2026.View.Index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.FragmentForumBinding;

public class ForumFragment extends Fragment {

    public FragmentForumBinding binding;
    public final WebViewClient webViewClient = new WebViewClient();
    public final WebChromeClient webChromeClient = new WebChromeClient();
    /**
     * Set by initViews during onCreateView.
     */
    public LinearLayout container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is used with no parent; the returned root is what the
        // fragment manager attaches.
        binding = FragmentForumBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // The binding must exist before this runs, so initViews is called only after inflation.
        container = binding.webContainer;
    }

}
