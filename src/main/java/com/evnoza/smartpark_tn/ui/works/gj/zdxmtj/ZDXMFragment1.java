/*
 * Shows a searchable, pull-to-refresh, paged list of project records, rendered by ZDXMAdapter, and
 * opens a detail activity when a row is tapped. First view creation, pull-down, tapping the
 * no-data view, editing the search box and scrolling to the end all feed into getNetData.
 * getNetData sends the keyword together with a ten-item start/end window. The isRefush flag tells
 * the reply whether to replace the list or append a page, and requestSeq lets only the newest
 * request's reply touch the screen.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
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
 * Lint check suppressed because the fragment also has a one-argument constructor.
 */
@SuppressLint("ValidFragment")
public class ZDXMFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    ZDXMAdapter mAdapter;
    Context mContext;
    private String flowType;
    //查询关键字（选填)
    String code1 = "";
    //关键字查询结果集合
    List<ZDXMBean.DataBean> lists = new ArrayList<>();
    /**
     * The window always moves in steps of ten: the first page is 1 to 10 and the second is 11 to
     * 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page request: replace the list, show progress, and show the no-data view on
     * an empty reply or a failure. False for a load-more append. The callbacks read it when the
     * reply arrives.
     */
    private boolean isRefush=true;
    /**
     * Each callback compares its captured value with this counter and returns early if a newer
     * request was sent. Typing "a" then "ab" quickly therefore applies only the reply for "ab".
     */
    private int requestSeq;

    /**
     * The string argument is ignored; both constructors leave every field at its declared default.
     */
    public ZDXMFragment1(String s) {
    }

    public ZDXMFragment1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView touches them, and initView builds the adapter before
        // the first request so that mAdapter exists when the reply arrives.
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        // The adapter starts on the same list instance that the fragment clears and appends to.
        mAdapter = new ZDXMAdapter(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment's onLoadMoreRequested as the adapter's load-more callback for
        // this RecyclerView.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, ZDXMTJXQActivity.class);
                // The record is passed under the key "data"; the cast relies on the adapter
                // holding only ZDXMBean.DataBean items.
                intent.putExtra("data", (ZDXMBean.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });
    }


    // 查询
    private void getNetData(String code1, int start, int end) {
        // Progress is shown only for first-page requests; a load-more request hides any spinner
        // and leaves feedback to the adapter's load-more footer.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        // keyWord carries the current search text, empty for no filter; cType and proBelongs are
        // sent empty in this list.
        map.put("keyWord", code1);
        map.put("cType", "");
        map.put("proBelongs", "");
        map.put("start", start + "");
        map.put("end", end + "");
        String url = "http://203.0.113.10:4000/webApis/forward/queryProForward";
        // Captured per request so the callbacks below can tell whether a newer request has
        // replaced this one.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<ZDXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale failure is dropped entirely: no spinner dismissal, no window rollback,
                // no view change.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page swaps the list for the no-data view, whose click listener
                // retries page one.
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested, e.g. 11–20 back to 1–10, so the
                    // next scroll asks for 11–20 again.
                    ZDXMFragment1.this.start -= 10;
                    ZDXMFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(int statusCode, ZDXMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Callers already clear lists before a first-page request; clearing again here
                // keeps it to this reply's rows only.
                if (isRefush) {
                    lists.clear();
                }
                lists.addAll(response.getData());
                if(isRefush){
                    refreshLayout.finishRefresh();
                    // setNewData gives the adapter the reply's list for a first page; append
                    // replies go through addData below.
                    mAdapter.setNewData(response.getData());
                    // An empty first page hides the list and shows the no-data view.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    mAdapter.addData(response.getData());
                    // An empty page tells the adapter that nothing is left to load; a non-empty
                    // page completes this load so that the next scroll can ask again.
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // code1 is cleared before setText("") so the text watcher sees no active keyword and
            // sends no request of its own; the explicit request below then reloads page one.
            case R.id.im_del:
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            default:

                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window stays unchanged and the footer shows failure, so a retry asks
        // for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {
            start += 10;
            end += 10;
            isRefush=false;
            getNetData(code1, start, end);
        }
    }

    /**
     * Pull-down always restarts at page one with the current keyword and discards the loaded rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //重新设置
        start = 1;
        end = 10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }

    //搜索框回调
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String s = charSequence.toString();

            // An emptied box refetches only if a keyword was active, so clearing an already empty
            // box sends nothing.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1="";
                    getNetData(code1, start, end);
                }
            } else {
                // Every non-empty edit, each keystroke included, resets to page one and sends a
                // new request; requestSeq keeps only the last reply.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = s;
                getNetData(code1, start, end);

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {


        }
    };
}
