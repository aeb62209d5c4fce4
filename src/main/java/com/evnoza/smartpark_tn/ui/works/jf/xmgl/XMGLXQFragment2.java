package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint suppressed because the fragment takes its data through a constructor argument instead of a
 * Bundle; if the system recreates the fragment, data is read from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class XMGLXQFragment2 extends BaseFragment {
    private Context mContext;
    List<XMBLQKBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    XMGLBean.DataBean data;

    public XMGLXQFragment2() {
    }

    /**
     * The data is kept for the request in getNetDataXMBL and must not be null, since its id is
     * read there.
     */
    public XMGLXQFragment2(XMGLBean.DataBean data) {
        this.data = data;
    }

    /**
     * Binding must come before any use of recyclerView or ll_nodata, and mContext must be set
     * before the request is made.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_xmgl_detail2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (data == null) {
            data = (XMGLBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // Stops the list from taking focus when the view is shown.
        recyclerView.setFocusable(false);
        getNetDataXMBL();
        return view;
    }

    /**
     * Sends the project id as "pid" and shows either the list or the empty view depending on the
     * reply.
     */
    private void getNetDataXMBL() {
        Map<String, String> params = new HashMap<>();
        // The id goes through subZeroAndDot before it is sent.
        params.put("pid", "" + CommentUtils.subZeroAndDot(String.valueOf(data.getId())));
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryPm", params, new GsonResponseHandler<XMBLQKBean>() {
            // On any failure the empty view is shown in place of the list.
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            public void onSuccess(int statusCode, XMBLQKBean response) {
                // When success is false nothing changes on screen and the list is kept. On success
                // the old items are cleared before the new ones are added, so repeated calls do
                // not pile up rows.
                if (response.isSuccess()) {
                    lists.clear();
                    lists.addAll(response.getData());
                    if (lists.size() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        XMBLQKAdapter adapter = new XMBLQKAdapter(mContext, lists);
                        recyclerView.setAdapter(adapter);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
