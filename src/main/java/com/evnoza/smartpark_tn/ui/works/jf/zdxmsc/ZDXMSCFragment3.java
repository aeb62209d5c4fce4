/*
 * Shows a paged, searchable list of big projects for one query condition and lets the user push a
 * project forward. onCreateView binds the views, wires the listeners and loads the first page.
 * Pull-to-refresh, tapping the empty view, clearing the box and typing in it each reset the window
 * to rows 1–10 and reload, while load-more shifts the window by ten. getNetData is the single
 * query path: the shared isRefush flag decides whether a response replaces or appends rows and how
 * a failure is shown, and requestSeq drops replies from requests that a newer one has superseded.
 * A long press offers the push action, which posts the item id and removes the row on success.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import android.annotation.SuppressLint;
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
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLAdapter;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.evnoza.smartpark_tn.views.FXAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ZDXMSCFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    String condition = "";//查询条件

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//无数据

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.im_del)
    ImageView im_del;

    XMGLAdapter mAdapter;

    Context mContext;

    String code1 = "";//搜索项的内容

    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end are sent as the row window of the current page, ten rows apart: the first page
     * is 1–10 and the next is 11–20. Load-more advances both, and a failed load-more steps them
     * back.
     */
    private int start = 1;
    private int end = 10;
    /**
     * When true, the next response replaces the list and a failure shows the no-data view; when
     * false, it appends and a failure marks load-more as failed.
     */
    private boolean isRefush = true;//是否刷新
    /**
     * Incremented once per request; each callback compares its captured copy with this field and
     * returns early if a newer request has started. Example: typing "a" then "ab" sends seq 1 and
     * 2, so a late reply to seq 1 is ignored.
     */
    private int requestSeq;

    public ZDXMSCFragment3() {
    }

    /**
     * The lint suppression on the class permits this constructor; the condition is also put into
     * the arguments so that a fragment recreated through the empty constructor gets it back in
     * onCreateView.
     */
    public ZDXMSCFragment3(String condition) {
        this.condition = condition;
        Bundle args = new Bundle();
        args.putString("condition", condition);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Arguments win over the field, so a recreated fragment keeps its condition; the first
        // load then runs with an empty keyword.
        if (getArguments() != null) {
            condition = getArguments().getString("condition");
        }
        initView();
        showProgress("");
        getNetData(code1, start, end);
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because every view field used here is assigned there.
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        // Returning true consumes the long press, so the item click that opens the detail screen
        // does not also fire.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                return true;
            }
        });
    }

    /**
     * Shows a one-option menu; option 0 pushes the project only when its forwards value, trimmed
     * by subZeroAndDot and parsed as an int, is zero or less, and does nothing when isNotEmpty
     * rejects that value.
     */
    private void showPhotoDialog(final int position) {
        List<String> list = new ArrayList<>();
        list.add("项目推进");
        FXAlertDialog dialog = new FXAlertDialog(mContext, null, list);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        if (CommentUtils.isNotEmpty(mAdapter.getItem(position).getForwards())) {
                            int proceeding = Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getForwards())));
                            if (proceeding > 0) {
                                ShowUtil.showToast(mContext, "该项目已推进,请重新选择");
                            } else {
                                getSHData(position);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the item id as "ids"; position is the one captured at the long press, and on success
     * that row leaves both lists and the adapter.
     */
    private void getSHData(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", "" + CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId())));
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/pro/addForward", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "项目推进失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowUtil.showToast(mContext, "项目推进成功");
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowUtil.showToast(mContext, "项目推进失败");
                }
            }
        });
    }

    /**
     * Callers set isRefush, start and end before calling; keyword and window come in as
     * parameters, while condition and the two fixed type values come from the fragment.
     */
    private void getNetData(String code1, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", "" + code1);
        params.put("condition", "" + condition);
        params.put("cType", "2");
        params.put("proBelongs", "2");
        params.put("start", "" + start);
        params.put("end", "" + end);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/pro/queryBigProject", params, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale reply returns before touching the progress dialog or layouts, so only
                // the newest request can finish the refresh or change what is shown.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolling the window back makes a retried load-more ask for the same rows:
                    // 11–20 falls back to 1–10, and the retry advances it to 11–20 again.
                    ZDXMSCFragment3.this.start -= 10;
                    ZDXMSCFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                lists.addAll(bean.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // On a refresh this page replaces the adapter data, and an empty first page
                    // swaps the list for the no-data view.
                    mAdapter.setNewData(bean.getData());
                    if (bean.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(bean.getData());
                    // An empty page means no rows are left, so loadMoreEnd stops further load-more
                    // calls; otherwise loadMoreComplete lets the next scroll to the end fetch ten
                    // more.
                    if (bean.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the no-data view retries from the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setting empty text fires the watcher, which
                // sends no query, so the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left unchanged and load-more is marked failed, so a retry
        // asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances to the next ten rows, e.g. 1–10 to 11–20, and switches to append mode.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh keeps the current keyword and condition and starts again from rows 1–10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every keystroke resets to the first page and sends a new query, so each keystroke
            // costs one request.
            String keyword = charSequence.toString();
            // Clearing the box hides the delete icon and, when a keyword was set, queries with an
            // empty keyword, which lists everything for this condition.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // code1 holds the last keyword that was queried; if it is already empty, the list
                // already shows unfiltered rows, so no request is sent.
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
                // The raw text, spaces included, becomes the keyword for this request and for
                // every later refresh or load-more.
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
