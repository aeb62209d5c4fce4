/*
 * Lists overtime requests for the current user in pages of ten, with keyword search,
 * pull-to-refresh, load-more paging and a header button that opens a form to add one. Every load
 * goes through getNetData, which reads the shared paging window start/end, the keyword in code and
 * the isRefush flag; each caller must set these before calling. Its callbacks use that flag to
 * choose between two paths: replace the list and possibly show the empty view, or append rows and
 * settle the load-more footer. requestSeq makes sure only the reply to the newest request takes
 * effect. Tapping a row opens JBSQXQActivity with that row's record.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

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

/*
 * 加班申请
 * */
public class JBSQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Header title, taken from the launching intent's "menuName" extra; null if the extra is
     * absent.
     */
    String menuName;
    JBSQAdapter mAdapter;
    /**
     * Records gathered so far. It is cleared before every page-1 load and appended to on each
     * successful reply.
     */
    List<JBSQBean.DataBean> lists = new ArrayList<>();
    /**
     * 1-based index of the first record of the current page. With end it forms a ten-record
     * window: 1–10 at first, then 11–20 after one load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for page-1 loads (first load, refresh, search, retry) and false for load-more. Each
     * caller sets it before getNetData, and the callbacks read it again when the reply arrives.
     */
    private boolean isRefush = true;
    /**
     * Number of requests sent so far. Each reply is checked against it so that only the newest one
     * is applied.
     */
    private int requestSeq;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Current search keyword, sent as the "title" parameter; it is empty whenever the search box
     * is empty.
     */
    String code = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // First load: page 1 with an empty keyword, with isRefush already true from its
        // initializer.
        getNetData(code, start, end);
    }

    /**
     * Wires the header, search box and list. The watcher is attached only after ButterKnife has
     * bound et_input, so from then on every edit drives a reload.
     */
    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);

        rl_search.setOnClickListener(this);
        // The header action is shown and relabelled "添加", so it works as the add button that
        // onClick handles under rl_search.
        rl_search.setVisibility(View.VISIBLE);
        tv_cz.setText("添加");

        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);


        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is built over lists.
        mAdapter = new JBSQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //上拉加载下一页
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to recyclerView; the adapter calls onLoadMoreRequested when the list
        // is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JBSQXQActivity.class);
                // DataBean is Serializable, so the tapped record is passed whole to the detail
                // screen under the "data" key.
                intent.putExtra("data", (JBSQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the box with setText("") also runs the watcher's reset and request. The
            // direct call below then takes the newer sequence number, so only its reply is
            // applied.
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
            // Tapping the empty view retries page 1 and keeps the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;

            case R.id.rl_back:
                finish();
                break;
            // Opens the add form with request code 1, the code that onActivityResult checks for.
            case R.id.rl_search:
                Intent intent = new Intent(mContext, InputJBSQActivity.class);
                startActivityForResult(intent, 1);
                break;

            default:

                break;
        }
    }


    /**
     * Sends one page request for the given keyword and window. The start and end parameters shadow
     * the fields, so the callbacks reach the fields through JBSQActivity.this when rolling back.
     * Only a page-1 load shows the progress dialog.
     */
    private void getNetData(String title, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("userid", getUserID() + "");
        // Both bounds are sent as decimal strings, under the keys "strat" and "end".
        map.put("strat", start + "");
        map.put("end", end + "");

        // seq captures this request's number. Any later call raises requestSeq, and this request's
        // callbacks then return without touching the UI. Example: typing "a" then "ab" sends seq 1
        // and seq 2, and a late reply to seq 1 is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getList", map, new GsonResponseHandler<JBSQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed page-1 load replaces the list with the empty view, which retries when
                // tapped.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more rolls the window back, for example from 11–20 to 1–10, so
                    // the next attempt asks for the same page again.
                    JBSQActivity.this.start -= 10;
                    JBSQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JBSQBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (bean.isSuccess()) {
                    // Replies are appended to lists in both modes; for page-1 loads the caller has
                    // already cleared it before the request.
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On page 1 the adapter's rows are replaced with this reply's list.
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
                        // An empty page marks the end, so the footer stops asking for more;
                        // otherwise the footer is released for the next load.
                        if (bean.getData().size() == 0) {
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
                    JBSQActivity.this.start -= 10;
                    JBSQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Checks the network before advancing the window, so an offline attempt leaves start and end
     * unchanged and the footer shows a failure.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Advances by one page, for example from 1–10 to 11–20.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a new request is added, the search box is cleared; its watcher reloads the list
        // from page 1 with the keyword reset.
        if (resultCode == RESULT_OK && requestCode == 1) {
            et_input.setText("");
        }
    }

    /**
     * Reloads page 1 on every change to the search box, using the box's text as the keyword.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before,
                                      int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // This local code shadows the keyword field, which is why the field is written through
            // JBSQActivity.this.
            String code = s.toString();
            // Every keystroke resets to page 1 and sends a request; nothing debounces or cancels
            // earlier requests, and only the reply to the latest request is shown.
            if (!et_input.getText().toString().isEmpty()) {//有输入内容
                im_del.setVisibility(View.VISIBLE);
                JBSQActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                JBSQActivity.this.code = code;
                getNetData(JBSQActivity.this.code, JBSQActivity.this.start, end);


            } else {
                // Emptying the box hides the clear icon and drops the keyword, so the list reloads
                // unfiltered.
                im_del.setVisibility(View.INVISIBLE);
                JBSQActivity.this.et_input.setHint("请输入关键字搜索");

                JBSQActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                JBSQActivity.this.code = "";
                getNetData(JBSQActivity.this.code, JBSQActivity.this.start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
