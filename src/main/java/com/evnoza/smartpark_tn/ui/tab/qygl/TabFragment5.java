/*
 * Shows a searchable, filterable company list fetched from a web API in pages of ten rows. Each
 * request sends the keyword in code, the four comma-joined filter strings and a start/end window.
 * Keyboard search, clear, empty-view tap, pull-to-refresh and activity results all reset the
 * window to 1..10, set isRefush and clear lists before calling getNetData. Load-more moves the
 * window by ten with isRefush false. The callbacks in getNetData either replace the adapter data
 * and switch between the list and the empty view, or append rows and set the adapter's load-more
 * state.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLXQXGActivity;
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

public class TabFragment5 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.searchBtn)
    LinearLayout searchBtn;
    QYGLAdapter mAdapter;
    /**
     * Handed to the adapter at construction; reset paths clear it and each successful reply
     * appends its rows to it.
     */
    List<QYGLBean.DataBean> lists = new ArrayList<>();

    private Context mContext;
    /**
     * start and end form a window ten rows wide sent to the server: 1..10 for page one, 11..20 for
     * the next, and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Chooses in getNetData between loading page one (replace data, show progress) and appending a
     * page (add data, update the load-more footer).
     */
    private boolean isRefush = true; //是否是下拉刷新
    /**
     * Counts first page requests so a page reply that started before the latest refresh is dropped.
     */
    private int requestSeq = 0;
    /**
     * Keyword sent as the search parameter; an empty string sends no keyword.
     */
    String code = "";

    //请求查询条件参数
    List<String> listParamsQYLX = new ArrayList<>(); //存放企业类型查询参数
    List<String> listParamsHYFL = new ArrayList<>(); //存放行业分类查询参数
    List<String> listParamsGQQK = new ArrayList<>(); //存放高企情况查询参数
    List<String> listParamsSSLX = new ArrayList<>(); //存放上市类型查询参数

    private String qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
    private String hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
    private String sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
    private String sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开
    /**
     * Views are bound first, and initView runs before the first request because the response
     * callbacks use mAdapter, refreshLayout and ll_nodata.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qygl_fragment_tab5, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        getNetData(code, start, end); //全部数据
        return view;
    }

    /**
     * Wires clicks, pull-to-refresh, the adapter, load-more and the keyboard search action; it has
     * no network effect of its own.
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The clear icon stays hidden until a non-empty keyword search shows it.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean travels as extra data with request code 0; a result code
                // of 10 from that screen reloads the list in onActivityResult.
                Intent intent = new Intent(mContext, QYGLXQXGActivity.class);
                intent.putExtra("data", (QYGLBean.DataBean) adapter.getItem(position));
                startActivityForResult(intent, 0);
            }
        });

        //软键盘的回车搜索
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input); //隐藏软键盘
                    // An empty field turns into an unfiltered keyword search; the four filter
                    // strings are not cleared here, so any active filters still apply.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "";
                        getNetData(code, start, end); //根据搜索关键词获取数据
                    } else {
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        // Appending an empty string turns the Editable into a String.
                        code = et_input.getText() + "";
                        getNetData(code, start, end); //根据搜索关键词获取数据
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode alone, not requestCode; code 10 keeps the keyword but drops all
        // filters.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();

            listParamsQYLX.clear(); //存放企业类型查询参数
            listParamsHYFL.clear(); //存放行业分类查询参数
            listParamsGQQK.clear(); //存放高企情况查询参数
            listParamsSSLX.clear(); //存放上市类型查询参数

            qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
            hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
            sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
            sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开
            getNetData(code, start, end); //根据搜索关键词获取数据
        } else if (resultCode == 11) {
            listParamsQYLX.clear();
            listParamsHYFL.clear();
            listParamsGQQK.clear();
            listParamsSSLX.clear();

            qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
            hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
            sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
            sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开

            // The search screen returns its selections as display labels. Each label is sorted
            // into one of four lists, and labels that match none of the checks are ignored.
            List<String> list = (List<String>) data.getSerializableExtra("params");
            for (int i = 0; i < list.size(); i++) {
                Log.d("请求查询条件参数", list.get(i));
                if (list.get(i).equals("规上")) {
                    listParamsQYLX.add("规上");
                }
                if (list.get(i).equals("规下")) {
                    listParamsQYLX.add("规下");
                }

                if (list.get(i).equals("建筑业")) {
                    listParamsHYFL.add("建筑业");
                }
                if (list.get(i).equals("服务业")) {
                    listParamsHYFL.add("服务业");
                }
                if (list.get(i).equals("工业")) {
                    listParamsHYFL.add("工业");
                }
                if (list.get(i).equals("房地产")) {
                    listParamsHYFL.add("房地产");
                }
                if (list.get(i).equals("贸易")) {
                    listParamsHYFL.add("贸易");
                }
                // The label 其他行业 is sent as 其他, and 其他上市 below is sent as 其他 as well, so the label
                // differs from the value sent.
                if (list.get(i).equals("其他行业")) {
                    listParamsHYFL.add("其他");
                }

                // The high-tech filter is sent as 是 or 否 rather than as its label.
                if (list.get(i).equals("高企")) {
                    listParamsGQQK.add("是");
                }
                if (list.get(i).equals("非高企")) {
                    listParamsGQQK.add("否");
                }

                if (list.get(i).equals("上市")) {
                    listParamsSSLX.add("上市");
                }
                if (list.get(i).equals("新三板挂牌")) {
                    listParamsSSLX.add("新三板挂牌");
                }
                if (list.get(i).equals("其他上市")) {
                    listParamsSSLX.add("其他");
                }
            }

            // Example: labels 规上 and 规下 build "规上,规下,", and substring then drops the final comma
            // to give "规上,规下". An empty list leaves the string empty.
            if (listParamsQYLX.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listParamsQYLX.size(); i++) {
                    builder.append(listParamsQYLX.get(i) + "");
                    builder.append(",");
                    qylxParams = builder.toString();
                }
                qylxParams = qylxParams.substring(0, qylxParams.length() - 1);
            }else {
                qylxParams = "";
            }

            if (listParamsHYFL.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listParamsHYFL.size(); i++) {
                    builder.append(listParamsHYFL.get(i) + "");
                    builder.append(",");
                    hyflParams = builder.toString();
                }
                hyflParams = hyflParams.substring(0, hyflParams.length() - 1);
            }else {
                hyflParams = "";
            }

            if (listParamsGQQK.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listParamsGQQK.size(); i++) {
                    builder.append(listParamsGQQK.get(i) + "");
                    builder.append(",");
                    sfgqParams = builder.toString();
                }
                sfgqParams = sfgqParams.substring(0, sfgqParams.length() - 1);
            }else {
                sfgqParams = "";
            }

            if (listParamsSSLX.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < listParamsSSLX.size(); i++) {
                    builder.append(listParamsSSLX.get(i) + "");
                    builder.append(",");
                    sslxParams = builder.toString();
                }
                sslxParams = sslxParams.substring(0, sslxParams.length() - 1);
            }else {
                sslxParams = "";
            }

            // A filter search clears code, so the request carries only the filters; the text in
            // the input field is not touched.
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code = "";
            getNetData(code, start, end); //根据搜索关键词获取数据
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the empty view keeps the current keyword but drops every filter.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                listParamsQYLX.clear();
                listParamsHYFL.clear();
                listParamsGQQK.clear();
                listParamsSSLX.clear();

                qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
                hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
                sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
                sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开
                getNetData(code, start, end); //根据搜索关键词获取数据
                break;
            case R.id.searchBtn:
                // Request code 11; the search screen's selections come back through the resultCode
                // 11 branch of onActivityResult.
                Intent intent = new Intent(mContext, QYGLSearchActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.im_del:
                // Clearing the field resets both the keyword and all filters, so this reloads the
                // full list.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                listParamsQYLX.clear();
                listParamsHYFL.clear();
                listParamsGQQK.clear();
                listParamsSSLX.clear();

                qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
                hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
                sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
                sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开
                getNetData(code, start, end); //根据搜索关键词获取数据
                break;
        }
    }

    /**
     * The parameters start and end shadow the fields of the same name, so the callbacks must use
     * TabFragment5.this.start and TabFragment5.this.end to change the window.
     */
    private void getNetData(String code, int start, int end) {
        // Only a page-one load bumps requestSeq and shows the progress dialog; a load-more relies
        // on the adapter's footer instead.
        if (isRefush) {
            requestSeq++;
            showProgress("");
        } else {
            dismissProgress();
        }
        // The mode and sequence number are captured at send time because isRefush and requestSeq
        // may have changed by the time the reply arrives.
        final boolean refresh = isRefush;
        final int seq = requestSeq;

        // Keys must match the server's parameter names: search, the four filter keys, start and
        // end.
        final Map<String, String> map = new HashMap();
        map.put("search", code);
        map.put("qylx",""+ qylxParams);
        map.put("hyfl", ""+ hyflParams);
        map.put("sfgq", ""+ sfgqParams);
        map.put("sslx", ""+ sslxParams);
        map.put("start", "" + start);
        map.put("end", "" + end);

        String url = "http://203.0.113.10:4000/webApis/phones/getCompanyAll";
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<QYGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A load-more reply is dropped when a page-one request began after it was sent, so
                // an old page is not appended to a new list.
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed page one switches to the empty-data view. A failed load-more leaves the
                // list as it is, steps the window back and calls loadMoreFail.
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Moves the window back one page so the next load-more asks again for the same
                    // rows. For example, a failed 11..20 returns the window to 1..10, and the
                    // retry requests 11..20.
                    TabFragment5.this.start -= 10;
                    TabFragment5.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGLBean response) {
                if (!refresh && seq != requestSeq) {
                    return;
                }

                //隐藏进度条
                dismissProgress();
                // Success here means the server's own flag; the transport call has already
                // succeeded.
                if (response.isSuccess()) {
                    // lists is filled here as well as through the adapter. setNewData and addData
                    // receive the response list.
                    lists.addAll(response.getData());
                    Log.d("测试条数", lists.size() + "");
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the empty view; tapping that view
                        // retries the request.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // A page with fewer than ten rows but more than zero still calls
                        // loadMoreComplete, so the next load-more runs and an empty page then ends
                        // paging.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd(); //表示数据加载完毕
                        } else {
                            mAdapter.loadMoreComplete(); //表示当前已完成数据加载
                        }
                    }
                } else {
                    // If the server reports that the call did not succeed, the empty-data view is
                    // shown for a refresh, and a load-more steps the window back and fails.
                    if (refresh) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        TabFragment5.this.start -= 10;
                        TabFragment5.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }


    /**
     * Called by the adapter at the end of the list. It advances the window only after a network
     * check passes.
     */
    @Override
    public void onLoadMoreRequested() {
        /**
         * 判断当前网络是否可用
         */
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            // When offline, the window is left unchanged, so a retry asks for the same page again.
            mAdapter.loadMoreFail(); //表示这是一个加载失败的状态
        } else {
            // Example: from 1..10 the window becomes 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    /**
     * Pull-to-refresh clears all filters but keeps the keyword, then reloads from page one.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listParamsQYLX.clear();
        listParamsHYFL.clear();
        listParamsGQQK.clear();
        listParamsSSLX.clear();

        qylxParams = ""; //存放企业类型查询参数，多个参数用逗号隔开
        hyflParams = ""; //存放行业分类查询参数，多个参数用逗号隔开
        sfgqParams = ""; //存放高企情况查询参数，多个参数用逗号隔开
        sslxParams = ""; //存放上市类型查询参数，多个参数用逗号隔开
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so the view must be attached to a window for the
        // keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
