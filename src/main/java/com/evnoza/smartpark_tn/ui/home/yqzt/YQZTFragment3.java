/*
 * Shows a park's companies as a paged, pull-to-refresh list that reloads from the first page
 * whenever the keyword, building or floor changes. Each reload sets start and end back to 1 and
 * 10, sets isRefush and clears lists before calling getNetData. Load-more moves the window on by
 * ten and clears isRefush, and the reply handlers read isRefush to choose between replacing and
 * appending rows. The filters live in code1, ldString and lcString, and every page request sends
 * all three. Buildings load once with the view and floors load only after a building is picked;
 * the two popups list whatever has arrived.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.GKQYBean;
import com.evnoza.smartpark_tn.bean.LCBean;
import com.evnoza.smartpark_tn.bean.LDBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment listing one park's companies, with paging, keyword search and building/floor filters;
 * the park comes from the DataBean passed to the constructor, or from the host's intent when the
 * system rebuilds the fragment.
 */
@SuppressLint("ValidFragment")
public class YQZTFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;

    /**
     * Set to the host activity in onCreateView and used as the context for requests, toasts and
     * popup inflation.
     */
    Context mContext;
    /**
     * Company list adapter; it is created in initView only when a park record was found.
     */
    GKQYAdapter mAdapter;
    /**
     * Current search keyword, sent as compName; it is an empty string while the search box is
     * empty.
     */
    String code1 = "";

    /**
     * Rows gathered from successful replies; every first-page reload clears it.
     */
    List<GKQYBean.DataBean> lists = new ArrayList<GKQYBean.DataBean>();
    /**
     * start and end bound the requested window of rows: the first page asks for 1 to 10, the next
     * for 11 to 20, and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request is a first-page load and false while it is a load-more; the
     * reply handlers branch on it.
     */
    private boolean isRefush = true;
    /**
     * Park whose id every request sends; it stays null until a constructor sets it or it is read
     * from the intent.
     */
    YQZTMAPBean.DataBean data;

    /**
     * Every request reads data.getId(); a fragment the system rebuilds reads data from the host's
     * intent.
     */
    public YQZTFragment3() {
    }

    /**
     * The detail activity uses this constructor to hand each tab the same park record.
     */
    public YQZTFragment3(YQZTMAPBean.DataBean data) {
        this.data = data;
    }

    // Reloads the list from the first page whenever the search keyword changes
    private TextWatcher watcher = new TextWatcher() {

        // Fires on every edit, so each keystroke starts a fresh first-page request with the new
        // keyword.
        @Override
        public void onTextChanged(CharSequence chars, int startIndex, int before,
                                  int count) {
            String s = chars.toString() ;
            // Tests the field's whole text, which matches chars here; in both branches paging
            // resets to 1 and 10 before the request.
            if (!et_input.getText().toString().isEmpty() ) {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = s;
                getNetData(code1,start,end);
            }

            else {
                // With the box emptied, the clear icon is hidden and the keyword filter is dropped
                // by sending an empty compName.
                im_del.setVisibility(View.INVISIBLE);

                // Restores the search hint shown in the empty box.
                et_input.setHint("\u8bf7\u8f93\u5165\u5173\u952e\u5b57\u641c\u7d22");

                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1,start,end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // This fallback runs only when no record came through the constructor, so a constructor
        // value is never overwritten.
        if (data == null) {
            data = (YQZTMAPBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // Without a park record the view is returned bare, with no listeners, adapter or requests,
        // so the watcher and load-more never fire.
        if (data != null) {
            initView();
            // The company list and the building list load side by side; getLD only fills list1 for
            // the building popup.
            getNetData(code1,start,end);
            getLD();
        }
        return view;
    }

    private void initView() {
        // The no-data view also serves as a tap-to-retry target, handled in onClick.
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // Added after binding so that edits start searches; adding the watcher does not fire it
        // for the current empty text.
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        // Built over lists, but onSuccess later swaps first-page replies in with setNewData.
        mAdapter = new GKQYAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GKQYXQActivity.class);
                // position indexes the adapter's own rows, so the item opened is the row shown.
                intent.putExtra("data", (GKQYBean.DataBean) adapter.getData().get(position));
                startActivity(intent);
            }
        });

        name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow1();
            }
        });

        name2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow2();
            }
        });
    }

    // Loads one page of companies filtered by keyword, building and floor
    private void getNetData(String code,int start,int end) {
        // The progress shown here is dismissed at the top of both reply callbacks.
        showProgress("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u7b49...");
        Map<String, String> map = new HashMap<>();
        map.put("compName", code + "");
        map.put("xz", "\u5b9e\u9645\u5165\u4f4f");
        // Reads data, so this must only run once data is non-null, which onCreateView ensures.
        map.put("parkId", data.getId() + "");
        // ldString and lcString stay empty until a building or floor is picked in the popups.
        map.put("buildingId", ldString + "");
        map.put("floorId", lcString + "");
        // Example: the third page sends start 21 and end 30.
        map.put("start", start + "");
        map.put("end", end + "");


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getParkCompanyList", map, new GsonResponseHandler<GKQYBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Ends any pull-to-refresh spinner, whether or not one was running.
                refreshLayout.finishRefresh();
                // The empty view replaces the list only on a first-page load; a failed further
                // page leaves the rows shown, steps the window back and marks the footer failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Example: a failed load of 11 to 20 moves the window back to 1 to 10, so the
                    // next load-more asks for 11 to 20 again.
                    YQZTFragment3.this.start -= 10;
                    YQZTFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, GKQYBean response) {
                dismissProgress();

                if (response.isSuccess()) {
                    // lists takes the rows of a successful reply only.
                    lists.addAll(response.getData());
                    // On a first page the reply replaces the adapter's rows instead of being
                    // appended.
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps in the no-data view, which a tap reloads.
                        if(response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page means there are no more rows, so the footer is
                        // told the list has ended; otherwise it is readied for the next load.
                        if(response.getData().size() == 0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The same step-back as in onFailure, so a retried load-more asks for the same
                    // window again.
                    YQZTFragment3.this.start -= 10;
                    YQZTFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry after an empty or failed load; the keyword and the building and floor filters
            // are kept.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            case R.id.im_del:
                // Drops the keyword but keeps the building and floor filters.
                et_input.setText("");
                et_input.setHint("\u8bf7\u8f93\u5165\u5173\u952e\u5b57\u641c\u7d22");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1,start,end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The network is checked before the window moves, so a refused load-more leaves start and
        // end unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            mAdapter.loadMoreFail();
            return;
        }
        // The window advances before the request, and the reply handlers step it back by ten if
        // the page fails.
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1,start,end);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh uses the same reset as the other reloads and keeps all filters; the
        // reply handlers stop the spinner through the field, not through this parameter.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
    }

    /**
     * Buildings of the park, filled by getLD and shown by the building popup.
     */
    List<LDBean.DataBean> list1 = new ArrayList<>();
    /**
     * Id of the chosen building, sent as buildingId; it stays empty until one is picked.
     */
    String ldString = "";
    // Loads the buildings of the park
    private void getLD() {
        // Cleared first so that a repeat call does not duplicate buildings.
        list1.clear();
        Map<String, String> map = new HashMap<>();
        map.put("parkId", data.getId() + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getBuildingItemByParkIdList", map, new GsonResponseHandler<LDBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed building load only shows a toast; list1 stays empty and the popup lists
                // nothing.
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LDBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        list1.addAll(response.getData());
                    }
                }
            }
        });
    }

    /**
     * Id of the chosen floor, sent as floorId; it is reset to empty whenever a new building is
     * picked.
     */
    String lcString = "";
    /**
     * Floors of the chosen building; the list is empty until a building is picked, so before that
     * the floor popup lists nothing.
     */
    List<LCBean.DataBean> list2 = new ArrayList<>();
    // Loads the floors of the given building
    private void getLC(String ldid) {
        // Cleared so that floors of the previously picked building are not kept alongside the new
        // ones.
        list2.clear();
        Map<String, String> map = new HashMap<>();
        map.put("buildingId", ldid + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getFloorListByBuildingId", map, new GsonResponseHandler<LCBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LCBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        list2.addAll(response.getData());
                    }
                }
            }
        });
    }

    // Building selection popup
    private void showPopupWindow1() {
        // The arrow turns up while the popup is open, and PopupDismissListener1 turns it back
        // down.
        tvSetImg(name1, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable, so with a background set a tap outside
        // closes it.
        PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(name1);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView rv = contentView.findViewById(R.id.rv_choose_pop);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Lists list1 as far as getLD has filled it.
        ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(list1);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                // position indexes list1, the list the adapter was built over.
                name1.setText("" + list1.get(position).getBuildingName());
                // Picking a building clears lcString, so a floor chosen for an earlier
                // building no longer filters the list.
                ldString = "" + list1.get(position).getId();
                lcString = "";
                // Resets the floor label because the floor filter was just cleared.
                name2.setText("\u697c\u5c42");
                // Reloads from the first page with the new building filter.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                // Floors of the chosen building
                getLC(ldString);

                // Dismissing runs PopupDismissListener1, which restores the down arrow.
                popupWindow.dismiss();
            }
        });
    }

    // Floor selection popup
    private void showPopupWindow2() {
        // Same popup setup as showPopupWindow1, but built over list2 and anchored to name2.
        tvSetImg(name2, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(name2);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView rv = contentView.findViewById(R.id.rv_choose_pop);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseSearchTypeAdapter2 mAdapter = new ChooseSearchTypeAdapter2(list2);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                name2.setText("" + list2.get(position).getFloorName());
                // Only the floor changes; the building filter in ldString stays as picked.
                lcString = list2.get(position).getId() + "";
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Restores the down arrow on name1 however the building popup closes, whether by a pick or by
     * a tap outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(name1, R.drawable.arrow_down);
        }
    }

    /**
     * Restores the down arrow on name2 when the floor popup closes.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(name2, R.drawable.arrow_down);
        }
    }

    /**
     * Puts the drawable to the right of the text.
     */
    private void tvSetImg(TextView tv, int img) {
        Drawable topnomal2 = getResources().getDrawable(img);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first; otherwise it would draw at zero size.
        topnomal2.setBounds(0, 0, topnomal2.getMinimumWidth(), topnomal2.getMinimumHeight());
        tv.setCompoundDrawables(null, null, topnomal2, null);
    }
}
