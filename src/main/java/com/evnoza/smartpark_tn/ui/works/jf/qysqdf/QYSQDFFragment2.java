/*
 * Shows a paged, searchable list of QYSQDFBean.DataBean records fetched from a remote endpoint,
 * with pull-to-refresh, load-more and a no-data panel. A search, clearing the box, a retry, a
 * refresh or a return from the detail screen all do the same reset. They set the row window back
 * to 1–10, set isRefush and clear lists, then call getNetData. Load-more instead moves the window
 * forward by 10. Each request carries a sequence number, so only the newest response updates the
 * adapter and views. Tapping a row opens SQDFXQActivity2 with that record, and a result code of 10
 * reloads the first page.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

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

public class QYSQDFFragment2  extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    QYSQDFAdapter2 mAdapter;
    List<QYSQDFBean.DataBean> lists=new ArrayList<>();
    /**
     * start and end are the row bounds sent to the server. Pages step by 10, so the first page is
     * 1–10 and the second is 11–20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while loading the first page, after a refresh or a new search, and false during
     * load-more. It decides whether data replaces or extends the list and how a failure is shown.
     */
    private boolean isRefush = true;
    /**
     * Incremented once per request. Each callback compares the value it captured against this
     * field to drop responses that have been overtaken.
     */
    private int requestSeq;
    /**
     * Current search keyword, sent as the title parameter. An empty string means no filter.
     */
    String code="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext=getActivity();
        initView();
        // The first load uses the initial window 1–10 and an empty keyword.
        getNetData(code,start,end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The clear icon stays hidden until a non-empty keyword is searched.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is built over lists itself.
        mAdapter = new QYSQDFAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext, SQDFXQActivity2.class);
                intent.putExtra("data",(QYSQDFBean.DataBean) adapter.getItem(position));
                // Request code 0. onActivityResult checks only the result code and reloads when it
                // is 10.
                startActivityForResult(intent,0);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.left){
                    Intent intent=new Intent(mContext, ZHZFXQActivity.class);
                    intent.putExtra("data",(QYSQDFBean.DataBean) adapter.getItem(position));
                }else if(view.getId()==R.id.center){
                    Intent i=new Intent(mContext, ZHZFXGXQActivity.class);
                    i.putExtra("data",(QYSQDFBean.DataBean) adapter.getItem(position));
                }
            }
        });


        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // Empty input clears the filter and hides the clear icon; otherwise the text
                    // becomes the keyword. Both branches restart from the first page.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start =1;
                        end=10;
                        isRefush=true;
                        lists.clear();
                        code="";
                        getNetData(code,start,end);
                    }else{
                        im_del.setVisibility(View.VISIBLE);
                        start =1;
                        end=10;
                        isRefush=true;
                        lists.clear();
                        // Concatenating with "" turns the Editable into a String.
                        code=""+et_input.getText();
                        getNetData(code,start,end);
                    }
                    return true;
                }
                return false;
            }
        });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload keeps the current keyword, so the list still matches the search box.
        if(resultCode==10){
            start = 1;
            end = 10;
            isRefush=true;
            lists.clear();
            getNetData(code,start,end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // Clearing the box also drops the keyword before reloading, so the full unfiltered
                // list returns.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start =1;
                end=10;
                isRefush=true;
                lists.clear();
                code="";
                getNetData(code,start,end);
                break;
            case R.id.ll_nodata:
                // A tap on the no-data panel retries the first page with the current keyword.
                start = 1;
                end = 10;
                isRefush=true;
                lists.clear();
                getNetData(code,start,end);
                break;
        }
    }

    /**
     * The parameters shadow the fields start and end, so the callbacks reach the fields through
     * QYSQDFFragment2.this to roll the window back.
     */
    private void getNetData(String code, int start, final int end) {
        // The progress dialog is shown only for first-page loads. Load-more relies on the
        // adapter's footer view instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map map = new HashMap<>();
        map.put("title", code);
        map.put("userid",""+getUserID());
        map.put("zt","已上报");
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured per call. For example, if a load-more with seq 4 is in flight when the user
        // searches with seq 5, the reply to seq 4 finds 4 != 5 and returns without touching the
        // list.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qysqsb/getQysqsbByKfq", map, new GsonResponseHandler<QYSQDFBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext,error_msg);
                // A failed first page swaps the list for the no-data panel, which also acts as the
                // retry button.
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested, so a retry asks for the same window
                    // again. For example, a failed 11–20 request leaves 1–10, and the next
                    // load-more asks for 11–20 again.
                    QYSQDFFragment2.this.start -= 10;
                    QYSQDFFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYSQDFBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if(response.isSuccess()){
                    // lists grows here as well as through setNewData/addData below.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces the adapter's contents with this page rather than
                        // appending to it.
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data panel instead of an empty list.
                        if(response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end of the data, so the adapter stops asking for
                        // more. Otherwise the footer resets for the next load-more.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                }else if (isRefush){
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYSQDFFragment2.this.start -= 10;
                    QYSQDFFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }



            }
        });


    }

    @Override
    public void onLoadMoreRequested() {
        // The network check runs before the window moves, so this path needs no rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }else{
            start += 10;
            end += 10;
            // Marks the request as an append before it is sent, which selects addData and the
            // rollback paths in the callbacks.
            isRefush = false;
            getNetData(code,start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush=true;
        lists.clear();
        getNetData(code,start,end);
    }
    /**
     * Uses the window token of whatever view is passed in, so any view attached to the current
     * window works.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


}
