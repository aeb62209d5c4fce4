/*
 * Shows a keyword-searchable list of records fetched page by page with a POST request, with
 * pull-to-refresh, scroll-to-end loading and a no-data view that retries on tap. The fields start
 * and end hold the current 10-row window, code holds the search text sent as searchParam, and
 * isRefush tells the one response handler whether a page replaces the list or is appended to it.
 * Search, clearing the search, pull-to-refresh, retry and a result code of 10 all restart at page
 * one. Load-more moves the window forward. Tapping a row opens a detail screen with that row's
 * data.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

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
import com.evnoza.smartpark_tn.ui.works.jf.sqhz.SQHZXQActivity;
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

public class JXKHKFJWActivity3 extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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

    /**
     * Built over lists in initView, so it only exists after initView has run.
     */
    JXKHKFJWAdapter mAdapter;
    List<JXKHKFJWBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    /**
     * Row window sent as the start and end parameters: page one sends 1 and 10, the first
     * load-more sends 11 and 20, the next 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list and a failure shows the no-data view. False
     * means the response is appended and a failure rolls the window back.
     */
    private boolean isRefush = true;
    /**
     * Search text of the active query, kept so that refresh, retry and load-more repeat the same
     * filter. It is empty when no search is active.
     */
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        // Binding fills the @BindView fields, which initView and the request callbacks use, so it
        // must come before both.
        ButterKnife.bind(this);
        mContext = this;
        // Becomes the screen title in initView.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses page one with no search text, and because isRefush starts true it
        // shows the progress dialog.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        // The delete icon stays hidden until a non-empty search is submitted.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JXKHKFJWAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        //列表点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JXKHKFJWXQActivity.class);
                // Sends the tapped row itself; DataBean is Serializable, which lets it travel as
                // an Intent extra.
                intent.putExtra("data", (JXKHKFJWBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, ZHZFXQActivity.class).putExtra("data", lists.get(position));
                } else if (view.getId() == R.id.center) {
                    Intent intent = new Intent(mContext, ZHZFXGXQActivity.class).putExtra("data", lists.get(position));
                }
            }
        });

        //搜索点击事件
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // Empty input clears the filter and hides the delete icon. Any other text
                    // becomes the new filter and shows the icon.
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
                        // The text is used exactly as typed, with no trimming: an entry of " ab "
                        // is sent with its spaces.
                        code = et_input.getText()+"";
                        getNetData(code, start, end);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code 10 reloads page one with the current search. Any other result leaves
        // the list as it is.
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
            case R.id.im_del://删除搜索
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            // Retrying from the no-data view keeps the current search code, so it repeats the
            // query that came back empty or failed.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            default:
                break;
        }
    }

    //按关键字分页查询
    private void getNetData(String name, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchParam", name);//POST传参数
        params.put("start", start + "");//POST传参数
        params.put("end", end + "");//POST传参数
        // All three parameters go as strings. The response is parsed into JXKHKFJWBean.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/jixiaokh/getList", params, new GsonResponseHandler<JXKHKFJWBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A page-one failure swaps the list for the no-data view. A load-more failure
                // steps the window back so the next scroll asks for the same page again: a failed
                // 11–20 returns the fields to 1–10, and the next load-more sends 11–20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHKFJWActivity3.this.start = JXKHKFJWActivity3.this.start - 10;
                    JXKHKFJWActivity3.this.end = JXKHKFJWActivity3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHKFJWBean data) {
                dismissProgress();
                if (data.isSuccess()) {
                    // lists must mirror the adapter's rows because the child clicks index it by
                    // adapter position; every refresh path clears it before requesting page one so
                    // the two stay aligned.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(data.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // Replaces the adapter's rows with this page, so rows from an earlier
                        // query never stay on screen.
                        mAdapter.setNewData(data.getData());
                        // An empty first page shows the no-data view, where a tap retries the
                        // query.
                        if (data.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(data.getData());
                        // An empty page ends load-more, so the footer stops asking for more rows.
                        if (data.getData().size() == 0) {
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
                    JXKHKFJWActivity3.this.start = JXKHKFJWActivity3.this.start - 10;
                    JXKHKFJWActivity3.this.end = JXKHKFJWActivity3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network is checked before the window moves, so a failed check leaves start and end
        // unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();//加载失败
        } else {
            // Both bounds move together so every page stays 10 rows wide; a failed request steps
            // them back, and a refresh resets them to 1 and 10.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current search code and reloads from page one.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /***
     * * 隐藏键盘
     ***/
    public void hideKeyboard(View v) {
        // Asks the input method service to close the soft keyboard for the window that holds v.
        InputMethodManager imm = (InputMethodManager) v
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
