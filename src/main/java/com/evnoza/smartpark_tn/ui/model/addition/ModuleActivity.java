/*
 * Loads the app-management menu list for the stored user and shows it in a pull-to-refresh list
 * titled 应用管理中心. onCreate binds views, wires the back button to finish and triggers the first
 * load; pull-to-refresh calls the same load. Unlike ModelCollectionActivity2, no list is kept:
 * every successful response builds a fresh YYAdapter and replaces the previous one.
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class ModuleActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    MyListView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Context mContext;

    String userID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_yyzx2);
        ButterKnife.bind(this);
        mContext = this;

        // Read once here; a missing preference yields an empty string, which is then sent as the
        // userId on every load.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        refreshLayout.setOnRefreshListener(this);

        tv_title.setText("应用管理中心");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getAllFW();
    }

    private void getAllFW() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // mType and uType are sent as the fixed value 1 on every call.
        params.put("userId", "" + userID);
        params.put("mType", "1");
        params.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/appCenter/queryMenus", params, new GsonResponseHandler<AllFWBean>() {
            @Override
            public void onSuccess(int statusCode, AllFWBean response) {
                dismissProgress();
                // Stopped in both callbacks so the refresh indicator ends on success or failure.
                refreshLayout.finishRefresh();

                // A new adapter per response means old rows are dropped entirely, so no clearing
                // is needed before a refresh.
                YYAdapter adapter = new YYAdapter(mContext, response.getData());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // On failure the previous adapter, if any, stays in place with its old rows.
                ShowToast.show(error_msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAllFW();
    }

}
