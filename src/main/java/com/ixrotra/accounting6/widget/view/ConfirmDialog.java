/*
 * Shows a centred, untitled confirmation dialog with a message plus cancel and confirm buttons,
 * and runs the caller's callback only on confirm. The message and callback are fixed at
 * construction. They are applied in onCreate, once the bound layout exists.
 */
package com.ixrotra.accounting6.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lsryueji.gyhd.R;
import com.ixrotra.accounting6.listener.ConfirmCallback;
import com.ixrotra.accounting6.databinding.LayoutDialogConfirmBinding;

/**
 * 确认弹框
 * */
public class ConfirmDialog extends Dialog implements DialogInterface.OnDismissListener {
    private LayoutDialogConfirmBinding binding;

    private final Context context;
    private String content;
    /**
     * May be null, and onButtonClick checks for that before calling it.
     */
    private ConfirmCallback callback;

    public ConfirmDialog(@NonNull Context context,String content,ConfirmCallback callback ) {
        super(context);
        this.context = context;
        this.content = content;
        this.callback = callback;
    }

    private void showContent(){
        binding.content.setText(content);
    }

    public void onButtonClick(View view) {
        // Every button press dismisses the dialog first, so the confirm callback runs after
        // dismissal has been requested.
        dismiss();

        if (view.getId()==R.id.btn_cancel) {//取消
        }
        else if (view.getId()==R.id.btn_confirm) {//确定
            if(callback!=null)
                callback.onConfirm();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window =getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature has to precede setContentView, otherwise Android throws, so it comes
        // before the inflate below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
    //设置dialog 的大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus 40dp, about 20dp each side when centred. For
        // example, a 1080px screen at density 3 gives 1080 - 120 = 960px.
        lp.width = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(40);
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dialog_confirm, null,false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        // The dialog listens to its own dismissal, and that handler does nothing.
        setOnDismissListener(this);
        // Called last because it writes into binding, which is only set a few lines above.
        showContent();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
