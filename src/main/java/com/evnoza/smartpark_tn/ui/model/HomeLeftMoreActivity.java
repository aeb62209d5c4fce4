/*
 * Fills a three-column grid from the stored left apps and routes each tap through the ACTIVITIES
 * map. onCreate binds the views and builds the grid from whatever the store already holds.
 * onResume reads the static Contants.isRefush flag, which other screens can set; when it is set,
 * getCurrentFW requests the menus, and on success sortApp rewrites the left and right stores and
 * calls initView to rebuild the grid. Leaving by the back view or the back key returns result code
 * 7 with an empty Intent.
 */
package com.evnoza.smartpark_tn.ui.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.CurrentFWBean;
import com.evnoza.smartpark_tn.bean.HomeAppBeanLeft;
import com.evnoza.smartpark_tn.bean.HomeAppBeanRight;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.model.addition.ModuleActivity;
import com.evnoza.smartpark_tn.ui.tab.sqdf.SQDFActivityTab;
import com.evnoza.smartpark_tn.ui.works.adddk.DKEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qqxm.QQXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.qyxm.QYXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.ztxm.ZTXMEditActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsp.JBSPNewActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQNewActivity;
import com.evnoza.smartpark_tn.ui.works.oa.bgs.BGSActivity;
import com.evnoza.smartpark_tn.ui.works.oa.tz.TZActivity;
import com.evnoza.smartpark_tn.ui.works.oa.wj.WJActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsh.XJSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsh.YCSHActivity;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQActivity;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDJBDActivity2;
import com.evnoza.smartpark_tn.ui.works.rz.gwhzb.GWHZBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.GZRBActivity;
import com.evnoza.smartpark_tn.ui.works.rz.zygzb.ZYGZBActivity;
import com.evnoza.smartpark_tn.ui.works.xxlyy.msg.MessageActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.D_MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.D_MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh.MBGZJHFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.D_MBGZJHTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBGSSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.D_RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh.RYKQBMSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.D_RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh.RYKQFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.D_RYKQTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.D_ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh.ZHKPBMLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.D_ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh.ZHKPFGLDSHActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.D_ZHKPTXActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXActivity;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Left-hand counterpart of HomeRightMoreActivity: a three-column grid of the user's "handling" apps
 * (work reports, approvals, requests) from the local store, most clicked first. A tap counts the
 * click and opens the app's screen. When Contants.isRefush is set, the user's menus are fetched
 * again and split into the left and right stores the same way HomeRightMoreActivity does.
 */
public class HomeLeftMoreActivity extends BaseActivity implements View.OnClickListener {

    /** Menu urls of the left-hand apps. */
    static final List<String> LEFT_URLS = Arrays.asList(
            "/gzrb/index.html", "/gzzb/index.html", "/jblc/index.html", "/jblc/spindex.html",
            "/jblc/ldindex.html", "/jblc/zbindex.html", "/gzb/index.html", "/jblc/ldbgindex.html",
            "/xxtz/index.html", "/qysqfw/index.html", "/xxgl/index.html", "/ztxm/index.html",
            "/qyxm/index.html", "/qqxm/index.html", "/yqcfzt/index.html", "/dkzt/index.html",
            "/plan-jhtx/index.html", "/plan-fzr/index.html", "/plan-zzrsj/index.html",
            "/general-kptx/index.html", "/general-fzr/index.html", "/general-ldsh/index.html",
            "/check-jhtx/index.html", "/check-bgs/index.html", "/check-fzr/index.html",
            "/check-ldsh/index.html", "/plan-jhtx2/index.html", "/plan-fzr2/index.html",
            "/plan-zzrsj2/index.html", "/general-kptx2/index.html", "/general-fzr2/index.html",
            "/general-ldsh2/index.html", "/check-jhtx2/index.html", "/check-bgs2/index.html",
            "/check-fzr2/index.html", "/check-ldsh2/index.html", "/zdjbd/index.html",
            "/bgswd/index.html", "/wjcy/index.html", "/tz/index.html", "/xjsq/index.html",
            "/xjsh/index.html", "/ycsq/index.html", "/ycsh/index.html", "/zfj/index.html");
    /** Menu urls that neither side shows. */
    static final List<String> HIDDEN_URLS = Arrays.asList(
            "/map/index.html", "/mbgzjhhz/index.html", "/work_plan/index.html",
            "/zhkpxf/lookList.html", "/dzldkhjjck/index.html", "/plan-collect/index.html",
            "/general-ldsh/bgsindex.html", "/general-ldsh/zzrsjindex.html",
            "/general-ldsh/jgwindex.html", "/general-ldsh/jfindex.html",
            "/general-ldsh/zsindex.html", "/general-ldsh/gjindex.html",
            "/general-ldsh/czindex.html");
    /** The screen each left-hand url opens; urls not in it show "开发中..". */
    static final Map<String, Class<?>> ACTIVITIES = new HashMap<>();

    static {
        // Filled once, when the class loads, and only read afterwards. To be listed on this screen
        // a url must also be in LEFT_URLS, because sortApp files only those urls as left apps; an
        // entry here alone is not enough.
        ACTIVITIES.put("/gzrb/index.html", GZRBActivity.class);
        ACTIVITIES.put("/jblc/index.html", JBSQNewActivity.class);
        ACTIVITIES.put("/jblc/spindex.html", JBSPNewActivity.class);
        ACTIVITIES.put("/jblc/zbindex.html", GWHZBActivity.class);
        ACTIVITIES.put("/gzb/index.html", ZYGZBActivity.class);
        ACTIVITIES.put("/xxtz/index.html", MessageActivity.class);
        ACTIVITIES.put("/qysqfw/index.html", SQDFActivityTab.class);
        ACTIVITIES.put("/xxgl/index.html", XXXMEditActivity.class);
        ACTIVITIES.put("/ztxm/index.html", ZTXMEditActivity.class);
        ACTIVITIES.put("/qyxm/index.html", QYXMEditActivity.class);
        ACTIVITIES.put("/qqxm/index.html", QQXMEditActivity.class);
        ACTIVITIES.put("/yqcfzt/index.html", CFActivity.class);
        ACTIVITIES.put("/dkzt/index.html", DKEditActivity.class);
        ACTIVITIES.put("/plan-jhtx/index.html", MBGZJHTXActivity.class);
        ACTIVITIES.put("/plan-fzr/index.html", MBGZJHBMLDSHActivity.class);
        ACTIVITIES.put("/plan-zzrsj/index.html", MBGZJHFGLDSHActivity.class);
        ACTIVITIES.put("/general-kptx/index.html", ZHKPTXActivity.class);
        ACTIVITIES.put("/general-fzr/index.html", ZHKPBMLDSHActivity.class);
        ACTIVITIES.put("/general-ldsh/index.html", ZHKPFGLDSHActivity.class);
        ACTIVITIES.put("/check-jhtx/index.html", RYKQTXActivity.class);
        ACTIVITIES.put("/check-bgs/index.html", RYKQBGSSHActivity.class);
        ACTIVITIES.put("/check-fzr/index.html", RYKQBMSHActivity.class);
        ACTIVITIES.put("/check-ldsh/index.html", RYKQFGLDSHActivity.class);
        ACTIVITIES.put("/plan-jhtx2/index.html", D_MBGZJHTXActivity.class);
        ACTIVITIES.put("/plan-fzr2/index.html", D_MBGZJHBMLDSHActivity.class);
        ACTIVITIES.put("/plan-zzrsj2/index.html", D_MBGZJHFGLDSHActivity.class);
        ACTIVITIES.put("/general-kptx2/index.html", D_ZHKPTXActivity.class);
        ACTIVITIES.put("/general-fzr2/index.html", D_ZHKPBMLDSHActivity.class);
        ACTIVITIES.put("/general-ldsh2/index.html", D_ZHKPFGLDSHActivity.class);
        ACTIVITIES.put("/check-jhtx2/index.html", D_RYKQTXActivity.class);
        ACTIVITIES.put("/check-bgs2/index.html", D_RYKQBGSSHActivity.class);
        ACTIVITIES.put("/check-fzr2/index.html", D_RYKQBMSHActivity.class);
        ACTIVITIES.put("/check-ldsh2/index.html", D_RYKQFGLDSHActivity.class);
        ACTIVITIES.put("/zdjbd/index.html", ZDJBDActivity2.class);
        ACTIVITIES.put("/bgswd/index.html", BGSActivity.class);
        ACTIVITIES.put("/wjcy/index.html", WJActivity.class);
        ACTIVITIES.put("/tz/index.html", TZActivity.class);
        ACTIVITIES.put("/xjsq/index.html", XJSQActivity.class);
        ACTIVITIES.put("/xjsh/index.html", XJSHActivity.class);
        ACTIVITIES.put("/ycsq/index.html", YCSQActivity.class);
        ACTIVITIES.put("/ycsh/index.html", YCSHActivity.class);
        ACTIVITIES.put("/zfj/index.html", ZHZFActivity.class);
    }

    /**
     * Set to this activity in onCreate; the request, the layout manager and the intents use it.
     */
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_left_more);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("办理类应用中心");
        rl_back.setOnClickListener(this);
        tv_title2.setVisibility(View.VISIBLE);
        tv_title2.setText("应用管理");
        tv_title2.setOnClickListener(this);
        // Added here rather than in initView because initView runs again after every refresh, and
        // each addItemDecoration call stacks one more decoration. The 3 matches the span count of
        // the GridLayoutManager set in initView.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 50, false));
        // The first build shows the stored data without waiting for the network; a refresh only
        // happens on resume when the flag is set.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared as soon as the request is started, not when it succeeds, so a failed
        // request is not retried on the next resume unless something sets the flag again.
        if (Contants.isRefush) {
            getCurrentFW();
            Contants.isRefush = false;
        }
    }

    /**
     * Sends userId and uType "1" as a GET. Only a reply whose success flag is true reaches
     * sortApp; a false flag or a failed call leaves both stores and the grid unchanged.
     */
    public void getCurrentFW() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + getUserID());
        params.put("uType", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/menu/getKfqApp", params, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean bean) {
                if (bean.isSuccess()) {
                    sortApp(bean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The failure path only dismisses the progress view and shows no message.
                dismissProgress();
            }
        });
    }

    /**
     * 应用分类: every menu outside "系统管理" goes to the left or the right store, or nowhere.
     */
    private void sortApp(List<CurrentFWBean.DataBean> groups) {
        // Both lists start empty on every sync, so each store write gets only what this reply
        // contains.
        List<HomeAppBeanLeft> listAppLeft = new ArrayList<>();
        List<HomeAppBeanRight> listAppRight = new ArrayList<>();
        for (CurrentFWBean.DataBean group : groups) {
            // A group with that name is skipped together with all of its menus, whatever their
            // urls are.
            if (group.getMenuName().equals("系统管理")) {
                continue;
            }
            for (CurrentFWBean.DataBean.MenusBean menu : group.getMenus()) {
                // LEFT_URLS is tested first, so it would win if a url were ever in both lists. For
                // example, "/gzrb/index.html" goes left, "/map/index.html" is dropped, and any
                // other url, including a null one, goes right.
                if (LEFT_URLS.contains(menu.getMenuUrl())) {
                    HomeAppBeanLeft left = new HomeAppBeanLeft();
                    // The same five fields are copied for both sides; any other field of the menu
                    // is not stored.
                    left.setId(menu.getId());
                    left.setMenuIcon(menu.getMenuIcon());
                    left.setMenuId(menu.getMenuId());
                    left.setMenuName(menu.getMenuName());
                    left.setMenuUrl(menu.getMenuUrl());
                    listAppLeft.add(left);
                } else if (!HIDDEN_URLS.contains(menu.getMenuUrl())) {
                    HomeAppBeanRight right = new HomeAppBeanRight();
                    right.setId(menu.getId());
                    right.setMenuIcon(menu.getMenuIcon());
                    right.setMenuId(menu.getMenuId());
                    right.setMenuName(menu.getMenuName());
                    right.setMenuUrl(menu.getMenuUrl());
                    listAppRight.add(right);
                }
            }
        }
        // An empty left store takes a single saveLeftApp. A store that already has rows goes
        // through saveLeftApp2, updateLeftData and updataLeftApp in that order, so the first sync
        // and later syncs take different paths.
        if (DBManager.getInstance().getLeftData().size() > 0) {
            DBManager.getInstance().saveLeftApp2(listAppLeft);
            DBManager.getInstance().updateLeftData();
            DBManager.getInstance().updataLeftApp();
        } else {
            DBManager.getInstance().saveLeftApp(listAppLeft);
        }
        // The right store is handled the same way, independently of the left one, so one side can
        // be on its first sync while the other is not.
        if (DBManager.getInstance().getRightData().size() > 0) {
            DBManager.getInstance().saveRightApp2(listAppRight);
            DBManager.getInstance().updateRightData();
            DBManager.getInstance().updataRightApp();
        } else {
            DBManager.getInstance().saveRightApp(listAppRight);
        }
        // The grid is rebuilt only after both stores are written, so it shows the left data of
        // this reply.
        initView();
    }

    /**
     * Each call creates a new adapter and layout manager. The click listener captures
     * listAppLeftDB, so a position always indexes the same list that this adapter shows.
     */
    private void initView() {
        final List<HomeAppBeanLeft> listAppLeftDB = DBManager.getInstance().getLeftDataMore();
        SingleHomeLeftAdapter adapterLeft = new SingleHomeLeftAdapter(listAppLeftDB);
        recyclerView.setAdapter(adapterLeft);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeAppBeanLeft item = listAppLeftDB.get(position);
                // The count is read and then written as count + 1 for the item's id. The grid is
                // not re-read here, so its order stays the same until initView runs again.
                int leftClickNum = DBManager.getInstance().getLeftClickNum(item.getId());
                DBManager.getInstance().updateLeftData(leftClickNum + 1, item.getId());
                // For example, a tap on a menu whose url is "/tz/index.html" opens TZActivity,
                // while a url with no ACTIVITIES entry only shows the toast.
                clickToActivityLeft(item.getMenuName(), item.getMenuUrl());
            }
        });
    }

    private void clickToActivityLeft(String menuName, String menuUrl) {
        Class<?> target = ACTIVITIES.get(menuUrl);
        if (target == null) {
            ShowToast.show("开发中..");
            return;
        }
        Intent intent = new Intent(mContext, target);
        // Appending "" turns a null menuName into the text "null" instead of passing a null extra.
        intent.putExtra("menuName", menuName + "");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Both ways out, the back view here and the back key in onKeyDown, set the same
                // result code 7 before finishing.
                setResult(7, new Intent());
                finish();
                break;
            case R.id.tv_title2:
                // This screen stays open underneath. If the flag is set by the time it resumes,
                // onResume refreshes the stores and the grid.
                startActivity(new Intent(mContext, ModuleActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(7, new Intent());
            finish();
            // finish has already been called, so returning false does not keep the screen open.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
