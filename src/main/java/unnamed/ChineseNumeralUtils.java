/*
 * Every public method picks a case and hands off to one of three paths. digits maps each character
 * of the number's text through a digit table. withUnits splits the value into groups of four
 * digits and reads each one with readGroup. amount rounds to two places and reads the yuan part
 * through withUnits.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes numbers in Chinese numerals, in lower case (一二三) or upper case, the financial
 * characters (壹贰叁). "Integer" and "decimal" forms read the digits one by one (305 → 三〇五,
 * 12.5 → 一二点五); "with units" reads the value (305 → 三百零五); "amount" is money in 元角分
 * (12.5 → 壹拾贰元伍角).
 */
public class ChineseNumeralUtils {

    private static final String LOWER_DIGITS = "〇一二三四五六七八九";
    private static final String UPPER_DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String[] LOWER_UNITS = {"", "十", "百", "千"};
    private static final String[] UPPER_UNITS = {"", "拾", "佰", "仟"};
    /** Section names for each group of four digits: 万 and 亿 are the same in both cases. */
    private static final String[] SECTIONS = {"", "万", "亿", "万亿", "亿亿"};

    public static String toLowercaseInteger(int number) {
        return digits(String.valueOf(number), false);
    }

    public static String toUppercaseInteger(int number) {
        return digits(String.valueOf(number), true);
    }

    public static String toLowercaseDecimal(double number) {
        return digits(plain(number), false);
    }

    public static String toUppercaseDecimal(double number) {
        return digits(plain(number), true);
    }

    public static String toLowercaseWithUnits(int number) {
        return withUnits(number, false);
    }

    public static String toUppercaseWithUnits(int number) {
        return withUnits(number, true);
    }

    public static String toLowercaseAmount(double number) {
        return amount(number, false);
    }

    public static String toUppercaseAmount(double number) {
        return amount(number, true);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString; stripping zeros and then printing plain
     * avoids both a trailing .0 and exponent form, so 100.0 gives "100" and 12.50 gives "12.5".
     */
    private static String plain(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /** Each digit in turn; the point reads 点 and a minus sign 负. */
    private static String digits(String text, boolean upper) {
        String table = upper ? UPPER_DIGITS : LOWER_DIGITS;
        StringBuilder sb = new StringBuilder();
        // Any other character is skipped.
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                sb.append(table.charAt(c - '0'));
            } else if (c == '.') {
                sb.append('点');
            } else if (c == '-') {
                sb.append('负');
            }
        }
        return sb.toString();
    }

    /**
     * Reads the value with 十百千 and 万/亿 sections; runs of zeros read as one 零
     * (10005 → 一万零五). In lower case a leading 一十 is said 十 (12 → 十二).
     */
    private static String withUnits(long number, boolean upper) {
        if (number == 0) {
            return "零";
        }
        if (number < 0) {
            return "负" + withUnits(-number, upper);
        }
        String result = "";
        int section = 0;
        // Set when the digits already read (the lower sections) start with a zero, as 0005 does.
        boolean lowerStartsWithZero = false;
        // Trace 10005: group 5 reads 五 and, being below 1000, sets the flag; group 1 then gets 万
        // and the joint 零, giving 一万零五. A zero group adds nothing but still sets the flag, so
        // 100000005 reads 一亿零五.
        while (number > 0) {
            int group = (int) (number % 10000);
            number /= 10000;
            if (group != 0) {
                // There is no joint when nothing has been read below, so 100000000 reads 一亿 with
                // no trailing 零.
                String joint = lowerStartsWithZero && !result.isEmpty() ? "零" : "";
                result = readGroup(group, upper) + SECTIONS[section] + joint + result;
            }
            lowerStartsWithZero = group < 1000;
            section++;
        }
        // Drops only the first character, so 120000 becomes 十二万; upper case keeps 壹拾.
        if (!upper && result.startsWith("一十")) {
            result = result.substring(1);
        }
        return result;
    }

    /** Reads 1 to 9999 with units: 1050 → 一千零五十. */
    private static String readGroup(int group, boolean upper) {
        String table = upper ? UPPER_DIGITS : LOWER_DIGITS;
        String[] units = upper ? UPPER_UNITS : LOWER_UNITS;
        StringBuilder part = new StringBuilder();
        boolean zeroPending = false;
        for (int i = 3, power = 1000; i >= 0; i--, power /= 10) {
            int digit = group / power % 10;
            if (digit == 0) {
                // A zero only becomes pending after a nonzero digit. Leading zeros of a group
                // therefore add nothing, and trailing zeros stay pending and are never written.
                zeroPending = part.length() > 0;
            } else {
                if (zeroPending) {
                    part.append('零');
                    zeroPending = false;
                }
                part.append(table.charAt(digit)).append(units[i]);
            }
        }
        return part.toString();
    }

    /** Money rounded to the fen: 元, then 角 and 分, or 整 when there are none. */
    private static String amount(double number, boolean upper) {
        String table = upper ? UPPER_DIGITS : LOWER_DIGITS;
        // Rounds half up to two places before the sign is taken, so -0.004 becomes zero and reads
        // 零元整 with no 负.
        BigDecimal value = BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP);
        String sign = value.signum() < 0 ? "负" : "";
        value = value.abs();
        long yuan = value.longValue();
        int cents = value.subtract(BigDecimal.valueOf(yuan)).movePointRight(2).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;
        StringBuilder sb = new StringBuilder(sign);
        // The 元 part is left out when there are jiao or fen but no yuan, so 0.05 reads 五分 in lower
        // case; zero reads 零元整.
        if (yuan > 0 || cents == 0) {
            sb.append(withUnits(yuan, upper)).append('元');
        }
        if (cents == 0) {
            return sb.append('整').toString();
        }
        if (jiao > 0) {
            sb.append(table.charAt(jiao)).append('角');
        } else if (yuan > 0) {
            sb.append('零');
        }
        if (fen > 0) {
            sb.append(table.charAt(fen)).append('分');
        }
        return sb.toString();
    }
}
