/*
 * Binding of the shared title bar, with its back arrow and title text found under the root passed
 * in. On the search screen that root is the include's root, not the whole screen.
 */
package com.ixrotra.accounting6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lsryueji.gyhd.R;

/** Binding of layout_title_bar. */
public class LayoutTitleBarBinding extends PlainBinding {
    public final ImageView ivTitleBack;
    public final TextView tvTitle;

    public LayoutTitleBarBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setTitleStr(String titleStr) {
        // The text is set at once; nothing waits for executeBindings.
        tvTitle.setText(titleStr);
    }
}
