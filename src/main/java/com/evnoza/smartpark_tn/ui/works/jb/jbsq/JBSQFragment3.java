/*
 * Shows the current user's records from the server as a pageable, searchable list, and lets the
 * user edit or delete rows whose status allows it. onCreateView binds views, wires listeners and
 * loads the first page. Several actions reset the paging window to items 1–10 and reload:
 * pull-to-refresh, tapping the empty view, editing the search box, and an OK return from the edit
 * screen. Scrolling to the end advances the window by ten. Every load goes through getNetData,
 * whose callback reads the shared fields start, end, isRefush and lists, so callers set those
 * before calling it.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加班申请-修改
 */
public class JBSQFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    Context mContext;
    /**
     * Current search keyword, sent as the title parameter. An empty string means no filter. Every
     * reset path empties it, except the text watcher when the box holds text.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; a response whose captured number no longer matches
     * belongs to a superseded request and is dropped. Example: typing "a" then "ab" sends requests
     * 1 and 2. If request 1 answers last, seq 1 != requestSeq 2, so its rows are ignored.
     */
    private int requestSeq = 0;
    /**
     * Rows loaded so far. Cleared on refresh, appended on each successful page, and checked for
     * emptiness after a delete.
     */
    List<JBSQBean1.DataBean> lists = new ArrayList<>();
    JBSQAdapter2 mAdapter;
    /**
     * start and end form a ten-wide item window: 1–10 for the first page, then 11–20, 21–30 as
     * more pages load.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Tells the getNetData callback whether a response replaces the list (true) or is appended as
     * the next page (false).
     */
    private boolean isRefush = true; // false:加载;true:刷新
    /**
     * Created on the first delete and reused after that. Its sure-button listener is replaced on
     * each delete, so it acts on the most recently tapped row.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView touches them. The first load uses the empty keyword and
        // window 1–10.
        View rootView = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return rootView;
    }

    /**
     * Starts with the list shown and the empty view hidden. When the RecyclerView reaches its end,
     * the adapter calls onLoadMoreRequested.
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new JBSQAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        // Row buttons: left opens the edit screen and center asks to delete. Both are refused for
        // rows whose status is submitted or signed-for.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final JBSQBean1.DataBean dataBean = (JBSQBean1.DataBean) adapter.getItem(position);
                // Appending "" turns a null status into the string "null", so the equals checks
                // below cannot throw.
                String status = dataBean.getZt() + "";
                if (view.getId() == R.id.left) {

                    if (status.equals("已提交") || status.equals("已签收")) {
                        ShowToast.show("已提交或者已签收数据不能删除!");
                    } else {
                        Intent intent = new Intent(mContext, JBSQXGActivity3.class);
                        intent.putExtra("data", dataBean);
                        // Request code 100 is matched in onActivityResult to reload the list after
                        // an edit returns OK.
                        startActivityForResult(intent, 100);
                    }

                } else if (view.getId() == R.id.center) {

                    if (status.equals("已提交") || status.equals("已签收")) {

                        ShowToast.show("已提交或者已签收数据不能删除!");

                    } else {
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                        // The tapped row and its position are captured here and handed to delData
                        // when the user confirms.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delData(dataBean, position);
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 100 resets the search box, keyword and window and reloads
        // page one. Cancelling the edit screen leaves the list as it was. If the box held text,
        // clearing it also fires the watcher's reload; requestSeq then lets only the later request
        // below take effect.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
            }
        }
    }

    /**
     * Sends the row id to the delete endpoint and closes the confirmation dialog on any outcome.
     * The row is removed locally only when the server reports success.
     */
    private void delData(JBSQBean1.DataBean dataBean, int position) {

        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/deleteOvertimes", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (rxDialogSureCancel != null) {
                    rxDialogSureCancel.cancel();
                }
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (rxDialogSureCancel != null) {
                    rxDialogSureCancel.cancel();
                }
                if (bean.isSuccess()) {
                    ShowToast.show("删除成功");
                    // The row is removed by index from both lists and the adapter. The remaining
                    // count then picks the empty view or the list.
                    lists.remove(position);
                    mAdapter.remove(position);
                    if (lists.size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }


                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Fetches one page, with title as the search parameter and start/end as the window. The
     * callback reads the fields isRefush, start and end at response time, not these arguments.
     */
    private void getNetData(String title, int start, int end) {
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("lb", "xg");
        map.put("userid", getUserID() + "");
        map.put("title", title + "");
        map.put("strat", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getList", map, new GsonResponseHandler<JBSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed before the staleness check, so even a dropped
                // response closes it.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // In refresh mode a failure shows the empty view. In load-more mode it steps the
                // window back by ten so a retry asks for the same page. Example: 1–10 advanced to
                // 11–20, the load fails, the window returns to 1–10, and the next attempt sets
                // 11–20 again.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JBSQFragment3.this.start = JBSQFragment3.this.start - 10;
                    JBSQFragment3.this.end = JBSQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JBSQBean1 bean) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // In refresh mode, lists is cleared and the adapter gets the page as new data.
                // Otherwise the page is appended to both.
                if (bean.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        //设置新数据
                        mAdapter.setNewData(bean.getData());
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData()); // 加载更多
                        // An empty page ends paging so the adapter stops asking for more. A
                        // non-empty page only completes this load, so even a short last page leads
                        // to one more request that comes back empty.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();//完成加载并且隐藏加载布局
                        } else {
                            mAdapter.loadMoreComplete();//完成本次加载
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JBSQFragment3.this.start = JBSQFragment3.this.start - 10;
                    JBSQFragment3.this.end = JBSQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_nodata:
                // 无数据时点击事件
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // With no network the load is marked failed before the window moves, so start and end stay
        // on the last loaded page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {

            // Moves to the next ten items and switches getNetData to append mode; for example,
            // 1–10 becomes 11–20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }


    /**
     * Every edit, including each typed character, restarts the search from page one. Fast typing
     * therefore sends several requests, and only the last one's response is used.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            String s = text.toString();

            // Empty text hides the clear button and drops the keyword. Any other text becomes the
            // keyword exactly as typed, without trimming.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // The field has to be named through JBSQFragment3.this because the callback's own
                // start parameter hides it. end has no such parameter, so it refers to the field
                // directly.
                JBSQFragment3.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, JBSQFragment3.this.start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                JBSQFragment3.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = s;
                getNetData(code1, JBSQFragment3.this.start, end);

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

}
