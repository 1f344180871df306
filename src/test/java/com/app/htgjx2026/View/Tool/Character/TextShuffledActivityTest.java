/*
 * Robolectric tests of the shuffler. They check that shuffling by lines and by Chinese sentences
 * only reorders the pieces, that the sentence mode swaps which option chips are visible, and that
 * empty input is refused.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TextShuffledActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private TextShuffledActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextShuffledActivity.class);
        return Robolectric.buildActivity(TextShuffledActivity.class, intent).setup().get();
    }

    /**
     * Sorts the array in place and joins it with |. A shuffled result therefore compares equal to
     * the original pieces whatever order the random shuffle gave, while a lost or duplicated piece
     * still fails.
     */
    private static String sorted(String[] parts) {
        Arrays.sort(parts);
        return String.join("|", parts);
    }

    @Test
    public void linesAndSentencesAreReorderedNotChanged() {
        TextShuffledActivity activity = open();
        activity.binding.inputEdit.setText("one\ntwo\nthree\nfour");
        activity.binding.modeChipGroup.check(R.id.chipModeLines);
        activity.binding.shuffleButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        String result = activity.binding.resultText.getText().toString();
        // All four lines come back exactly once, so the order cannot be asserted, only the set of
        // lines.
        assertEquals("four|one|three|two", sorted(result.split("\n")));

        activity.binding.modeChipGroup.check(R.id.chipModeChineseSentence);
        // Sentence mode shows the all-sentences chip and hides the all-characters chip.
        assertEquals(View.VISIBLE, activity.binding.allSentencesChip.getVisibility());
        assertEquals(View.GONE, activity.binding.allCharsChip.getVisibility());
        activity.binding.inputEdit.setText("你好。再见！明天见？");
        activity.binding.shuffleButton.performClick();
        result = activity.binding.resultText.getText().toString();
        // The lookbehind splits after each 。, ！ or ？ without removing it, so each sentence must
        // keep its own end mark through the shuffle.
        assertEquals("你好。|再见！|明天见？", sorted(result.split("(?<=[。！？])")));
    }

    @Test
    public void emptyInputIsRefused() {
        TextShuffledActivity activity = open();
        activity.binding.shuffleButton.performClick();
        assertEquals("请输入要打乱的文本", ShadowToast.getTextOfLatestToast());
    }
}
