/*
 * Lists the attachments of one project and lets the user download one. onCreateView binds the
 * views, settles dataBean from the constructor or the activity's "data" extra, sets up the adapter
 * and its child-click handler, and then requests the list. A tap on a row's v2 view opens a
 * confirm dialog. Confirming starts LoadActivity with the file's name, its id and the download
 * address.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.views.LoadActivity;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Like the other detail fragments, this one takes dataBean through a constructor; on the
 * no-argument path it reads dataBean from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class GCXMGLXQFragment3 extends BaseFragment {
    GCXMGLBean.DataBean dataBean;
    Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GCXMGLXQAdapter3 mAdapter;
    List<GCXMGLXQBean3.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Created on the first tap and reused for every later tap.
     */
    RxDialogSureCancel rxDialogSureCancel;

    public GCXMGLXQFragment3() {
    }

    public GCXMGLXQFragment3(GCXMGLBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zdxmtj_detail2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (dataBean == null) {
            dataBean = (GCXMGLBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        getNetData();
        return view;
    }

    private void initView() {
        mAdapter = new GCXMGLXQAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (null == rxDialogSureCancel) {
                    rxDialogSureCancel = new RxDialogSureCancel(mContext);
                }
                rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                // Both button listeners are replaced on each tap, so the sure button acts on the
                // latest tapped row. For example, tapping the third row and then the first
                // downloads the first row's file.
                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LoadActivity.class);
                        // Reads from lists, which holds the same items in the same order as the
                        // adapter, so position picks the tapped row. Both values are passed as
                        // strings, so an id of 7 becomes "7".
                        intent.putExtra("name", lists.get(position).getThefilename() + "");
                        intent.putExtra("id", lists.get(position).getId() + "");
                        intent.putExtra("downUrl", "http://203.0.113.10:4000/webApis/Theattachment/download");
                        startActivity(intent);
                        // The dialog closes once the download screen has been started.
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.show();
            }
        });
    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        // Attachments are looked up under the "theprojectId" key with the project's id.
        map.put("theprojectId", "" + dataBean.getId());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/Theattachment/getTheattachmentList", map, new GsonResponseHandler<GCXMGLXQBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the list is hidden and ll_nodata is shown.
                dismissProgress();
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, GCXMGLXQBean3 response) {
                dismissProgress();
                // lists is emptied before the result is checked, so after an unsuccessful or empty
                // reply it holds no rows and the page shows ll_nodata.
                lists.clear();
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        // lists must be filled here as well, because the download handler reads
                        // names and ids from it rather than from the adapter.
                        lists.addAll(response.getData());
                        mAdapter.setNewData(response.getData());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }


            }
        });
    }
}
