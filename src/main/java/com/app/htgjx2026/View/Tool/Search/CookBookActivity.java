/*
 * Lists recipes that match a typed query and opens the chosen one in a detail screen. onCreate
 * inflates the binding and bindViews copies its views into fields; initListeners must run after
 * that, because it uses those fields to attach the adapter and the click handlers. The recipes
 * list is shared state: the adapter is built over it, onSearchClick empties it before each
 * request, and RecipeCallback fills it through the static accessors and then refreshes the
 * adapter. Tapping a row passes that row's text values to CookBookInfoActivity as intent extras.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.CookBookAdapter;
import unnamed.CookBookBinding;
import unnamed.HttpClient;

public class CookBookActivity extends BaseActivity {
    public CookBookBinding binding;
    public com.google.android.material.appbar.MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public CookBookAdapter adapter;

    public TextInputEditText searchInput;
    public ExtendedFloatingActionButton searchButton;

    /**
     * Holds the HashMap rows. The adapter keeps this same instance, so the list is changed in
     * place and the field is never reassigned.
     */
    public ArrayList recipes = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CookBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        initListeners();
    }

    /**
     * RecipeCallback uses these static accessors to add parsed rows and refresh the list.
     */
    public static CookBookAdapter getAdapter(CookBookActivity cookBookActivity) {
        return cookBookActivity.adapter;
    }

    public static ArrayList getRecipes(CookBookActivity cookBookActivity) {
        return cookBookActivity.recipes;
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        searchButton = binding.searchButton;
        searchInput = binding.searchInput;
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        adapter = new CookBookAdapter(recipes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The item arrives as an Object. Rows added by RecipeCallback are HashMap<String, Object>,
        // so the cast holds for them.
        adapter.setOnItemClickListener((view, position, item) -> {
            HashMap<String, Object> itemMap = (HashMap<String, Object>) item;
            openRecipeDetail(view, position, itemMap);
        });

        searchButton.setOnClickListener(v -> onSearchClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The map keys must match the ones RecipeCallback writes: title, url, description, materials
     * and practice. Each get(...).toString() throws if its key is missing. The extra names are the
     * ones CookBookInfoActivity reads.
     */
    private void openRecipeDetail(View view, int position, HashMap<String, Object> recipe) {
        Intent intent = new Intent(this, CookBookInfoActivity.class);
        intent.putExtra("name", recipe.get("title").toString());
        intent.putExtra("image", recipe.get("url").toString());
        intent.putExtra("description", recipe.get("description").toString());
        intent.putExtra("materials", recipe.get("materials").toString());
        intent.putExtra("practices", recipe.get("practice").toString());
        startActivity(intent);
    }

    private void onSearchClick(View view) {
        // The list is cleared and redrawn before the empty check, so even an empty query wipes the
        // earlier results.
        recipes.clear();
        adapter.notifyDataSetChanged();
        String query = searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            android.widget.Toast.makeText(this, "搜索内容为空", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        // The trimmed query is URI-encoded so that spaces and non-ASCII text survive in the query
        // string. For example, "a b" becomes "a%20b".
        String url = "https://api.pearktrue.cn/api/cookbook/?search=" + android.net.Uri.encode(query);
        // RecipeCallback dismisses the loading dialog opened above, on both success and failure.
        HttpClient.getInstance().get(url, new RecipeCallback(this));
    }
}
