/*
 * Shows one image full screen in a PhotoView, with the image address taken from the url extra.
 * Glide loads the address after passing it through HttpClient.resolve. The toolbar's navigation
 * icon closes the screen, and its save menu item passes the same url to DownloadUtil.downloadImage
 * with a time-stamped file name.
 */
package com.app.htgjx2026.View;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityPhotoBinding;
import unnamed.DownloadUtil;
import unnamed.HttpClient;

public class PhotoActivity extends BaseActivity {
    public ActivityPhotoBinding binding;
    public String imageUrl;
    public PhotoView photoView;
    public MaterialToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a url extra.
        imageUrl = bundle.getString("url");
        bindViews();
        setupListeners();
    }

    private void setupListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu items other than save are ignored.
                if (item.getItemId() == R.id.save) {
                    Calendar calendar = Calendar.getInstance();
                    // Colons are replaced so none reach the file name, which takes the form
                    // Tu-yyyy-MM-dd-HH-mm-ss.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
                    String t = sdf.format(calendar.getTime()).replace(":", "-");
                    // The download gets imageUrl as passed in, while the display below loads
                    // HttpClient.resolve(imageUrl).
                    new DownloadUtil().downloadImage(PhotoActivity.this, imageUrl, "Tu-" + t);
                }
                // Returns false for every item, so the click is never reported as handled.
                return false;
            }
        });
        Glide.with(this)
                .load(HttpClient.resolve(imageUrl))
                .into(photoView);
    }

    private void bindViews() {
        photoView = binding.photoView;
        toolbar = binding.toolbar;
    }
}
