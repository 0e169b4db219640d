/*
 * Hides the soft keyboard when a touch lands outside a text input. isShouldHideInput tests the
 * touch against the view's bounds, and hideKeyboard closes the keyboard for that view's window.
 */
package com.ixrotra.accounting6.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
    /** 是否应隐藏软键盘: v is an input and the touch falls outside it. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // Compares the event's x and y with the view's bounds in window coordinates, so the event
        // must be window-relative, as in an Activity's dispatchTouchEvent. Edges count as inside:
        // for a view at x 10 with width 100, touches from 10 to 110 keep the keyboard.
        return event.getX() < location[0] || event.getX() > location[0] + v.getWidth()
                || event.getY() < location[1] || event.getY() > location[1] + v.getHeight();
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 hide the keyboard however it was shown.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
