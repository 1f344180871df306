/*
 * Each test builds its activities with Robolectric and uses StandInSupport.await to poll for
 * replies that arrive on other threads; the server is started before every test and stopped after
 * it. The long test chains its steps, so each one depends on state saved by the step before,
 * chiefly the session read through MyApplication.getAppHelper().getUserInfo().
 * ShellRoutes.issuedCode reads the code the server issued for an address, so no mail is needed to
 * finish registration or deletion.
 */
package com.app.htgjx2026.View;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.ShellRoutes;
import standin.StandInServer;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;

/**
 * The account: register with an emailed code, log in, see the profile, delete it; a wrong
 * password; no connection; the profile without a session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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
    public void registerLogInAndSeeTheProfile() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.emailInput.setText("tester@example.com");
        register.sendCodeButton.performClick();
        // Waiting for the send-code button to turn disabled gives the code request time to be
        // issued before issuedCode reads it below.
        await(() -> !register.sendCodeButton.isEnabled());
        register.usernameInput.setText("tester");
        register.passwordInput.setText("secret1");
        register.confirmPasswordInput.setText("secret1");
        register.codeInput.setText(ShellRoutes.issuedCode(server, "tester@example.com"));
        register.registerButton.performClick();
        // Registration ends by finishing the activity, which marks that the server accepted the
        // account.
        await(register::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText("tester");
        login.passwordInput.setText("secret1");
        login.loginButton.performClick();
        await(login::isFinishing);
        // A successful login saves the session, whose "user" entry holds the name.
        assertEquals("tester", MyApplication.getAppHelper().getUserInfo().getString("user"));

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("tester", user.usernameText.getText().toString());
        assertEquals("tester@example.com", user.emailText.getText().toString());
        // A new account starts at 0 gold.
        assertEquals("0", user.goldText.getText().toString());

        // 签到 earns the gold that 修改用户名 costs; after the change the profile, the saved
        // session and the later requests go by the new name.
        boolean[] signedIn = {false};
        // Sign-in is called straight through HttpClient, not through the UI. onFailure leaves the
        // flag false, so a failed call leaves the await below waiting.
        HttpClient.getInstance().post(AppConfig.channel + "api/sign_in.php", new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(String data) {
                signedIn[0] = true;
            }
        }, Map.of("user", "tester"));
        await(() -> signedIn[0]);
        user.usernameRow.performClick();
        // The rename dialog is the most recently shown one, and its input and confirm button are
        // reached by id.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.input_field)).setText("tester2");
        rename.findViewById(R.id.positive_button).performClick();
        // The label changes only after the server reply, so it is awaited before the saved session
        // is checked.
        await(() -> user.usernameText.getText().toString().equals("tester2"));
        assertEquals("tester2", MyApplication.getAppHelper().getUserInfo().getString("user"));

        // 注销账号 with an emailed code: the server deletes the user and the app forgets the session.
        user.deleteRow.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        ((TextView) delete.findViewById(R.id.textInputEditText1)).setText("tester@example.com");
        // Here the codeFields view acts as the send-code control. Waiting for it to turn disabled
        // gives the code time to be issued before it is read.
        delete.findViewById(R.id.codeFields).performClick();
        await(() -> !delete.findViewById(R.id.codeFields).isEnabled());
        ((TextView) delete.findViewById(R.id.code)).setText(ShellRoutes.issuedCode(server, "tester@example.com"));
        // button2 submits the deletion. The activity finishing is the signal to check that the
        // session was cleared to null.
        delete.findViewById(R.id.button2).performClick();
        await(user::isFinishing);
        assertNull(MyApplication.getAppHelper().getUserInfo());
    }

    @Test
    public void wrongPasswordShowsTheReplysMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText("nobody");
        login.passwordInput.setText("wrong");
        login.loginButton.performClick();
        // The reply's own message becomes the toast, and the screen stays open.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, login.isFinishing());
    }

    @Test
    public void failedLoginClosesTheLoadingDialog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Replaces the login route with a 503 before the click, so the request fails at the HTTP
        // level. The inputs are left empty here.
        server.route("account.example", "/api/login.php", request -> StandInServer.Reply.text(503, "text/plain", "down"));
        login.loginButton.performClick();
        await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        // AppUtils.currentDialog is the shared loading dialog. The failure path must dismiss it,
        // not only show the toast.
        assertEquals(false, AppUtils.currentDialog.isShowing());
    }

    @Test
    public void differingPasswordsCloseTheLoadingDialog() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.passwordInput.setText("secret1");
        register.confirmPasswordInput.setText("secret2");
        // The mismatch is caught locally, so the toast and the closed dialog are checked at once
        // with no await.
        register.registerButton.performClick();
        assertEquals("密码不一样", ShadowToast.getTextOfLatestToast());
        assertEquals(false, AppUtils.currentDialog.isShowing());
    }

    @Test
    public void profileWithoutASessionGivesWayToTheLogin() {
        // No login happens in this test, so UserActivity finds no session, starts LoginActivity
        // and finishes itself during setup.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, user.isFinishing());
    }
}
