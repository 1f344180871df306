/*
 * Runs WorkValueCalculatorActivity first with its default answers, then with a changed income,
 * education and number of work days. Each time it checks the score, the verdict and the hourly
 * rate shown on WorkValueResultActivity. The calculate helper presses the button, takes the intent
 * the activity started and builds the result page from it, so the page sees exactly what the form
 * sent.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkValueCalculatorActivityTest {

    /**
     * Robolectric records started activities without launching them, so the result page is built
     * by hand from the recorded intent.
     */
    private static WorkValueResultActivity calculate(WorkValueCalculatorActivity activity) {
        activity.calculateButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(WorkValueResultActivity.class, sent).setup().get();
    }

    @Test
    public void answersGiveTheScoreOnTheResultPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkValueCalculatorActivity.class);
        WorkValueCalculatorActivity activity = Robolectric.buildActivity(WorkValueCalculatorActivity.class, intent).setup().get();
        WorkValueResultActivity result = calculate(activity);
        // The default answers give a score of 29.2 and 24.1 元 per hour.
        assertEquals("29.2", result.scoreText.getText().toString());
        assertEquals("工作性价比较低", result.evaluationText.getText().toString());
        assertEquals("时薪：24.1元", result.hourlyRateText.getText().toString());

        activity.incomeLayout.performClick();
        AlertDialog income = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) income.findViewById(R.id.user)).setText("9000");
        income.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The income is shown as a double, so 9000 reads as 9000.0.
        assertEquals("月收入9000.0元", activity.incomeText.getText().toString());

        activity.educationLayout.performClick();
        AlertDialog education = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the education list is 硕士; the choice applies once the positive button is
        // pressed.
        education.getListView().performItemClick(null, 1, 1);
        education.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("硕士", activity.educationText.getText().toString());

        // Setting the slider updates the day label at once.
        activity.workDaysSlider.setValue(20);
        assertEquals("每月工作20天", activity.workDaysText.getText().toString());
        result = calculate(activity);
        // An income of 9000, 硕士 and 20 work days raise the score to 49.9 and the hourly rate to
        // 52.9.
        assertEquals("49.9", result.scoreText.getText().toString());
        assertEquals("时薪：52.9元", result.hourlyRateText.getText().toString());
    }
}
