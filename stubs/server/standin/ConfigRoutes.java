package standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the remote configs the app loads at start (unnamed/AppConfig, IndexActivity):
 * the licence list authorization.json, the app config app.json, the tool API map API.json and the
 * shell config nr.json. Each is the JSON in stubs/server/data/config/, sent RC4-encrypted and
 * Base64-encoded with the key placeholder the app decrypts it with (unnamed/Rc4Cipher).
 * The licence list always refuses: entries for this app are taken out before it is sent.
 */
final class ConfigRoutes {

    private static final String PACKAGE = "com.app.htgjx2026";

    private ConfigRoutes() {
    }

    static void register(StandInServer s) {
        s.route("repo.example", "/owner/box/raw/master/authorization.json", request -> {
            JSONObject authorization = new JSONObject(s.dataText("config/authorization.json"));
            JSONObject app = authorization.getJSONObject("app");
            JSONArray list = app.getJSONArray("list");
            JSONArray refused = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                if (!PACKAGE.equals(list.getJSONObject(i).optString("package_name"))) {
                    refused.put(list.getJSONObject(i));
                }
            }
            app.put("list", refused);
            return StandInServer.Reply.text(rc4Base64("YOUR_AUTH_KEY", authorization.toString()));
        });
        s.route("repo.example", "/owner/software-library/raw/master/app.json", encrypted(s, "config/app.json", "YOUR_CONFIG_KEY"));
        s.route("gitee.com", "/exampleuser/examplerepo/raw/master/API.json", encrypted(s, "config/API.json", "API_KEY_PLACEHOLDER"));
        s.route("config.example", "/nr.json", encrypted(s, "config/nr.json", "CONFIG_KEY_PLACEHOLDER"));
    }

    /** Serves a data file's text, encrypted with key as the app's Rc4Cipher.decryptBase64 expects. */
    static StandInServer.Handler encrypted(StandInServer s, String file, String key) {
        return request -> StandInServer.Reply.text(rc4Base64(key, s.dataText(file)));
    }

    /** RC4 over the UTF-8 text with the key's bytes, then Base64. */
    static String rc4Base64(String key, String text) throws GeneralSecurityException {
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "ARCFOUR"));
        return Base64.getEncoder().encodeToString(rc4.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
