/*
 * Plays one round of WzryInfoActivity's guessing game. It waits until the hero picture shows the
 * image the server served, then checks that an empty answer sets an error on answerLayout. Next it
 * submits a wrong answer, reads the correct hero out of the result text and submits that name.
 * NATIVE graphics mode lets the downloaded picture be decoded into real pixels for
 * showsServedPicture to examine.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static com.app.htgjx2026.View.Tool.Picture.Pictures.showsServedPicture;
import static com.app.htgjx2026.View.Tool.Picture.Pictures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WzryInfoActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Pictures.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void guessesTheHeroOfTheSkinShown() throws Exception {
        WzryInfoActivity activity = Robolectric.buildActivity(WzryInfoActivity.class).setup().get();
        ImageView picture = activity.findViewById(R.id.heroImage);
        EditText answer = activity.findViewById(R.id.answerInput);
        TextView result = activity.findViewById(R.id.resultText);
        waitFor(() -> showsServedPicture(picture.getDrawable()));
        assertTrue(showsServedPicture(picture.getDrawable()));

        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("输入内容不能为空", ((TextInputLayout) activity.findViewById(R.id.answerLayout)).getError().toString());

        answer.setText("不是英雄");
        activity.findViewById(R.id.submitButton).performClick();
        String told = result.getText().toString();
        assertTrue(told, told.startsWith("回答错误，正确答案是："));
        // The hero is not known in advance, so it is read from the failure message: everything
        // after the fixed prefix is the name, so that prefix followed by 李白 yields 李白.
        String hero = told.substring("回答错误，正确答案是：".length());
        // The name must be one of the five listed heroes, and passing hero as the message shows
        // the unexpected name if it is not.
        assertTrue(hero, Arrays.asList("李白", "妲己", "后羿", "赵云", "鲁班七号").contains(hero));

        // Resubmitting the learned name must count as correct, so the question has to stay the
        // same after a wrong answer.
        answer.setText(hero);
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("回答正确！", result.getText().toString());
    }
}
