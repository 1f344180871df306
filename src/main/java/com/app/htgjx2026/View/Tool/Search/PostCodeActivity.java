/*
 * Supplies the title, hint, request address and result lines for a lookup in which one query value
 * carries either a place name or a postcode.
 */
package com.app.htgjx2026.View.Tool.Search;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邮编查询: a place name gives its postcode and area code; a six-digit postcode gives its place.
 */
public class PostCodeActivity extends AreaQueryActivity {

    @Override
    public String title() {
        return "邮编查询";
    }

    @Override
    public String hint() {
        return "请输入地名或邮编";
    }

    @Override
    public String url(String input) {
        return "https://api.example/postcode?q=" + input;
    }

    @Override
    public void showResult(JSONObject data) throws JSONException {
        // Each getString throws JSONException when its key is missing, so every reply must carry
        // all four keys.
        areaText.setText("地区:" + data.getString("province") + " " + data.getString("city"));
        areaCodeText.setText("区号:" + data.getString("areaCode"));
        codeText.setText("邮编:" + data.getString("postCode"));
    }
}
