/*
 * Loads and lists JDXQBean.DataBean records for one pfid/pid pair. onCreate binds the views, reads
 * three intent extras, and sets up the list and title in initView. It then calls getNetData, which
 * sends a GET with pfid and pid as query parameters and, on a successful reply, passes the records
 * to JDXQAdapter. initView must run before getNetData, because the response callback writes into
 * mAdapter. The adapter is first built over the lists field, and a successful reply then gives it
 * the response list.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JDXQActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    JDXQAdapter mAdapter;
    /**
     * Passed to the JDXQAdapter constructor, so it is the adapter's data until setNewData replaces
     * it.
     */
    List<JDXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Any extra may be absent and so null; a null titleName gives the title text "null详情".
     */
    String titleName,pfid,pid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmjd_detail);
        // Must follow setContentView, because ButterKnife looks the @BindView ids up in the
        // content that call just inflated.
        ButterKnife.bind(this);
        mContext=this;
        titleName=getIntent().getStringExtra("titleName");
        pfid=getIntent().getStringExtra("pfid");
        pid=getIntent().getStringExtra("pid");

        // Order matters: mAdapter and the title are set here before the request that later fills
        // them is sent.
        initView();
        getNetData();
    }

    private void initView() {
        mAdapter = new JDXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        tv_title.setText(titleName+"详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getNetData() {
        Map<String,String> params = new HashMap<>();
        // pfid and pid are already Strings, but String.valueOf turns a missing extra into the text
        // "null", and that text then goes through subZeroAndDot.
        params.put("pfid","" + CommentUtils.subZeroAndDot(String.valueOf(pfid)));
        params.put("pid","" + CommentUtils.subZeroAndDot(String.valueOf(pid)));
        MyOkHttp.get().get(
                mContext,
                "http://203.0.113.10:4000/webApis/forward/queryForward",
                params,
                new GsonResponseHandler<JDXQBean>() {
                    @Override
                    public void onFailure(final int statusCode, final String error_msg) {
                        // The progress indicator is dismissed on both the failure path and the
                        // success path.
                        dismissProgress();
                        ShowUtil.showToast(mContext, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JDXQBean response) {
                        dismissProgress();
                        // lists is emptied before isSuccess() is checked, so an unsuccessful reply
                        // also leaves it empty. On success, getData() has to be non-null, since
                        // addAll throws NullPointerException for a null collection.
                        lists.clear();
                        if (response.isSuccess()) {
                            lists.addAll(response.getData());
                            // The adapter receives the response's own list object, not lists, so
                            // later changes to lists do not reach it.
                            mAdapter.setNewData(response.getData());
                        }
                    }
                });
    }

}
