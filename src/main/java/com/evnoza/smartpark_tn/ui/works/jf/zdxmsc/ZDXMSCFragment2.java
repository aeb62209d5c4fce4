/*
 * Shows a paged, searchable list of project records fetched from a remote query endpoint filtered
 * by a condition string, and lets a long press mark one record as advanced. Every reload path
 * (first display, pull to refresh, tapping the empty view, clearing or typing in the search box)
 * resets the window to items 1 to 10, sets isRefush and calls getNetData. Scrolling to the end
 * instead shifts the window by 10 and appends. The fields code1, start, end, isRefush and
 * requestSeq are state shared between these callbacks and the single response handler, which reads
 * isRefush to decide between replacing and appending.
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

@SuppressLint("ValidFragment")
public class ZDXMSCFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Filled by ZDXMSCFragment2_ViewBinding when ButterKnife.bind runs in onCreateView, and set
     * back to null by its unbind.
     */
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    Context mContext;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    @BindView(R.id.et_input) EditText et_input;
    @BindView(R.id.im_del) ImageView im_del;

    XMGLAdapter mAdapter;
    /**
     * Search keyword sent as keyWord; it is empty at start and after the box is cleared.
     */
    String code1="";
    List<XMGLBean.DataBean> lists=new ArrayList<>();
    /**
     * Start and end of the requested item window, always ten apart: page one is 1 and 10, and each
     * load more adds 10 to both (11 and 20, then 21 and 30). A failed load more subtracts 10
     * again.
     */
    private int start=1;
    private int end=10;
    /**
     * True when the next response should replace the list and show the empty view on no data;
     * false when a load more should append it.
     */
    private boolean isRefush=true;
    /**
     * Counter of issued queries; each response compares its own number against it, so only the
     * latest request updates the UI.
     */
    private int requestSeq;
    String conditionString="";


    /**
     * No-argument constructor for when the framework recreates the fragment; the condition then
     * comes back from the arguments in onCreateView.
     */
    public ZDXMSCFragment2() {
    }

    /**
     * The condition string reaches the query through this constructor, which also keeps it in the
     * fragment arguments for a rebuilt fragment.
     */
    @SuppressLint("ValidFragment")
    public ZDXMSCFragment2(String conditionString) {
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
        // Reading the arguments here covers both constructors, so a recreated fragment queries
        // with the same condition.
        if(getArguments()!=null){
            conditionString=getArguments().getString("condition");
        }
        initView();
        showProgress("");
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

        mAdapter=new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Load more is wired to onLoadMoreRequested, which fires when the list is scrolled to its
        // end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                intent.putExtra("data",(XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        // Returning true consumes the long press, so the click listener does not also open the
        // detail screen.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                return true;
            }
        });

    }

    /**
     * Offers a single option, so the dialog reports type 0 for it. The record is advanced only
     * when its forwards value is present and parses to zero or less; a positive value shows a
     * toast, and an empty one does nothing.
     */
    private void showPhotoDialog(final int position) {
        List<String> list=new ArrayList<>();
        list.add("项目推进");

        FXAlertDialog dialog=new FXAlertDialog(mContext,null,list);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int type) {
                switch (type){
                    case 0:
                        if(CommentUtils.isNotEmpty(mAdapter.getItem(position).getForwards())){
                            // Integer.parseInt throws NumberFormatException if the converted text
                            // is not a plain integer.
                            if(Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getForwards())))>0){
                                ShowUtil.showToast(mContext,"该项目已推进,请重新选择");
                            }else {
                                getSHData(position);
                            }
                        }

                        break;
                }

            }
        });
    }

    /**
     * Posts the record id as ids to the addForward endpoint. On a success flag the row is dropped
     * at the same position from both lists and the adapter; a failure or a false flag only shows a
     * toast.
     */
    private void getSHData(final int position){
        Map<String,String> map = new HashMap<>();
        map.put("ids", CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId()))+"");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/pro/addForward", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext,"项目推进失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if(bean.isSuccess()){
                    ShowUtil.showToast(mContext,"项目推进成功");
                    // The position was captured when the long press opened the dialog, so it
                    // refers to the row at that moment.
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();//通知数据源改变了
                }else {
                    ShowUtil.showToast(mContext,"项目推进失败");
                }
            }
        });
    }

    /**
     * Sends one page query with the keyword, the condition, fixed cType 1 and proBelongs 2, and
     * the start/end window.
     */
    private void getNetData(String keyWord,int pageStart,int pageEnd) {
        // Only a reload shows the spinner; a load more closes any open spinner instead.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String,String> map = new HashMap<>();
        map.put("keyWord",keyWord+"");
        map.put("condition",conditionString+"");
        map.put("cType",1+"");
        map.put("proBelongs",2+"");
        map.put("start",pageStart+"");
        map.put("end",pageEnd+"");
        // Example: typing "a" then "ab" issues seq 1 and 2. If seq 1 answers last, seq !=
        // requestSeq, so its result is dropped and the list shows only the "ab" results.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryBigProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                    // A failed reload swaps in the empty view, which can be tapped to retry. A
                    // failed load more rolls the window back, e.g. 11 and 20 return to 1 and 10,
                    // so the next attempt adds 10 and asks for the same page again.
                    if(isRefush){
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        start -= 10;
                        end -= 10;
                        mAdapter.loadMoreFail();
                    }


            }

            @Override
            public void onSuccess(int statusCode, XMGLBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Every received page is appended to lists in both modes; the reload paths clear
                // it beforehand.
                lists.addAll(bean.getData());
                if(isRefush){
                    refreshLayout.finishRefresh();
                    // A reload replaces the adapter data with this page; an empty page shows the
                    // empty view instead of the list.
                    mAdapter.setNewData(bean.getData());
                    if(bean.getData().size()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    mAdapter.addData(bean.getData());
                    // An empty page ends paging, so the adapter stops asking for more. Any
                    // non-empty page, even one shorter than 10, lets it ask again.
                    if(bean.getData().size()==0){
                        mAdapter.loadMoreEnd();
                    }else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the empty view retries page one with the current keyword.
            case R.id.ll_nodata:
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            // Clearing the box resets the keyword and reloads page 1. The keyword is emptied first,
            // so the watcher that setText("") fires sends nothing.
            case R.id.im_del:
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

    //监听输入框文字变化
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            String input=s.toString();
            // A change to empty text reloads only if a keyword was in use, so clearing the box
            // yields one unfiltered query. Any non-empty change reloads page one at once with the
            // new text, one query per keystroke.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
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
                code1=input;
                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Without a network the footer shows failure and the window is left unchanged, so no page
        // is skipped.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start=start+10;
        end=end+10;
        isRefush=false;
        getNetData(code1,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull to refresh keeps the current keyword and restarts from items 1 to 10.
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }
}
