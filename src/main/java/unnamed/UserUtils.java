/*
 * Answers from the user JSON the application helper holds, read again on each call.
 */
package unnamed;

import com.app.htgjx2026.Application.MyApplication;

import org.json.JSONObject;

/** Questions about the signed-in user. */
public abstract class UserUtils {

    /** Whether a user is signed in and the session marks them VIP ("vip" is "1"). */
    public static boolean isVip() {
        JSONObject user = MyApplication.getAppHelper().getUserInfo();
        // optString gives "" for a missing key, so no "vip" means not VIP, as does a null user.
        return user != null && "1".equals(user.optString("vip"));
    }
}
