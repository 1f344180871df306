/*
 * Checks that CompoundInterestCalculatorActivity shows no schedule when calculate is pressed with
 * empty inputs. It then enters 10000 at 5% compounded monthly for 24 months and checks the final
 * amount, the interest and a schedule of one row per month.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompoundInterestCalculatorActivityTest {

    @Test
    public void monthlyCompoundingGivesAmountAndSchedule() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompoundInterestCalculatorActivity.class);
        CompoundInterestCalculatorActivity activity =
                Robolectric.buildActivity(CompoundInterestCalculatorActivity.class, intent).setup().get();
        var b = activity.calcBinding;
        b.calculateButton.performClick();
        // With nothing entered, the schedule stays hidden.
        assertEquals(View.GONE, b.scheduleLayout.getVisibility());

        b.principalInput.setText("10000");
        b.rateInput.setText("5");
        b.monthlyRadio.performClick();
        // Choosing monthly compounding switches the duration unit label to 月.
        assertEquals("月", b.durationUnitText.getText().toString());
        b.durationInput.setText("24");
        b.calculateButton.performClick();
        String amount = b.finalAmountText.getText().toString();
        // 10000 × (1 + 0.05 / 12)^24 ≈ 11049.41, shown with a thousands separator, so the interest
        // is 1049.41.
        assertTrue(amount, amount.startsWith("最终金额: ") && amount.endsWith("11,049.41"));
        assertTrue(b.interestText.getText().toString().endsWith("1,049.41"));
        assertEquals(View.VISIBLE, b.scheduleLayout.getVisibility());
        assertEquals(24, activity.adapter.getItemCount());
        // There are 24 rows, and the last one, index 23, is labelled "24月".
        assertEquals("24月", activity.rows.get(23).get("periodLabel"));
    }
}
