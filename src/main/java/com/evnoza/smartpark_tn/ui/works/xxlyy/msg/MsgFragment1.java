/*
 * Lists the current user's received messages, with pull-to-refresh, paged load-more and keyword
 * search, and all of them go through one GET request in getNetData. Every reload path resets start
 * and end to 1 and 10, sets isRefush and calls getNetData; load-more moves the window on by ten
 * with isRefush false. Each request takes a sequence number, and only the latest reply may change
 * lists or the adapter. Tapping a row opens MsgDetailActivity for a result, and a result code of
 * 10 marks the row at the returned position as read in place.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgFragment1 extends BaseFragment implements View.OnClickListener ,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.im_del)
    ImageView im_del;//删除搜索内容图标

    MsgAdapter mAdapter;
    Context mContext;
    String userID;

    /**
     * Current search keyword, sent as "title"; the empty string means no filter.
     */
    String code1="";
    /**
     * Raised by one in every getNetData call; each callback compares its captured copy with it to
     * tell whether a newer request has been sent since.
     */
    private int requestSeq = 0;
    /**
     * Rows the fragment holds; the adapter is built on this list, and the list is cleared before
     * each first page loads.
     */
    List<MsgBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end together give the row window sent with each request: 1 to 10 first, then 11 to
     * 20, 21 to 30 and so on as load-more advances.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Chooses how a reply is handled: true replaces the rows and drives the no-data view, false
     * appends and drives the load-more footer.
     */
    private boolean isRefush = true;//是否是刷新


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        // The stored user id, or "" if none has been saved, is sent as "collectenterprise" in
        // every request.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        initView();
        showProgress("");
        getNetData(code1,start,end);
        return view;
    }


    private void initView() {
        ll_nodata.setOnClickListener(this);//没有数据时点击重试
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MsgAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new  CustomLoadMoreView()); //设置加载更多动画
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with an empty notice type do nothing. Types "1" and "2" open the detail
                // screen with matching status, and any other type is ignored. The position goes
                // along so that it can come back as "read_location".
                if (CommentUtils.isNotEmpty(((MsgBean.DataBean) adapter.getItem(position)).getNoticetype())) {
                    String type=""+((MsgBean.DataBean) adapter.getItem(position)).getNoticetype();
                    if(type.equals("1")){//会议通知
                        Intent intent = new Intent(mContext, MsgDetailActivity.class);
                        intent.putExtra("data",(MsgBean.DataBean) adapter.getItem(position));
                        intent.putExtra("status","1");
                        intent.putExtra("list_location",position);//从哪个位置传过来
                        startActivityForResult(intent,0);
                    }else if(type.equals("2")) {//项目通知
                        Intent intent = new Intent(mContext, MsgDetailActivity.class);
                        intent.putExtra("data",(MsgBean.DataBean) adapter.getItem(position));
                        intent.putExtra("status","2");
                        intent.putExtra("list_location",position);//从哪个位置传过来
                        startActivityForResult(intent,0);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code 10 with a non-null intent is handled; every other result leaves the
        // list unchanged.
        if(resultCode == 10 && intent!=null){
            int readPosition=intent.getIntExtra("read_location",-1);
            MsgBean.DataBean xq=new MsgBean.DataBean();

            // Builds a copy of the row at readPosition with readstate set to "1". For example,
            // readPosition 3 with 10 rows copies row 3. The loop visits every row, but only the
            // index equal to readPosition is copied.
            if(readPosition>-1 && readPosition<lists.size()){
                for(int i=0;i<lists.size();i++){
                    if(i==readPosition){
                        xq.setId(""+lists.get(i).getId());
                        xq.setReceiptdate(""+lists.get(i).getReceiptdate());
                        xq.setCollectenterprise(""+lists.get(i).getCollectenterprise());
                        xq.setTitle(""+lists.get(i).getTitle());
                        xq.setContent(lists.get(i).getContent());
                        xq.setReadstate("1");
                        xq.setNoticetype(lists.get(i).getNoticetype());
                        xq.setHairenterprise(""+lists.get(i).getHairenterprise());
                        xq.setReleasedate(lists.get(i).getReleasedate());
                    }
                }
            }
            // setData puts the copy at readPosition in the adapter, so the row shows as read
            // without a new request.
            mAdapter.setData(readPosition,xq);//调用刷新
            mAdapter.notifyDataSetChanged();

            if (lists.size()>0) {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void onResume() {
        // The host activity is cast to MessageActivity, so this fragment must be attached to that
        // activity.
        super.onResume();
        ((MessageActivity)getActivity()).getMsg();//刷新未读消息数

    }

    private void getNetData(String code1, int start, int end) {
        // Example: typing "ab" sends seq 1 for "a" and seq 2 for "ab". If the reply to seq 1
        // arrives afterwards, it finds 1 != 2 and returns without touching the list.
        final int seq = ++requestSeq;
        // A first page shows the progress dialog; load-more dismisses it instead, and the
        // adapter's load-more view remains on screen.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map map = new HashMap();
        map.put("title", code1); //搜索关键字  模糊
        map.put("collectenterprise", userID + ""); //当前用户ID
        map.put("start", start+"");
        map.put("end", end+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getCollectionMailBox", map, new GsonResponseHandler<MsgBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The dialog is dismissed before the staleness check, so even a superseded reply
                // hides it.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page switches to the no-data view, which retries when tapped. A
                // failed load-more moves the window back by ten, for example from 11–20 to 1–10,
                // so the next onLoadMoreRequested asks for 11–20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    MsgFragment1.this.start -= 10;
                    MsgFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MsgBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A first page empties lists before its rows are added, so it stays in step with
                // the adapter's data.
                if (isRefush) {
                    lists.clear();
                }
                lists.addAll(response.getData());


                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // setNewData replaces the adapter's rows with this page; an empty page swaps
                    // in the no-data view.
                    mAdapter.setNewData(response.getData());
                    if (response.getData().size()==0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(response.getData());
                    // An empty follow-up page ends load-more, so the footer stops asking for
                    // pages; a non-empty one lets the next scroll request the following window.
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }

            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // code1 is cleared before setText(""), so when the watcher fires on the now-empty
            // field it finds no active keyword and does not send a second request.
            case R.id.im_del://删除搜索内容
                code1="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;

            // Retries the first page with the keyword already in effect.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;

        }

    }




    //搜索
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String keyword = s.toString();
            // An empty field reloads only when a keyword was active, so clearing an already-empty
            // field sends nothing. Any non-empty text reloads page one with the whole field as the
            // keyword: typing "ab" sends "a" and then "ab".
            if (et_input.getText().toString().isEmpty()) {// 当editText为空时隐藏删除搜索内容图标，有内容时显示
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1="";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1=keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onLoadMoreRequested() { //上拉加载
        // With no network, the footer shows a failure and the window stays where it is, so a later
        // retry asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves to the next window of ten, for example from 1–10 to 11–20; getNetData moves it
            // back if the request fails.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1,start,end);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
        // Reloads page one with the current keyword; finishRefresh in the request callbacks stops
        // the pull-down animation.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
        ((MessageActivity)getActivity()).getMsg();//刷新未读消息数
    }


}
