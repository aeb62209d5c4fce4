/*
 * Searches local park data in one of five categories and hands the tapped record back to the
 * calling screen through setResult. At start it asks the server for the user's department. That
 * answer decides which category labels the sp popup offers and which searchType is the default,
 * and the popup list stays empty until it arrives. While the input is empty, the saved history
 * from DBManager is listed. Each non-empty edit hides the history, rebinds the adapter for the
 * current searchType, queries DBManager with the whole text, and shows either the rows or the
 * no-data view. Tapping a row stores it in history, sets a result code with the record attached,
 * and finishes.
 */
package com.evnoza.smartpark_tn.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.BMIDBean;
import com.evnoza.smartpark_tn.bean.CFMAPBean;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.bean.QYMAPBean;
import com.evnoza.smartpark_tn.bean.SearchBean;
import com.evnoza.smartpark_tn.bean.XMMAPBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Result codes sent back are 1 with extra "qy", 2 with "xm", 3 with "dk", 4 with "cf", 33 with
 * "yqzt", and 5 with "sh" for a history pick; the caller tells them apart by these codes and keys.
 */
public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.im_search_back)
    ImageView im_search_back;
    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSearch)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_del_search)
    RelativeLayout rl_del_search;
    @BindView(R.id.rl_search_history)
    RelativeLayout rl_search_history;

    /**
     * Only the department lookup and the category popup change this. The text watcher reads it on
     * every edit to choose the query and adapter.
     */
    int searchType = 1;//1-企业 2项目 3地块 4厂房 5园区
    /**
     * Labels shown in the popup. They are filled only by a successful department lookup, so the
     * list stays empty until then, and also when the department name matches none of the three
     * known names.
     */
    List<String> lists_type = new ArrayList<>();
    /**
     * The last non-empty input, passed unchanged to the DBManager query.
     */
    String code = "";
    /**
     * Each query replaces these lists rather than refilling them. The click listeners read the
     * fields at click time, so a tapped position indexes the list the adapter is currently
     * showing.
     */
    List<QYMAPBean.DataBean> lists = new ArrayList<>();
    List<SearchBean> listsHistory = new ArrayList<>();
    List<XMMAPBean.DataBean> listsXM = new ArrayList<>();
    List<DKMAPBean.DataBean> listsDK = new ArrayList<>();
    List<YQZTMAPBean.DataBean> listsYQZT = new ArrayList<>();
    List<CFMAPBean.DataBean> listsCF = new ArrayList<>();
    Context mContext;
    QYAdapter mQYAdapter;
    SearchAdapter mSearchAdapter;
    XMAdapter mXMAdapter;
    DKAdapter mDKAdapter;
    YQZTAdapter mYQZTAdapter;
    CFAdapter mCFAdapter;

    /**
     * The department name from the lookup, or "000" when the request fails or reports no success.
     */
    private String BMID;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the content is laid out beneath a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_home_search);
        mContext = this;
        // Binding must come before getBMRYFID and initView, because both use the bound views,
        // including sp inside the lookup's callback.
        ButterKnife.bind(this);
        // This returns before the response arrives; the popup labels and the default category are
        // set later, in its callback.
        getBMRYFID();

        initView();


        im_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        rl_del_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored history, then reloads it so the now-empty list and its header
                // are hidden.
                DBManager.getInstance().delHistorySearch();
                initHistoryData();

                ShowToast.show("搜索历史已清空");
            }
        });

    }

    /**
     * Creates the QY adapter only once, then reattaches it with a new layout manager on every
     * edit, replacing whatever category adapter was showing. Unlike the other init methods it does
     * not hide the list first; the watcher sets visibility right after this call.
     */
    private void initQYView() {
        if (mQYAdapter == null) {
            mQYAdapter = new QYAdapter(lists);
        }
        recyclerView.setAdapter(mQYAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each call registers the listener again, replacing the previous one.
        mQYAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存点击历史
                DBManager.getInstance().saveHistorySearch("1",
                        lists.get(position).getCompanyId() + "",
                        lists.get(position).getName() + "");

                // The pick has already been saved to history as type "1" with the company id and
                // name.
                Intent intent = new Intent();
                intent.putExtra("qy", lists.get(position));

                // setResult has to run before finish, or the caller does not receive code 1 and
                // the "qy" extra.
                setResult(1, intent);

                finish();
            }
        });
    }

    /**
     * Hides the list before rebinding; the watcher shows it again only if the query returns rows.
     */
    private void initXMView() {
        recyclerView.setVisibility(View.GONE);

        if (mXMAdapter == null) {
            mXMAdapter = new XMAdapter(listsXM);
        }
        recyclerView.setAdapter(mXMAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mXMAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存点击历史
                DBManager.getInstance().saveHistorySearch("2",
                        listsXM.get(position).getUnitInfo() + "",
                        listsXM.get(position).getProjectName() + "");

                // Project history entries store getUnitInfo in the slot where the other categories
                // store an id.
                Intent intent = new Intent();
                intent.putExtra("xm", listsXM.get(position));

                setResult(2, intent);

                finish();
            }
        });
    }

    private void initDKView() {
        recyclerView.setVisibility(View.GONE);

        if (mDKAdapter == null) {
            mDKAdapter = new DKAdapter(listsDK);
        }
        recyclerView.setAdapter(mDKAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDKAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存点击历史
                DBManager.getInstance().saveHistorySearch("3",
                        listsDK.get(position).getId() + "",
                        listsDK.get(position).getName() + "");

                Intent intent = new Intent();
                intent.putExtra("dk", listsDK.get(position));

                setResult(3, intent);

                finish();
            }
        });
    }

    private void initCFView() {
        recyclerView.setVisibility(View.GONE);

        if (mCFAdapter == null) {
            mCFAdapter = new CFAdapter(listsCF);
        }
        recyclerView.setAdapter(mCFAdapter);
        // A preload threshold of 2 items, set only on this adapter.
        mCFAdapter.setPreLoadNumber(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存点击历史
                DBManager.getInstance().saveHistorySearch("4",
                        listsCF.get(position).getId() + "",
                        listsCF.get(position).getName() + "");

                Intent intent = new Intent();
                intent.putExtra("cf", listsCF.get(position));

                setResult(4, intent);

                finish();
            }
        });
    }

    /**
     * searchType 5 leads here, but the history type and the result code used below are both 33,
     * not 5. Result code 5 belongs to history picks.
     */
    private void initYQZTView() {
        recyclerView.setVisibility(View.GONE);

        if (mYQZTAdapter == null) {
            mYQZTAdapter = new YQZTAdapter(listsYQZT);
        }
        recyclerView.setAdapter(mYQZTAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mYQZTAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存点击历史
                DBManager.getInstance().saveHistorySearch("33",
                        listsYQZT.get(position).getId() + "",
                        listsYQZT.get(position).getZtmc() + "");

                Intent intent = new Intent();
                intent.putExtra("yqzt", listsYQZT.get(position));

                setResult(33, intent);

                finish();
            }
        });
    }

    /**
     * Rebuilds the history adapter on every call. The old list is cleared, then the field is
     * replaced by the list DBManager returns.
     */
    private void initHistoryData() {
        listsHistory.clear();
        listsHistory = DBManager.getInstance().getHistorySearch();

        // The header and the list appear only when at least one entry exists.
        if (listsHistory.size() > 0) {
            recyclerViewSearch.setVisibility(View.VISIBLE);
            rl_search_history.setVisibility(View.VISIBLE);
        } else {
            recyclerViewSearch.setVisibility(View.GONE);
            rl_search_history.setVisibility(View.GONE);
        }
        mSearchAdapter = new SearchAdapter(listsHistory);
        recyclerViewSearch.setAdapter(mSearchAdapter);
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("sh", listsHistory.get(position));
                // Returns code 5 with the stored SearchBean under "sh", whatever category it came
                // from.
                setResult(5, intent);
                //finish放在后面执行，否则上面intent无效
                finish();


            }
        });
    }

    private void initView() {
        // One divider instance is shared by both lists. requireNonNull throws a
        // NullPointerException right away if the drawable cannot be loaded.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider)));
        recyclerView.addItemDecoration(divider);
        recyclerViewSearch.addItemDecoration(divider);

        // History is shown first because the input starts out empty.
        initHistoryData();

        et_input.addTextChangedListener(watcher);
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher's empty branch, which already reloads
                // history; the call below then runs it a second time.
                et_input.setText("");
                et_input.setHint("请输入关键字查询");
                //还原显示搜索历史
                initHistoryData();

            }
        });
    }

    /**
     * Searches on every text change; beforeTextChanged and afterTextChanged do nothing.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String markstr = s.toString();
            // An empty box hides the results and the no-data view and brings the history back.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字查询");
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.GONE);

                initHistoryData();

            } else {
                // Any text hides the history, then the branch for searchType runs. Each branch
                // initialises its view, queries with the full text, shows the list or the no-data
                // view, and gives the new list to the adapter. For example, under 招商局 searchType
                // starts at 3, so typing runs getDKData.
                recyclerViewSearch.setVisibility(View.GONE);
                rl_search_history.setVisibility(View.GONE);

                im_del.setVisibility(View.VISIBLE);
                code = markstr;
                if (searchType == 1) {
                    initQYView();
                    // clear() empties the list the adapter holds before the field is pointed at
                    // the new result, and setNewData then binds that same new list. Typing "a" and
                    // then "ab" therefore makes two queries, and the second result fully replaces
                    // the first.
                    lists.clear();
                    lists = DBManager.getInstance().getQYData(code);
                    //如果无数据
                    if (lists.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    mQYAdapter.setNewData(lists);
                } else if (searchType == 2) {
                    initXMView();
                    listsXM.clear();
                    listsXM = DBManager.getInstance().getXMData(code);
                    //如果无数据
                    if (listsXM.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    mXMAdapter.setNewData(listsXM);
                } else if (searchType == 3) {
                    initDKView();
                    listsDK.clear();
                    listsDK = DBManager.getInstance().getDKData(code);
                    //如果无数据
                    if (listsDK.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    mDKAdapter.setNewData(listsDK);
                } else if (searchType == 4) {
                    initCFView();
                    listsCF.clear();
                    listsCF = DBManager.getInstance().getCFData(code);
                    //如果无数据
                    if (listsCF.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    mCFAdapter.setNewData(listsCF);
                } else if (searchType == 5) {
                    //园区状态
                    initYQZTView();
                    // The label "园区" maps to searchType 5, which queries getYQZTData.
                    listsYQZT.clear();
                    listsYQZT = DBManager.getInstance().getYQZTData(code);
                    //如果无数据
                    if (listsYQZT.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    mYQZTAdapter.setNewData(listsYQZT);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 显示弹出窗口
     */
    private void showPopupWindow() {
        // 利用layoutInflater得到View
        tvSetImg(sp, R.drawable.arrow_up);
        // Inflated with a null parent, so the root layout params of choose_pop are not applied;
        // the window wraps its content instead.
        View view = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        // The last argument, true, makes the window focusable, so it takes input and a tap outside
        // closes it.
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        // Shown below sp. The dismiss listener set next turns the arrow back down however the
        // popup closes, by a pick or by a tap outside.
        popupWindow.showAsDropDown(sp);
        //添加pop窗口关闭事件，关闭时还原箭头图标
        popupWindow.setOnDismissListener(new PopupDismissListener());
        RecyclerView popRecyclerView = view.findViewById(R.id.rv_choose_pop);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built over lists_type, so the choices come from the department lookup and the list is
        // empty if that lookup has not succeeded.
        ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type);
        popRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                sp.setText(lists_type.get(position));
                im_del.setVisibility(View.INVISIBLE);
                // Clearing the input fires the watcher, which brings the history back; the results
                // list and no-data view of the old category are then hidden.
                et_input.setText("");
                et_input.setHint("请输入关键字查询");
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.GONE);
                // Maps the label back to searchType using the same strings that getBMRYFID adds. A
                // label that matches none of them leaves searchType unchanged.
                if (sp.getText().equals("企业")) {
                    searchType = 1;
                } else if (sp.getText().equals("项目")) {
                    searchType = 2;
                } else if (sp.getText().equals("地块")) {
                    searchType = 3;
                } else if (sp.getText().equals("厂房")) {
                    searchType = 4;
                } else if (sp.getText().equals("园区")) {
                    searchType = 5;
                }

                // Dismissing runs PopupDismissListener, which restores the down arrow.
                popupWindow.dismiss();

            }
        });
    }

    /**
     * 设置图片
     * tv_more 需要改变背景的TextView
     * drawableId 需要显示的图片ID
     */
    private void tvSetImg(TextView tv_more, int drawableId) {
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to the
        // drawable's minimum width and height. The third slot places it to the right of the text.
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_more.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * An inner, non-static class, so it can reach sp through the activity.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(sp, R.drawable.arrow_down);
        }
    }

    /**
     * Sends getDepartID() as deptid; the department name that comes back decides which categories
     * this user may search.
     */
    private void getBMRYFID() {
        Map<String, String> params = new HashMap<>();
        params.put("deptid", getDepartID());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/kj/selectDept", params, new GsonResponseHandler<BMIDBean>() {
            @Override
            public void onSuccess(int statusCode, BMIDBean response) {
                // A known name fills lists_type and picks the default category. For example, 招商局
                // gives three labels starting at 地块 with searchType 3, while 管委会领导 gives all five
                // starting at 企业. An unknown name leaves lists_type empty and searchType
                // unchanged.
                if (response.isSuccess()) {
                    lists_type.clear();
                    // The concatenation turns a null name into the string "null", so the equals
                    // calls below cannot throw.
                    BMID = response.getData().getDEPARTNAME() + "";

                    if (BMID.equals("经发局")) {
                        sp.setText("企业");
                        lists_type.add("企业");
                        lists_type.add("项目");
                        searchType = 1;
                    } else if (BMID.equals("招商局")) {
                        sp.setText("地块");
                        lists_type.add("地块");
                        lists_type.add("厂房");
                        lists_type.add("园区");
                        searchType = 3;
                    } else if (BMID.equals("管委会领导")) {
                        sp.setText("企业");
                        searchType = 1;
                        lists_type.add("企业");
                        lists_type.add("项目");
                        lists_type.add("地块");
                        lists_type.add("厂房");
                        lists_type.add("园区");
                    }

                } else {
                    // On a non-success response, and on failure below, BMID becomes "000" and
                    // lists_type is not touched. The popup then keeps its previous labels, which
                    // are none on the first load.
                    BMID = "000";
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                BMID = "000";
            }
        });
    }


}
