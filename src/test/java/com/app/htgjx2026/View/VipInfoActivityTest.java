/*
 * VipInfoActivity is tested against StandInServer, which is started before and stopped after each
 * test. A user with vip "0" is saved before the activity is built, the test waits until three
 * plans are listed, and it then submits a card code through the dialog. Success means the
 * rejection toast appears.
 */
package com.app.htgjx2026.View;

import static com.app.htgjx2026.StandInSupport.await;

import android.app.Dialog;
import android.widget.EditText;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The member centre: the plans from the back end, and a card code the unpaid back end refuses. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoActivityTest {
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void listsThePlansAndRefusesACardCode() throws Exception {
        // The user is saved before the activity is built, so the activity sees a logged-in,
        // non-VIP account with a token.
        MyApplication.getAppHelper().saveUser(new JSONObject().put("user", "tester").put("token", "t").put("vip", "0"));
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        await(() -> vip.adapter.getItemCount() == 3);

        vip.useCardButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_field)).setText("CARD-0001");
        // The neutral button submits the code typed into input_field, and await polls until the
        // refusal toast shows.
        dialog.findViewById(R.id.neutral_button).performClick();
        await(() -> "卡密不存在或已被使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
