/*
 * Shows a grid of sub-menus for the current user and opens the matching screen when one is tapped.
 * onCreate binds the views, wires the back button, pull-to-refresh and item taps, then calls
 * getCurrentFW. getCurrentFW fetches the user's menu tree and flattens the children of six fixed
 * parent menus into homeAppBeanList, then tells the adapter to redraw. That list is shared by the
 * adapter, the tap listener and the network callback. initClick maps a tapped entry's URL path to
 * an activity and passes the visible name along as the "menuName" extra.
 */
package com.evnoza.smartpark_tn.ui.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.JXJJActivity;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelTypeActivity3 extends BaseActivity implements View.OnClickListener, OnRefreshListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recyclerView)
    MyGridView recyclerView;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set to this activity in onCreate and used as the context for the adapter, the request and
     * every launched Intent.
     */
    private Context mContext;
    String title;
    /**
     * Backing list for the grid, rebuilt by getCurrentFW. The tap listener reads it by position,
     * so its order must match what the grid shows.
     */
    List<ModelsBean> homeAppBeanList = new ArrayList<>();
    /**
     * Created in onCreate over homeAppBeanList and notified after each successful rebuild of that
     * list.
     */
    YYXQAdapter3 yyxqAdapter2;

    //生命周期方法
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that ModelTypeActivity3_ViewBinding looks up, or
        // binding fails on the next line.
        setContentView(R.layout.fragment_tab22);
        // Must follow setContentView because the binder searches the window's decor view; the
        // bound fields are null until this runs.
        ButterKnife.bind(this);
        mContext = this;
        //获取自定义名称
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        rl_back.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);


        /**
         * 初始化recyclerView
         */
        yyxqAdapter2 = new YYXQAdapter3(mContext, homeAppBeanList);
        recyclerView.setAdapter(yyxqAdapter2);
        //条目点击事件
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into homeAppBeanList, so this stays correct only while
                // the adapter displays that same list in the same order.
                String menuUrl = homeAppBeanList.get(position).MENUURL;
                String menuName = homeAppBeanList.get(position).MENUNAME;
                initClick(menuName, menuUrl);
            }
        });
        //获取当前用户的服务
        getCurrentFW();
    }

    /**
     * 获取当前用户的服务
     */
    public void getCurrentFW() {
        Map<String, String> map = new HashMap<>();
        // The "" + prefix turns any user id, including null, into a string; a null id is sent as
        // the text "null".
        map.put("userId", "" + getUserID());
        map.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/menu/getKfqApp", map, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean response) {
                //请求成功
                if (response.isSuccess()) {
                    // Cleared only when the response reports success, so repeated calls never
                    // duplicate entries. A failed or unsuccessful response leaves the previous
                    // entries in place.
                    homeAppBeanList.clear();
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {

                            // Only groups whose name equals one of these six fixed strings
                            // contribute; all others are skipped with their children. For example,
                            // a matching group with 3 children and a non-matching one with 5
                            // yields 3 grid entries.
                            if (response.getData().get(i).getMenuName().equals("绩效考核报表填写")
                                    || response.getData().get(i).getMenuName().equals("绩效考核报表审核")
                                    || response.getData().get(i).getMenuName().equals("汇总上会")
                                    || response.getData().get(i).getMenuName().equals("考核结果下发")
                                    || response.getData().get(i).getMenuName().equals("考核奖金发放")
                                    || response.getData().get(i).getMenuName().equals("绩效考核查询")) {

                                for (int j = 0; j < response.getData().get(i).getMenus().size(); j++) {
                                    // Each child menu becomes one ModelsBean. The "" +
                                    // concatenation turns a null value into the string "null", so
                                    // the fields are never Java null. A missing URL becomes
                                    // "null", which matches no branch in initClick, so tapping
                                    // that entry does nothing.
                                    ModelsBean homeAppBean = new ModelsBean();
                                    homeAppBean.ID = response.getData().get(i).getMenus().get(j).getId() + "";
                                    homeAppBean.MENUICON = response.getData().get(i).getMenus().get(j).getMenuIcon() + "";
                                    homeAppBean.MENUID = response.getData().get(i).getMenus().get(j).getMenuId() + "";
                                    homeAppBean.MENUNAME = response.getData().get(i).getMenus().get(j).getMenuName() + "";
                                    homeAppBean.MENUURL = response.getData().get(i).getMenus().get(j).getMenuUrl() + "";

                                    homeAppBeanList.add(homeAppBean);
                                }
                            }
                        }
                    }

                    // Shows the empty view instead of the grid when no matching child menus were
                    // found, including when the server returned no groups at all.
                    if (homeAppBeanList.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Redraws the grid only after the whole list has been rebuilt.
                    yyxqAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the list and the empty-view/grid visibility are left as they were.
                dismissProgress();
            }
        });
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the pull-to-refresh indicator at once rather than waiting for the request to
        // return.
        refreshLayout.finishRefresh();
        // Empties the list and notifies the adapter before reloading; getCurrentFW refills it and
        // notifies the adapter again only when the response reports success.
        homeAppBeanList.clear();
        yyxqAdapter2.notifyDataSetChanged();
        getCurrentFW();
    }


    /**
     * 控件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so other ids fall through with no
        // effect.
        switch (view.getId()) {
            case R.id.rl_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * 条目点击事件
     *
     * @param menuName
     * @param menuUrl
     */
    private void initClick(String menuName, String menuUrl) {
        // Matches the exact URL path against a fixed set; the first equal branch wins and an
        // unknown path does nothing. menuUrl is never null here because getCurrentFW builds it by
        // string concatenation. Every launched screen receives the tapped entry's name as the
        // "menuName" extra.
        if (menuUrl.equals("/plan-jhtx/index.html")) {
            //绩效管理-月度目标和工作计划提醒
            Intent intent = new Intent(mContext, MBGZJHTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/general-kptx/index.html")) {
            //绩效管理-综合考评提醒
            Intent intent = new Intent(mContext, ZHKPTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/check-jhtx/index.html")) {
            //绩效管理-人员考勤
            Intent intent = new Intent(mContext, RYKQTXActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/plan-fzr/index.html")) {
            //目标管理计划审核-部门领导审核
            Intent intent = new Intent(mContext, MBGZJHBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/plan-zzrsj/index.html")) {
            //目标管理计划审核-分管领导审核
            Intent intent = new Intent(mContext, MBGZJHFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/general-fzr/index.html")) {
            //综合考评审核-部门领导审核
            Intent intent = new Intent(mContext, ZHKPBMLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/general-ldsh/index.html")) {
            //综合考评审核-分管领导审核
            Intent intent = new Intent(mContext, ZHKPFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/check-bgs/index.html")) {
            //人员考勤审核-办公室审核
            Intent intent = new Intent(mContext, RYKQBGSSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/check-fzr/index.html")) {
            //人员考勤审核-部门审核
            Intent intent = new Intent(mContext, RYKQBMSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/check-ldsh/index.html")) {
            //人员考勤审核-分管领导审核
            Intent intent = new Intent(mContext, RYKQFGLDSHActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/general-collect/index.html")) {
            //汇总上会-综合考评汇总
            Intent intent = new Intent(mContext, ZHKPHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/check-collect/index.html")) {
            //汇总上会-人员考勤汇总
            Intent intent = new Intent(mContext, RYKQHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/dzldsh/index.html")) {
            Intent intent = new Intent(mContext, DZLDKHHZActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/zhkpxf/index.html")) {
            //绩效结果下发-综合考评等次下发
            Intent intent = new Intent(mContext, DZXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhjg/index.html")) {
            //绩效结果下发-绩效考核结果下发
            Intent intent = new Intent(mContext, JXXFActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        }

        //========================绩效奖金发放===================================
        else if (menuUrl.equals("/jxkhjg-jw/index.html")) {
            // These two paths only show a toast and open no screen.
            ShowToast.show("开发中...");
        } else if (menuUrl.equals("/zhkpxf-jw/index.html")) {
            ShowToast.show("开发中...");
        } else if (menuUrl.equals("/dzldkhjjff/index.html")) {
            // The same pattern as above: the target activity gets the tapped name under
            // "menuName".
            Intent intent = new Intent(mContext, DZJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/jxkh-jjff/index.html")) {
            //绩效奖金发放-绩效考核奖金发放
            Intent intent = new Intent(mContext, JXJJActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        }

        //=========================绩效考核查询==================================
        else if (menuUrl.equals("/dzldjxkhyjj/index.html")) {
            // Query entries follow the same launch pattern; a path not listed anywhere in this
            // chain is silently ignored.
            Intent intent = new Intent(mContext, DZLDKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhyjj/index.html")) {
            //绩效考核查询-绩效考核结果查询
            Intent intent = new Intent(mContext, JXKHJGActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        } else if (menuUrl.equals("/bbcx/index.html")) {
            //绩效考核查询-绩效报表进度查询
            Intent intent = new Intent(mContext, BBJDActivity.class);
            intent.putExtra("menuName", "" + menuName);
            startActivity(intent);
        }
    }
}
