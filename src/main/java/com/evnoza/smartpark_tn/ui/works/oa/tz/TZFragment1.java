package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 * Tab "我的通知": the notices the user received, paged ten at a time with keyword search,
 * pull-to-refresh and load-more. An unread row (sts "1") opens TZXQActivity1 with code "1", which
 * marks it read and offers forwarding; any unread row puts a dot on the tab. TZFragment2 and
 * TZFragment3 are the same list over their own endpoint, adapter and detail screen.
 */
public class TZFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout ll_nodata;
    EditText et_input;
    ImageView im_del;
    BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> mAdapter;
    Context mContext;
    String code1 = "";
    List<TZBean1.DataBean> lists = new ArrayList<>();
    private int start = 1;
    private int end = 10;
    private boolean isRefush = true;
    // Numbers the list requests: only the reply to the latest one is shown (quick typing).
    private int requestSeq;

    protected String url() {
        return "http://203.0.113.10:4000/webApis/tz/listMyReveice";
    }

    protected BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> newAdapter(List<TZBean1.DataBean> data) {
        return new TZAdapter1(data);
    }

    protected Intent detail(TZBean1.DataBean item) {
        return new Intent(mContext, TZXQActivity1.class)
                .putExtra("code", "1".equals(String.valueOf(item.getSts())) ? "1" : "2");
    }

    /**
     * The tab that gets the dot, or null for a tab without one.
     */
    protected String tabTitle() {
        return "我的通知";
    }

    protected boolean needsDot(TZBean1.DataBean item) {
        return "1".equals(String.valueOf(item.getSts()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ll_nodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        et_input = (EditText) view.findViewById(R.id.et_input);
        im_del = (ImageView) view.findViewById(R.id.im_del);
        mContext = getActivity();
        initView();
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
        mAdapter = newAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TZBean1.DataBean item = (TZBean1.DataBean) adapter.getItem(position);
                startActivityForResult(detail(item).putExtra("data", item), 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            et_input.setText("");
            et_input.setHint("请输入关键字搜索");
            code1 = "";
            reload();
        }
    }

    private void reload() {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
        getMsgNum();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int begin, int before, int count) {
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                code1 = "";
            } else {
                im_del.setVisibility(View.VISIBLE);
                code1 = s.toString();
            }
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private Map<String, String> params(String code, int start, int end) {
        Map<String, String> params = new HashMap<>();
        params.put("search", code + "");
        params.put("userid", getUserID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        return params;
    }

    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, url(), params(code, start, end), new GsonResponseHandler<TZBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    TZFragment1.this.start -= 10;
                    TZFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, TZBean1 response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page ends the refresh and shows the no-data view.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    TZFragment1.this.start -= 10;
                    TZFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Reads the first thousand rows and shows the tab's dot when one of them needs the user.
     */
    private void getMsgNum() {
        if (tabTitle() == null) {
            return;
        }
        MyOkHttp.get().get(mContext, url(), params("", 1, 1000), new GsonResponseHandler<TZBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, TZBean1 response) {
                // An empty list hides the dot.
                if (response.isSuccess() && response.getData() != null && getActivity() instanceof TZActivity) {
                    boolean dot = false;
                    for (TZBean1.DataBean item : response.getData()) {
                        dot = dot || needsDot(item);
                    }
                    if (dot) {
                        ((TZActivity) getActivity()).setMsg(tabTitle());
                    } else {
                        ((TZActivity) getActivity()).hideMsg(tabTitle());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsgNum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                code1 = "";
                reload();
                break;
            case R.id.ll_nodata:
                reload();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }
}
