/*
 * Shows a grid of the modules under one menu group and opens a screen for whichever module is
 * tapped. onCreate reads the title and group name from the launching intent and wires the grid to
 * an adapter over homeAppBeanList. It then calls getCurrentFW, which fetches every group for the
 * user, copies the items of the matching group into that same list and redraws the grid.
 * Pull-to-refresh clears the list and runs the fetch again. A tap passes the item's MENUURL to
 * initClick, which maps that exact path to an activity class and starts it with the item name as
 * the menuName extra.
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
import com.evnoza.smartpark_tn.ui.tab.gqdj.GQDJActivityTab;
import com.evnoza.smartpark_tn.ui.tab.jjzb.JJZBTabActivity;
import com.evnoza.smartpark_tn.ui.tab.qygl.QYGLActivityTab;
import com.evnoza.smartpark_tn.ui.tab.sqdf.SQDFActivityTab;
import com.evnoza.smartpark_tn.ui.tab.xm.XMActivityTab;
import com.evnoza.smartpark_tn.ui.works.adddk.DKEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qqxm.QQXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qyxm.QYXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.zhcx.ZHCXActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addyqzt.YQZTActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMTJActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPNewActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQNewActivity;
import com.evnoza.smartpark_tn.ui.works.jf.ppjs.PPJSActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygqcx.QYGQCXActivity;
import com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb.RLZYXXFBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.sqhz.SQHZActivity;
import com.evnoza.smartpark_tn.ui.works.jf.tzsb.TZSBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xxfb.XXFBActivity2;
import com.evnoza.smartpark_tn.ui.works.jf.zdxmsc.ZDXMSCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMActivity;
import com.evnoza.smartpark_tn.ui.works.kj.rc.RCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.yf.YFActivity;
import com.evnoza.smartpark_tn.ui.works.oa.bgs.BGSActivity;
import com.evnoza.smartpark_tn.ui.works.oa.tz.TZActivity;
import com.evnoza.smartpark_tn.ui.works.oa.wj.WJActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDJBDActivity2;
import com.evnoza.smartpark_tn.ui.works.qygl.QYGLActivity;
import com.evnoza.smartpark_tn.ui.works.rz.dzbhz.DZBHZActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.GWHZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.GZRBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.ZYGZBActivity;
import com.evnoza.smartpark_tn.ui.works.sf.SFActivity;
import com.evnoza.smartpark_tn.ui.works.xxlyy.msg.MessageActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFActivity;
import com.evnoza.smartpark_tn.views.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块
 */
public class ModelTypeActivity2 extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    /**
     * The five view fields below are filled by ButterKnife.bind in onCreate and stay null until
     * that call runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    MyGridView recyclerView;
    /**
     * Its pull gesture calls onRefresh on this activity, which is registered as the listener in
     * onCreate.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView empty_view;
    /**
     * Set to this activity in onCreate and used as the context for the adapter, the request and
     * every intent, so mContext.startActivity and startActivity behave the same here.
     */
    private Context mContext;
    /**
     * Built once over homeAppBeanList itself, so the grid shows whatever that list holds as of the
     * last notifyDataSetChanged.
     */
    YYXQAdapter3 yyxqAdapter2;
    /**
     * Backing list for the grid; it is cleared and refilled in place and never replaced, because
     * the adapter and the click handler both rely on this same instance and grid positions index
     * straight into it.
     */
    List<ModelsBean> homeAppBeanList = new ArrayList<>();
    String title;
    String userID;
    /**
     * Selects which group of the server reply is shown, by exact equality with each group's menu
     * name.
     */
    String menuName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab22);
        // Must run after setContentView and before any bound field is touched, or those fields are
        // still null when the title and listeners are set.
        ButterKnife.bind(this);
        mContext=this;
        title = getIntent().getStringExtra("title");
        // If no group in the reply has a name equal to this value, the list stays empty and the
        // empty view is shown instead of the grid.
        menuName = getIntent().getStringExtra("menuName");
        tv_title.setText(title);
        rl_back.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter gets the list reference, not a copy of it, which is why later in-place
        // changes followed by notifyDataSetChanged are enough to redraw.
        yyxqAdapter2 = new YYXQAdapter3(mContext, homeAppBeanList);
        recyclerView.setAdapter(yyxqAdapter2);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is valid for homeAppBeanList because the adapter is backed by that
                // list; MENUURL is never null, since every bean field is built by string
                // concatenation.
                String menuUrl = homeAppBeanList.get(position).MENUURL;
                String menuItemName = homeAppBeanList.get(position).MENUNAME;
                // The tapped item's own name is forwarded, so the opened screen receives it as its
                // menuName extra rather than this screen's group name.
                initClick(menuItemName,menuUrl);
            }
        });
        // Loads once at creation; later loads come only from pull-to-refresh.
        getCurrentFW();
    }

    /**
     * 获取当前菜单下的模块
     */
    public void getCurrentFW() {
        // The query carries the id from getUserID, turned into a string by concatenation, and a
        // fixed uType of 1.
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + getUserID());
        map.put("uType", "1");
        // The GET is asynchronous and the list changes only inside onSuccess, so right after this
        // call returns the grid still shows its previous content.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/menu/getKfqApp", map, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean response) {
                // A reply not marked successful leaves the list, the views and the adapter
                // untouched.
                if (response.isSuccess()) {
                    // Clearing before the scan makes a successful reply replace what was shown
                    // rather than add to it.
                    homeAppBeanList.clear();
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Every group whose name equals menuName contributes all its items in
                            // server order; for groups A with 2 items and B with 3, and menuName
                            // B, the list ends with 3 items, and two groups both named B would
                            // give their items one after the other.
                            if (response.getData().get(i).getMenuName().equals(menuName)) {
                                for (int j = 0; j < response.getData().get(i).getMenus().size(); j++) {
                                    // Each value is prefixed with an empty string so the field is
                                    // always a String; a missing value becomes the text null
                                    // instead of a null reference, so initClick can call equals on
                                    // the URL without a null check.
                                    ModelsBean bean = new ModelsBean();
                                    bean.ID = "" + response.getData().get(i).getMenus().get(j).getId();
                                    bean.MENUICON = "" + response.getData().get(i).getMenus().get(j).getMenuIcon();
                                    bean.MENUID = "" + response.getData().get(i).getMenus().get(j).getMenuId();
                                    bean.MENUNAME = "" + response.getData().get(i).getMenus().get(j).getMenuName();
                                    bean.MENUURL = "" + response.getData().get(i).getMenus().get(j).getMenuUrl();
                                    homeAppBeanList.add(bean);
                                }
                            }
                        }
                    }
                    // Exactly one of the two views is visible: the grid when there is at least one
                    // item, the empty view when there are none.
                    if (homeAppBeanList.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Needed because the list was changed in place; without this call the grid
                    // keeps drawing the old rows.
                    yyxqAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only closes the progress indicator; the list, the adapter and which view is
                // visible stay as they were.
                dismissProgress();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, not when the reply arrives, so it does not
        // reflect how long the reload takes.
        refreshLayout.finishRefresh();
        // The list is emptied before the new request and the adapter is notified at once; the
        // grid shows new data only once a successful reply calls notifyDataSetChanged.
        homeAppBeanList.clear();
        yyxqAdapter2.notifyDataSetChanged();
        getCurrentFW();
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled, and it closes this screen.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Dispatches on the exact MENUURL string, testing branches from top to bottom so the first
     * equal path wins; a path that matches no branch, including one differing only in case or
     * carrying extra query text, opens nothing. Every started activity receives the item name,
     * turned into a string by concatenation, as menuName.
     */
    private void initClick(String menuName, String url) {
        if (url.equals("/jblc/zbindex.html")) {
            Intent intent = new Intent(mContext, GWHZBActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/gzb/index.html")) {
            Intent intent = new Intent(mContext, ZYGZBActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/jblc/index.html")) {
            Intent intent = new Intent(mContext, JBSQNewActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/jblc/spindex.html")) {
            Intent intent = new Intent(mContext, JBSPNewActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/jblc/dzbindex.html")) {
            Intent intent = new Intent(mContext, DZBHZActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/xmgl/index.html")) {
            Intent intent = new Intent(mContext, XMGLActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/zdxmsc/index.html")) {
            Intent intent = new Intent(mContext, ZDXMSCActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/qysqfw/index.html")) {
            // mContext is this activity, so starting through it behaves the same as the plain
            // startActivity calls in the other branches.
            Intent intent = new Intent(mContext, SQDFActivityTab.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb/index.html")) {
            Intent intent = new Intent(mContext, XXFBActivity2.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/jfData/index.html")) {
            Intent intent = new Intent(mContext, JJZBTabActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/qyxx/index.html")) {
            Intent intent = new Intent(mContext, QYGLActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/tzsb/index.html")) {
            Intent intent = new Intent(mContext, TZSBActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/ppjs/index.html")) {
            Intent intent = new Intent(mContext, PPJSActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/fmzl/index.html")) {
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/gxjs/index.html")) {
            // Both this path and the one above open FMActivity with identical extras, so that
            // screen cannot tell from the intent which of the two was tapped.
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/rcxx/index.html")) {
            Intent intent = new Intent(mContext, RCActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/yfjg/index.html")) {
            Intent intent = new Intent(mContext, YFActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        } else if (url.equals("/xxfb-gq/kfqgq.html")) {
            Intent intent = new Intent(mContext, GQDJActivityTab.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/xxfb-gq/kfqgqCx.html")) {
            Intent intent = new Intent(mContext, QYGQCXActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/rlzyxxfb/index.html")) {
            Intent intent = new Intent(mContext, RLZYXXFBActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/kfqqygl/index.html")) {
            Intent intent = new Intent(mContext, QYGLActivityTab.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        } else if (url.equals("/qysqfwhz/index.html")) {
            Intent intent = new Intent(mContext, SQHZActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/xmgl-new/index.html")) {
            Intent intent = new Intent(mContext, XMActivityTab.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/sgjf/index.html")) {
            // The SFActivity branches differ only in gllx, which repeats the path's first segment:
            // /sgjf/index.html gives gllx sgjf, /bmys/index.html gives bmys. Another such screen
            // needs its own branch with its own gllx value.
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","sgjf");
            startActivity(intent);
        }else if (url.equals("/yszxsr/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","yszxsr");
            startActivity(intent);
        }else if (url.equals("/yszxzc/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","yszxzc");
            startActivity(intent);
        }else if (url.equals("/bmys/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","bmys");
            startActivity(intent);
        }else if (url.equals("/fctj/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","fctj");
            startActivity(intent);
        }else if (url.equals("/jzyxm/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","jzyxm");
            startActivity(intent);
        }else if (url.equals("/gkjcbd/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","gkjcbd");
            startActivity(intent);
        }else if (url.equals("/gsfwqyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","gsfwqyss");
            startActivity(intent);
        }else if (url.equals("/czsrqk/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","czsrqk");
            startActivity(intent);
        }else if (url.equals("/hskjyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","hskjyss");
            startActivity(intent);
        }else if (url.equals("/xdlcyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","xdlcyyss");
            startActivity(intent);
        }else if (url.equals("/whcycyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName",""+menuName);
            intent.putExtra("gllx","whcycyyss");
            startActivity(intent);
        }else if (url.equals("/xmtjgl/index.html")) {
            // From here on each branch opens a different editor or list screen and passes only
            // menuName.
            Intent intent = new Intent(mContext, ZDXMTJActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/xxgl/index.html")) {
            Intent intent = new Intent(mContext, XXXMEditActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/ztxm/index.html")) {
            Intent intent = new Intent(mContext, ZTXMEditActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/qyxm/index.html")) {
            Intent intent = new Intent(mContext, QYXMEditActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/qqxm/index.html")) {
            Intent intent = new Intent(mContext, QQXMEditActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/scbb/index.html")) {
            // Both /scbb and /zhcx open ZHCXActivity with the same extras, so the two entries lead
            // to identical screens.
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/zhcx/index.html")) {
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/lygl/index.html")) {
            Intent intent = new Intent(mContext, YQZTActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/dkzt/index.html")) {
            Intent intent = new Intent(mContext, DKEditActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/gzrb/index.html")) {
            Intent intent = new Intent(mContext, GZRBActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/xxtz/index.html")) {
            Intent intent = new Intent(mContext, MessageActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/zfj/index.html")) {
            Intent intent = new Intent(mContext, ZHZFActivity.class);
            intent.putExtra("menuName",""+menuName);
            startActivity(intent);
        }else if (url.equals("/zdjbd/index.html")) {
            Intent intent = new Intent(mContext, ZDJBDActivity2.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/bgswd/index.html")) {
            Intent intent = new Intent(mContext, BGSActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/wjcy/index.html")) {
            Intent intent = new Intent(mContext, WJActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/tz/index.html")) {
            Intent intent = new Intent(mContext, TZActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/xjsq/index.html")) {
            Intent intent = new Intent(mContext, XJSQActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/xjsh/index.html")) {
            Intent intent = new Intent(mContext, XJSHActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/ycsq/index.html")) {
            Intent intent = new Intent(mContext, YCSQActivity.class);
            intent.putExtra("menuName",""+menuName);
            mContext.startActivity(intent);
        }else if (url.equals("/ycsh/index.html")) {
            Intent intent = new Intent(mContext, YCSHActivity.class);
            intent.putExtra("menuName", ""+menuName);
            mContext.startActivity(intent);
        }
    }
}
