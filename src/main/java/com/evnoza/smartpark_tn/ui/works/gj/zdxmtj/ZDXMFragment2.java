/*
 * Runs the same searchable, paged, pull-to-refresh project list as ZDXMFragment1, but filters the
 * query with cType "1" and proBelongs "2", and tapping a row does nothing. Search edits,
 * pull-down, the no-data view and load-more all reset or advance a ten-item start/end window and
 * call getNetData. Each request captures its sequence number and whether it was a first-page load,
 * so a late reply is handled in the mode it was sent in. Stale replies still dismiss the progress
 * indicator but leave the list and window untouched.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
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
public class ZDXMFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    //分页起止序号
    private int start = 1;
    /**
     * In every assignment end stays start plus nine: 1 and 10 on reset, plus ten each on
     * load-more, minus ten each on a failed load-more.
     */
    private int end = 10;
    /**
     * True when the next request should replace the list rather than append; getNetData copies it
     * into refresh when the request is sent.
     */
    private boolean isRefush=true;
    // 最近一次请求的序号，用于丢弃过期的响应
    private int requestSeq = 0;

    /**
     * Both constructors leave every field at its declared default; the string argument of the
     * other one is ignored.
     */
    public ZDXMFragment2() {
    }

    public ZDXMFragment2(String s) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, and the adapter must exist before the first reply
        // arrives.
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

        mAdapter = new ZDXMAdapter(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Rows accept taps, but the handler opens nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    // 查询
    private void getNetData(String code1, int start, int end) {
        // The spinner is shown only for first-page requests; load-more relies on the adapter
        // footer.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        map.put("keyWord", code1);
        // Fixed filter values that set this list's query apart from ZDXMFragment1's, which sends
        // both empty.
        map.put("cType", "1");
        map.put("proBelongs", "2");
        map.put("start", start + "");
        map.put("end", end + "");
        String url = "http://203.0.113.10:4000/webApis/forward/queryProForward";
        final int seq = ++requestSeq;
        // A snapshot of isRefush, so the reply takes the branch its request was sent with even if
        // isRefush has changed since.
        final boolean refresh = isRefush;
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<ZDXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // These run before the staleness check, so a replaced request's failure still
                // stops the spinner and the pull-down animation.
                dismissProgress();
                refreshLayout.finishRefresh();
                if (seq != requestSeq) {
                    return;
                }
                if(refresh){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolls the window back by ten, e.g. 21–30 to 11–20, so the next scroll
                    // repeats the failed page.
                    ZDXMFragment2.this.start -= 10;
                    ZDXMFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(int statusCode, ZDXMBean response) {
                // Runs even for stale replies, so any success hides the spinner.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // lists is not cleared here because every first-page path (creation, pull-down,
                // no-data tap, search edit) sends with an empty list.
                lists.addAll(response.getData());
                if(refresh){
                    refreshLayout.finishRefresh();
                    // The reply's list becomes the adapter's data for a first page.
                    mAdapter.setNewData(response.getData());
                    // An empty first page shows the no-data view; getData must be non-null because
                    // size() is called on it.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    mAdapter.addData(response.getData());
                    if (response.getData().size() == 0) {
                        // An empty page tells the adapter that nothing is left to load.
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
            // code1 is cleared before setText("") so the watcher sends no extra request; this
            // branch then reloads page one itself.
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
        // With no network the window is left unchanged, so a retry asks for the same page.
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
     * Pull-down restarts at page one with the current keyword.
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

            // An emptied box refetches only when a keyword was active.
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
                // Each keystroke with text present sends a new first-page request; only the newest
                // reply is applied.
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
