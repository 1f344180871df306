/*
 * Checks the BMI screen with no network. Height and weight give an index plus a band sentence, and
 * the copy button puts that exact text on the clipboard. A missing weight marks the weight field
 * and leaves the result empty.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BMIIndexActivityTest {

    /**
     * Builds and resumes a fresh screen so each test starts with empty fields.
     */
    private BMIIndexActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BMIIndexActivity.class);
        return Robolectric.buildActivity(BMIIndexActivity.class, intent).setup().get();
    }

    @Test
    public void heightAndWeightGiveTheIndexAndItsBandWhichIsCopied() {
        BMIIndexActivity activity = open();
        activity.heightEdit.setText("175");
        activity.weightEdit.setText("70");
        activity.calculateButton.performClick();
        String result = activity.bmiEdit.getText().toString();
        // 70 / (1.75 × 1.75) = 70 / 3.0625 = 22.857…, so the height is entered in centimetres and
        // divided by 100. The prefix check leaves room for however many decimals follow.
        assertTrue(result, result.startsWith("BMI指数是:22.857"));
        assertTrue(result.endsWith("体重正常,继续保持健康习惯!"));

        activity.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip's first item must equal the whole result line, band sentence included.
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMissingWeightIsMarked() {
        BMIIndexActivity activity = open();
        activity.heightEdit.setText("175");
        activity.calculateButton.performClick();
        assertEquals("输入内容不能为空", activity.weightLayout.getError().toString());
        // With the error set, the calculation does not run and the result field stays empty.
        assertEquals("", activity.bmiEdit.getText().toString());
    }
}
