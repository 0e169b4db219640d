/*
 * Robolectric tests of the search screen. One seeds flowing_water, launches SearchActivity as the
 * launcher activity and runs keyword searches, checking the totals, count, empty-state view, list
 * size and back button. The other checks that a touch inside the input keeps the keyboard and a
 * touch just below it hides it. Because the income total is summed off the main thread, the search
 * helper polls while draining the main looper.
 */
package com.ixrotra.accounting6.ui.mime.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.accounting6.dao.DatabaseManager;
import com.lsryueji.gyhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    @Test
    public void searchShowsMatchesCountAndTotals() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The rows go straight into the singleton's database before the activity starts, so the
        // activity reads the same database.
        DatabaseManager.getInstance(app).getWritableDatabase().execSQL("INSERT INTO flowing_water (type, amount, remark)"
                + " VALUES (1, '100.5', '午饭退款'), (0, '-20.25', '午饭'), (0, '-8', '打车')");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(SearchActivity.class, launch).setup().get();
        // Also checks that the package's launch intent targets SearchActivity.
        assertEquals(SearchActivity.class.getName(), launch.getComponent().getClassName());

        // 午饭 matches the income 100.5 and the expense -20.25 but not 打车, so income shows ￥100.5,
        // expenses show ￥20.25 without the sign, the count is 2 and the list has 2 rows.
        search("午饭", "￥100.5");
        assertEquals("￥20.25", text(R.id.zzc_num));
        assertEquals("2", text(R.id.zbs_num));
        assertEquals(View.GONE, activity.findViewById(R.id.zwtit).getVisibility());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());

        // An empty keyword only raises a toast; the earlier results stay, so income is still
        // ￥100.5 and the list still has 2 rows.
        search("", "￥100.5");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入你要搜索的内容", toast.getText().toString());
        assertEquals(2, recycler.getAdapter().getItemCount());

        // No remark contains 早饭, so the totals fall to ￥0, the count to 0, and zwtit becomes
        // visible.
        search("早饭", "￥0");
        assertEquals("￥0", text(R.id.zzc_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zwtit).getVisibility());
        assertEquals("0", text(R.id.zbs_num));

        activity.findViewById(R.id.iv_title_back).performClick();
        // The title bar's back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyATouchOutsideTheInputHidesTheKeyboard() {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.search_text);
        shadowOf(activity).setCurrentFocus(input); // Robolectric reports focus only as set here
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(input, 0);
        int[] at = new int[2];
        input.getLocationInWindow(at);
        // height - 1 is the last pixel row inside the input and height + 9 is ten pixels below it,
        // with x one pixel in from the left edge; only the first touch keeps the keyboard.
        for (int y : new int[]{input.getHeight() - 1, input.getHeight() + 9}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + y, 0));
            assertEquals(y < input.getHeight(), shadowOf(imm).isSoftInputVisible());
        }
    }

    /** Searches for keyword and waits for the income total, summed on an IO thread. */
    private void search(String keyword, String income) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_text)).setText(keyword);
        activity.findViewById(R.id.search).performClick();
        // Up to 500 rounds of 10 ms, about five seconds in all, each giving the background sum
        // time and then running main-thread work posted from it; the assertion after the loop
        // reports the last text if it never matched.
        for (int i = 0; i < 500 && !income.equals(text(R.id.zsr_num)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(income, text(R.id.zsr_num));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
