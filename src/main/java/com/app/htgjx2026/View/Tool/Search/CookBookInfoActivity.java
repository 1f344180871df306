/*
 * Shows one recipe built from the string extras that CookBookActivity sets: name, image URL,
 * description, materials and practices. onCreate binds the views into fields first, and
 * populateViews then fills them; populateViews depends on those fields already being set.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;

import unnamed.CookBookInfoBinding;

public class CookBookInfoActivity extends BaseActivity {

    public CookBookInfoBinding binding;
    public ImageView imageView;
    public LinearLayout descriptionLayout, materialsLayout, practicesLayout;
    public TextView nameView, descriptionView, materialsView, practicesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CookBookInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        populateViews();
    }

    private void bindViews() {
        nameView = binding.nameText;
        descriptionView = binding.descriptionText;
        imageView = binding.foodImage;
        materialsLayout = binding.materialsLayout;
        practicesLayout = binding.practiceLayout;
        descriptionLayout = binding.descriptionLayout;
        materialsView = binding.materialsText;
        practicesView = binding.practiceText;
    }

    /**
     * A text section is shown only when its extra is non-null and non-empty. Otherwise the whole
     * section layout is set to GONE, so a recipe without a description leaves no empty block on
     * screen.
     */
    private void populateViews() {
        String name = getIntent().getStringExtra("name");
        String image = getIntent().getStringExtra("image");
        String description = getIntent().getStringExtra("description");
        String materials = getIntent().getStringExtra("materials");
        String practices = getIntent().getStringExtra("practices");

        // A missing name falls back to a fixed placeholder title.
        nameView.setText(name != null ? name : "未知菜谱");

        // Glide loads the image asynchronously. It shows a placeholder drawable while loading and
        // an error drawable if the load fails. With no URL, the image view keeps whatever its
        // layout defines.
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(image).placeholder(R.drawable.background_viedo).error(R.drawable.error).into(imageView);
        }

        if (description != null && !description.isEmpty()) {
            descriptionView.setText(description);
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }

        if (materials != null && !materials.isEmpty()) {
            materialsView.setText(materials);
            materialsLayout.setVisibility(View.VISIBLE);
        } else {
            materialsLayout.setVisibility(View.GONE);
        }

        if (practices != null && !practices.isEmpty()) {
            practicesView.setText(practices);
            practicesLayout.setVisibility(View.VISIBLE);
        } else {
            practicesLayout.setVisibility(View.GONE);
        }
    }
}
