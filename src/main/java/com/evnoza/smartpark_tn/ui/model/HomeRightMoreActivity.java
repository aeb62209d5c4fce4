/*
 * Shows a three-column grid of the user's "view" apps, taken from the local DBManager store, and
 * opens the screen that matches the tapped app's menu URL. On first resume after the shared
 * Contants.isRefush flag is set, it fetches the user's app menus from the server and flattens
 * every group into listApp. sortApp then splits listApp by menu URL into left and right lists,
 * writes both to the store, and rebuilds the grid from the stored right-hand data. Each tap adds
 * one to that app's stored click count before the URL is routed to an activity. Back sets result
 * code 7.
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
import com.evnoza.smartpark_tn.bean.HomeAppBean;
import com.evnoza.smartpark_tn.bean.HomeAppBeanLeft;
import com.evnoza.smartpark_tn.bean.HomeAppBeanRight;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.model.addition.ModuleActivity;
import com.evnoza.smartpark_tn.ui.tab.jjzb.JJZBTabActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.zhcx.ZHCXActivity;
import com.evnoza.smartpark_tn.ui.works.addyqzt.YQZTActivity;
import com.evnoza.smartpark_tn.ui.works.gj.gcxmgl.GCXMGLActivity;
import com.evnoza.smartpark_tn.ui.works.gj.zdxmtj.ZDXMTJActivity;
import com.evnoza.smartpark_tn.ui.works.jf.jfsj.JFSJActivity;
import com.evnoza.smartpark_tn.ui.works.jf.ppjs.PPJSActivity;
import com.evnoza.smartpark_tn.ui.works.jf.tzsb.TZSBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xmgl.XMGLActivity;
import com.evnoza.smartpark_tn.ui.works.jf.xxfb.XXFBActivity;
import com.evnoza.smartpark_tn.ui.works.jf.zdxmsc.ZDXMSCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMActivity;
import com.evnoza.smartpark_tn.ui.works.kj.gx.GXActivity;
import com.evnoza.smartpark_tn.ui.works.kj.rc.RCActivity;
import com.evnoza.smartpark_tn.ui.works.kj.yf.YFActivity;
import com.evnoza.smartpark_tn.ui.works.qygl.QYGLActivity;
import com.evnoza.smartpark_tn.ui.works.rz.dzbhz.DZBHZActivity;
import com.evnoza.smartpark_tn.ui.works.sf.SFActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dqfwz.DQFWZActivity;
import com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg.DZZJGActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz.D_DZLDKHHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.D_RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz.RYKQHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.D_ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz.ZHKPHZActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.bbjdcx.D_BBJDActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg.D_DZLDKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.D_JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg.JXKHJGActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf.D_DZXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.D_JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf.JXXFActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj.D_DZJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.D_JXJJActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj.JXJJActivity;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for both the back area and the second title; the grid's item clicks go through a
 * separate adapter listener.
 */
public class HomeRightMoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and used as the Context for requests, intents and the
     * layout manager; it is null before onCreate runs.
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
    /**
     * Filled only by sortApp with the listApp entries whose URL is on its first list. It is
     * cleared on each sort, so it never builds up across refreshes.
     */
    List<HomeAppBeanLeft> listAppLeft = new ArrayList<>();
    /**
     * Filled only by sortApp with the entries that match neither URL list. This list is written to
     * the store, but the grid itself reads back from DBManager, not from this field.
     */
    List<HomeAppBeanRight> listAppRight = new ArrayList<>();
    /**
     * Flat list of every app from the latest successful fetch. It is cleared before refilling, so
     * an earlier fetch never leaves entries behind.
     */
    List<HomeAppBean> listApp = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_home_left_more layout, which must contain every view id bound by the
        // annotations above.
        setContentView(R.layout.activity_home_left_more);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("查看类应用中心");
        rl_back.setOnClickListener(this);
        // The second title is hidden by default in the layout and is shown here as the entry to
        // ModuleActivity (see onClick).
        tv_title2.setVisibility(View.VISIBLE);
        tv_title2.setText("应用管理");
        tv_title2.setOnClickListener(this);

        //设置RecyclerView
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 50, false));

        // initView runs here and again after each refresh. The spacing decoration above is added
        // only once, in onCreate, because every addItemDecoration call stacks one more decoration
        // on the RecyclerView.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Contants.isRefush is static state shared across the app. It is cleared as soon as the
        // request starts, not when it succeeds, so a failed fetch is not retried on the next
        // resume until the flag is set again.
        if (Contants.isRefush) {
            getCurrentFW();
            Contants.isRefush = false;
        }
    }

    //    获取当前在用服务
    public void getCurrentFW() {
        // The user id is sent as a string; a numeric id of 12 becomes "12". uType is always "1"
        // here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + getUserID());
        params.put("uType", "1");
        // Runs asynchronously. The grid keeps showing whatever the store already held until
        // onSuccess finishes sortApp.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/menu/getKfqApp", params, new GsonResponseHandler<CurrentFWBean>() {
            @Override
            public void onSuccess(int statusCode, CurrentFWBean bean) {
                // When the server reports failure, nothing is cleared, so listApp and the stored
                // data stay as they were.
                if (bean.isSuccess()) {
                    // The clear happens before the size check, so a successful response with no
                    // groups still leads to sortApp writing empty left and right lists to the
                    // store.
                    listApp.clear();
                    if (bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Groups are flattened into one list, and only the group whose
                            // menuName is exactly "系统管理" is dropped. For example, groups holding
                            // 3, 2 and 4 menus, where the 2-menu group is that one, yield 7
                            // HomeAppBeans.
                            if (!bean.getData().get(i).getMenuName().equals("系统管理")) {
                                for (int j = 0; j < bean.getData().get(i).getMenus().size(); j++) {
                                    HomeAppBean homeAppBean = new HomeAppBean();
                                    homeAppBean.setId(bean.getData().get(i).getMenus().get(j).getId());
                                    homeAppBean.setMenuIcon(bean.getData().get(i).getMenus().get(j).getMenuIcon());
                                    homeAppBean.setMenuId(bean.getData().get(i).getMenus().get(j).getMenuId());
                                    homeAppBean.setMenuName(bean.getData().get(i).getMenus().get(j).getMenuName());
                                    homeAppBean.setMenuUrl(bean.getData().get(i).getMenus().get(j).getMenuUrl());
                                    homeAppBean.setMenuIcon(bean.getData().get(i).getMenus().get(j).getMenuIcon());
                                    listApp.add(homeAppBean);
                                }
                            }
                        }
                    }
                    // Runs on every successful response, including an empty one, so the store
                    // always follows the latest server result.
                    sortApp();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the progress indicator is touched on failure; the lists and the store keep
                // their previous contents.
                dismissProgress();
            }
        });
    }

    /**
     * 应用分类
     */
    private void sortApp() {
        // Both output lists are cleared first, so each call rebuilds them entirely from listApp.
        listAppLeft.clear();
        listAppRight.clear();
        // Each app falls into one of three cases. If its URL is on the first list, it goes to the
        // left list. If it is not on the first list but is on the second, it is dropped. Otherwise
        // it goes to the right list. For example, "/gzrb/index.html" goes left, "/map/index.html"
        // is dropped, and "/fctj/index.html" goes right.
        for (int i = 0; i < listApp.size(); i++) {

            // Matching is exact String.equals on the whole URL, so any difference in case or a
            // trailing query string puts an app into the right list. A null menuUrl would throw
            // here, because equals is called on it.
            if (!listApp.get(i).getMenuUrl().equals("/gzrb/index.html") && !listApp.get(i).getMenuUrl().equals("/gzzb/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/jblc/index.html") && !listApp.get(i).getMenuUrl().equals("/jblc/spindex.html")
                    && !listApp.get(i).getMenuUrl().equals("/jblc/ldindex.html") && !listApp.get(i).getMenuUrl().equals("/jblc/zbindex.html")
                    && !listApp.get(i).getMenuUrl().equals("/gzb/index.html") && !listApp.get(i).getMenuUrl().equals("/jblc/ldbgindex.html")
                    && !listApp.get(i).getMenuUrl().equals("/xxtz/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/qysqfw/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/xxgl/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/ztxm/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/qyxm/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/qqxm/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/yqcfzt/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/dkzt/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-jhtx/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-fzr/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-zzrsj/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-kptx/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-fzr/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-ldsh/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-jhtx/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-bgs/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-fzr/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-ldsh/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-jhtx2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-fzr2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/plan-zzrsj2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-kptx2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-fzr2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/general-ldsh2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-jhtx2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-bgs2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-fzr2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/check-ldsh2/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/zdjbd/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/bgswd/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/wjcy/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/tz/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/xjsq/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/xjsh/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/ycsq/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/ycsh/index.html")
                    && !listApp.get(i).getMenuUrl().equals("/zfj/index.html")) {
                // Apps matched only by this second list are kept out of both lists, so they are
                // neither stored nor shown by this screen.
                if (!listApp.get(i).getMenuUrl().equals("/map/index.html")
                        && !listApp.get(i).getMenuUrl().equals("/mbgzjhhz/index.html")
                        && !listApp.get(i).getMenuUrl().equals("/work_plan/index.html")
                        && !listApp.get(i).getMenuUrl().equals("/zhkpxf/lookList.html")
                        && !listApp.get(i).getMenuUrl().equals("/dzldkhjjck/index.html")
                        && !listApp.get(i).getMenuUrl().equals("/plan-collect/index.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/bgsindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/zzrsjindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/jgwindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/jfindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/zsindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/gjindex.html")
                        && !listApp.get(i).getMenuUrl().equals("/general-ldsh/czindex.html")) {
                    // Copies each field into a new HomeAppBeanRight, so the stored entries are
                    // separate objects from those in listApp.
                    HomeAppBeanRight listAppRight1 = new HomeAppBeanRight();
                    listAppRight1.setId(listApp.get(i).getId());
                    listAppRight1.setMenuIcon(listApp.get(i).getMenuIcon());
                    listAppRight1.setMenuId(listApp.get(i).getMenuId());
                    listAppRight1.setMenuName(listApp.get(i).getMenuName());
                    listAppRight1.setMenuUrl(listApp.get(i).getMenuUrl());
                    listAppRight1.setMenuIcon(listApp.get(i).getMenuIcon());
                    listAppRight.add(listAppRight1);
                }
            } else {
                // Left entries are copied field by field in the same way as right entries, but
                // into HomeAppBeanLeft.
                HomeAppBeanLeft listAppLeft1 = new HomeAppBeanLeft();
                listAppLeft1.setId(listApp.get(i).getId());
                listAppLeft1.setMenuIcon(listApp.get(i).getMenuIcon());
                listAppLeft1.setMenuId(listApp.get(i).getMenuId());
                listAppLeft1.setMenuName(listApp.get(i).getMenuName());
                listAppLeft1.setMenuUrl(listApp.get(i).getMenuUrl());
                listAppLeft1.setMenuIcon(listApp.get(i).getMenuIcon());
                listAppLeft.add(listAppLeft1);
            }
        }
        // Picks the path by whether the store already holds left rows: a store with existing rows
        // goes through saveLeftApp2 and the two update calls in that order, while an empty store
        // gets a plain saveLeftApp.
        if (DBManager.getInstance().getLeftData().size() > 0) {
            DBManager.getInstance().saveLeftApp2(listAppLeft);
            DBManager.getInstance().updateLeftData();
            DBManager.getInstance().updataLeftApp();
        } else {
            DBManager.getInstance().saveLeftApp(listAppLeft);
        }
        // The right side uses the same existing-rows test and the same call order as the left
        // side, against its own table methods.
        if (DBManager.getInstance().getRightData().size() > 0) {
            DBManager.getInstance().saveRightApp2(listAppRight);
            DBManager.getInstance().updateRightData();
            DBManager.getInstance().updataRightApp();
        } else {
            DBManager.getInstance().saveRightApp(listAppRight);
        }
        // Rebuilds the grid from the store after both writes, so what is shown is the stored view
        // of the right-hand apps rather than listAppRight directly.
        initView();
    }

    /**
     * 初始化查看类view
     */
    private void initView() {
        //查看类
        List<HomeAppBeanRight> listAppRightDB = new ArrayList<>();
        // The empty list made here is replaced on the next line, so the grid data always comes
        // from getRightDataMore.
        listAppRightDB.clear();
        listAppRightDB = DBManager.getInstance().getRightDataMore();
        // A new adapter is created on every call and replaces the previous one, and click
        // listeners are attached to it again each time.
        SingleHomeRightAdapter adapterRight = new SingleHomeRightAdapter(listAppRightDB);
        recyclerView.setAdapter(adapterRight);
        // Three columns, matching the span count given to the spacing decoration in onCreate.
        // Changing one without the other misaligns the spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //右边查看类应用跳转
        initRightAppClick(adapterRight, listAppRightDB);
    }

    /**
     * The click handler indexes the same list object the adapter was built from, so a grid
     * position always maps to the entry shown at that spot.
     */
    private void initRightAppClick(SingleHomeRightAdapter adapterRight, final List<HomeAppBeanRight> listAppRightDB) {
        adapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //右边查看类应用跳转
                String menuName = listAppRightDB.get(position).getMenuName();
                // Routing depends only on menuUrl; menuName is passed along just for the target
                // screen's use.
                String menuUrl = listAppRightDB.get(position).getMenuUrl();
                //更新点击数
                int rightClickNum = DBManager.getInstance().getRightClickNum(listAppRightDB.get(position).getId());
                int newClickNum = rightClickNum + 1;
                DBManager.getInstance().updateRightData(newClickNum, listAppRightDB.get(position).getId());
                // Navigation starts after the count is written, so even a URL with no target
                // screen still has its tap counted.
                clickToActivityRight(menuName, menuUrl);
            }
        });
    }

    /**
     * Clicks on any other view with this listener fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Result code 7 is sent with an empty Intent, so the caller gets only the code and
                // no extras.
                setResult(7, new Intent());
                finish();
                break;
            case R.id.tv_title2:
                // The activity stays on the back stack. When the user returns, onResume fetches
                // again only if the shared flag has been set meanwhile.
                startActivity(new Intent(mContext, ModuleActivity.class));
                break;
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gives the same result code 7 as the on-screen back area, so both
        // exits look the same to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(7, new Intent());
            finish();
            // Returning false after finish() still closes the screen. All other keys keep their
            // default handling through super.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 右边查看类功能模块点击事件
     */
    private void clickToActivityRight(String menuName, String menuUrl) {
        // Each branch maps one exact URL to one target activity and always adds a "menuName"
        // extra. Appending "" means a null name arrives as the text "null". Branches are tested in
        // order, and the first match wins.
        if (menuUrl.equals("/jblc/dzbindex.html")) {
            Intent intent = new Intent(mContext, DZBHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzzqkjg/index.html")) {
            Intent intent = new Intent(mContext, DZZJGActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dqfwz/index.html")) {
            Intent intent = new Intent(mContext, DQFWZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jzyxm/index.html")) {
            // Several URLs share SFActivity and are told apart only by the "gllx" extra, which is
            // the URL's first path segment. For example, "/fctj/index.html" opens SFActivity with
            // gllx "fctj".
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "jzyxm");
            startActivity(intent);
        } else if (menuUrl.equals("/gkjcbd/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "gkjcbd");
            startActivity(intent);
        } else if (menuUrl.equals("/gsfwqyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "gsfwqyss");
            startActivity(intent);
        } else if (menuUrl.equals("/czsrqk/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "czsrqk");
            startActivity(intent);
        } else if (menuUrl.equals("/hskjyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "hskjyss");
            startActivity(intent);
        } else if (menuUrl.equals("/xdlcyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "xdlcyyss");
            startActivity(intent);
        } else if (menuUrl.equals("/whcycyyss/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "whcycyyss");
            startActivity(intent);
        } else if (menuUrl.equals("/sgjf/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "sgjf");
            startActivity(intent);
        } else if (menuUrl.equals("/yszxsr/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "yszxsr");
            startActivity(intent);
        } else if (menuUrl.equals("/yszxzc/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "yszxzc");
            startActivity(intent);
        } else if (menuUrl.equals("/bmys/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "bmys");
            startActivity(intent);
        } else if (menuUrl.equals("/fctj/index.html")) {
            Intent intent = new Intent(mContext, SFActivity.class);
            intent.putExtra("menuName", menuName + "");
            intent.putExtra("gllx", "fctj");
            startActivity(intent);
        } else if (menuUrl.equals("/xmtjgl/index.html")) {
            Intent intent = new Intent(mContext, ZDXMTJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/gcxmgl/index.html")) {
            Intent intent = new Intent(mContext, GCXMGLActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/fmzl/index.html")) {
            Intent intent = new Intent(mContext, FMActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/gxjs/index.html")) {
            Intent intent = new Intent(mContext, GXActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/rcxx/index.html")) {
            Intent intent = new Intent(mContext, RCActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/yfjg/index.html")) {
            Intent intent = new Intent(mContext, YFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/xmgl/index.html")) {
            Intent intent = new Intent(mContext, XMGLActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/zdxmsc/index.html")) {
            Intent intent = new Intent(mContext, ZDXMSCActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/xxfb/index.html")) {
            Intent intent = new Intent(mContext, XXFBActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/ppjs/index.html")) {
            Intent intent = new Intent(mContext, PPJSActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/tzsb/index.html")) {
            Intent intent = new Intent(mContext, TZSBActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jfData/index.html")) {
            Intent intent = new Intent(mContext, JJZBTabActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jjsj/index.html")) {
            Intent intent = new Intent(mContext, JFSJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/yqcfzt/index.html")) {
            Intent intent = new Intent(mContext, CFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dkzt/index.html")) {
            Intent intent = new Intent(mContext, DKActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/qyxx/index.html")) {
            Intent intent = new Intent(mContext, QYGLActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/scbb/index.html")) {
            // "/scbb/index.html" and the next branch's "/zhcx/index.html" both open ZHCXActivity
            // with the same extras, so that screen cannot tell which of the two was tapped.
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/zhcx/index.html")) {
            Intent intent = new Intent(mContext, ZHCXActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/general-collect/index.html")) {
            Intent intent = new Intent(mContext, ZHKPHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/check-collect/index.html")) {
            Intent intent = new Intent(mContext, RYKQHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldsh/index.html")) {
            Intent intent = new Intent(mContext, DZLDKHHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/zhkpxf/index.html")) {
            Intent intent = new Intent(mContext, DZXFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhjg/index.html")) {
            Intent intent = new Intent(mContext, JXXFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldkhjjff/index.html")) {
            Intent intent = new Intent(mContext, DZJJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkh-jjff/index.html")) {
            Intent intent = new Intent(mContext, JXJJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhyjj/index.html")) {
            Intent intent = new Intent(mContext, JXKHJGActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/bbcx/index.html")) {
            Intent intent = new Intent(mContext, BBJDActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldjxkhyjj/index.html")) {
            Intent intent = new Intent(mContext, DZLDKHJGActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/general-collect2/index.html")) {
            // From here down, URLs whose first segment ends in "2" open the D_-prefixed
            // counterparts of the activities used by the matching URLs without the "2".
            Intent intent = new Intent(mContext, D_ZHKPHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/check-collect2/index.html")) {
            Intent intent = new Intent(mContext, D_RYKQHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldsh2/index.html")) {
            Intent intent = new Intent(mContext, D_DZLDKHHZActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/zhkpxf2/index.html")) {
            Intent intent = new Intent(mContext, D_DZXFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhjg2/index.html")) {
            Intent intent = new Intent(mContext, D_JXXFActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldkhjjff2/index.html")) {
            Intent intent = new Intent(mContext, D_DZJJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkh-jjff2/index.html")) {
            Intent intent = new Intent(mContext, D_JXJJActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/jxkhyjj2/index.html")) {
            Intent intent = new Intent(mContext, D_JXKHJGActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/bbcx2/index.html")) {
            Intent intent = new Intent(mContext, D_BBJDActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/dzldjxkhyjj2/index.html")) {
            Intent intent = new Intent(mContext, D_DZLDKHJGActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else if (menuUrl.equals("/lygl/index.html")) {
            Intent intent = new Intent(mContext, YQZTActivity.class);
            intent.putExtra("menuName", menuName + "");
            startActivity(intent);
        } else {
            // Any URL not matched above shows only a toast. Its click count has already been
            // incremented by the caller.
            ShowToast.show("开发中..");
        }
    }
}
