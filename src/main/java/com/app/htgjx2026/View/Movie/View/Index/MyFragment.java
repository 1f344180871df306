/*
 * Shows the "my" page, with three record shortcut cards and a card that opens PortActivity. Each
 * record card switches the main bottom bar to the record page and then sets RecordFragment's
 * static pager to sub-page 0, 1 or 2. This depends on MovieIndexActivity having set its static
 * bottomNav and on RecordFragment's pager already existing.
 */
package com.app.htgjx2026.View.Movie.View.Index;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.My.PortActivity;
import com.google.android.material.card.MaterialCardView;

import unnamed.FragmentMovieMyBinding;

public class MyFragment extends Fragment {
    public FragmentMovieMyBinding binding;
    public MaterialCardView portCard;
    public MaterialCardView recordCardOne, recordCardTwo, recordCardThree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMovieMyBinding.inflate(getLayoutInflater());
        bindViews();
        bindClicks();
        return binding.getRoot();
    }
    private void bindViews() {
        recordCardOne = binding.recordCardOne;
        recordCardTwo = binding.recordCardTwo;
        recordCardThree = binding.recordCardThree;
        portCard = binding.portCard;
    }
    private void bindClicks() {
        // Static handlers work here because they reach the pagers only through static fields.
        recordCardOne.setOnClickListener(MyFragment::openRecordFirst);
        recordCardTwo.setOnClickListener(MyFragment::openRecordSecond);
        recordCardThree.setOnClickListener(MyFragment::openRecordThird);
        portCard.setOnClickListener(this::openPort);
    }
    private static void openRecordFirst(View v) {
        // Selecting the record item moves the main pager to page 2 through onBottomItemSelected.
        // The next line then picks the record tab inside that page.
        MovieIndexActivity.bottomNav.setSelectedItemId(R.id.record);
        RecordFragment.viewPager.setCurrentItem(0);
    }
    private static void openRecordSecond(View v) {
        MovieIndexActivity.bottomNav.setSelectedItemId(R.id.record);
        RecordFragment.viewPager.setCurrentItem(1);
    }
    private static void openRecordThird(View v) {
        MovieIndexActivity.bottomNav.setSelectedItemId(R.id.record);
        RecordFragment.viewPager.setCurrentItem(2);
    }
    private void openPort(View fab) {
        startActivity(new Intent(requireActivity(), PortActivity.class));
    }
}
