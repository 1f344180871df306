/*
 * Two handlers read nian, yue and ri through date() and answer error()'s code-400 JSON when that
 * fails; the third passes content, sgid and egid to translate(). almanac() joins the lunar date
 * from ICU with the day's place in the 60-day cycle (dayIndex) and the solar month's branch
 * (monthBranch, built on termDay), and turns them into indices into the tables above and the
 * almanac.json word lists, while shichen() needs only the day index. Data files are parsed afresh
 * on every request.
 */
package standin;

import android.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the daily-life tools' services: the almanac of a day (cn.apihz.cn getzdday.php)
 * and the luck of its twelve two-hour periods (getzddayh.php), worked out from the date asked for
 * (lunar date through ICU's Chinese calendar, the sexagenary cycle, solar terms by the usual
 * 21st-century formula) with the word lists in data/daily/almanac.json; and the online translation
 * (api.example/translate), looked up in the phrase book data/daily/translate.json.
 * The sniffing tool needs no route: its sample page and media are files under data/files/daily/.
 */
final class DailyRoutes {

    static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] SHIERSHEN = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    static final String[] LIUYAO = {"先胜", "友引", "先负", "佛灭", "大安", "赤口"};
    static final String[] SHICHEN_SHEN = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    static final String[] HOUR_KEYS = {"zi", "chou", "yin", "mao", "chen", "si", "wu", "wei", "shen", "you", "xu", "hai"};
    /** The 24 solar terms from 小寒, with the 21st-century constants of their day in the month. */
    static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    static final String DIGITS = "一二三四五六七八九十";
    /**
     * Day index 0, 甲子: dayIndex() counts days from here modulo 60 and floorMod wraps earlier
     * dates, so 2000-01-08 is 1, 乙丑, and 2000-01-06 is 59, 癸亥.
     */
    static final LocalDate JIAZI_DAY = LocalDate.of(2000, 1, 7);

    private DailyRoutes() {
    }

    static void register(StandInServer s) {
        s.route("cn.apihz.cn", "/api/time/getzdday.php", request -> {
            LocalDate date = date(request);
            return StandInServer.Reply.json(date == null ? error() : almanac(s, date).toString());
        });
        s.route("cn.apihz.cn", "/api/time/getzddayh.php", request -> {
            LocalDate date = date(request);
            return StandInServer.Reply.json(date == null ? error() : shichen(s, date).toString());
        });
        s.route("api.example", "/translate", request -> StandInServer.Reply.json(translate(s,
                request.param("content"), request.param("sgid"), request.param("egid")).toString()));
    }

    static String error() throws Exception {
        return new JSONObject().put("code", 400).put("message", "日期参数错误").toString();
    }

    /**
     * A missing or non-numeric parameter (parseInt throws NumberFormatException on null too) and
     * an impossible date such as month 13 (DateTimeException) are both RuntimeExceptions, so
     * either yields null.
     */
    static LocalDate date(StandInServer.Request request) {
        try {
            return LocalDate.of(Integer.parseInt(request.param("nian")), Integer.parseInt(request.param("yue")),
                    Integer.parseInt(request.param("ri")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int dayIndex(LocalDate date) {
        return Math.floorMod(ChronoUnit.DAYS.between(JIAZI_DAY, date), 60);
    }

    static String ganzhi(int stem, int branch) {
        return "" + STEMS.charAt(Math.floorMod(stem, 10)) + BRANCHES.charAt(Math.floorMod(branch, 12));
    }

    /** The day of the month on which a solar term falls in the given year. */
    static int termDay(int year, int term) {
        int y = year % 100;
        int leaps = term < 4 ? (y - 1) / 4 : y / 4;
        // Example, 立春 2024: y = 24, leaps = 23 / 4 = 5, floor(24 × 0.2422 + 3.87) = floor(9.68) =
        // 9, and 9 − 5 gives the 4th; termDate() puts term 2 in month 2 / 2 + 1, February.
        return (int) Math.floor(y * 0.2422 + TERM_C[term]) - leaps;
    }

    static LocalDate termDate(int year, int term) {
        return LocalDate.of(year, term / 2 + 1, termDay(year, term));
    }

    /** The branch of the solar month holding the date: 寅 from 立春, 卯 from 惊蛰 … 丑 from 小寒. */
    static int monthBranch(LocalDate date) {
        int month = 0;
        // Only the month-opening terms 0, 2, …, 22 are checked; the loop does not break, leaving
        // month at the last one the date has reached, and a date before that year's 小寒 returns 0
        // (子) at once.
        for (int term = 0; term < 24; term += 2) {
            if (!date.isBefore(termDate(date.getYear(), term))) {
                month = term / 2;
            } else if (term == 0) {
                return 0;
            }
        }
        // Month-opening term 2k gives branch k + 1: 小寒 (k = 0) gives 丑, 惊蛰 (k = 2) gives 卯, and 大雪
        // (k = 11) wraps to 0, 子.
        return (month + 1) % 12;
    }

    static JSONObject almanac(StandInServer s, LocalDate date) throws Exception {
        JSONObject words = new JSONObject(s.dataText("daily/almanac.json"));
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // ICU's extended year minus 2637 numbers the lunar year by the Gregorian year it begins
        // in, so a lunar year starting in 2024 gives stem (2024 − 4) % 10 = 0 and branch 2020 % 12
        // = 4, 甲辰.
        int lunarYear = lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;

        int yearStem = Math.floorMod(lunarYear - 4, 10);
        int mBranch = monthBranch(date);
        // The 寅 month's stem is yearStem % 5 × 2 + 2 and each later branch adds one: in a 甲 year
        // (0) the 卯 month (3) gets 0 + 2 + 1 = 3, 丁卯; ganzhi() wraps sums past 9.
        int monthStem = yearStem % 5 * 2 + 2 + Math.floorMod(mBranch - 2, 12);
        int day = dayIndex(date);
        int dayStem = day % 10;
        int dayBranch = day % 12;
        String shen = SHIERSHEN[Math.floorMod(dayBranch - mBranch, 12)];
        String term = "";
        for (int t = date.getMonthValue() * 2 - 2; t < date.getMonthValue() * 2; t++) {
            if (termDay(date.getYear(), t) == date.getDayOfMonth()) {
                term = TERMS[t];
            }
        }
        JSONObject yiji = words.getJSONObject("shiershen").getJSONObject(shen);
        String sha = "南东北西".substring(dayBranch % 4, dayBranch % 4 + 1);
        int clash = dayBranch + 6;
        return new JSONObject()
                .put("code", 200)
                .put("nyue", (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth - 1] + "月")
                .put("nri", lunarDayName(lunarDay))
                .put("ganzhinian", ganzhi(yearStem, lunarYear - 4) + "年")
                .put("ganzhiyue", ganzhi(monthStem, mBranch) + "月")
                .put("ganzhiri", ganzhi(dayStem, dayBranch) + "日")
                .put("xingqi", "星期" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1))
                .put("yi", yiji.getString("yi"))
                .put("ji", yiji.getString("ji"))
                .put("xiangchong", "冲" + ANIMALS.charAt(clash % 12) + "(" + ganzhi(dayStem + 6, clash) + ")煞" + sha)
                .put("xingzuo", zodiac(date))
                .put("jieqi", term.isEmpty() ? "无" : term)
                .put("liuyao", LIUYAO[(lunarMonth + lunarDay - 2) % 6])
                .put("shiershen", shen + "日")
                .put("pengzu", words.getJSONArray("pengzuGan").getString(dayStem) + " "
                        + words.getJSONArray("pengzuZhi").getString(dayBranch))
                .put("taishen", "占" + words.getJSONArray("taishenGan").getString(dayStem % 5)
                        + words.getJSONArray("taishenZhi").getString(dayBranch % 6));
    }

    /**
     * 10, 20 and 30 are handled first because day % 10 − 1 would be −1 for them; otherwise 1 gives
     * 初一, 15 gives 十五 and 21 gives 廿一.
     */
    static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
    }

    static String zodiac(LocalDate date) {
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // Each start is the first day of that month in the next sign: 19 January gives 摩羯座 and 20
        // January 水瓶座, and 摩羯座 appears twice so December from the 22nd reads signs[12].
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int month = date.getMonthValue();
        return date.getDayOfMonth() < starts[month - 1] ? signs[month - 1] : signs[month];
    }

    static JSONObject shichen(StandInServer s, LocalDate date) throws Exception {
        JSONObject gods = new JSONObject(s.dataText("daily/almanac.json")).getJSONObject("shichenShen");
        int day = dayIndex(date);
        // The 子 hour's stem: 甲 or 己 days start at 甲 (0), 乙 or 庚 days at 丙 (2), and so on; each
        // later hour adds one to stem and branch.
        int firstStem = day % 10 % 5 * 2;
        // 青龙's hour: 子 or 午 days give 8 (申), 丑 or 未 days 10 (戌), 寅 or 申 days 0 (子); the other gods
        // follow SHICHEN_SHEN's order from there.
        int qinglong = (8 + 2 * (day % 12 % 6)) % 12;
        JSONObject reply = new JSONObject().put("code", 200);
        for (int hour = 0; hour < 12; hour++) {
            String god = SHICHEN_SHEN[Math.floorMod(hour - qinglong, 12)];
            JSONObject luck = gods.getJSONObject(god);
            // Each hour starts an hour before its even centre: 子 (0) is 23:00-00:59, 丑 is
            // 01:00-02:59 and 亥 is 21:00-22:59.
            int start = Math.floorMod(hour * 2 - 1, 24);
            String key = HOUR_KEYS[hour];
            reply.put(key + "0", ganzhi(firstStem + hour, hour) + "时")
                    .put(key + "1", luck.getString("jixiong"))
                    .put(key + "2", String.format("%02d:00-%02d:59", start, (start + 1) % 24))
                    .put(key + "3", god)
                    .put(key + "4", luck.getString("yi"))
                    .put(key + "5", luck.getString("ji"));
        }
        return reply;
    }

    /** Each line of the content found in the phrase book in the source language (any, for auto). */
    static JSONObject translate(StandInServer s, String content, String from, String to) throws Exception {
        JSONArray book = new JSONArray(s.dataText("daily/translate.json"));
        StringBuilder out = new StringBuilder();
        // Null content gives no lines and the 翻译内容为空 reply, but an empty string still splits into
        // one empty line, which fails as untranslatable unless the phrase book holds an empty
        // phrase.
        for (String line : content == null ? new String[0] : content.trim().split("\n")) {
            String found = null;
            for (int i = 0; i < book.length() && found == null; i++) {
                JSONObject phrase = book.getJSONObject(i);
                for (String language : phrase.keySet()) {
                    if (("auto".equals(from) || language.equals(from))
                            && phrase.getString(language).equalsIgnoreCase(line.trim())) {
                        found = phrase.optString(to, null);
                    }
                }
            }
            if (found == null) {
                return new JSONObject().put("code", 201).put("msg", "无法翻译：" + line.trim());
            }
            out.append(out.length() == 0 ? "" : "\n").append(found);
        }
        if (out.length() == 0) {
            return new JSONObject().put("code", 201).put("msg", "翻译内容为空");
        }
        return new JSONObject().put("code", 200).put("by", out.toString());
    }
}
