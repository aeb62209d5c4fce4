/*
 * Shows a paged list of project records from a remote query that can be searched by keyword,
 * filtered by a condition string kept in the fragment arguments. A window from start to end, ten
 * items wide, picks the page. The isRefush flag decides whether a response replaces the shown data
 * or is appended to it. The search watcher, click handlers, refresh and load-more callbacks all
 * reset or move this shared state before calling getNetData. Each request takes a sequence number,
 * so only the latest response changes the screen. A long press offers one action, which posts the
 * item's id and removes its row if the server reports success.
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
 * Lint is silenced because of the constructor that takes an argument; the framework rebuilds
 * fragments through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class ZDXMSCFragment5 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    /**
     * Current search keyword, sent as keyWord; empty means no keyword filter.
     */
    String code1 = "";
    List<XMGLBean.DataBean> lists = new ArrayList<>();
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

    XMGLAdapter mAdapter;
    /**
     * Paging window that starts at 1; each load-more moves both bounds by 10, so the second page
     * asks for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response must replace the list, as on the first page, a refresh, a new
     * keyword or a retry; false when it is a load-more page to append.
     */
    private boolean isRefush = true;
    /**
     * Counter compared in the callbacks so that a response from an older request is ignored.
     */
    private int requestSeq;

    String conditionString = "";

    public ZDXMSCFragment5() {
    }

    /**
     * Also stores the condition in the arguments, so a fragment rebuilt through the empty
     * constructor gets it back in onCreateView.
     */
    public ZDXMSCFragment5(String conditionString){
        this.conditionString = conditionString;
        Bundle args = new Bundle();
        args.putString("condition", conditionString);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // The arguments win over the field, since they are all that survives a rebuild.
        if (getArguments() != null) {
            conditionString = getArguments().getString("condition");
        }
        initView();
        showProgress("");
        // The first load uses the empty keyword and the window from 1 to 10.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                showPhotoDialog(position);
                return true;
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int from, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int from, int before, int count) {
            String key = s.toString();
            // Clearing the box reloads only if a keyword was active, so an already empty box does
            // not fetch again.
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
                // Each edit that leaves text sends a new first-page request. While "ab" is typed
                // two requests go out, and the sequence check drops the reply for "a" because "ab"
                // was sent after it.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = key;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 项目推进
     */
    private void showPhotoDialog(final int position) {

        List<String> list = new ArrayList<>();
        list.add("项目推进");

        // The dialog has one entry, so index 0 is its only action.
        FXAlertDialog mPhotoDialog = new FXAlertDialog(mContext, null, list);
        mPhotoDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    // Nothing happens when forwards is empty. A value above 0 is refused with a
                    // toast, and only 0 or less sends the request.
                    if (CommentUtils.isNotEmpty(mAdapter.getItem(position).getForwards())) {
                        int forwards = Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getForwards())));
                        if (forwards > 0) {
                            ShowUtil.showToast(mContext, "该项目已推进,请重新选择");
                            return;
                        } else {
                            getSHData(position);
                        }
                    }
                }
            }
        });
    }

    private void getSHData(final int position) {
        Map<String, String> map = new HashMap<>();
        // The id is sent under the key ids after passing through subZeroAndDot.
        map.put("ids", "" + CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId())));

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/pro/addForward", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "项目推进失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "项目推进成功");
                    // Uses the position captured at the long press to drop the row from the
                    // backing list and from the adapter.
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowUtil.showToast(mContext, "项目推进失败");
                }
            }
        });
    }

    private void getNetData(String keyWord, int start, int end) {
        // A spinner shows only for replacing loads; load-more pages rely on the adapter's footer
        // instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> params = new HashMap<>();
        params.put("keyWord", "" + keyWord);
        params.put("condition", "" + conditionString);
        params.put("cType", "1");
        params.put("proBelongs", "1");
        params.put("start", "" + start);
        params.put("end", "" + end);

        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryBigProject", params, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale reply is dropped, so a later keyword or refresh is not overwritten by an
                // older request.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed replacing load shows the no-data panel, which can be tapped to retry. A
                // failed page moves the window back by 10, so the next load-more asks for the same
                // page again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZDXMSCFragment5.this.start -= 10;
                    ZDXMSCFragment5.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // lists is appended on both paths, so every reset must clear it first.
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // The adapter takes this page as its whole content.
                    mAdapter.setNewData(response.getData());

                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addData(response.getData());
                    // An empty page ends load-more. Any page that is not empty, even one shorter
                    // than 10, completes it, so the next request finds out whether more data
                    // exists.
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
            case R.id.im_del:
                // code1 is cleared before setText, so the watcher sees no active keyword and skips
                // its reload; this branch then reloads once itself.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;

            // Retry from the no-data panel restarts at page one and keeps the current keyword.
            case R.id.ll_nodata:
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
        // When offline, the window is left alone and only the footer is marked as failed, so a
        // later attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window to the next page, for example from 1 to 10 to 11 to 20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh reloads the first page with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

}
