/*
 * Custom-draws a keyboard on top of the stock KeyboardView rendering: each key gets a background
 * drawable and then its label text, centred in the key. The done key gets a rounded background and
 * white text, and the delete key gets no background from this class. Every other key uses the
 * common key background. One Paint and one Rect are reused for all keys in each draw pass.
 */
package com.ixrotra.accounting6.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.lsryueji.gyhd.R;

import java.lang.reflect.Field;
import java.util.List;

public class JokerCustomKeyBoradView extends KeyboardView {
    Canvas currentCanvas;
    private Context context;
    /**
     * Shared across every label, and size and colour are set again for each key before drawing.
     */
    private Paint textPaint = new Paint();
    /**
     * Scratch rectangle filled by getTextBounds so the label's height can be measured.
     */
    private Rect textBounds;

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
    }

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
    }

    private void drawKeyBackground(@DrawableRes int id, Canvas canvas, Keyboard.Key key) {
        // The drawable is loaded from resources on every call, once per key per draw.
        Drawable background = context.getResources().getDrawable(id);
        int[] drawableState = key.getCurrentDrawableState();
        //键码为0的按键不设置按下状态
        if (key.codes[0] != 0)
            background.setState(drawableState);
        // The background is stretched to fill exactly the key's rectangle.
        background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        background.draw(canvas);
    }


    private void drawDoneKey(Canvas canvas, Keyboard.Key key) {
        if (key.codes[0] == Keyboard.KEYCODE_DONE) {
            drawKeyBackground(R.drawable.shape_rb_r6, canvas, key);
        }
    }


    /**
     * 绘制键的文本
     *
     * @param canvas 画布
     * @param key    键
     */
    public void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        //单个键值
        CharSequence label = key.label;
        if (label != null) {
            String pickKey = label.toString();
            try {
                //通过反射获取一下文本的大小
                Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                field.setAccessible(true);
                int textSize = (int) field.get(this);
                // Keys whose first code is -100000 get size 30, and all others get 40, in pixels.
                if (key.codes[0] == -100000) {
                    textPaint.setTextSize(30);
                } else {
                    textPaint.setTextSize(40);
                }
                //完成键白色文字
                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                    textPaint.setColor(Color.WHITE);
                } else {
                    // The colour is set for every key because the shared paint would otherwise
                    // keep white after a done key.
                    textPaint.setColor(Color.parseColor("#222222"));
                }
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.getTextBounds(pickKey, 0, pickKey.length(), textBounds);
                //计算key上键值文本的居中时候的坐标，从x、y轴考虑
                float x = key.x + key.width / 2;
                // The baseline is dropped by half the text height to centre the glyphs vertically.
                // For example, key y 100, height 80 and text height 30 give 100 + 40 + 15 = 155.
                float y = key.y + key.height / 2 + textBounds.height() / 2;
                canvas.drawText(pickKey, x, y, textPaint);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 逐个绘制按键，先绘制背景，再绘制文本
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Stock drawing runs first, so the backgrounds and labels below are painted over it.
        super.onDraw(canvas);

        currentCanvas = canvas;

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            //先绘制背景
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                drawDoneKey(canvas, key);
            } else if (key.codes[0] != Keyboard.KEYCODE_DELETE) {
                drawKeyBackground(R.drawable.key_background, canvas, key);
            }
            //在绘制文本
            drawKeyLabel(canvas, key);
        }
    }
}
