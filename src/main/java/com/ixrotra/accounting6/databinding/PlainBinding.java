/*
 * Gives the hand-written bindings a ViewDataBinding base with no variables and no observed fields,
 * so each subclass does all its binding work in its constructor.
 */
package com.ixrotra.accounting6.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings written by hand, as the data binding compiler can't run here. */
abstract class PlainBinding extends ViewDataBinding {
    PlainBinding(DataBindingComponent component, View root) {
        // 0 is the number of observable fields tracked, since none are used.
        super(component, root, 0);
        // setRootTag stores the binding on the root view, which is how DataBindingUtil.getBinding
        // later finds it.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
