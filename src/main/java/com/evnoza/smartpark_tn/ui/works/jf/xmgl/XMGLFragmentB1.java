/*
 * Shows a keyword-searchable, pull-to-refresh list of project rows from the project query
 * endpoint, loaded ten at a time. Creation, typing, the delete icon, tapping the no-data view and
 * pull-to-refresh each request rows 1 to 10 with isRefush true and lists emptied. Load-more moves
 * the window forward by 10 with isRefush false. getNetData numbers every request so its callbacks
 * handle only the most recent reply, which then replaces or extends the adapter's rows. The fixed
 * filters sent differ from those in XMGLFragmentA2, and tapping a row opens the detail screen with
 * its bean.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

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

public class XMGLFragmentB1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    XMGLAdapter mAdapter;
    /**
     * Keyword of the last request, where empty means unfiltered. The watcher compares against it
     * to avoid resending an empty search.
     */
    String code1 = "";

    /**
     * Rows gathered since the last reset. It backs the adapter at creation and is cleared on every
     * fresh-list path.
     */
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form an inclusive ten-row window: 1 to 10 at first, then 11 to 20, 21 to 30 as
     * load-more proceeds.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Selects how a reply is applied. True replaces the rows and may show the no-data view, while
     * false appends and updates the load-more footer.
     */
    private boolean isRefush = true;
    /**
     * Bumped per request. A reply whose captured number differs is ignored, so only the newest
     * query updates the screen.
     */
    private int requestSeq;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // The position parameter is called index so that start below assigns the paging field, not
        // a parameter.
        @Override
        public void onTextChanged(CharSequence s, int index, int before, int count) {
            String code = s.toString();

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
                // Any non-empty text issues a fresh first-page query on every keystroke, and older
                // replies are discarded through requestSeq.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first load runs with the defaults: no keyword, rows 1 to 10, isRefush true.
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

        //输入框文字监听
        et_input.addTextChangedListener(watcher);

        //刷新组件
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter begins over lists, though a first-page success gives it the reply's list
        // through setNewData.
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the bottom of recyclerView calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // The row passed on is the adapter's item at the tapped position.
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private void getNetData(String code, int start, int end) {
        // Progress appears only for first-page requests, since load-more shows its own footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The search filters are constant here. Only keyWord, start and end vary, e.g. start=21
        // and end=30 on the second load-more.
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", "" + code);
        params.put("searchType", "1");
        params.put("cType", "1");
        params.put("proBelongs", "2");
        params.put("start", "" + start);
        params.put("end", "" + end);
        // Compared in both callbacks. Because callers set isRefush right before each request, the
        // flag read in the handled reply belongs to that request.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", params, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // An outdated reply changes nothing, so the newer request controls progress and
                // the refresh state.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Failure on a load-more request marks the load-more failed and moves the window
                // back. Only
                // a first-page failure shows the no-data view.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Qualified access targets the fields, since the parameters shadow them.
                    // Undoing the step means a failed 21 to 30 returns to 11 to 20, so the next
                    // load-more asks for 21 to 30 again.
                    XMGLFragmentB1.this.start -= 10;
                    XMGLFragmentB1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists takes the rows of a successful reply only.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // No rows on a first page swaps the list for the no-data view, which can
                        // be tapped to retry.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        //加载完成，判断是否还有数据
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();//加载更多end-结束
                        } else {
                            mAdapter.loadMoreComplete();//加载更多-完成
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XMGLFragmentB1.this.start -= 10;
                    XMGLFragmentB1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // The no-data view acts as a retry for the first page, keeping the keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // The keyword is emptied before the text, so the watcher that setText("") fires
                // sends no second request.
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
        //先判断网络可用情况
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // The window only advances when the network is available, e.g. from 11 to 20 to 21 to 30.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull keeps code1 and restarts from rows 1 to 10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
