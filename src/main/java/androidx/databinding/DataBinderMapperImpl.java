/*
 * Maps the two layout ids the app binds, activity_search and layout_dialog_confirm, to their
 * binding classes, building each over the given root view. Bindings with several root views, tag
 * lookups and BR id names are not mapped, so those calls give null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.ixrotra.accounting6.databinding.ActivitySearchBinding;
import com.ixrotra.accounting6.databinding.LayoutDialogConfirmBinding;
import com.lsryueji.gyhd.R;

/** Written by hand in place of the data binding compiler's: maps each layout to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_search) {
            return new ActivitySearchBinding(component, view);
        }
        if (layoutId == R.layout.layout_dialog_confirm) {
            return new LayoutDialogConfirmBinding(component, view);
        }
        // Any other layout id gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with more than one root view are never mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is mapped to a layout id, so every tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
