/*
 * Holds the confirm dialog's message text and its cancel and confirm buttons, found by id under
 * the dialog's root. One listener receives clicks from both buttons and has to tell them apart by
 * the clicked view.
 */
package com.ixrotra.accounting6.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lsryueji.gyhd.R;

/** Binding of layout_dialog_confirm. */
public class LayoutDialogConfirmBinding extends PlainBinding {
    public final TextView content;
    public final Button btnCancel, btnConfirm;

    public LayoutDialogConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
        content = root.findViewById(R.id.content);
        btnCancel = root.findViewById(R.id.btn_cancel);
        // A missing id leaves its field null, and setOnClickListener would then throw.
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    /** Both buttons report to listener. */
    public void setOnClickListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
        btnConfirm.setOnClickListener(listener);
    }
}
