/*
 * Supplies the screen title, input hint, request address and result lines for a mobile-number
 * lookup, with showResult reading province, city, operator, area code and postcode from the JSON
 * reply.
 */
package com.app.htgjx2026.View.Tool.Search;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号归属地查询: a mobile number gives its province, city and operator, with the area code and
 * postcode of that city.
 */
public class PhoneAttributionActivity extends AreaQueryActivity {

    @Override
    public String title() {
        return "手机号归属地查询";
    }

    @Override
    public String hint() {
        return "请输入手机号";
    }

    @Override
    public String url(String input) {
        return "https://api.example/phone/attribution?mobile=" + input;
    }

    @Override
    public void showResult(JSONObject data) throws JSONException {
        // getString throws JSONException when a key is absent, so a reply missing areaCode or
        // postCode fails after this line has already been set.
        areaText.setText("归属地:" + data.getString("province") + " " + data.getString("city") + " " + data.getString("operator"));
        areaCodeText.setText("区号:" + data.getString("areaCode"));
        codeText.setText("邮编:" + data.getString("postCode"));
    }
}
