/*
 * Shows a paged, searchable list of submitted evaluations (tjstate 1) for the user's department,
 * ten rows per request. Search text, pull-to-refresh, the no-data view, the clear button and the
 * shared flag checked in onResume all reset the window to rows 1–10 and call getNetData with
 * isRefush true. Load-more instead moves the window forward by ten with isRefush false, and the
 * response handler reads isRefush to either replace or append rows. requestSeq lets only the
 * newest request's reply change the list. Tapping a row checks permission, opens the detail
 * screen, and onActivityResult drops the handled row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZHKPFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    /**
     * Active search keyword, where empty means no filter; it is sent as both tbr and bbname, and
     * the text watcher compares against it to decide whether clearing the box needs a reload.
     */
    String code1 = "";
    /**
     * Raised by every getNetData call; a reply whose captured number differs from the current
     * value is ignored, so with fast typing only the last request's result is applied.
     */
    private int requestSeq = 0;
    /**
     * Rows behind the list: cleared before every first-page request and appended on each
     * successful page; onActivityResult uses its size to choose between the list and the no-data
     * view.
     */
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * The row last opened on the detail screen; its result drops it wherever it now stands.
     */
    ZHKPTXBean.DataBean openedItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    ZHKPTXAdapter4 mAdapter;
    /**
     * start and end bound the requested page and always move together in steps of ten: 1–10, then
     * 11–20, then 21–30 as more loads. A failed load-more steps them back, e.g. from 21–30 to
     * 11–20, so the next attempt asks for the same page again.
     */
    private int start = 1;
    private int end = 10;
    private boolean isRefush = true;  //判断是刷新还是加载更多

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // First load uses the default window 1–10 with isRefush already true, so the reply
        // replaces the list.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set outside this fragment; when found it reloads the first page once and is
        // cleared so later resumes don't reload again.
        if (Contants.isRefushTab_ZHKP4){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP4= false;
        }
    }

    private void initView() {


        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        // The adapter starts on lists, but a refresh passes the reply's list to setNewData and
        // later pages go to both lists and addData, so the two are kept in step by separate calls.
        mAdapter = new ZHKPTXAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Tied to recyclerView, which calls onLoadMoreRequested when the user nears the end of the
        // list.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object itself is passed on; it is what onActivityResult later looks for.
                getPermission((ZHKPTXBean.DataBean) adapter.getItem(position), position);
            }
        });
    }

    /**
     * 结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 with data means the opened row was handled on the detail screen and is
        // dropped here, found by its record (a search or refresh may have replaced the list since
        // the tap); a row no longer listed drops nothing.
        if (resultCode == 10 && data != null) {
            //刷新当前页面
            lists.remove(openedItem);
            // indexOf gives -1 when the row is no longer in the adapter, e.g. after a search
            // replaced the data, and the check then skips the removal.
            int location = mAdapter.getData().indexOf(openedItem);
            if (location >= 0) {
                mAdapter.remove(location);
            }
            // Removing the last row swaps the list for the no-data view.
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * 分页加载已提交的考评
     *
     * @param TeacherName
     * @param start
     * @param end
     */
    private void getNetData(String TeacherName, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured for this request and compared with requestSeq in both callbacks.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("tbr", "" + TeacherName);
        params.put("bbname", "" + TeacherName);
        params.put("bmid", "" + getUserID());
        params.put("tjstate", "1"); //0 未提交 1为已提交
        params.put("start", "" + start);
        params.put("end", "" + end);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhTxkp", params, new GsonResponseHandler<ZHKPTXBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A reply to an older request stops here and leaves the state set by the newer one
                // alone.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view, which can be tapped to retry; a
                // failed later page rewinds the window by ten and marks load-more as failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZHKPFragment4.this.start = ZHKPFragment4.this.start - 10;
                    ZHKPFragment4.this.end = ZHKPFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZHKPTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {  //刷新
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // On a refresh an empty page means there are no records at all, so the
                        // no-data view replaces the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mAdapter.addData(response.getData());  //添加更多
                        // An empty later page means the end was reached: loadMoreEnd stops further
                        // load-more calls, while loadMoreComplete lets the next one fire.
                        if (response.getData().size() == 0) {  //加载更多的没有数据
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
                    ZHKPFragment4.this.start = ZHKPFragment4.this.start - 10;
                    ZHKPFragment4.this.end = ZHKPFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // code1 is cleared before setText, so the watcher fired by the empty text sees no
                // active search and does not send a second request.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }
    }



    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String code = s.toString();
            // Empty text reloads only if a search was active, so clearing an already empty box
            // sends nothing.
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
                // Every change of non-empty text starts a new first-page request; requestSeq makes
                // only the latest one take effect.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left as it is, so there is nothing to rewind.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves to the next ten rows, e.g. 1–10 becomes 11–20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //数据重置
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 判断：是否有权限跳转
     *
     * @param position
     */
    private void getPermission(ZHKPTXBean.DataBean item, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "3");
        params.put("pType", "1");
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed permission request is reported the same way as a denial.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {  //没有权限
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                } else {
                    // Remembered before the detail screen opens, so onActivityResult can find this
                    // row even if the list has changed in the meantime.
                    openedItem = item;
                    Intent intent = new Intent(mContext, ZHKPTXCKActivity.class);
                    //传递列表数据
                    intent.putExtra("data", item);
                    intent.putExtra("jm", "4");
                    intent.putExtra("list_location", position);
                    // Request code 10; onActivityResult checks only the result code.
                    startActivityForResult(intent, 10);
                }
            }
        });

    }


}
