package standin;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the Development tools' lookup services (ping, DNS records, SSL certificate, search
 * engine index counts and site weight) at the api.example URLs of API.json. Pinging, resolving or
 * fetching a certificate of an internet host cannot be done here, so each answer comes from the
 * stand-in's own table stubs/server/data/dev/sites.json keyed by the typed domain; latencies are
 * summed up and certificate days counted from today. An unknown domain gets code 201.
 */
final class DevRoutes {

    private DevRoutes() {
    }

    static void register(StandInServer s) {
        s.route("api.example", "/ping", r -> lookup(s, r.param("host"), site -> {
            JSONArray samples = site.getJSONArray("ping");
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE, sum = 0;
            for (int i = 0; i < samples.length(); i++) {
                max = Math.max(max, samples.getInt(i));
                min = Math.min(min, samples.getInt(i));
                sum += samples.getInt(i);
            }
            return new JSONObject().put("host", r.param("host")).put("ip", site.getString("ip"))
                    .put("location", site.getString("location")).put("max", max + "ms")
                    .put("min", min + "ms").put("average", sum / samples.length() + "ms");
        }, "data"));
        s.route("api.example", "/dns", r -> lookup(s, r.param("domain"),
                site -> new JSONObject().put("list", site.getJSONArray("dns")), "result"));
        s.route("api.example", "/ssl", r -> lookup(s, r.param("domain"), site -> {
            JSONObject ssl = site.getJSONObject("ssl");
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(ssl.getString("notAfter")));
            return new JSONObject().put("maindomain", ssl.getString("maindomain"))
                    .put("issuerorg", ssl.getString("issuerorg")).put("altdomains", ssl.getString("altdomains"))
                    .put("time", ssl.getString("notBefore") + " 至 " + ssl.getString("notAfter"))
                    .put("expired", days < 0 ? "已过期" : days + "天")
                    .put("sigalgorithm", ssl.getString("sigalgorithm"))
                    .put("certificatepolicy", ssl.getString("certificatepolicy"));
        }, "data"));
        s.route("api.example", "/shoulu", r -> lookup(s, r.param("domain"), site -> site.getJSONObject("shoulu"), "data"));
        s.route("api.example", "/weight", r -> lookup(s, r.param("domain"), site -> site.getJSONObject("weight"), "data"));
    }

    private interface Result {
        Object from(JSONObject site) throws Exception;
    }

    private static StandInServer.Reply lookup(StandInServer s, String domain, Result result, String field) throws Exception {
        JSONObject sites = new JSONObject(s.dataText("dev/sites.json"));
        JSONObject reply = new JSONObject();
        String key = domain == null ? "" : domain.trim().toLowerCase();
        if (sites.has(key)) {
            reply.put("code", "200").put("msg", "查询成功").put(field, result.from(sites.getJSONObject(key)));
        } else {
            reply.put("code", "201").put("msg", "未找到该域名的信息");
        }
        return StandInServer.Reply.json(reply.toString());
    }
}
