/*
 * Shows a searchable, pull-to-refresh, paged list of projects from a web API, filtered by a
 * condition handed in through the fragment's arguments. The search box, the clear icon, a tap on
 * the no-data panel and pull-to-refresh each reset paging to rows 1–10 and call getNetData in
 * refresh mode. Reaching the end of the list moves the row window on by ten and calls it in append
 * mode. These paths share the keyword code1, the start/end window, the isRefush flag and
 * requestSeq, which lets only the latest request touch the screen. A long press offers a single
 * action that posts the item's id and removes the item when the server reports success.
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
public class ZDXMSCFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    XMGLAdapter mAdapter;
    /**
     * Current search keyword, sent as keyWord; it is reset to an empty string when the box is
     * cleared.
     */
    String code1 = "";
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end. Each load-more adds 10 to both (1–10, then 11–20), and a
     * failed load-more takes the 10 off again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response replaces the list and decides whether the no-data panel shows;
     * false when it is appended to the adapter.
     */
    private boolean isRefush = true;
    /**
     * Raised once per request in getNetData; a callback whose captured number no longer matches it
     * returns without doing anything.
     */
    private int requestSeq;
    String conditionString = "";

    /**
     * The framework uses this empty constructor when it recreates the fragment; the condition then
     * comes back from the arguments in onCreateView.
     */
    public ZDXMSCFragment4() {
    }

    /**
     * Keeps the condition in the arguments Bundle as well as the field, so it outlives recreation
     * through the empty constructor.
     */
    public ZDXMSCFragment4(String conditionString) {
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
        // Reads back the condition saved by the one-argument constructor, so a recreated instance
        // still queries with it.
        if (getArguments() != null) {
            conditionString = getArguments().getString("condition");
        }
        initView();
        showProgress("");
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
        // Binding load-more to this RecyclerView makes scrolling to its end call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // Hands the tapped item to the detail screen as an extra, so DataBean must be
                // Serializable or Parcelable.
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
    }
    /**
     * Builds a one-option dialog and checks the item's forwards value before calling getSHData.
     */
    private void showPhotoDialog(final int position) {
        //显示数据选择弹框
        List<String> lists = new ArrayList<>();
        lists.add("项目推进");
        FXAlertDialog fxAlertDialog = new FXAlertDialog(mContext, null, lists);
        fxAlertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int word) {
                // Index 0 is the only option. If forwards is empty, nothing happens.
                if (word == 0) {
                    if(CommentUtils.isNotEmpty(mAdapter.getItem(position).getForwards())){
                        // The forwards value is turned to text, passed through subZeroAndDot and
                        // parsed as an int. Above zero, only a toast is shown.
                        int forwards = Integer.parseInt(CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getForwards())));
                        if(forwards>0){
                            ShowUtil.showToast(mContext,"该项目已推进,请重新选择");
                        } else {
                            //推进
                            getSHData(position);
                        }
                    }
                }
            }
        });
    }
    /**
     * Posts the item's id as ids. On a success flag the row is removed at the same position from
     * lists and from the adapter. A failure flag or a transport failure only shows a toast.
     */
    private void getSHData(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ""+ CommentUtils.subZeroAndDot(String.valueOf(mAdapter.getItem(position).getId())));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/pro/addForward", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "项目推进成功");
                    //移除该条数据
                    ZDXMSCFragment4.this.lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowUtil.showToast(mContext, "项目推进失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "项目推进失败");
            }
        });
    }

    private void getNetData(String keyword, int start, int end) {
        // The spinner shows only for refresh-mode loads; load-more relies on the adapter's footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", ""+keyword);
        params.put("condition", ""+conditionString);
        // cType and proBelongs are fixed here, so only the keyword, the condition and the row
        // window change between requests.
        params.put("cType", "1");
        params.put("proBelongs", "3");
        params.put("start", ""+start);
        params.put("end", ""+end);
        // Example: typing "a" then "ab" sends requests 1 and 2. If request 1 answers after request
        // 2 was sent, its seq 1 no longer equals requestSeq 2, so it is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryBigProject", params, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // Refresh replaces the adapter contents. An empty page swaps the list for the
                    // no-data panel.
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
                    // Only an empty page ends load-more. Any non-empty page, even one shorter than
                    // ten rows, lets the footer request again.
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // On failure in refresh mode, the list is swapped for the no-data panel, and
                // tapping that panel retries from row 1.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Example: a failed request for 11–20 sets the window back to 1–10, so the
                    // footer retry adds 10 again and asks for 11–20.
                    ZDXMSCFragment4.this.start -= 10;
                    ZDXMSCFragment4.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A tap on the no-data panel reloads the first page with the current keyword. The clear
        // icon also empties the keyword before reloading.
        switch (view.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                code1 = "";
                // Setting the text to empty also fires the watcher. Because code1 is already empty
                // at that point, the watcher sends no second request.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            default:
                break;
        }
    }

    /**
     * Every keystroke fires a new query from page 1, with no debounce, so each keystroke sends a
     * request.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // An empty box hides the clear icon. A non-empty box shows it and reloads page one
            // with the whole text as the keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only if a keyword was active, so an already empty box sends nothing.
                if (!code1.isEmpty()) {
                    ZDXMSCFragment4.this.start = 1;
                    ZDXMSCFragment4.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, ZDXMSCFragment4.this.start, ZDXMSCFragment4.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                ZDXMSCFragment4.this.start = 1;
                ZDXMSCFragment4.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, ZDXMSCFragment4.this.start, ZDXMSCFragment4.this.end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // With no network, the window is not advanced, so the footer's retry asks for the same
        // rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

}
