/*
 * Shows a paged list of key projects fetched over HTTP, with keyword search, pull-to-refresh,
 * load-more paging, tap to open a project's detail screen and long-press to advance a project.
 * Every query goes through getNetData, which sends the current keyword, the condition from the
 * arguments and a start/end window. The fragment fields start, end, isRefush and code1 are the
 * shared state: each caller sets them first, then requests. The view binding must run in
 * onCreateView before initView, since initView and the response handlers use the bound views.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLAdapter;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLXQActivity;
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
 * description：重点项目列表碎片
 */

@SuppressLint("ValidFragment")
public class ZDXMSCFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Keyword last taken from the input box; every query sends it as keyWord, and the watcher
     * compares against it to decide whether clearing the box needs a new query.
     */
    String code1="";
    XMGLAdapter mAdapter;
    /**
     * Backing list given to the adapter at creation; it is cleared before each first-page query
     * and appended to on each response.
     */
    List<XMGLBean.DataBean> lists=new ArrayList<>();
    Context mContext;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Paging window sent as start and end; both move by 10 together, so page one is 1..10, the
     * next 11..20, then 21..30.
     */
    private int start=1;
    private int end=10;
    /**
     * True for a first-page query, which replaces the list, shows progress and may switch to the
     * no-data view; false for a load-more, which appends to the list.
     */
    private boolean isRefush=true;
    /**
     * Incremented for each query so a handler can tell whether its response belongs to the newest
     * request; typing sends one query per keystroke, and older answers must not overwrite newer
     * ones.
     */
    private int requestSeq;
    String conditionString="";

    public ZDXMSCFragment1() {
    }

    /**
     * The condition is passed in through this constructor, which also keeps it in the arguments, so
     * a fragment the system rebuilds reads the same value back.
     */
    @SuppressLint("ValidFragment")
    public ZDXMSCFragment1(String  conditionString){
        this.conditionString=conditionString;
        Bundle args=new Bundle();
        args.putString("condition",conditionString);
        setArguments(args);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext=getActivity();
        // Read back after binding, so a fragment rebuilt through the empty constructor still sends
        // the condition it was created with.
        if(getArguments()!=null){
            conditionString=getArguments().getString("condition");
        }
        initView();
        showProgress("");
        // First query: empty keyword, window 1..10, with isRefush still at its initial true, so
        // the answer fills the list.
        getNetData(code1,start,end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts on the same list object that the fragment clears and appends to.
        mAdapter=new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties load-more to the RecyclerView; scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(mContext,XMGLXQActivity.class);
                // The clicked item itself is handed to the detail screen under the key "data".
                mIntent.putExtra("data",(XMGLBean.DataBean) adapter.getItem(position));
                startActivity(mIntent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
    }

    //显示对话框
    private void showPhotoDialog(final int position){
        List<String> list=new ArrayList<>();
        // The dialog has a single option, so only index 0 leads anywhere.
        list.add("项目推进");
        new FXAlertDialog(mContext,null,list).init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int which) {
                switch (which){
                    case 0:
                        // An item with an empty forwards value does nothing; otherwise the value,
                        // formatted by subZeroAndDot, must parse as an int, and anything above 0
                        // means the project was already advanced, so only a count of 0 or below
                        // sends the request.
                        if(CommentUtils.isNotEmpty(mAdapter.getItem(position).getForwards())) {
                            if(Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getForwards())))>0){
                                ShowUtil.showToast(mContext, "该项目已推进,请重新选择");
                            }else {
                                getSHData(position);
                            }

                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }

    //请求项目推进
    private void getSHData(final int position) {
        Map<String, String> map = new HashMap<>();
        // The item id goes through the same subZeroAndDot formatting before being sent as ids.
        map.put("ids", ""+CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId())));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/pro/addForward", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext,"项目推进失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext,"项目推进成功");
                    // On success the row is removed locally at the long-pressed position rather
                    // than reloading the page.
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowUtil.showToast(mContext,"项目推进失败");
                }
            }
        });
    }

    private void getNetData(String code,int start,int end) {
        // Load-more requests hide the progress dialog so only the adapter's load-more footer
        // shows.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", ""+code);
        map.put("cType", "");
        map.put("proBelongs", "");
        map.put("condition", ""+conditionString);
        map.put("start", ""+start);
        map.put("end", ""+end);
        // Captured per request; the callbacks below compare it with the field to drop stale
        // answers.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryBigProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // An answer for a superseded request is ignored entirely, leaving progress and
                // refresh state to the newer request.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view, whose tap retries; a failed
                // load-more keeps the list.
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The window was advanced before the request, so it is moved back: after a
                    // failed 11..20 it returns to 1..10 and the next load-more asks for 11..20
                    // again.
                    ZDXMSCFragment1.this.start -= 10;
                    ZDXMSCFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                lists.addAll(response.getData());
                if(isRefush){
                    refreshLayout.finishRefresh();
                    // A first page replaces the adapter's data with exactly this response.
                    mAdapter.setNewData(response.getData());
                    if(response.getData().size()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    mAdapter.addData(response.getData());
                    // An empty page marks the end, so the adapter stops asking for more; a
                    // non-empty page lets it ask again.
                    if(response.getData().size()==0){
                        mAdapter.loadMoreEnd();
                    }else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the no-data view retries from page one with the current keyword.
            case R.id.ll_nodata:
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            case R.id.im_del:
                // Clearing the keyword as well as the text makes the request list every project
                // again. It is cleared first, so the watcher that setText("") fires sends nothing.
                code1="";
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

    //编辑框监听
    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            final String keyword = s.toString();
            // Each keystroke resets to the first page and requests again, so every keystroke
            // sends a new query.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // When the box becomes empty, a query is sent only if a keyword was still active;
                // the delete button clears code1 beforehand, so its own query is not duplicated
                // here.
                if (!code1.isEmpty()) {
                    start=1;
                    end=10;
                    isRefush=true;
                    lists.clear();
                    code1="";
                    getNetData(code1,start,end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code1=keyword;
                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onLoadMoreRequested() {
        // Without network the load-more fails immediately and the window is not advanced, so a
        // retry asks for the same page.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            // Advances the window by one page of 10 before requesting; getNetData's failure path
            // moves it back.
            start=start+10;
            end=end+10;
            isRefush=false;
            getNetData(code1,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }
}
