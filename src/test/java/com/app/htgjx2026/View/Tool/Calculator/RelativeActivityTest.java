/*
 * Builds kinship chains on RelativeActivity's keys. It checks the spelled-out chain, the term for
 * it, and the reverse term mutualView shows. It also covers the back key removing the last steps,
 * and the message for a chain too long to resolve.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelativeActivityTest {

    private static void press(View... keys) {
        for (View key : keys) key.performClick();
    }

    @Test
    public void chainGivesTheTermBothWays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelativeActivity.class);
        RelativeActivity activity = Robolectric.buildActivity(RelativeActivity.class, intent).setup().get();
        var b = activity.binding;
        // Father then younger sister gives 姑姑.
        press(b.father, b.littleSister, b.equal);
        assertEquals("我的爸爸的妹妹", b.relationText.getText().toString());
        assertEquals("姑姑", b.resultText.getText().toString());
        press(b.mutualView);
        // mutualView swaps the result to the term the other person uses for me.
        assertEquals("对方称呼我：侄子/侄女", b.resultText.getText().toString());

        press(b.clear, b.wife, b.father, b.equal);
        assertEquals("岳父", b.resultText.getText().toString());
        press(b.mutualView);
        assertEquals("对方称呼我：女婿", b.resultText.getText().toString());

        // 爸爸的老婆 is 妈妈, so her brother's son is a cousin on the mother's side.
        press(b.clear, b.father, b.wife, b.oldBrother, b.son, b.equal);
        assertEquals("表哥/表弟", b.resultText.getText().toString());
        // Three backs remove son, older brother and wife, leaving father; adding son gives a term
        // with several possible answers, including oneself.
        press(b.back, b.back, b.back, b.son, b.equal);
        assertEquals("我的爸爸的儿子", b.relationText.getText().toString());
        assertEquals("哥哥/弟弟/自己", b.resultText.getText().toString());

        press(b.clear, b.son, b.son, b.son, b.son, b.equal);
        // Four sons in a row has no term, so the fallback message shows.
        assertEquals("关系太远，暂时算不出来", b.resultText.getText().toString());
    }
}
