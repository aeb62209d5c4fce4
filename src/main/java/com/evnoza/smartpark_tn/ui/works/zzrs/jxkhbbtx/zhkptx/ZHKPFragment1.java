/*
 * Shows a paged, pull-to-refresh list of records fetched with a keyword filter, and opens a detail
 * screen when a row is tapped. Every reload goes through getNetData: refresh, the empty-state tap,
 * the delete icon, typing, resume with the shared flag set, and first creation. Each one first
 * resets the 10-row window to 1..10 and sets isRefush. Load-more shifts the window by 10 and
 * appends instead. A sequence counter drops any response that is no longer the latest, so rapid
 * typing cannot show an older keyword's results.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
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
 * Registers itself as the click handler for the empty-state panel and delete icon, as the
 * pull-to-refresh listener, and as the adapter's load-more listener.
 */
public class ZHKPFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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


    Context mContext;
    ZHKPTXAdapter1 mAdapter;
    /**
     * Current search keyword, sent as both tbr and bbname; an empty string requests the unfiltered
     * list.
     */
    String code1="";
    /**
     * Raised before each request and captured by its callbacks; a callback whose captured value
     * differs from this one only dismisses the progress dialog.
     */
    private int requestSeq = 0;
    /**
     * Rows loaded so far; the adapter is built on this list, and every reload path clears it
     * before fetching.
     */
    List<ZHKPTXBean.DataBean> lists=new ArrayList<>();
    /**
     * start and end travel as the request's paging bounds, always 10 apart: 1..10, then 11..20
     * after one load-more, and so on.
     */
    private int start=1;
    private int end=10;
    /**
     * True makes the next response replace the list and drive the empty-state panel; false makes
     * it append and drive the load-more footer.
     */
    private boolean isRefush=true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this,view);
        mContext=getActivity();
        initView();
        getNetData(code1,start,end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Contants.isRefushTab_ZHKP1 is a shared static flag; it is reset after reloading so each
        // setting causes one reload. If it is already set at creation, this request supersedes the
        // one from onCreateView through the sequence check.
        if(Contants.isRefushTab_ZHKP1){
            start=1;
            end=10;
            isRefush=true;
            lists.clear();
            getNetData(code1,start,end);
            Contants.isRefushTab_ZHKP1=false;
        }
    }

    private void initView(){
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZHKPTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean goes to the detail screen as the data extra, with jm set
                // to 1.
                Intent intent = new Intent(mContext, ZHKPTXCKActivity.class);
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "1");
                startActivity(intent);
            }
        });
        et_input.addTextChangedListener(watcher);
    }
    private void getNetData(String code,int start,int end){
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String,String> stringMap=new HashMap<>();
        // The same keyword fills both the tbr and bbname parameters; bmid carries the user id and
        // tjstate is sent empty.
        stringMap.put("tbr",""+code);
        stringMap.put("bbname",""+code);
        stringMap.put("bmid",""+getUserID());
        stringMap.put("tjstate","");
        stringMap.put("start",""+start);
        stringMap.put("end",""+end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhTxkp", stringMap,
                new GsonResponseHandler<ZHKPTXBean>() {
                    @Override
                    public void onSuccess(int statusCode, ZHKPTXBean rps) {
                        dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                        if(rps.isSuccess()) {
                            // On a refresh, stale rows are dropped before the new page is added,
                            // so lists holds only the first page.
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(rps.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                // setNewData installs the response's own list in the adapter.
                                mAdapter.setNewData(rps.getData());
                                if (rps.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(rps.getData());
                                // An empty page on load-more marks the end, so the adapter stops
                                // requesting further pages.
                                if (rps.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            refreshLayout.finishRefresh();
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // A failed load-more moves the window back, e.g. 11..20 returns to
                            // 1..10, so the next load-more asks for 11..20 again instead of
                            // skipping it.
                            ZHKPFragment1.this.start -= 10;
                            ZHKPFragment1.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                        // Stops the refresh spinner whatever the mode; a failed load-more steps the
                        // window back and fails the footer.
                        refreshLayout.finishRefresh();
                        if(isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ZHKPFragment1.this.start -= 10;
                            ZHKPFragment1.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_del:
                code1="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_nodata:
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
        // When offline, the window is left unchanged and the footer is marked failed, so a later
        // retry requests the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

    }

    /**
     * A pull restarts from 1..10 with the current keyword still applied.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Each text change with non-empty text starts a fresh first-page search; the request counter
     * keeps only the last keystroke's results.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String vaule = charSequence.toString();
            // An empty field hides the delete icon and, when a keyword was set, clears the filter;
            // the delete button empties the keyword first and reloads itself.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // The raw text becomes the keyword unchanged, with no trimming.
                code1 = vaule;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
