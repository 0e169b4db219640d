/*
 * Searches the stored flow records for a typed keyword and lists the matches with a match count.
 * It then totals income and expenditure for those matches on an IO thread and posts the totals
 * back to the main thread. initView creates the DAO, the shared list and the adapter, and showList
 * depends on all three, so it must run before any search. A tap on the search button starts a
 * search, and a touch-down outside the focused input hides the soft keyboard.
 */
package com.ixrotra.accounting6.ui.mime.main.search;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsryueji.gyhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.accounting6.entity.FlowingWater;
import com.ixrotra.accounting6.utils.KeyboardUtil;
import com.ixrotra.accounting6.adapter.FlowingWaterAdapter;
import com.ixrotra.accounting6.common.AmountUtil;
import com.ixrotra.accounting6.dao.DatabaseManager;
import com.ixrotra.accounting6.dao.FlowingWaterDao;
import com.ixrotra.accounting6.databinding.ActivitySearchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    /**
     * Refilled in place on each search. The background summing task reads that search's own query
     * result instead.
     */
    private List<FlowingWater> list;//流水集合
    /**
     * Created in initView from the database singleton. showList queries it synchronously, which
     * means on the main thread when the search comes from a click.
     */
    private FlowingWaterDao dao;//流水dao
    /**
     * Built over the same list instance that showList clears and refills, and each search also
     * hands it the refreshed rows through addAllAndClear.
     */
    private FlowingWaterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every other method here reads views through binding, which comes from this layout.
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("搜索");
        binding.include.tvTitle.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
        binding.include.ivTitleBack.setImageResource(R.mipmap.ic_back_black);
        dao = DatabaseManager.getInstance(mContext).getFlowingWaterDao();
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // The adapter shares the list object, so clearing or refilling list changes what the
        // adapter was built with.
        adapter = new FlowingWaterAdapter(mContext, list, R.layout.item_main_flowingwater);
        binding.recycler.setAdapter(adapter);

        com.viterbi.basecore.CoreManager.getInstance().attach(this);

    }

    /**
     * 展示列表
     * @param keyword 搜索关键字
     */
    private void showList(String keyword){
        // Clearing first keeps an earlier search's rows out of the new list and its count.
        list.clear();
        //查询数据
        List<FlowingWater> flowingWaterList = dao.searchByKeyword(keyword);
        // list mirrors the query result, and its size drives both the count text and the
        // empty-state view.
        list.addAll(flowingWaterList);
        adapter.addAllAndClear(list);
        //有数据展示 没数据展示无搜索结果
        if (list.size()>0) {
            // A non-empty result hides the no-result view zwtit and shows the count, so three
            // matches display "3".
            binding.zwtit.setVisibility(View.GONE);
            binding.zbsNum.setText(""+list.size());
        } else {
            // With no matches the no-result view appears and the count reads "0".
            binding.zwtit.setVisibility(View.VISIBLE);
            binding.zbsNum.setText("0");
        }
        //开启子线程在线程中统计出收入和支出
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                Map<String, String> map = new HashMap<>();
                if(flowingWaterList.size()>0){
                    // BigDecimal keeps sums exact. Each amount string is parsed with new
                    // BigDecimal, which throws NumberFormatException for text that is not a
                    // number.
                    BigDecimal bigDecimalOut= new BigDecimal(0);
                    BigDecimal bigDecimalIn= new BigDecimal(0);
                    for (int i = 0; i < flowingWaterList.size(); i++) {
                        if(!AmountUtil.isIncome(flowingWaterList.get(i).getType())){
                            // Expenditure amounts may carry a leading minus, which is stripped so
                            // the total is positive. For example, "-12.50" and "-3" add up to
                            // 15.50.
                            bigDecimalOut=bigDecimalOut.add(new BigDecimal(flowingWaterList.get(i).getAmount().startsWith("-")?flowingWaterList.get(i).getAmount().substring(1):flowingWaterList.get(i).getAmount()));
                        }else {
                            // Income amounts are added exactly as stored, sign included.
                            bigDecimalIn=bigDecimalIn.add(new BigDecimal(flowingWaterList.get(i).getAmount()));
                        }
                    }
                    map.put("tvIncome",bigDecimalIn.toString());
                    map.put("tvExpenditure",bigDecimalOut.toString());
                }else {
                    // With no matches, both totals are the literal "0" instead of a computed sum.
                    map.put("tvIncome","0");
                    map.put("tvExpenditure","0");
                }
                // A single map is emitted and onComplete is never called.
                emitter.onNext(map);
            }
        })
                .subscribeOn(Schedulers.io())//在IO线程开启子线程处理耗时操作
                .observeOn(AndroidSchedulers.mainThread())//在主线程中回调处理数据
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        if (map != null) {
                            if (map.get("tvIncome") != null) {
                                // Totals are shown with a yuan sign prefix, such as "￥15.50".
                                binding.zsrNum.setText("￥" + map.get("tvIncome"));
                            }

                            if (map.get("tvExpenditure") != null) {
                                binding.zzcNum.setText("￥" + map.get("tvExpenditure"));
                                binding.zzzNum.setText("￥"+map.get("tvExpenditure"));
                            }


                        }

                    }
                });

    }

    @Override
    public void bindEvent() {
        // Every click bound in the layout is routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

    }

    /**
     * 此方法作用触摸时自动隐藏软键盘
     */
    @CallSuper
    @Override
    public boolean dispatchTouchEvent( MotionEvent event) {

        //点击外部隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideInput(v, event)) {
                KeyboardUtil.hideKeyboard(v);
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // hides.
        return super.dispatchTouchEvent(event);
    }



    //在onClickCallback中 处理对应的点击事件
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {

            finish();
        } else if (view.getId() == R.id.search) {
            String key = binding.searchText.getText().toString();
            // Only a null or zero-length entry is rejected with a toast. Whitespace-only text is
            // searched as typed.
            if (StringUtils.isEmpty(key)) {
                ToastUtils.showShort("请输入你要搜索的内容");
            } else {
                showList(key);
                // The keyboard is hidden only after the results and counts have been filled in.
                KeyboardUtil.hideKeyboard(view);
            }

        }
    }


}
