/*
 * Loads a project list from a remote query endpoint, filtered by the stored condition and an
 * optional keyword, and shows it in a RecyclerView. Every fresh load (keyword edit,
 * pull-to-refresh, tapping the no-data panel, the clear button) resets the window to 1..10, sets
 * isRefush and empties lists before calling getNetData; load-more instead moves the window up by
 * ten and clears isRefush. The response callbacks read isRefush to decide whether to replace or
 * append the adapter's rows. A request counter makes callbacks ignore any response whose request
 * has been superseded by a later one. A long-press offers one action that posts the row's id and
 * removes the row once the server reports success.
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
 * Fragment listing projects for one fixed condition, with keyword search, pull-to-refresh, paging
 * in windows of ten and a long-press action that marks a project as advanced. The condition
 * arrives through the constructor, which keeps it in the arguments, so a system re-creation of this
 * fragment restores it.
 */
@SuppressLint("ValidFragment")
public class ZDXMSCFragment6 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    Context mContext;
    /**
     * Current search keyword, sent as keyWord on every request; the watcher reloads on an emptied
     * field only when this was non-empty.
     */
    String code1 = "";
    XMGLAdapter mAdapter;
    /**
     * Rows loaded since the last reset: cleared before each fresh load, appended to on every
     * successful response, and trimmed when a project is advanced.
     */
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end bound the requested window and move together in steps of ten, so the third
     * page asks for 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a load that replaces the list and shows the progress dialog, false for a load-more
     * that appends.
     */
    private boolean isRefush = true;
    /**
     * Raised once per request; each callback compares it with the value its request captured.
     */
    private int requestSeq;

    /**
     * Used when the system re-creates the fragment; the condition is then read back from the
     * arguments in onCreateView.
     */
    public ZDXMSCFragment6() {
    }

    public ZDXMSCFragment6(String conditionString) {
        this.conditionString = conditionString;
        Bundle args = new Bundle();
        args.putString("condition", conditionString);
        setArguments(args);
    }

    /**
     * Although declared after the constructors, this initializer runs before any constructor body,
     * so the value set by the one-argument constructor is kept.
     */
    String conditionString = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding has to come before initView, which uses every bound view.
        ButterKnife.bind(this, root);
        mContext=getActivity();
        if (getArguments() != null) {
            conditionString = getArguments().getString("condition");
        }

        initView();
        showProgress("");
        // The first page uses the empty keyword and the initial 1..10 window.
        getNetData(code1,start,end);
        return root;
    }
    private void initView(){
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // Listeners are attached before the first response, so item clicks and load-more work on
        // whatever rows arrive.
        mAdapter=new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row passed under the "data" extra.
                Intent intent=new Intent(mContext, XMGLXQActivity.class);
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                // Returning true reports the long press as handled.
                return true;
            }
        });
    }


    /**
     * Shows a one-item dialog, so index 0 is the only choice. A row whose forwards value is empty
     * does nothing. Otherwise the value is converted to text, passed through subZeroAndDot and
     * parsed: a count above zero only shows a toast, and zero calls getSHData.
     */
    private void showPhotoDialog(final int wz) {
        List<String> data = new ArrayList<>();
        data.add("项目推进");
        FXAlertDialog fxAlertDialog = new FXAlertDialog(mContext, null, data);
        fxAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int index) {
                if (index==0) {
                    if (CommentUtils.isNotEmpty(mAdapter.getItem(wz).getForwards())){
                        int forwards=0;
                        forwards= Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(wz).getForwards())));
                        if (forwards > 0) {
                            ShowUtil.showToast(mContext,"该项目已推进,请重新选择");
                            return;
                        }
                        getSHData(wz);
                    }
                }
            }
        });
    }


    /**
     * Posts the row's id as "ids" to the advance endpoint. On a reported success the row at the
     * captured position leaves both lists and the adapter; a failure or an unsuccessful response
     * only shows a toast.
     */
    private void getSHData(final int position){
        Map<String,String> map=new HashMap<>();
        map.put("ids",""+CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId())));

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/pro/addForward", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext,"项目推进失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()){
                    ShowUtil.showToast(mContext,"项目推进成功");
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ShowUtil.showToast(mContext,"项目推进失败");
                }
            }
        });
    }


    /**
     * Each call replaces code1 and starts a new request, and requestSeq drops the replies of
     * earlier ones, so only the latest keyword's results are shown.
     */
    private TextWatcher watcher = new TextWatcher() {
        // Every keystroke restarts the search from the first page. An emptied field clears a set
        // keyword and reloads the full list.
        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            String name = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = name;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Sends the keyword, the condition, the fixed cType and proBelongs values and the window
     * bounds. The code and window come from the parameters; the replace-or-append choice comes
     * from the isRefush field as it stands when the response arrives.
     */
    private void getNetData(String code, int start, int end) {
        if (isRefush) {
            showProgress("");
        }else{
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyWord",""+code);
        map.put("condition", ""+conditionString);
        map.put("cType", "2");
        map.put("proBelongs", "1");
        map.put("start", ""+start);
        map.put("end", ""+end);
        // If the user types "a" then "ab", "a" gets seq 1 and "ab" gets seq 2. A late reply for
        // "a" fails this check and is dropped, so its rows never reach lists.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryBigProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page shows the tap-to-retry panel. A failed later page stops the
                // spinner and marks the load-more failed.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step made by onLoadMoreRequested. A failed 11..20 load sets the
                    // window back to 1..10, so the next load-more asks for 11..20 again.
                    ZDXMSCFragment6.this.start -= 10;
                    ZDXMSCFragment6.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Runs for both kinds of load, so lists holds every row shown since the last
                // reset.
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // Replaces the adapter's rows with this page; an empty page swaps in the
                    // no-data panel, which doubles as the retry button.
                    mAdapter.setNewData(response.getData());
                    if (response.getData().size()==0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else{
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(response.getData());
                    // Only an empty page ends paging. A page shorter than ten still allows one
                    // more request, which then comes back empty.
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
        // Tapping the no-data panel repeats a fresh load with the current keyword.
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, clearing the text fires the watcher, which
                // sends no request, so this branch's reload is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");

                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);

                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is left as it is and load-more is marked failed, so a later
        // retry asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else{
            start+=10;
            end+=10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh keeps the current keyword and restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
