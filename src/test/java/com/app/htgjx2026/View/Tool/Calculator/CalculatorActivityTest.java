/*
 * Presses CalculatorActivity keys through its view binding and checks the expression and result
 * views after each step. The cases cover immediate evaluation when an operator follows a full
 * pair, chaining from a result, starting a fresh number after =, division by zero, the sign key,
 * and an operator that replaces the one pressed just before it.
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
public class CalculatorActivityTest {

    /**
     * Clicks the keys in the order given, like a user typing.
     */
    private static void press(View... keys) {
        for (View key : keys) key.performClick();
    }

    @Test
    public void chainedOperationsAndDivisionByZero() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class);
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
        var b = activity.binding;
        // 12 + 3 is worked out as soon as × is pressed, so the result shows 15 and the expression
        // "15 ×". Then 4 and = give 15 × 4 = 60.
        press(b.button1, b.button2, b.buttonPlus, b.button3, b.buttonMultiply);
        assertEquals("15 ×", activity.expressionView.getText().toString());
        assertEquals("15", activity.resultView.getText().toString());
        press(b.button4, b.buttonEquals);
        assertEquals("60", activity.resultView.getText().toString());

        // A number typed after "=" starts a new calculation; an operator right after "=" goes on
        // from the result.
        press(b.buttonClear, b.button2, b.buttonPlus, b.button3, b.buttonEquals, b.button4, b.buttonPlus, b.button1, b.buttonEquals);
        // Trace: 2 + 3 = 5, then 4 starts afresh and 4 + 1 = 5. After that, × 4 = continues from 5
        // to 20.
        assertEquals("5", activity.resultView.getText().toString());
        press(b.buttonMultiply, b.button4, b.buttonEquals);
        assertEquals("20", activity.resultView.getText().toString());

        press(b.buttonClear, b.button1, b.buttonDivide, b.button3, b.buttonEquals);
        // 1 ÷ 3 shows ten decimal places.
        assertEquals("0.3333333333", activity.resultView.getText().toString());

        // ÷ continues from 0.3333333333, and dividing by 0 shows 错误 in place of a number.
        press(b.buttonDivide, b.button0, b.buttonEquals);
        assertEquals("错误", activity.resultView.getText().toString());
    }

    @Test
    public void equalsKeepsTheNumberShownAndASecondOperatorReplacesTheFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class);
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
        var b = activity.binding;
        // After 2 + 3 = 5, typing 4 and pressing = shows 4, so = does not repeat the last + 3.
        press(b.button2, b.buttonPlus, b.button3, b.buttonEquals, b.button4, b.buttonEquals);
        assertEquals("4", activity.resultView.getText().toString());
        // ± flips the shown 5 to -5, and = keeps it.
        press(b.buttonClear, b.button2, b.buttonPlus, b.button3, b.buttonEquals, b.buttonPlusMinus, b.buttonEquals);
        assertEquals("-5", activity.resultView.getText().toString());

        // × right after + replaces it, so the expression reads "2 ×", and 4 = then gives 2 × 4 =
        // 8.
        press(b.buttonClear, b.button2, b.buttonPlus, b.buttonMultiply);
        assertEquals("2 ×", activity.expressionView.getText().toString());
        press(b.button4, b.buttonEquals);
        assertEquals("8", activity.resultView.getText().toString());
    }
}
