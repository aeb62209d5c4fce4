/*
 * Shows one paged, searchable list of enterprise entries fetched over HTTP, with pull-to-refresh,
 * load-more and an empty view that retries on tap. Every reload path (search, clear, retry,
 * refresh, activity result) resets the start/end window to 1..10, sets isRefush, clears lists and
 * calls getNetData with the current keyword code. Load-more instead moves the window by ten.
 * getNetData tags each request with requestSeq so only the latest response updates the views, and
 * its callbacks either replace or append the adapter data depending on isRefush.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQAdapter;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQBean;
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

public class QYGQCXFragment1 extends BaseFragment implements View.OnClickListener ,OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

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

    QYGQAdapter mAdapter;
    private Context mContext;
    /**
     * lists and the adapter's data hold the same rows in the same order.
     */
    List<QYGQBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end bound the requested page and always move together by 10: 1..10, then 11..20,
     * and so on. A failed load-more moves them back by 10.
     */
    private int start = 1;
    private int end  = 10;
    /**
     * When true, the next response replaces the list and drives the empty view; when false, it is
     * appended as a load-more page. It must be set before getNetData is called, because getNetData
     * reads it at once to show or hide progress.
     */
    private boolean isRefush = true;
    /**
     * Counts requests. Each callback compares its captured number with this one and drops itself
     * if a newer request has started.
     */
    private int requestSeq;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.activity_refresh_nosearch,container,false);
        ButterKnife.bind(this,mView);
        // mContext must be set before initView and getNetData run, because both use it.
        mContext = getActivity();

        initView();
        // The first load sends code as "", because field initialisers run before onCreateView.
        getNetData(code,start,end);
        return mView;
    }

    private void initView() {

        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new QYGQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling near the end of recyclerView makes the adapter call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(QYGQCXFragment1.this,recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,QYGQCXXQActivity.class).putExtra("data",(QYGQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    //通过 position 来获取数据源对象
                    new Intent(mContext, ZHZFXQActivity.class).putExtra("data",(QYGQBean.DataBean) adapter.getItem(position));
                }else if (view.getId() == R.id.center){
                    new Intent(mContext, ZHZFXGXQActivity.class).putExtra("data",(QYGQBean.DataBean) adapter.getItem(position));
                }

            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 当按了搜索之后关闭软键盘
                    hideKeyboard(et_input);
                    // An empty submit clears the keyword and reloads everything; otherwise the
                    // text becomes code. Both branches reset paging and clear lists first, so the
                    // first page replaces the old rows.
                    if(et_input.getText().toString().isEmpty() ) {
                        im_del.setVisibility(View.INVISIBLE);

                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "";
                        getNetData(code,start,end);
                    }else {
                        im_del.setVisibility(View.VISIBLE);

                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "" + et_input.getText();
                        getNetData(code,start,end);
                    }
                    // Returning true consumes the search action. Other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Holds the current search keyword, with "" meaning none. Every reload and load-more sends it,
     * so paging stays inside the same search.
     */
    String code = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Result code 10 reloads the first page with the same keyword; any other result is
        // ignored.
        if (resultCode == 10){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code,start,end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the empty view retries the first page with the current keyword.
            case R.id.ll_nodata://暂无信息
                start = 1;
                end  = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
            // Clearing the box also drops the keyword, unlike refresh, which keeps it.
            case R.id.im_del://关闭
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

    private void getNetData(String search,int start,int end){
        // Progress is shown only for first-page loads. A load-more dismisses any spinner, since
        // the adapter shows its own load-more footer.
        if (isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", search);
        params.put("userid", "");
        params.put("type", "");
        params.put("rdel", "");
        params.put("status", "已审批");
        // gqfl is fixed to "1", the value QYGQCXAdapter labels 供, and status to a fixed approved
        // value. Only search, start and end vary between calls.
        params.put("gqfl", "1");
        params.put("start", start+"");
        params.put("end", end+"");
        // Example: a load-more sends seq 3, then the user searches and sends seq 4. When the reply
        // to 3 arrives, requestSeq is 4 and that reply is discarded, so it can neither append to
        // the new results nor roll back the new window.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/news/getQyNews", params, new GsonResponseHandler<QYGQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // On a first-page failure, the empty view replaces the list so the user can tap to
                // retry. On a load-more failure, the window goes back by ten so the next attempt
                // asks for the same page: if 11..20 fails, start returns to 1, and the retry
                // requests 11..20 again.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGQCXFragment1.this.start -= 10;
                    QYGQCXFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGQBean info) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if(info.isSuccess()){
                    lists.addAll(info.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // setNewData switches the adapter to this page's list, replacing what it
                        // showed before, including the lists instance given to its constructor.
                        mAdapter.setNewData(info.getData());
                        if(info.getData().size() ==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(info.getData());
                        // Only an empty page ends loading; a short page still calls
                        // loadMoreComplete, so one more request follows. With 23 rows served by
                        // range, 1..10 and 11..20 are full, 21..30 returns 3 rows and completes,
                        // and 31..40 returns 0 rows and calls loadMoreEnd.
                        if (info.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if (isRefush){
                    refreshLayout.finishRefresh();
                    // success false on a first page shows the empty view.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGQCXFragment1.this.start -= 10;
                    QYGQCXFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network, the window is left unchanged and loadMoreFail lets the user retry, so
        // no page is skipped.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end  += 10;
            // isRefush must be false before getNetData is called, so the result is appended rather
            // than replacing the list.
            isRefush = false;
            getNetData(code,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps code, so it reloads the current search results from the first
        // page.
        start = 1;
        end  = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }

    //关闭键盘事件
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs the window token of a view that is attached to the window,
        // here the search box.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
