/*
 * Supplies the title, hint, request address and result lines for a lookup keyed by a QQ number;
 * showResult prints the reply's qq, phone and place strings exactly as received, so any hiding of
 * digits comes from the reply.
 */
package com.app.htgjx2026.View.Tool.Search;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Q绑查询: a QQ number gives the phone number bound to it (partly hidden) and where that number is
 * from.
 */
public class QqBandingActivity extends AreaQueryActivity {

    @Override
    public String title() {
        return "Q绑查询";
    }

    @Override
    public String hint() {
        return "请输入QQ号";
    }

    @Override
    public String url(String input) {
        return "https://api.example/qq/bind?qq=" + input;
    }

    @Override
    public void showResult(JSONObject data) throws JSONException {
        areaText.setText("QQ:" + data.getString("qq"));
        areaCodeText.setText("绑定手机:" + data.getString("phone"));
        codeText.setText("归属地:" + data.getString("place"));
    }
}
