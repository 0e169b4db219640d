/*
 * Holds the views of the search screen, each looked up once by id under the root view: the
 * embedded title bar, the keyword input and search button, five TextViews and the result list.
 * setOnClickListener routes both the search button and the title bar's back arrow to one listener,
 * which tells them apart by the view it receives.
 */
package com.ixrotra.accounting6.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lsryueji.gyhd.R;

/** Binding of activity_search. */
public class ActivitySearchBinding extends PlainBinding {
    public final LayoutTitleBarBinding include;
    public final EditText searchText;
    public final Button search;
    public final TextView zbsNum, zsrNum, zzcNum, zzzNum, zwtit;
    public final RecyclerView recycler;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The included title bar's root has the id include, so its back arrow and title are found
        // inside it by a nested binding. Any id missing from activity_search leaves its field
        // null.
        include = new LayoutTitleBarBinding(component, root.findViewById(R.id.include));
        searchText = root.findViewById(R.id.search_text);
        search = root.findViewById(R.id.search);
        zbsNum = root.findViewById(R.id.zbs_num);
        zsrNum = root.findViewById(R.id.zsr_num);
        zzcNum = root.findViewById(R.id.zzc_num);
        zzzNum = root.findViewById(R.id.zzz_num);
        zwtit = root.findViewById(R.id.zwtit);
        recycler = root.findViewById(R.id.recycler);
    }

    /** The search button and the title bar's back button report to listener. */
    public void setOnClickListener(View.OnClickListener listener) {
        search.setOnClickListener(listener);
        // If the layout lacks either button, its field is null and this call throws
        // NullPointerException.
        include.ivTitleBack.setOnClickListener(listener);
    }
}
