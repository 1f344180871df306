/*
 * Creates a PrecomputedText.Params.Builder for the given TextPaint; PrecomputedText needs API
 * level 28 or later.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParams {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

}
