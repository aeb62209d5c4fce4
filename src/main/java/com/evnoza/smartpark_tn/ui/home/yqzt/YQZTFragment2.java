/*
 * Shows a searchable, paged list of companies for one park. onCreateView binds the views, resolves
 * the park, wires the listeners in initView and sends the first request. Every later request goes
 * through getNetData with the shared keyword code1 and the start/end window. Refresh, the no-data
 * panel, the clear button and each text change reset the window to 1..10, set isRefush and clear
 * lists before requesting, while load-more slides the window forward by ten. The response
 * callbacks read isRefush to decide whether to replace or append rows, and step the window back
 * when a load-more fails.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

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
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.GKQYBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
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

/**
 * Fragment listing park companies of the given park, filtered by a name keyword, with
 * pull-to-refresh and paged load-more; the park comes in through the constructor, and a fragment
 * the system rebuilds from the default constructor reads it from the host's intent.
 */
@SuppressLint("ValidFragment")
public class YQZTFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Keyword sent as compName on every request; the text watcher sets it and the clear button
     * resets it to empty.
     */
    String code1="";
    GKQYAdapter mAdapter;
    Context mContext;
    List<GKQYBean.DataBean> lists=new ArrayList<>();
    /**
     * Row window sent as start and end with pages ten wide: the first page is 1..10 and the second
     * is 11..20.
     */
    private int start=1;
    private int end=10;
    /**
     * True for a first-page request (refresh, retry, search) and false for load-more; the
     * callbacks read it when the reply arrives, not when the request was sent.
     */
    private boolean isRefush=true;
    YQZTMAPBean.DataBean data;
    public YQZTFragment2() {
    }

    public YQZTFragment2(YQZTMAPBean.DataBean data) {
        this.data=data;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_refresh_nosearch,container,false);

        ButterKnife.bind(this,view);
        mContext=getActivity();
        if (data == null) {
            data = (YQZTMAPBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // If neither the constructor nor the intent gives a park, no listener is wired and no
        // request is sent, so the layout stays as inflated.
        if (data != null) {
            initView();
            getNetData(code1,start,end);
        }
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(YQZTFragment2.this);
        im_del.setOnClickListener(this);
        // The watcher sends a first-page search on every edit of the field.
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts on lists, but setNewData in onSuccess later hands it the reply's own
        // rows.
        mAdapter=new GKQYAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the load-more footer
        // comes into view.
        mAdapter.setOnLoadMoreListener(YQZTFragment2.this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext, GKQYXQActivity.class);
                // The clicked row goes to the detail screen as the extra "data".
                intent.putExtra("data",(GKQYBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }
    /**
     * Sends one page request for keyword code, window start..end and the current park. The
     * parameters shadow the fields of the same name, so the callbacks write
     * YQZTFragment2.this.start and YQZTFragment2.this.end to change the fields.
     */
    private void getNetData(String code, int start, int end) {
        // The progress dialog opened here is dismissed in both callbacks.
        showProgress("正在加载,请稍等...");
        Map<String,String> parmas=new HashMap<>();
        parmas.put("compName",code+"");
        parmas.put("xz","挂靠");
        // Uses data.getId(), so the park must be non-null before the first request
        // in onCreateView.
        parmas.put("parkId",data.getId()+"");
        parmas.put("start",start+"");
        parmas.put("end",end+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getParkCompanyList", parmas, new GsonResponseHandler<GKQYBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed refresh replaces the list with the no-data panel, whose click retries;
                // a failed load-more keeps the list, steps the window back and marks the footer
                // failed so it can ask for the same page again.
                if(isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    // Example: a failed load-more for 11..20 restores 1..10, so the next load-more
                    // asks for 11..20 again.
                    YQZTFragment2.this.start-=10;
                    YQZTFragment2.this.end-=10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, GKQYBean bean) {
                dismissProgress();
                if(bean.isSuccess()){
                    // lists takes the rows of a successful reply only; the item click reads from
                    // the adapter's rows.
                    lists.addAll(bean.getData());
                    if(isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces all rows, so pages from an earlier search or refresh
                        // are dropped.
                        mAdapter.setNewData(bean.getData());
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAdapter.addData(bean.getData());
                        // Only an empty page ends paging. Any non-empty page, even one shorter
                        // than ten rows, leaves load-more on.
                        if(bean.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else{
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if(isRefush){
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    // Same rollback as in onFailure, for a reply that arrived but did not report
                    // success.
                    YQZTFragment2.this.start-=10;
                    YQZTFragment2.this.end-=10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Tapping the no-data panel retries the first page with the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del :
                // The watcher is detached while the field is cleared so the clearing does not send
                // its own search; this branch then sends a single request itself.
                et_input.removeTextChangedListener(watcher);
                et_input.setText("");
                et_input.addTextChangedListener(watcher);
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1="";
                    getNetData(code1, start, end);
            break;
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is not moved and the footer is marked failed, so a later
        // retry asks for the same next page.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else{
            // Example: from 1..10 this asks for 11..20.
            start=start+10;
            end=end+10;
            isRefush = false;
            getNetData(code1,start,end);
        }

    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page with the current keyword; finishRefresh in
        // the callbacks closes the header.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int position, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            String content = s.toString();
            // An empty field hides the clear button, restores the hint and reloads with an empty
            // compName.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1="";
                    getNetData(code1, start, end);
            }else{
                // Each non-empty edit restarts from the first page with the whole text as the
                // keyword. Replies are applied in the order they arrive, whatever order the
                // requests were sent in.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1=content;
                    getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
