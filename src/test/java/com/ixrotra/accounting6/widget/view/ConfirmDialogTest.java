/*
 * Robolectric tests of ConfirmDialog. Each shows a dialog with the message 删除？, checks the text
 * and the window width, clicks one button and checks that the dialog closed. The callback runs
 * only on confirm, and a null callback is allowed.
 */
package com.ixrotra.accounting6.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.ixrotra.accounting6.listener.ConfirmCallback;
import com.lsryueji.gyhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    /**
     * JUnit creates a new instance for each test, so the count starts at 0 in each one.
     */
    private int confirmed;

    private static void click(ConfirmCallback callback, int button) {
        ConfirmDialog dialog = new ConfirmDialog(RuntimeEnvironment.getApplication(), "删除？", callback);
        dialog.show();
        assertEquals("删除？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // The screen is 320px wide at density 1: 320 - 40dp.
        assertEquals(280, dialog.getWindow().getAttributes().width);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmClosesAndRunsTheCallbackOnce() {
        click(() -> confirmed++, R.id.btn_confirm);
        assertEquals(1, confirmed);
    }

    @Test
    public void cancelAndConfirmWithoutCallbackOnlyClose() {
        click(() -> confirmed++, R.id.btn_cancel);
        // A null callback checks that confirm still closes the dialog without throwing.
        click(null, R.id.btn_confirm);
        assertEquals(0, confirmed);
    }
}
