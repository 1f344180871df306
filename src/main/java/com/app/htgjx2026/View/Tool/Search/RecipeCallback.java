/*
 * Parses the recipe search response for CookBookActivity and fills its shared recipes list. Each
 * entry of the data array becomes a HashMap whose keys match what openRecipeDetail reads. The
 * materials and practice arrays are joined into newline-separated text. The loading dialog is
 * dismissed first, on both success and failure.
 */
package com.app.htgjx2026.View.Tool.Search;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;

public class RecipeCallback implements HttpCallback {
    private final CookBookActivity activity;

    public RecipeCallback(CookBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject json = new JSONObject(response);
            // The code is compared as a string, and org.json's getString coerces a numeric 200 to
            // "200". Any other code adds nothing, leaving the list that onSearchClick already
            // cleared empty.
            if (json.getString("code").equals("200")) {
                JSONArray dataArray = json.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = dataArray.getJSONObject(i);
                    String title = item.getString("name");
                    String url = item.getString("image");
                    // The description is optional and defaults to empty, which makes the detail
                    // screen hide that section. Name, image, materials and practice are required;
                    // a missing one jumps to the catch and ends the parse.
                    String description = item.optString("description", "");
                    JSONArray materialsArray = item.getJSONArray("materials");
                    StringBuilder materials = new StringBuilder();
                    // A newline goes only between items: ["a","b","c"] becomes "a\nb\nc", with no
                    // trailing newline.
                    for (int j = 0; j < materialsArray.length(); j++) {
                        materials.append(materialsArray.getString(j));
                        if (j < materialsArray.length() - 1) {
                            materials.append("\n");
                        }
                    }
                    JSONArray practiceArray = item.getJSONArray("practice");
                    StringBuilder practice = new StringBuilder();
                    for (int j = 0; j < practiceArray.length(); j++) {
                        practice.append(practiceArray.getString(j));
                        if (j < practiceArray.length() - 1) {
                            practice.append("\n");
                        }
                    }
                    System.out.println(materialsArray);
                    System.out.println(practice);
                    HashMap<String, Object> recipe = new HashMap<>();
                    recipe.put("url", url);
                    recipe.put("copyright", "example");
                    recipe.put("description", description);
                    recipe.put("title", title);
                    recipe.put("materials", materials.toString());
                    recipe.put("practice", practice.toString());
                    CookBookActivity.getRecipes(activity).add(recipe);
                }
                // The refresh runs once, after all rows are added. A JSONException thrown partway
                // through the loop skips it.
                CookBookActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
    }
}
