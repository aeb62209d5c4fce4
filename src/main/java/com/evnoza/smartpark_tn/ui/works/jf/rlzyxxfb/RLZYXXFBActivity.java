/*
 * Lists records fetched from the server in pages of ten, with pull-to-refresh, keyword search and
 * load-more. The fields start, end, isRefush, code and lists are shared state. Every reload path
 * resets them to the first page, clears lists and calls getNetData. Load-more instead advances the
 * window and clears isRefush. The response handler reads isRefush to choose between replacing the
 * adapter's data and appending to it. Tapping a row opens the detail screen with that record, and
 * result code 10 triggers a first-page reload.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXGXQActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXQActivity;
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
 * 人力资源信息发布
 */
public class RLZYXXFBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    RLZYXXFBAdapter mAdapter;
    private Context mContext;
    /**
     * Copy of the rows the adapter shows. Every reset clears it before fetching so positions stay
     * aligned.
     */
    List<RLZYXXFBBean.DataBean> lists = new ArrayList<>();
    String menuName;
    /**
     * Row window sent to the server. The first page is 1..10 and each load-more adds 10 to both,
     * giving 11..20, then 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list and controls the empty view. False means it
     * is appended and drives the load-more footer.
     */
    private boolean isRefush = true;
    private int requestSeq;
    /**
     * Current search keyword, "" for none. Refresh, retry, result reload and load-more all reuse
     * it, so paging stays inside the same search.
     */
    String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // First load uses the field defaults: page 1..10, no keyword.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts with lists, but setNewData on a first-page response hands it the
        // response list instead. lists is then kept in step through addAll.
        mAdapter = new RLZYXXFBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RLZYXXFBXQActivity.class);
                intent.putExtra("data",(RLZYXXFBBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()== R.id.left){
                    Intent intent1 = new Intent(mContext, ZHZFXQActivity.class);
                    intent1.putExtra("data", (RLZYXXFBBean.DataBean) adapter.getItem(position));
                }else if(view.getId()== R.id.center){
                    Intent intent = new Intent(mContext, ZHZFXGXQActivity.class);
                    intent.putExtra("data", (RLZYXXFBBean.DataBean) adapter.getItem(position));
                }
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true). Other editor actions return false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // Empty input clears the keyword and hides the delete icon. Non-empty input
                    // stores it as code and shows the icon. Both branches restart from page 1..10.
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
                        code = "" + et_input.getText();
                        getNetData(code, start, end);
                    }
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code 10 reloads the first page with the current keyword; requestCode and the
        // returned Intent are not examined.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Clears both the field and the keyword, then reloads the unfiltered first page.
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
            // Tapping the empty view retries the first page with the same keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * The parameters shadow the start and end fields; callers always pass the fields' current
     * values.
     */
    private void getNetData(String search, int start, int end) {
        // The progress dialog is shown only for first-page loads. Load-more relies on the
        // adapter's footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("userId", "" + getUserID());
        map.put("start", "" + start);
        map.put("end", "" + end);
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/rlzyxxfb/getRlzyxxfb", map, new GsonResponseHandler<RLZYXXFBBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                // Only a first-page failure swaps the list for the empty view. A failed load-more
                // leaves the list on screen.
                RLZYXXFBActivity.this.dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RLZYXXFBActivity.this.start -= 10;
                    RLZYXXFBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RLZYXXFBBean response) {
                if (seq != requestSeq) {
                    return;
                }
                RLZYXXFBActivity.this.dismissProgress();
                if (response.isSuccess()) {
                    // lists is appended in both modes. On a first-page load it was cleared
                    // beforehand, so it ends up equal to the new page.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // A first page with zero rows shows the empty view instead of an empty
                        // list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so no further requests are made. For
                        // example, if the request for 11..20 returns 0 rows, loadMoreEnd is
                        // called. A non-empty page re-arms the footer.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A false success flag on a first page shows the empty view.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RLZYXXFBActivity.this.start -= 10;
                    RLZYXXFBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // When offline the window is not advanced, and loadMoreFail lets the footer be tapped to
        // try the same page again.
        if (CommentUtils.isNetworkAvailable(mContext)) {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        } else {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }


    /**
     * Hides the soft keyboard for the window that holds v, using the view's window token.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
