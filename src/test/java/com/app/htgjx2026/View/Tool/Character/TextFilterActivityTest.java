/*
 * Robolectric tests of the line filter. A row mode picks which lines to keep (by number or by
 * regex, optionally inverted), and a column mode decides what is printed from each kept line. All
 * the fields live on one binding and keep their values between clicks, so the second half of the
 * first test reuses the input from the first half.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextFilterActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private TextFilterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFilterActivity.class);
        return Robolectric.buildActivity(TextFilterActivity.class, intent).setup().get();
    }

    @Test
    public void chosenLinesAreSplitIntoTheTemplate() {
        TextFilterActivity activity = open();
        activity.binding.etInput.setText("张三,18\n李四,20\n王五,22\n赵六,24");
        // Choosing filtering by row number reveals the row filter field.
        activity.binding.chipGroupRow.check(R.id.chipRowNumber);
        assertEquals(View.VISIBLE, activity.binding.layoutRowFilter.getVisibility());
        // Row numbers count from 1 and ranges include both ends, so 1,3-4 keeps 张三, 王五 and 赵六 and
        // drops 李四.
        activity.binding.etRowFilter.setText("1,3-4");
        activity.binding.chipGroupColumn.check(R.id.chipColTextSplit);
        activity.binding.etColumnSplit.setText(",");
        // ${n} takes the n-th field, counting from 1, after the line is split on the comma. So
        // 张三,18 gives 18 for ${2} and 张三 for ${1}, which yields 18岁:张三.
        activity.binding.etTemplate.setText("${2}岁:${1}");
        activity.binding.btnFilter.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutResult.getVisibility());
        assertEquals("18岁:张三\n22岁:王五\n24岁:赵六", activity.binding.tvResult.getText().toString());

        activity.binding.chipGroupRow.check(R.id.chipRowRegex);
        // The regex 2\d$ matches the lines ending in 20, 22 and 24. Inverting the match keeps only
        // 张三,18, and the all-columns mode prints the line whole, so the template set earlier no
        // longer applies.
        activity.binding.etRowFilter.setText("2\\d$");
        activity.binding.switchInvert.setChecked(true);
        activity.binding.chipGroupColumn.check(R.id.chipColAll);
        activity.binding.btnFilter.performClick();
        assertEquals("张三,18", activity.binding.tvResult.getText().toString());
    }

    @Test
    public void emptyInputIsRefused() {
        TextFilterActivity activity = open();
        // With no input the filter stops with a toast and produces no result.
        activity.binding.btnFilter.performClick();
        assertEquals("请输入要筛选的文本", ShadowToast.getTextOfLatestToast());
    }
}
