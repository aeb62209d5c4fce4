/*
 * Shows the user's app list in a pull-to-refresh list titled 我的应用. onCreate binds the views, hooks
 * the back button to finish, attaches a YYAdapter2 over the shared lists field and starts the
 * first load; each refresh repeats the same load. The adapter holds lists itself, so results reach
 * the screen by mutating that list and calling notifyDataSetChanged rather than by swapping
 * adapters.
 */
package com.evnoza.smartpark_tn.ui.model.addition;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelCollectionActivity2 extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    MyListView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Context mContext;
    YYAdapter2 adapter;

    String userID;

    /**
     * Shared with the adapter; only getAllFW clears and fills it.
     */
    List<CurrentFWBean.DataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_yyzx2);
        ButterKnife.bind(this);
        mContext = this;

        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        refreshLayout.setOnRefreshListener(this);

        tv_title.setText("我的应用");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new YYAdapter2(mContext, lists);
        recyclerView.setAdapter(adapter);

        getAllFW();
    }

    private void getAllFW() {
        // Cleared before the request so a refresh replaces, not appends, the previous entries;
        // after a failure it stays empty.
        lists.clear();
        adapter.notifyDataSetChanged();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The user id comes from getUserID() here; prefixing with an empty string turns a null
        // into the text null instead of a null value.
        params.put("userId", "" + getUserID());
        params.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/menu/getKfqApp", params, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean response) {
                dismissProgress();
                // finishRefresh runs in both callbacks so the pull-to-refresh indicator stops
                // whatever the outcome.
                refreshLayout.finishRefresh();

                // response.getData() is added directly; a null list here would throw.
                lists.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAllFW();
    }

}
