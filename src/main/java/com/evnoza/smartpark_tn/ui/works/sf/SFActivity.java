/*
 * Lists uploaded spreadsheet records of one category page by page, with a keyword box,
 * pull-to-refresh and load-more. Every load path sets the start/end window, the isRefush flag and
 * the keyword, then calls getNetData. Its callback either replaces the list for a first page or
 * appends for load-more, and switches between the list and the empty view. A counter of issued
 * requests lets each callback drop its reply when a newer request has started. Tapping a row opens
 * SFXQActivity with that record.
 */
package com.evnoza.smartpark_tn.ui.works.sf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.evnoza.smartpark_tn.bean.SFBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.rz.bghjb.InputBGHJBActivity;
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
 * The activity is its own click, refresh and load-more listener, so all three callbacks share the
 * paging fields below.
 */
public class SFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    private Context mContext;
    /**
     * Rows for the current keyword; the adapter is built on this list, it is cleared on every
     * reset before a first-page request, and each successful reply is added to it.
     */
    List<SFBean.DataBean> lists = new ArrayList<>();
    SFAdapter mAdapter;
    /**
     * Window sent as the start and end parameters: a reset sets 1 and 10, each load-more adds 10
     * to both (11 and 20, then 21 and 30), and a failed load-more subtracts 10 again.
     */
    private int start = 1;//开始
    private int end = 10;//结束
    /**
     * True while the pending request is a first page and false for load-more; the callback uses it
     * to choose between replacing and appending, and getNetData uses it to choose between dialog
     * and footer.
     */
    private boolean isRefush = true;
    /**
     * Raised by every getNetData call; a callback whose captured number differs returns without
     * touching the screen.
     */
    private int requestSeq;
    /**
     * Current keyword, sent as the excelname parameter; it is empty when the box is empty or
     * cleared.
     */
    String code = "";
    /**
     * Screen title taken from the launching intent.
     */
    String menuName;
    /**
     * Category value from the launching intent, sent unchanged with every list request.
     */
    String gllx;
    /**
     * Every keystroke resets paging and issues a fresh request for the current text. No request is
     * cancelled, but only the reply to the latest one is shown.
     */
    private TextWatcher watcher = new TextWatcher() {
        //this is for getting new string (new in char or del in char)
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String screen = s.toString();
            // The two branches differ only in the clear icon, the hint and the keyword: an empty
            // box hides the icon and sends an empty keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;//开始
                end = 10;//结束
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;//开始
                end = 10;//结束
                isRefush = true;
                lists.clear();
                code = screen;
                getNetData(code, start, end);
            }
        }


        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede initView, which uses them.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        gllx = getIntent().getStringExtra("gllx");
        initView();
        // The first page is requested with the empty keyword and the 1..10 window from the field
        // initializers.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new SFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // onLoadMoreRequested becomes the handler the adapter calls when the list reaches its
        // load-more footer.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, SFXQActivity.class);
                // The whole record travels as the "data" extra, which SFXQActivity reads back with
                // getSerializableExtra.
                intent.putExtra("data", (SFBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // A result from this launch with request code 1 is handled in onActivityResult, which
            // reloads from the first page.
            case R.id.rl_search:
                Intent intent = new Intent(mContext, InputBGHJBActivity.class);
                startActivityForResult(intent, 1);
                break;
            // Tapping the empty view retries the first page and keeps the current keyword.
            case R.id.ll_nodata:
                start = 1;//开始
                end = 10;//结束
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText fires the watcher, which already resets and requests. The request below
                // is issued after that one, so only its reply reaches the screen.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;//开始
                end = 10;//结束
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    private void getNetData(String excelName, int start, int end) {
        // A first page uses the blocking progress dialog. Load-more relies on the adapter's
        // footer, so any open dialog is closed instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("excelname", excelName);
        maps.put("gllx", gllx + "");
        // The server receives the window bounds as decimal strings.
        maps.put("start", start + "");
        maps.put("end", end + "");
        // Captured copy of this request's number, compared in both callbacks.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/upload/getUploadExcel", maps, new GsonResponseHandler<SFBean>() {
            @Override
            public void onSuccess(int statusCode, SFBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    // For a first page the reply replaces the adapter contents, and an empty reply
                    // switches to the empty view.
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() != 0) {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the footer stops asking. A non-empty
                        // page marks the load complete so the next page can be requested.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }


                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A response with success=false on a first page hides the list.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // This undoes the advance made in onLoadMoreRequested, so a retry asks for the
                    // same window. For example, a failed 11..20 puts the window back to 1..10, and
                    // the next try moves it to 11..20 again.
                    SFActivity.this.start -= 10;
                    SFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed load-more leaves the list on screen, shows a toast and marks the
                // load-more failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SFActivity.this.start -= 10;
                    SFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, no request is sent and the window is not advanced. The footer shows the
        // failure so the user can retry.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Bounds advance before the request; a failed load-more moves them back.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and restarts at the 1..10 window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code 1 launch from onClick counts here. The list reloads from the first
        // page with an empty keyword.
        if (resultCode == RESULT_OK && requestCode == 1) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code = "";
            getNetData(code, start, end);
        }
    }
}
