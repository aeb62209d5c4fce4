/*
 * Shows a paged, keyword-filtered list of rows from the getNews endpoint, and lets the user audit
 * a row from its child view. Every load goes through getNetData using shared state: the start/end
 * window, the isRefush flag and the keyword code1, which callers set before calling it. Refresh,
 * retry, clearing the search and each change to the search text reset the window to 1/10 and clear
 * lists; load-more shifts the window by ten. Replies fill lists and the adapter side by side, and
 * requestSeq lets only the newest request touch the screen. An audit result is written back into
 * the tapped row in place.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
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

/**
 * 信息发布
 */
public class XXFBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Holds the rows shown in the list, in display order; it is cleared before every first-page
     * load and appended in the same order as the adapter.
     */
    private Context mContext;
    /**
     * The adapter is built over this list, but a successful first page hands the adapter the
     * response list through setNewData. From then on the two hold the same rows in parallel, and
     * both are appended on each load-more.
     */
    List<XXFBBean.DataBean> lists=new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Row window sent as start and end, kept ten apart: 1/10 for the first page, 11/20 after one
     * load-more, and moved back ten when that page fails.
     */
    private int start=1;
    private int end=10;
    /**
     * True for a first-page load (initial, refresh, retry, search) and false for load-more. The
     * response handler reads it to choose between replacing and appending, and how to undo a
     * failed page.
     */
    private boolean isRefush=true;
    /**
     * Every getNetData call increments this counter. Each callback compares its captured value
     * against it and returns early when a newer request has started, so a slow reply cannot
     * overwrite newer results.
     */
    private int requestSeq;
    /**
     * Current keyword, sent as the type parameter; kept empty while the search box is empty.
     */
    String code1="";
    String menuName;
    XXFBAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding must happen before initView, which touches every bound view.
        ButterKnife.bind(this);
        mContext=this;
        menuName=getIntent().getStringExtra("menuName");
        initView();
        // The first page is requested only after initView has built the adapter, because the
        // response handler writes to it.
        getNetData(code1,start,end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        //搜索框内容变化监听
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts over lists. With CustomLoadMoreView and the listener attached to
        // recyclerView, reaching the end of the list calls onLoadMoreRequested.
        mAdapter = new XXFBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        //添加condent的点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XXFBXQActivity.class);
                // The cast picks the putExtra overload for the row type, so the detail screen
                // receives the tapped row.
                intent.putExtra("data",(XXFBBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        //item子控件点击弹出审核选项
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // A tap on any child view opens the audit choices for the row at that adapter
                // position.
                showPhotoDialog(position);
            }
        });
    }

    /**
     * wz is the adapter position of the row being audited.
     */
    private void showPhotoDialog(final int wz) {
        List<String> list=new ArrayList<>();
        list.add("通过");
        list.add("不通过");
        FXAlertDialog fxAlertDialog=new FXAlertDialog(mContext,null,list);
        fxAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int poition) {
                // The index follows the order of list: the first option sends status "3" and the
                // second sends "1"; any other index does nothing.
                switch (poition){
                    case 0:
                        getSHData(wz,"3");
                        break;
                    case 1:
                        getSHData(wz,"1");
                        break;
                }
            }
        });
    }

    /**
     * Sends the audit result for one row as ids plus status. On success it sets the new status on
     * the row tapped (which keeps its id and other fields), so the list and its detail show the
     * change without a reload. A failure shows the server's message.
     */
    private void getSHData(final int position,final String status) {
        // The row is read before the request, so the callback updates the row that was tapped, not
        // whatever sits at that position when the reply arrives.
        final XXFBBean.DataBean row = mAdapter.getItem(position);
        Map<String, String> params = new HashMap<>();
        // A single id is sent under ids, turned into text by concatenation.
        params.put("ids", row.getId()+"");
        params.put("status", status);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/news/audit", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext,error_msg);
            }
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // A reply whose isSuccess is false shows nothing and leaves the row as it was.
                if(response.isSuccess()){
                    ShowUtil.showToast(mContext,""+response.getMsg());
                    // The status sent is stored back as a double, e.g. "3" becomes 3.0.
                    // notifyDataSetChanged then rebinds the visible rows so the changed one shows
                    // it.
                    if (status.equals("1")){
                        row.setStatus(1.0);
                        mAdapter.notifyDataSetChanged();
                    }else if (status.equals("3")){
                        row.setStatus(3.0);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    /**
     * 监听编辑框内容变化
     */
    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int begin, int before, int count) {
            // Every keystroke lands here, so typing "ab" starts two first-page requests;
            // requestSeq lets only the reply for "ab" reach the list.
            String mCode=s.toString();
            // An empty box hides the clear icon and, when a keyword was set, reloads the unfiltered
            // list with code1 set to "".
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start=1;
                    end=10;
                    isRefush=true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1,start,end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                // Any non-empty text restarts from page one, with the whole text as the keyword.
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code1 = mCode;
                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Tapping the empty view retries the first page with the keyword still held in
                // code1.
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            case R.id.im_del:
                // The keyword is cleared before the text, so the watcher that setText("") fires
                // sends nothing and the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;
        }
    }
    /**
     * The start parameter shadows the field, so the callbacks use XXFBActivity.this.start to move
     * the field itself; end is shadowed the same way.
     */
    private void getNetData(String type, final int start, int end) {
        // A first-page load calls showProgress. Load-more shows the adapter footer instead, so any
        // progress still showing is dismissed.
        if(isRefush)
            showProgress("");
        else
            dismissProgress();

        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("start",start+"");
        map.put("end",end+"");
        // Captured before the call, so each handler can tell whether it still belongs to the
        // newest request.
        final int seq = ++requestSeq;
        MyOkHttp.get().
                get(mContext, "http://203.0.113.10:4000/webApis/news/getNews",
                        map,
                        new GsonResponseHandler<XXFBBean>() {
                    @Override
                    public void onFailure(int statusCode,String error_msg) {
                        // A stale reply returns before dismissProgress, leaving that step to the
                        // newest request's handler.
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext,error_msg);
                        // A failed first page swaps the list for the empty view. A failed
                        // load-more moves the window back ten, e.g. 11/20 to 1/10, so the next
                        // load-more asks for the same page again.
                        if(isRefush){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            XXFBActivity.this.start -= 10;
                            XXFBActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode,XXFBBean response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        if(response.isSuccess()){
                            //拿到数据
                            lists.addAll(response.getData());
                            // lists received the rows in both branches, which keeps it
                            // index-aligned with the adapter for the first page and for each
                            // appended page.
                            if(isRefush){
                                refreshLayout.finishRefresh();
                                // setNewData replaces the adapter contents with this page's rows.
                                mAdapter.setNewData(response.getData());
                                // An empty first page shows the empty view, which can be tapped to
                                // retry.
                                if(response.getData().size()==0){
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            }else {
                                mAdapter.addData(response.getData());
                                // An empty extra page ends paging: loadMoreEnd stops further
                                // load-more calls until a first-page load resets the list.
                                if (response.getData().size() ==0){
                                    mAdapter.loadMoreEnd();
                                }else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else if (isRefush){
                            //错误了
                            refreshLayout.finishRefresh();
                            // A first page with isSuccess false shows the empty view with no
                            // toast. A load-more with isSuccess false rolls back the window just
                            // as on failure.
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            XXFBActivity.this.start -= 10;
                            XXFBActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check runs before the window shifts, so an offline attempt needs no rollback
        // and the same page is asked for next time.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Shift the window by one page, e.g. 1/10 to 11/20, and mark the load as an append.
        start=start+10;
        end=end+10;
        isRefush=false;
        getNetData(code1,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page one but keeps the current keyword.
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }
}
