/*
 * Runs AppConfig.checkAuthorization with a Base64Activity as host, against a StandInServer whose
 * authorization list leaves this app out. The test waits for the refusal dialog. It then waits
 * further to show that the success callback never runs and AppConfig.time is never set.
 */
package unnamed;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.app.htgjx2026.View.Tool.Development.Base64Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The licence gate at start: the authorization list does not name this app, so nothing goes on. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigLicenceTest {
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
    public void refusedAppShowsTheRefusalAndNeverGoesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Base64Activity.class).setup().get();
        // Cleared first because AppConfig.time is static and may already be set; the final
        // assertion needs it null.
        AppConfig.time = null;
        // A one-element array, so the anonymous callback can record that it was called.
        boolean[] passed = {false};
        AppConfig.checkAuthorization(activity, new ConfigCallback() {
            @Override
            public void onSuccess(String time) {
                passed[0] = true;
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        // The dialog appears only after the server answers, so it is awaited rather than read at
        // once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = findText(dialog.getWindow().getDecorView(), "本应用未获得授权，无法使用。");
        assertNotNull(message);
        // Waiting longer changes nothing: no config load, no callback.
        Thread.sleep(300);
        // Draining the main looper after the sleep gives any late-posted callback its chance to
        // run before passed is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(passed[0]);
        assertEquals(null, AppConfig.time);
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals text exactly.
     * Returns null when none matches, which makes the assertNotNull above fail.
     */
    private static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
