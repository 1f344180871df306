/*
 * Robolectric tests of the anniversary screens, from the list through adding and viewing an event
 * to deleting it, plus adding categories. The list is reopened to see saved changes, and the main
 * looper is idled after opening and after dialog actions so posted work finishes first.
 * formatYearsMonthsDays is checked against dates set relative to the current day, so the expected
 * strings allow for where today falls in the month.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Anniversary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryActivityTest {

    /**
     * Builds and resumes the list, then runs the tasks queued on the main looper so its fragments
     * and data are in place before the caller asserts.
     */
    private static AnniversaryActivity openList() {
        AnniversaryActivity activity = Robolectric.buildActivity(AnniversaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnniversaryActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the page whose categoryId is -1, which is the page for every event, 所有.
     */
    private static AnniversaryFragment shownPage(AnniversaryActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnniversaryFragment && ((AnniversaryFragment) fragment).categoryId == -1) {
                return (AnniversaryFragment) fragment;
            }
        }
        // Fails the test when no such page is attached, instead of returning null.
        throw new AssertionError("no page for 所有");
    }

    @Test
    public void addedEventIsListedCountedDownAndDeleted() {
        AnniversaryActivity list = openList();
        // Each test starts with no events stored, so the empty state shows.
        assertEquals(View.VISIBLE, shownPage(list).binding.emptyState.getVisibility());
        list.binding.addButton.performClick();
        // The add screen is built from the intent the add button started.
        AnniversaryAddActivity add = Robolectric.buildActivity(AnniversaryAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        add.binding.saveButton.performClick();
        // Saving without a name sets the error on the name field and keeps the screen open.
        assertEquals("请输入事件名称", add.binding.nameEdit.getError().toString());

        add.binding.nameEdit.setText("结婚纪念日");
        add.binding.repeatSwitch.setChecked(true);
        // No date is chosen, so the event takes today. That is why its row reads 就是今天 and the
        // detail screen shows 0 days left.
        add.binding.saveButton.performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        list = openList();
        // A freshly opened list shows 5 tabs before any category is added by the user.
        assertEquals(5, list.binding.tabLayout.getTabCount());
        AnniversaryFragment page = shownPage(list);
        assertEquals(1, page.adapter.getItemCount());
        // The first holder is read from the laid-out RecyclerView, so it must already be bound by
        // the time openList returns.
        View row = page.binding.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("结婚纪念日", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("就是今天", ((TextView) row.findViewById(R.id.days)).getText().toString());

        row.performClick();
        // The detail screen is built from the intent the row click started.
        AnniversaryDetailActivity detail = Robolectric.buildActivity(AnniversaryDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("结婚纪念日", detail.binding.tvName.getText().toString());
        assertEquals("距离下一次还有0天", detail.binding.tvCountdown.getText().toString());
        // 年月天 across years: the leftover days stay within a month (none on the 1st of a month).
        Calendar target = Calendar.getInstance();
        // The target is one year and six months ahead, moved to the 1st of its month. If today is
        // the 1st the result is exactly 1年6个月 with no days. On a later day the span is short of
        // six months, so 5个月 and a day count are expected.
        target.add(Calendar.YEAR, 1);
        target.add(Calendar.MONTH, 6);
        target.set(Calendar.DAY_OF_MONTH, 1);
        String left = detail.formatYearsMonthsDays(target.getTime());
        assertTrue(left, left.matches("1年[56]个月(\\d{1,2}天)?"));
        // Deleting asks for confirmation first. Idling afterwards lets the delete and its toast
        // complete.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A newly opened list confirms the event is gone from storage, not just from the old
        // adapter.
        assertEquals(0, shownPage(openList()).adapter.getItemCount());
    }

    @Test
    public void newCategoryBecomesATab() {
        AnniversaryActivity list = openList();
        // The category dialog uses its own layout, so its input and confirm button are found by
        // input_field and positive_button, not by AlertDialog's button constants.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.add_category));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_field)).setText("旅行");
        dialog.findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分类添加成功", ShadowToast.getTextOfLatestToast());
        // The new category is added as a sixth tab at the end, index 5, after the 5 default tabs.
        assertEquals(6, list.binding.tabLayout.getTabCount());
        assertEquals("旅行", list.binding.tabLayout.getTabAt(5).getText().toString());
    }

    @Test
    public void pastDateCountsFromThatDateToToday() {
        // The detail screen is opened with no extras here, and formatYearsMonthsDays works on its
        // argument alone.
        AnniversaryDetailActivity detail = Robolectric.buildActivity(AnniversaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnniversaryDetailActivity.class)).setup().get();
        Calendar past = Calendar.getInstance();
        // Eighteen months back on the 1st gives 1年6个月, plus a day count when today is past the
        // 1st, so the gap is always measured from the earlier date to today.
        past.add(Calendar.MONTH, -18);
        past.set(Calendar.DAY_OF_MONTH, 1);
        String gone = detail.formatYearsMonthsDays(past.getTime());
        assertTrue(gone, gone.matches("1年6个月(\\d{1,2}天)?"));
    }
}
