/*
 * Shows a paged, searchable list of JBSPBean rows and lets a user review a row whose status is
 * still open. Search text, pull-to-refresh, the no-data view and load-more all go through
 * getNetData, which fetches rows 10 at a time. The fields start, end, isRefush and code hold the
 * paging and search state it uses. requestSeq makes sure only the newest response is applied. A
 * long press opens a menu, then a dialog whose spinner sets codeType, and getSHData posts the
 * review and removes the row when the server accepts it.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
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

public class JBSPActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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

    /**
     * The activity itself, kept so that callbacks and dialogs have a Context.
     */
    private Context mContext;
    /**
     * The review dialog currently shown; getSHData dismisses it on both success and failure.
     */
    private AlertDialog dialog;
    JBSPAdapter mAdapter;
    List<JBSPBean.DataBean> lists=new ArrayList<>();
    /**
     * code is the search text, sent as "title". codeType is the review value that the spinner
     * chooses.
     */
    String menuName,code="",codeType,trueName,userID,departID;
    List<String> listType=new ArrayList<>();

    /**
     * start and end form a 1-based window of 10 rows: 1..10 first, then 11..20 after one
     * load-more. A failed load-more moves both back by 10.
     */
    private int start=1;
    private int end=10;
    /**
     * True means the next response replaces the list and shows the full-screen progress. False
     * means it is appended as a load-more page.
     */
    private boolean isRefush=true;
    /**
     * Incremented for each list request. Callbacks compare it with their captured seq, so if the
     * "a" reply arrives after the "ab" reply while typing, the "a" reply is dropped.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        mContext = this;
        menuName=getIntent().getStringExtra("menuName");
        // The preference values are read before the first fetch, because userID goes into every
        // list request and trueName into every review.
        userID= (String) SharedPreferencesUtils.getParam(mContext,"userid","");
        departID= (String) SharedPreferencesUtils.getParam(mContext,"departID","");
        trueName= (String) SharedPreferencesUtils.getParam(mContext,"trueName","");
        initView();
        // The first load is a refresh (isRefush starts true) with empty search text.
        getNetData(code,start,end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts out backed by lists.
        mAdapter=new JBSPAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end of the list calls onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,JBSPXQActivity.class);
                // The whole DataBean travels in the Intent under "data", so it must be
                // Serializable or Parcelable for this putExtra overload to compile.
                intent.putExtra("data", (JBSPBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showPhotoDialog(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    /**
     * wz is the adapter position of the long-pressed row.
     */
    private void showPhotoDialog(final int wz) {
        // listType is rebuilt here because the spinner listener below picks codeType by indexing
        // into it.
        listType.clear();
        listType.add("通过");
        listType.add("不通过");

        List<String> listLX = new ArrayList<>();
        listLX.add("加班审批");
        FXAlertDialog alertDialog=new FXAlertDialog(mContext,null,listLX);
        alertDialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                // listLX has one entry, so position 0 is its only choice.
                if(position==0){
                    // A row with an empty status does nothing; a row with either of the two final
                    // statuses gets a toast instead of the form.
                    if(CommentUtils.isNotEmpty(mAdapter.getItem(wz).getZt())) {
                        String zt=""+mAdapter.getItem(wz).getZt();
                        if(!zt.equals("审核通过")&&!zt.equals("审核未通过")) {
                            View diaLogView = LayoutInflater.from(mContext).inflate(R.layout.jbsp_tip, null);
                            dialog = new AlertDialog.Builder(mContext).setCancelable(false).create();
                            dialog.setView(diaLogView);
                            dialog.show();

                            Window window = dialog.getWindow();
                            // setContentView after show() replaces the dialog content, so the
                            // lookups below find views from this second inflation.
                            dialog.setContentView(R.layout.jbsp_tip);

                            final EditText tv_nr = (EditText) window.findViewById(R.id.tv_nr);
                            TextView tv_tj = (TextView) window.findViewById(R.id.tv_tj);
                            ImageView im_del = (ImageView) window.findViewById(R.id.im_del);
                            AppCompatSpinner sp = (AppCompatSpinner) window.findViewById(R.id.sp);
                            sp.setDropDownWidth(500);

                             /*关闭*/
                            im_del.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The spinner's item order must match listType: index 0 gives
                                    // codeType "4" and index 1 gives "3".
                                    String s=""+listType.get(position);
                                    if(s.equals("通过")){
                                        codeType="4";
                                    }
                                    if(s.equals("不通过")){
                                        codeType="3";
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    // With no selection, the review falls back to "4", the value
                                    // of the first option.
                                    codeType="4";
                                }
                            });

                    /*提交*/
                            tv_tj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog stays open until getSHData's response dismisses
                                    // it.
                                    getSHData(wz,codeType,tv_nr.getText().toString().trim());
                                }
                            });
                        }else {
                            ShowUtil.showToast(mContext,"已审核的数据不可再次审核,请重新选择");
                        }
                    }
                }
            }
        });
    }

    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start1, int before, int count) {
            String contents=s.toString();
            if (et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                // Clearing the text drops the filter, so the server gets an empty title.
                code="";
                getNetData(code,start,end);
            }else {//visible
                im_del.setVisibility(View.VISIBLE);

                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code=contents;
                getNetData(code,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * shyj is the review value (codeType) and shly is the trimmed comment. position must still
     * index the same row when the reply arrives.
     */
    private void getSHData(final int position, final String shyj, final  String shly) {
        Map<String, String > map = new HashMap<>() ;
        map.put("shyj", "" + shyj);
        map.put("shr","" + trueName);
        map.put("shtime","" +CommentUtils.getData());
        map.put("shly","" +shly);
        // The server finds the row by its id, not by its position.
        map.put("id", "" + mAdapter.getItem(position).getId());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/overtimeSp", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "审核失败");
                // The dialog was created non-cancelable, so it has to be dismissed here or it
                // would block the screen.
                dialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dialog.dismiss();
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext,"审核成功");
                    // The reviewed row is removed from lists and from the adapter at the same
                    // index.
                    lists.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();

                }else{
                    ShowUtil.showToast(mContext,"审核失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // setText("") also fires the watcher's empty branch, which starts its own reload.
            // requestSeq then applies only the later reply.
            case R.id.im_del: //删除搜索内容
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code="";
                getNetData(code,start,end);
                break;
            // Tapping the no-data view retries the first page and keeps the current search text.
            case R.id.ll_nodata:
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code,start,end);
                break;
        }
    }

    /**
     * The parameter end hides the field end, which is why the callbacks below write
     * JBSPActivity.this.end.
     */
    private void getNetData(String title, int strat, int end) {
        // The blocking progress appears only for a first-page load; a load-more uses the adapter's
        // footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String > map = new HashMap<>() ;
        map.put("title",title);//搜索标题
        map.put("userid","" +userID);
        // The server expects the key "strat", spelled as it stands.
        map.put("strat","" +strat);
        map.put("end","" +end);
        // seq is captured per call so that each callback can tell whether a newer request has been
        // made since.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getSpList", map, new GsonResponseHandler<JBSPBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext,error_msg);
                // A failed first page shows the no-data view, which can be tapped to retry.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance from onLoadMoreRequested, for example 11..20 back to
                    // 1..10, so the next load-more asks for the same page again.
                    start -= 10;
                    JBSPActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JBSPBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // A refresh replaces the adapter contents with this page, so earlier pages
                        // disappear.
                        mAdapter.setNewData(response.getData());

                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page means there are no more rows, and the footer switches to
                        // its end state instead of asking again.
                        if (response.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    start -= 10;
                    JBSPActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network, the window is not advanced, so a later retry requests the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            // Moves the window one page forward before fetching, for example from 1..10 to 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code,start,end);
    }
}
