/*
 * Lists demand records fetched page by page from a web service, with keyword search,
 * pull-to-refresh and load-more, and lets a long press either accept a record or send feedback on
 * an accepted one. onCreate binds the views and fetches the first page. The text watcher, the
 * clear button, the no-data view and refresh each reset the paging window to 1..10 and refetch,
 * while load-more slides the window forward by 10. getNetData and getSHData share the paging
 * fields, the row list and a sequence counter that discards stale replies.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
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

public class QYSQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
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
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Local copy of the rows, kept alongside the adapter's data.
     */
    List<QYSQBean.DataBean> lists = new ArrayList<>();
    QYSQAdapter mAdapter;
    /**
     * Row window sent to the server as start and end. Reloads reset it to 1..10, and each
     * load-more adds 10 to both, so the second page asks for 11..20.
     */
    private int start = 1, end = 10;
    /**
     * True when the pending request replaces the list (first load, search, retry or refresh) and
     * false for load-more. getNetData's callbacks read it to choose between setNewData and
     * addData, and between the no-data view and loadMoreFail.
     */
    private boolean isRefush = true;
    /**
     * Incremented by every getNetData call. A callback whose captured value no longer matches
     * ignores its reply, so when typing fires requests 1 and 2, only reply 2 reaches the list.
     */
    private int requestSeq;
    private Context mContext;
    /**
     * Feedback dialog opened from the long-press menu. getSHData dismisses it only for status "4",
     * the case in which it was created.
     */
    private AlertDialog dialog;
    String menuName, userName;
    /**
     * Current search keyword, sent as the type parameter. Empty means no filter, and retry and
     * refresh reuse whatever is stored here.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        // Stored display name, defaulting to empty, which getSHData sends as name with every
        // accept or feedback request.
        userName = (String) SharedPreferencesUtils.getParam(mContext, "trueName", "");
        initView();
        // First page, with an empty keyword.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYSQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers onLoadMoreRequested as the handler for the adapter's load-more trigger on this
        // RecyclerView.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, QYSQXQActivity.class);
                // Passes the whole row to the detail screen as an extra, so DataBean must be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("data", (QYSQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * wz is the adapter position of the long-pressed row. The listeners capture it and later hand
     * it to getSHData, which reads the row's dmid from it.
     */
    private void showPhotoDialog(final int wz) {
        List<String> list = new ArrayList<>();
        list.add("诉求受理");
        list.add("诉求反馈");
        FXAlertDialog fxAlertDialog = new FXAlertDialog(mContext, null, list);
        fxAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                // The switch treats index 0 as the first label (accept) and 1 as the second
                // (feedback).
                switch (position) {
                    case 0:
                        // Only a row not already marked accepted can be accepted. Status "3"
                        // passes an empty feedback, which getSHData ignores.
                        if (mAdapter.getItem(wz).getDemandStatus().equals("已受理")) {
                            ShowUtil.showToast(mContext, "该条诉求已受理,请重新选择");
                            return;
                        }
                        getSHData(wz, "3", "");
                        break;
                    case 1:
                        // Feedback is offered only for rows whose status is not the unaccepted
                        // label.
                        if (mAdapter.getItem(wz).getDemandStatus().equals("未受理")) {
                            ShowUtil.showToast(mContext, "该条未受理,请选择已受理诉求");
                        } else {
                            View vfb = LayoutInflater.from(mContext).inflate(R.layout.sqfk_tip, null);
                            dialog = new AlertDialog.Builder(mContext).setCancelable(false).create();
                            dialog.setView(vfb);
                            dialog.show();
                            Window window = dialog.getWindow();
                            dialog.setContentView(R.layout.sqfk_tip);
                            // The views are looked up through the window after show and
                            // setContentView, so they belong to the layout actually on screen.
                            final EditText tv_nr = window.findViewById(R.id.tv_nr);
                            final TextView tv_tj = window.findViewById(R.id.tv_tj);
                            ImageView im_del = window.findViewById(R.id.im_del);
                            im_del.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            tv_tj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Blank or whitespace-only text is rejected before any request
                                    // is sent. Otherwise the trimmed text goes out with status
                                    // "4".
                                    if (TextUtils.isEmpty(tv_nr.getText().toString().trim())) {
                                        ShowUtil.showToast(mContext, "反馈内容不能为空");
                                        return;
                                    }
                                    getSHData(wz, "4", tv_nr.getText().toString().trim());
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /**
     * status "4" carries the feedback text as accept and also closes the feedback dialog. For "3",
     * feedback is ignored and dialog is never touched.
     */
    private void getSHData(final int position, final String status, String feedback) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (status.equals("4")) {
            map.put("accept", feedback);
        }
        map.put("dmid", "" + mAdapter.getItem(position).getDmid());
        map.put("name", userName);
        map.put("status", status);
        // Posts to the accept endpoint. For status "4", the feedback dialog is closed on failure,
        // on success and on a non-success body alike.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/demand/accept", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "受理失败");
                if (status.equals("4")) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    if (status.equals("4")) {
                        dialog.dismiss();
                    }
                    // Prefixing with an empty string turns a null msg into the text "null" rather
                    // than passing null on.
                    ShowUtil.showToast(mContext, "" + response.getMsg());
                    // The handled row is dropped from both lists. lists.remove keeps positions
                    // aligned with the adapter.
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (status.equals("4")) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Runs a fresh search on every text change. Each edit resets the window to 1..10, clears lists
     * and refetches, and requestSeq ensures only the reply for the latest text is shown.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int startIndex, int before, int count) {
            String keyword = sequence.toString();
            // Empty text hides the clear icon and searches with an empty keyword. Any other text,
            // untrimmed, becomes the keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_del:
                // setText("") also fires the watcher's empty branch, which issues its own request.
                // The request further down bumps requestSeq again, so only its reply is applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    private void getNetData(String keyword, int start, int end) {
        // Only full reloads show the progress indicator; a load-more instead dismisses any
        // indicator still showing.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", keyword);
        map.put("start", "" + start);
        map.put("end", "" + end);
        // Captured per request so both callbacks can tell whether a newer getNetData call has
        // started since.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/demand/getDemdList", map, new GsonResponseHandler<QYSQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more undoes the +10 from onLoadMoreRequested, so the next
                    // attempt asks for the same rows again. For example, 11..20 falls back to
                    // 1..10.
                    QYSQActivity.this.start -= 10;
                    QYSQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYSQBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists is cleared before every reload, so appending here keeps it holding the
                    // same rows, in the same order, as the adapter.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data view in place of the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more. Any non-empty page, even one shorter than
                        // 10 rows, leaves it open for another request.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A first page that is not marked success shows the no-data view.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYSQActivity.this.start -= 10;
                    QYSQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network connection the window is left unmoved, so no rollback is needed.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    /**
     * Pull-to-refresh keeps the current keyword, unlike the clear button, which resets it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
