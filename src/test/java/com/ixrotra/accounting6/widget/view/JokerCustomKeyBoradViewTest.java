/*
 * Checks how JokerCustomKeyBoradView paints the number keyboard. A recording Canvas keeps the last
 * paint colour for each key rectangle and each label string, and the expected colours depend on
 * the key code and on the pressed state.
 */
package com.ixrotra.accounting6.widget.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;

import com.lsryueji.gyhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JokerCustomKeyBoradViewTest {

    @Test
    public void paintsEachKeysBackgroundAndLabel() {
        JokerCustomKeyBoradView view = new JokerCustomKeyBoradView(RuntimeEnvironment.getApplication(), null);
        Keyboard keyboard = new Keyboard(view.getContext(), R.xml.keyboard_number);
        view.setKeyboard(keyboard);
        // The sixth key is marked pressed, so only its background should change.
        Keyboard.Key pressed = keyboard.getKeys().get(5);
        pressed.onPressed();
        Map<Object, Integer> painted = new HashMap<>();
        // RectF compares by coordinates, so a Rect drawn with drawRect and a RectF drawn with
        // drawRoundRect at the same bounds share one entry, and a later draw overwrites an earlier
        // one. Labels are keyed by their text, so two keys with the same label would share an
        // entry.
        view.onDraw(new Canvas() {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                painted.put(new RectF(rect), paint.getColor());
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                painted.put(new RectF(rect), paint.getColor());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                painted.put(text, paint.getColor());
            }
        });
        for (Keyboard.Key key : keyboard.getKeys()) {
            int code = key.codes[0];
            // Expected backgrounds: nothing drawn at the delete key's bounds (null), the done
            // colour for the done key, the pressed colour for the pressed key, and white for all
            // the others.
            Integer background = code == Keyboard.KEYCODE_DELETE ? null
                    : code == Keyboard.KEYCODE_DONE ? 0xFF1E6FD9 : key == pressed ? 0xFFC8CCD2 : 0xFFFFFFFF;
            assertEquals(background, painted.get(new RectF(key.x, key.y, key.x + key.width, key.y + key.height)));
            // The done key's label is expected in white and every other label in 0xFF222222. A
            // label that is missing or never drawn makes this line throw NullPointerException.
            assertEquals(code == Keyboard.KEYCODE_DONE ? 0xFFFFFFFF : 0xFF222222, (int) painted.get(key.label.toString()));
        }
    }
}
