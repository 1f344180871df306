package unnamed;

import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;

public class DecimalNumberStrategy implements ToNumberStrategy {
    @Override
    public Number readNumber(JsonReader in) throws IOException {
        String str = in.nextString();
        BigDecimal bd = new BigDecimal(str);
        // Any fractional digits give a Double, as with "1.0". Whole numbers give Integer if they
        // fit, otherwise Long, or a BigDecimal beyond the long range.
        if (bd.scale() > 0) {
            return bd.doubleValue();
        }
        if (bd.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0
                || bd.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0) {
            return bd;
        }
        if (bd.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) > 0
                || bd.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) < 0) {
            return bd.longValue();
        }
        return bd.intValue();
    }
}
