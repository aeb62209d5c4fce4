/*
 * Shows a paged, searchable list of records fetched from the server for the type and sort passed
 * in the intent. Each reset (creation, search, clearing the search, tapping the empty page,
 * pull-to-refresh, or a detail screen returning result code 10) sets the window back to 1/10,
 * marks the request as a first page, clears lists and calls getNetData. Scrolling to the end moves
 * the window forward by 10 and requests the next page. The network callbacks fill the adapter and
 * switch between the list and the empty page. Tapping a row opens one of two detail screens chosen
 * by the type.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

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
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.QYSQDFBean;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.SQDFXQActivity1;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.SQDFXQActivity2;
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

public class SingleSQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    String menuName;

    /**
     * Sent as "type" and also decides which detail screen a row opens.
     */
    String typeParams;
    String sortParams;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SQDFAdapter mAdapter;
    List<QYSQDFBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * The row window sent as start and end; each load-more moves both by 10, giving 1/10, then
     * 11/20, then 21/30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next getNetData call loads a first page; every caller sets it just before
     * calling.
     */
    private boolean isRefush = true;
    /**
     * Counts first page requests so a page reply that started before the latest refresh is dropped.
     */
    private int requestSeq = 0;
    /**
     * The current search text, "" for no filter; pull-to-refresh, load-more and the empty-page
     * retry reuse it, so they keep the active filter.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_sqdf_single);
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        typeParams = intent.getStringExtra("typeParams");
        sortParams = intent.getStringExtra("sortParams");
        initView();
        getNetData(code, start, end);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 from the detail screen reloads the first page and drops the search
        // filter.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code = "";
            getNetData(code, start, end);
        }
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        im_del.setOnClickListener(this);
        // The delete icon stays hidden until a non-empty search has been run.
        im_del.setVisibility(View.INVISIBLE);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new SQDFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //加载更多
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "1" opens SQDFXQActivity1 as a plain screen; any other type opens
                // SQDFXQActivity2 for a result, so that screen can trigger the reload in
                // onActivityResult.
                if (typeParams.equals("1")) {
                    Intent intent = new Intent(mContext, SQDFXQActivity1.class);
                    intent.putExtra("data", (QYSQDFBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SQDFXQActivity2.class);
                    intent.putExtra("data", (QYSQDFBean.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 0);
                }
            }
        });

        // 实现软键盘搜索
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);

                    // An empty search clears the filter and hides the delete icon, which reloads
                    // the unfiltered list.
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
                        // The typed text becomes the filter for this and every following page
                        // request.
                        code = et_input.getText() + "";
                        getNetData(code, start, end);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Clears the box and the filter, then reloads the first page unfiltered.
            case R.id.im_del:// 删除
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            // Retries the first page with the current filter, which is left unchanged.
            case R.id.ll_nodata:// 空白页
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    private void getNetData(String code, int start, int end) {
        // A first page increments requestSeq and shows the progress dialog; a load-more only
        // dismisses the dialog and leaves the progress display to the adapter's footer.
        if (isRefush) {
            requestSeq++;
            showProgress("");
        } else {
            dismissProgress();
        }
        // Both values are captured at send time, so the callbacks judge the reply by the state in
        // which it was requested, not by later changes.
        final boolean refresh = isRefush;
        final int seq = requestSeq;
        Map<String, String> mapAll = new HashMap<>();
        mapAll.put("search", code);
        mapAll.put("type", "" + typeParams);
        mapAll.put("sort", "" + sortParams);
        mapAll.put("userid", "" + getUserID());
        mapAll.put("start", "" + start);
        mapAll.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getQysqByType", mapAll, new GsonResponseHandler<QYSQDFBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only load-more replies are dropped. For example, a load-more sent with seq 3 is
                // followed by a pull-to-refresh that raises requestSeq to 4; when the older reply
                // arrives, 3 != 4, so its rows are not appended to the fresh list.
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page shows the empty page, and tapping it retries through
                // onClick.
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The window is rolled back, for example from 11/20 to 1/10, so the next
                    // load-more asks for the same page again.
                    SingleSQActivity.this.start -= 10;
                    SingleSQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYSQDFBean response) {
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists collects rows from every page.
                    lists.addAll(response.getData());
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());

                        // A first page with no rows shows the empty page instead of an empty list.
                        if (response.getData().size() == 0) {// 返回数据为0 显示空白
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {// 大于0
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends loading more, so the adapter stops asking; otherwise
                        // it is ready to request the next page.
                        if (response.getData().size() == 0)
                            mAdapter.loadMoreEnd();
                        else mAdapter.loadMoreComplete();
                    }
                } else {
                    // The server reported no success; this is handled like a network failure, but
                    // no toast is shown.
                    refreshLayout.finishRefresh();
                    if (refresh) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        SingleSQActivity.this.start -= 10;
                        SingleSQActivity.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the request fails before start and end change, so the window stays on
        // the last loaded page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only the window is reset; the search filter in code is kept.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // Hides the soft keyboard attached to the given view's window; the search handler calls it
        // before loading.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    private void postData2() {
        showProgress("正在加载，请稍等...");
        Map<String, String> mapContent = new HashMap<>();
        mapContent.put("type", "" + typeParams);
        mapContent.put("sort", "" + sortParams);
        mapContent.put("search", "");
        mapContent.put("start", "1");
        mapContent.put("end", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByType", mapContent, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }
        });
    }
}
