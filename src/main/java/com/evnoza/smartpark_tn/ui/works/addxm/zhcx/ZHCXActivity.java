/*
 * Shows a searchable, paged list of project rows fetched from a web service, with pull-to-refresh,
 * load-more and a tap that opens a stage-specific detail screen. Every load goes through
 * getNetData, which sends the current keyword and a window of ten rows and then either replaces
 * the rows (isRefush true) or appends to them (isRefush false). The keyword in code, the window
 * bounds start and end and the isRefush flag are shared by the text watcher, the click handler,
 * the refresh and load-more callbacks and the reply handler, so each trigger resets or moves them
 * before calling getNetData.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.addxm.qqxm.QQXMEditXQActivity33;
import com.evnoza.smartpark_tn.ui.works.addxm.qyxm.QYXMEditXQActivity33;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditXQActivity33;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditXQActivity33;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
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
 * 综合查询
 */
public class ZHCXActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ZHCXAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list shared with mAdapter.
     */
    List<XXXMEditBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Row window sent with each request; a full load resets it to 1 and 10 and each load-more
     * moves both ends by 10, so the second page asks for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a full load, which shows a progress dialog and replaces the rows; false for a
     * load-more, which appends and drives the adapter's footer. The reply handler reads it when
     * the reply arrives, not when the request was sent.
     */
    private boolean isRefush = true;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Current search keyword, empty for no filter; each reply is checked against it so only the
     * reply for the latest keyword is shown.
     */
    String code = "";
    String menuName;
    private Context mContext;
    String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and must come before initView, which uses them.
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        initView();
        // First load: code is empty and isRefush is true, so the unfiltered list loads with a
        // progress dialog.
        getNetData(code, start, end);
    }

    private void initView() {
        // The watcher field is initialised at construction, before onCreate, so it is ready here;
        // from now on every edit of the box starts a new search.
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        tv_title.setText(menuName);

        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZHCXAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by the row's stage value: each of the four known stage strings opens its
                // own detail screen with the row as the "data" extra, and any other value, null
                // included, opens nothing.
                XXXMEditBean.DataBean item = (XXXMEditBean.DataBean) adapter.getItem(position);
                if ("信息项目".equals(item.getScjd())) {
                    Intent intent = new Intent(mContext, XXXMEditXQActivity33.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
                if ("在谈项目".equals(item.getScjd())) {
                    Intent intent = new Intent(mContext, ZTXMEditXQActivity33.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
                if ("前期项目".equals(item.getScjd())) {
                    Intent intent = new Intent(mContext, QQXMEditXQActivity33.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
                if ("签约项目".equals(item.getScjd())) {
                    Intent intent = new Intent(mContext, QYXMEditXQActivity33.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data view retries with the filter dropped and the window reset; the
            // text in the box is left as it is.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Clears the box and reloads everything. Setting the text to "" also fires the
            // watcher, which hides this button and reloads the unfiltered list as well.
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    /*
     * 当用户输入的时候 去接口查询；通过关键字搜索
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            String keyword = s.toString();
            // An empty box hides the delete button and reloads the unfiltered list.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, 1, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, 1, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The start and end parameters shadow the fields of the same name, so the reply callbacks
     * reach the fields through ZHCXActivity.this; tips is captured by the callbacks to recognise
     * stale replies.
     */
    private void getNetData(final String tips, int start, int end) {
        // Only a full load shows the progress dialog; a load-more closes any that is still open
        // and uses the adapter footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> param = new HashMap<>();
        param.put("title", tips);
        param.put("types", "1");
        param.put("zszt", "");
        param.put("zttype", "");

        param.put("tzlx", "");
        param.put("cylx", "");
        param.put("xmmc", "");
        param.put("zsfzr", "");
        param.put("fgld", "");

        // The window start is sent under the key "strat" and its end under "end", both as decimal
        // strings.
        param.put("strat", start + "");
        param.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxmCzzt", param, new GsonResponseHandler<XXXMEditBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // Only a full load switches to the no-data view on failure. A failed
                        // load-more leaves the list as it was and ends the adapter's load-more
                        // state.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Moves the window back by the 10 added in onLoadMoreRequested, so the
                            // next load-more asks for the same rows again: a failed 11 to 20
                            // returns start to 1, and the retry requests 11 to 20 once more.
                            ZHCXActivity.this.start = ZHCXActivity.this.start - 10;
                            ZHCXActivity.this.end = ZHCXActivity.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, XXXMEditBean response) {
                        // Drops a reply whose keyword is no longer current: typing "a" then "ab"
                        // sends two requests, and if the "a" reply lands after code became "ab" it
                        // is ignored.
                        if (!tips.equals(code)) {
                            return;
                        }
                        dismissProgress();
                        if (response.isSuccess()) {
                            // This runs before the isRefush check, so lists is extended on both
                            // paths; on the refresh path lists is cleared first.
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(response.getData());
                                // An empty first page swaps in the no-data view, which can be
                                // tapped to reload.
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
                                    // An empty page ends load-more so the footer stops asking for
                                    // further pages; a non-empty one just completes this round.
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // A reply with success false hides the list on a full load and ends
                            // the load-more state otherwise.
                            refreshLayout.finishRefresh();
                            if (isRefush) {
                                ll_nodata.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ZHCXActivity.this.start = ZHCXActivity.this.start - 10;
                                ZHCXActivity.this.end = ZHCXActivity.this.end - 10;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline, the load-more fails at once without moving the window or changing isRefush, so
        // a later attempt still asks for the next page.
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

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword, so a filtered list stays filtered after a
        // reload.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

}
