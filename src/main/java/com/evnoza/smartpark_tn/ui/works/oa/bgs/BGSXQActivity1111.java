/*
 * Shows one approval record, passed in as the serialized "data" extra, and lets the current user
 * submit their own step on it. onCreate reads the record's status, type and count, hides the eight
 * editable rows, and sets up the attachment grid. It then starts two independent requests. The
 * form request fills the header and then chains a second request whose entries open the rows the
 * user may edit; the file request fills the attachment lists. While parsing, the code sets the
 * isPostN flags and IDn ids that the submit button reads, and the person pickers fill nodes1 to
 * nodes3 for the postDataN requests.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情
 */
public class BGSXQActivity1111 extends BaseActivity implements View.OnClickListener {

    /**
     * Back button; onClick finishes the activity without setting a result.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Read-only history for the first opinion section, built from the nb list in initDataLC as
     * lines of the form "\nname: idea    date".
     */
    @BindView(R.id.tv_do1_1)
    TextView tv_do1_1;
    /**
     * 拟办意见
     */
    @BindView(R.id.tv_do1)
    EditText tv_do1;
    /**
     * Read-only history for the second opinion section, built the same way from the hq list.
     */
    @BindView(R.id.tv_do2_1)
    TextView tv_do2_1;
    /**
     * 会签意见
     */
    @BindView(R.id.tv_do2)
    EditText tv_do2;
    /**
     * 负责同志
     */
    @BindView(R.id.tv_do3)
    TextView tv_do3;
    /**
     * Read-only history built from the fz list entries that carry an ideadate.
     */
    @BindView(R.id.tv_do4_1)
    TextView tv_do4_1;
    /**
     * Free-text input that postData4 sends as the idea of the user's fz entry; it is not checked
     * for emptiness before sending.
     */
    @BindView(R.id.tv_do4)
    EditText tv_do4;
    /**
     * Person picker: a tap opens TreeActivity2 with request code 101, and the picked leaf texts
     * are shown here while the full node list goes to nodes2.
     */
    @BindView(R.id.tv_do5)
    TextView tv_do5;
    /**
     * Read-only history built from the cl list entries.
     */
    @BindView(R.id.tv_do6_1)
    TextView tv_do6_1;
    /**
     * Free-text input that postData5 sends as the idea, without an emptiness check.
     */
    @BindView(R.id.tv_do6)
    EditText tv_do6;
    /**
     * Person picker for request code 102; its nodes land in nodes3, which both postData5 and
     * postData6 send as "pa".
     */
    @BindView(R.id.tv_do7)
    TextView tv_do7;
    /**
     * Read-only history built from the fsr list entries.
     */
    @BindView(R.id.tv_do8_1)
    TextView tv_do8_1;
    /**
     * Free-text input that postData6 sends as the idea.
     */
    @BindView(R.id.tv_do8)
    EditText tv_do8;

    /**
     * view1 to view8 are the editable rows and the _1 views are the history rows. onCreate hides
     * all eight editable rows, so a row appears only when a response handler reopens it.
     */
    @BindView(R.id.view1)
    LinearLayout view1;
    /**
     * History row for the first section; every status branch that runs makes it visible.
     */
    @BindView(R.id.view1_1)
    LinearLayout view1_1;
    /**
     * Input row for the second section; it is opened only when the user has a pending hq entry
     * (status 1) or a pending type 2 or 3 entry (initShow).
     */
    @BindView(R.id.view2)
    LinearLayout view2;
    /**
     * History row for the second section; in statuses 2, 3 and 5 it is hidden when hasHQ is 0.
     */
    @BindView(R.id.view2_1)
    LinearLayout view2_1;
    /**
     * Row holding the tv_do3 picker; only the status 2 branch opens it.
     */
    @BindView(R.id.view3)
    LinearLayout view3;
    /**
     * Input row for the fz opinion; opened only at status 3.
     */
    @BindView(R.id.view4)
    LinearLayout view4;
    @BindView(R.id.view4_1)
    LinearLayout view4_1;
    /**
     * Row holding the tv_do5 picker; opened only at status 3.
     */
    @BindView(R.id.view5)
    LinearLayout view5;
    /**
     * Input row for the cl opinion; opened only at status 5 with type 4.
     */
    @BindView(R.id.view6)
    LinearLayout view6;
    @BindView(R.id.view6_1)
    LinearLayout view6_1;
    /**
     * Row holding the tv_do7 picker; opened at status 5 for both type 4 and type 5.
     */
    @BindView(R.id.view7)
    LinearLayout view7;
    /**
     * Input row for the fsr opinion; opened only at status 5 with type 5.
     */
    @BindView(R.id.view8)
    LinearLayout view8;
    @BindView(R.id.view8_1)
    LinearLayout view8_1;

    /**
     * Screen title, set in initView.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 提交
     */
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * 拟办意见
     */
    @BindView(R.id.tv_key1)
    TextView tv_key1;
    /**
     * 会签意见
     */
    @BindView(R.id.tv_key2)
    TextView tv_key2;
    /**
     * tv0 to tv5 are the header fields that initData fills from the bgswdzb block: yearandnum,
     * unit, addresseedate, filenumber, title and jbsx, in that order.
     */
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * Attachment grid, four columns, backed by mAdapter over picList.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set when the user holds a pending (zt 1) first-section entry. Submit then requires tv_do1 to
     * be non-empty and sends postData1.
     */
    private boolean isPost1;
    /**
     * Set when the user holds a pending second-section entry. Submit sends postData2 only inside
     * the block that also needs isPost1.
     */
    private boolean isPost2;
    /**
     * Set by the status 2 branch. Submit then needs tv_do3 to show at least one picked person
     * before postData3 is sent.
     */
    private boolean isPost3;
    /**
     * Set by the status 3 branch, whether or not ID3 was found; it triggers postData4 on submit.
     */
    private boolean isPost4;
    /**
     * Set by the status 5, type 4 branch; it triggers postData5 on submit.
     */
    private boolean isPost5;
    /**
     * Set by the status 5, type 5 branch; it triggers postData6 on submit.
     */
    private boolean isPost6;
    /**
     * Display names of attachments, in the same order as picList2. The adapter shows this same
     * list instance.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Server-side newName of each attachment at the same index as picList. The download intent
     * passes it as "name", and picList's entry as "name2".
     */
    private List<String> picList2 = new ArrayList<>();
    PicShowAdapter mAdapter;
    Context mContext;
    /**
     * Id of the user's pending first-section entry, sent by postData1. If it was never set, ID1 +
     * "" sends the text "null".
     */
    String ID1;
    /**
     * Id of the user's pending second-section entry, sent by postData2; the last pending match
     * found wins.
     */
    String ID2;
    /**
     * Id of the user's pending fz entry (status 3). postData4 puts it without conversion, so a
     * null leaves the id key out of the JSON object.
     */
    String ID3;
    /**
     * Id of the user's pending cl entry, collected in both status 5 branches and sent by
     * postData5.
     */
    String ID4;
    /**
     * Id of the user's pending fsr entry (status 5, type 5), sent by postData6.
     */
    String ID5;
    /**
     * ABZT of the passed record. initDataLC acts only on the values 1, 2, 3 and 5; any other value
     * leaves every row as onCreate set it.
     */
    int status;
    /**
     * HQRCOUNT of the passed record. A value of 0 hides the second-section history row in statuses
     * 2, 3 and 5.
     */
    int hasHQ;
    /**
     * The record from the intent. Its ID is sent as id, zbid, zbId or zid in every request.
     */
    BGSBean1.DataBean dataBean;
    /**
     * TYPE of the passed record. It only matters at status 5, where 4 selects the cl step and 5
     * selects the fsr step.
     */
    int type;
    /**
     * Created on the first download tap and reused afterwards. Its button listeners are replaced
     * on every tap.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * The bgswdzb block last stored by initData.
     */
    BGSXQBean4.DataBean.BgswdzbBean data;

    /**
     * The order of steps matters. ButterKnife.bind must run before any view field is touched, and
     * dataBean must be read before initView and the requests, because they all use it. A missing
     * "data" extra makes the next lines throw a NullPointerException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detailsp1);
        ButterKnife.bind(this);
        mContext = this;

        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        status = dataBean.getABZT();
        type = dataBean.getTYPE();
        hasHQ = dataBean.getHQRCOUNT();
        tv_do3.setOnClickListener(this);
        tv_do5.setOnClickListener(this);
        tv_do7.setOnClickListener(this);
        // Every editable row starts hidden, so the user sees no input until a response proves they
        // hold a pending entry for that step.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        view7.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);
        // initView must come before getFileDetail, because initFJData calls mAdapter.setNewData
        // and mAdapter is created in initView.
        initView();
        // The form and file requests run concurrently and their callbacks may arrive in either
        // order; they touch separate views and lists.
        getFormDetail();

        getFileDetail();
    }


    /**
     * Decides which sections are editable and fills the history texts from the nb, hq, fz, cl and
     * fsr lists, branching on status. Entries without an ideadate are skipped even if they have an
     * idea. For example, dated entries (A, "ok", d1) and (B, empty, d2) give "\nA: ok    d1\nB:
     * d2". Because status holds one value, at most one branch runs, and at status 5 the type picks
     * between 4 and 5.
     */
    @SuppressLint("SetTextI18n")
    private void initDataLC(BGSXQBean4 bean) {
        List<BGSXQBean4.DataBean.NbBean> nb = bean.getData().getNb();
        List<BGSXQBean4.DataBean.HqBean> hq = bean.getData().getHq();
        List<BGSXQBean4.DataBean.FzBean> fz = bean.getData().getFz();
        List<BGSXQBean4.DataBean.ClBean> cl = bean.getData().getCl();
        List<BGSXQBean4.DataBean.FSRBean> fsr = bean.getData().getFsr();

        // Status 1 is the first opinion phase. Only the nb and hq sections are shown, and the
        // user's pending entries open their inputs.
        if (status == 1) {
            String idea1 = "";
            // The visibility calls run for each matching entry, so with several type 1 entries for
            // the user the last one decides the layout. ID1 keeps the id of the last pending one.
            for (int i = 0; i < nb.size(); i++) {
                BGSXQBean4.DataBean.NbBean bean1 = nb.get(i);
                //可操作
                if (bean1.getType() == 1 && String.valueOf(bean1.getUserid()).equals(getUserID())) {
                    // zt 1 marks the entry as pending for this user. Any other zt keeps view1
                    // closed and shows tv_key1 instead.
                    if (bean1.getZt() == 1) {
                        ID1 = bean1.getId() + "";
                        isPost1 = true;
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        //不可操作
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    }

                }
                //拟办人
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    // Each dated entry adds a leading newline, so a non-empty history always
                    // starts with a blank line. A missing idea leaves nothing between ": " and the
                    // four spaces.
                    idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            // At status 1 the history text is set even when it is empty; the later statuses hide
            // the view in that case.
            tv_do1_1.setText(idea1);

            String idea2 = "";
            //会签意见
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean bean1 = hq.get(i);
                // This loop runs after the nb loop. A pending hq entry here closes view1 even if
                // the nb loop opened it, but isPost1 stays as the nb loop left it.
                if (String.valueOf(bean1.getUserid()).equals(getUserID()) && bean1.getType() == 1
                        && String.valueOf(bean1.getUserid()).equals(getUserID())) {
                    if (bean1.getZt() == 1) {
                        ID2 = bean1.getId() + "";
                        isPost2 = true;
                        //可操作
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.VISIBLE);
                        view1_1.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    }

                }
                //填写会签意见
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            tv_do2_1.setText(idea2);
            // The later phases (rows 3 to 8 and their histories) stay hidden while the first
            // opinions are still open.
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
            view4_1.setVisibility(View.GONE);
            view6_1.setVisibility(View.GONE);
            view8_1.setVisibility(View.GONE);
        }
        // Status 2 shows both opinion histories read-only and opens only the view3 picker, so
        // submit sends postData3 with the chosen people.
        if (status == 2) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2_1.setVisibility(View.VISIBLE);
            //拟办意见
            String idea1 = "";
            for (int i = 0; i < nb.size(); i++) {
                BGSXQBean4.DataBean.NbBean bean1 = nb.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            //会签意见
            String idea2 = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean bean1 = hq.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            // From status 2 on, an empty history hides the text view itself rather than leaving an
            // empty line.
            if (CommentUtils.isNotEmpty(idea1)) {
                tv_do1_1.setText(idea1);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(idea2)) {
                tv_do2_1.setText(idea2);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
            view4_1.setVisibility(View.GONE);
            view6_1.setVisibility(View.GONE);
            view8_1.setVisibility(View.GONE);
            // isPost3 is set unconditionally here. The only guard at submit is that tv_do3 shows
            // at least one picked name.
            isPost3 = true;

            // With no hq entries counted on the record, the second-section history row is removed
            // entirely.
            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);

            }
        }
        // Status 3 shows the nb and hq histories and collects the fz history. It opens the view4
        // input and the view5 picker, and takes ID3 from the user's pending fz entry.
        if (status == 3) {
            //拟办件不可编辑
            view1.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view2_1.setVisibility(View.VISIBLE);
            //拟办意见
            String idea1 = "";
            for (int i = 0; i < nb.size(); i++) {
                BGSXQBean4.DataBean.NbBean bean1 = nb.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            //会签意见
            String idea2 = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean bean1 = hq.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            if (CommentUtils.isNotEmpty(idea1)) {
                tv_do1_1.setText(idea1);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(idea2)) {
                tv_do2_1.setText(idea2);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String idea3 = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean bean1 = fz.get(i);
                //可操作
                if (String.valueOf(bean1.getUserid()).equals(getUserID()) && bean1.getZt() == 1) {
                    ID3 = bean1.getId() + "";
                }
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea3 = idea3 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            tv_do4_1.setText(idea3);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.VISIBLE);

            view5.setVisibility(View.VISIBLE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
            view4_1.setVisibility(View.GONE);
            view6_1.setVisibility(View.GONE);
            view8_1.setVisibility(View.GONE);
            // isPost4 is set even when no pending fz entry matched, in which case ID3 stays null.
            isPost4 = true;

            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);

            }
        }
        // Status 5 with type 4 is the cl step. It shows the nb, hq and fz histories, opens the
        // view6 input, the view6_1 history and the view7 picker, and takes ID4 from the user's
        // pending cl entry.
        if (status == 5 && type == 4) {

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2_1.setVisibility(View.VISIBLE);

            //拟办意见
            String idea1 = "";
            for (int i = 0; i < nb.size(); i++) {
                BGSXQBean4.DataBean.NbBean bean1 = nb.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            //会签意见
            String idea2 = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean bean1 = hq.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            if (CommentUtils.isNotEmpty(idea1)) {
                tv_do1_1.setText(idea1);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(idea2)) {
                tv_do2_1.setText(idea2);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String idea3 = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean bean1 = fz.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea3 = idea3 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            tv_do4_1.setText(idea3);

            String idea4 = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean bean1 = cl.get(i);
                //可操作
                if (String.valueOf(bean1.getUserid()).equals(getUserID()) && bean1.getZt() == 1) {
                    ID4 = bean1.getId() + "";
                }
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea4 = idea4 + "\n" + name + ": " + content + "    " + time1;
                }
            }

            tv_do6_1.setText(idea4);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.GONE);
            // isPost5 makes submit send postData5 with tv_do6 and the nodes3 people picked through
            // tv_do7.
            isPost5 = true;

            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);

            }
        }
        // Status 5 with type 5 is the fsr step. It shows every earlier history, opens the view8
        // input, the view8_1 history and the view7 picker, and takes ID5 from the user's pending
        // fsr entry.
        if (status == 5 && type == 5) {
            view1.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view2_1.setVisibility(View.VISIBLE);

            //拟办意见
            String idea1 = "";
            for (int i = 0; i < nb.size(); i++) {
                BGSXQBean4.DataBean.NbBean bean1 = nb.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            //会签意见
            String idea2 = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean bean1 = hq.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            if (CommentUtils.isNotEmpty(idea1)) {
                tv_do1_1.setText(idea1);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(idea2)) {
                tv_do2_1.setText(idea2);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String idea3 = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean bean1 = fz.get(i);
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea3 = idea3 + "\n" + name + ": " + content + "    " + time1;
                }
            }
            tv_do4_1.setText(idea3);

            String idea4 = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean bean1 = cl.get(i);
                //可操作
                if (String.valueOf(bean1.getUserid()).equals(getUserID()) && bean1.getZt() == 1) {
                    ID4 = bean1.getId() + "";
                }
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea4 = idea4 + "\n" + name + ": " + content + "    " + time1;
                }
            }


            tv_do6_1.setText(idea4);


            // Built the same way as the other histories, from the fsr list.
            String idea8 = "";
            for (int i = 0; i < fsr.size(); i++) {
                BGSXQBean4.DataBean.FSRBean bean1 = fsr.get(i);
                //可操作
                if (String.valueOf(bean1.getUserid()).equals(getUserID()) && bean1.getZt() == 1) {
                    ID5 = bean1.getId() + "";
                }
                if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                    String name = "";
                    //名称
                    name += bean1.getTruename();
                    String content = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                        content += bean1.getIdea();
                    }
                    String time1 = "";
                    if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                        time1 += bean1.getIdeadate();
                    }
                    idea8 = idea8 + "\n" + name + ": " + content + "    " + time1;
                }
            }


            tv_do8_1.setText(idea8);
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view4_1.setVisibility(View.VISIBLE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.VISIBLE);
            // isPost6 makes submit send postData6 with tv_do8 and the nodes3 people.
            isPost6 = true;

            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * Reads the second response, a flat list of entries, and acts only on entries whose userid
     * matches the current user. Type 1 controls the first section; types 2 and 3 both control the
     * second and share ID2 and isPost2. A pending entry (zt 1) opens its input and records its id.
     * Any other entry keeps the input closed and appends a history line to the local idea1 or
     * idea2. The views touched here are the ones initData did not change, so both handlers can run
     * in sequence.
     */
    private void initShow(ShowBean1 bean) {
        List<ShowBean1.DataBean> data = bean.getData();
        String idea1 = "";
        String idea2 = "";
        for (int i = 0; i < data.size(); i++) {
            ShowBean1.DataBean bean1 = data.get(i);
            // userid is converted with String.valueOf before comparing, so it matches only when
            // getUserID() returns an equal String.
            if (String.valueOf(bean1.getUserid()).equals(getUserID())) {
                //填写拟办意见
                if (bean1.getType() == 1) {
                    // For several pending type 1 entries, the last one's id stays in ID1.
                    if (bean1.getZt() == 1) {
                        isPost1 = true;
                        ID1 = bean1.getId() + "";
                        view1.setVisibility(View.VISIBLE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                    } else {
                        view1.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                        String name = "";
                        //名称
                        name += bean1.getTruename();
                        String content = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                            content += bean1.getIdea();
                        }
                        String time1 = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                            time1 += bean1.getIdeadate();
                        }
                        idea1 = idea1 + "\n" + name + ": " + content + "    " + time1;
                    }

                }
                // Types 2 and 3 take the same path; the next block repeats this one for type 3.
                if (bean1.getType() == 2) {
                    if (bean1.getZt() == 1) {
                        isPost2 = true;
                        ID2 = bean1.getId() + "";
                        view2.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                        String name = "";
                        //名称
                        name += bean1.getTruename();
                        String content = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                            content += bean1.getIdea();
                        }
                        String time1 = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                            time1 += bean1.getIdeadate();
                        }
                        idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                    }

                }

                // When the user has both a type 2 and a type 3 pending entry, the later one in the
                // list decides ID2.
                if (bean1.getType() == 3) {
                    if (bean1.getZt() == 1) {
                        isPost2 = true;
                        ID2 = bean1.getId() + "";
                        view2.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                        String name = "";
                        //名称
                        name += bean1.getTruename();
                        String content = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdea())) {
                            content += bean1.getIdea();
                        }
                        String time1 = "";
                        if (CommentUtils.isNotEmpty(bean1.getIdeadate())) {
                            time1 += bean1.getIdeadate();
                        }
                        idea2 = idea2 + "\n" + name + ": " + content + "    " + time1;
                    }

                }
            }
        }
    }


    /**
     * Stores the bgswdzb block in the data field and fills the six header fields. A blank value
     * sets "" explicitly, so a reused view never keeps old text.
     */
    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 bean) {

        data = bean.getData().getBgswdzb();
        if (CommentUtils.isNotEmpty(data.getYearandnum())) {
            tv0.setText(data.getYearandnum() + "");
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getUnit())) {
            tv1.setText(data.getUnit() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAddresseedate())) {
            tv2.setText(data.getAddresseedate() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFilenumber())) {
            tv3.setText(data.getFilenumber() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText(data.getTitle() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJbsx())) {
            tv5.setText(data.getJbsx() + "");
        } else {
            tv5.setText("");
        }
    }


    /**
     * Sets the title and listeners, then binds the adapter to picList in a four-span grid with
     * spacing 20. A tap on an item's iv_del child asks for confirmation and then opens
     * LoadFileActivityoa for that file.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //下载
                    case R.id.iv_del:
                        // The dialog is built once and reused, so repeated taps do not stack new
                        // dialogs.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The listener is replaced on every tap, so the confirm button always uses
                        // the position of the latest tap. picList and picList2 must stay
                        // index-aligned for that position to reach the right file.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
                                // The dialog is dismissed only after the download screen has been
                                // started; cancel just dismisses it.
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }
        });
    }


    /**
     * GET request with the record id. On success it fills the header through initData and only
     * then calls getShow, so the second request depends on the first one succeeding. A failure or
     * a false isSuccess leaves the screen without header or editable rows, and shows the message.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdZbByid",
                params, new GsonResponseHandler<BGSXQBean4>() {

                    @Override
                    public void onSuccess(int statusCode, BGSXQBean4 bean) {
                        // The body is used only when the server flags success.
                        if (bean.isSuccess()) {
                            initData(bean);
                            initDataLC(bean);
                            getShow();
                        } else {
                            ShowToast.show("" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });
    }

    /**
     * Asks for the record's entries with the key "zbid", and parses the body as ShowBean1 for
     * initShow. A failure shows its message.
     */
    private void getShow() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getBgswdFbByZbid",
                params, new GsonResponseHandler<ShowBean1>() {

                    @Override
                    public void onSuccess(int statusCode, ShowBean1 bean) {
                        if (bean.isSuccess()) {
                            initShow(bean);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }
                });

    }


    /**
     * POST request listing the attachments of this record, with type "bgswd". It runs alongside
     * getFormDetail and feeds initFJData.
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", dataBean.getID() + "");
        params.put("type", "bgswd");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList",
                params, new GsonResponseHandler<ZDFJBean>() {

                    @Override
                    public void onSuccess(int statusCode, ZDFJBean bean) {
                        if (bean.isSuccess()) {
                            initFJData(bean);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show(error_msg);
                    }


                });
    }

    /**
     * Rebuilds both attachment lists from scratch and adds each file to both lists together, so
     * the two stay index-aligned. Files with an empty fileName are skipped in both lists. For
     * example, three files where the second has no name give two entries, at positions 0 and 1,
     * for files one and three.
     */
    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add(bean.getData().get(i).getFileName() + "");
                picList2.add(bean.getData().get(i).getNewName() + "");
            }

        }
        // Passes the same picList instance back to the adapter so the grid redraws with the new
        // contents.
        mAdapter.setNewData(picList);
    }


    /**
     * GET request to upSfck with the given id. Both callbacks are empty, so the result and any
     * error are discarded.
     */
    private void postCK(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/upSfck",
                params, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean bean) {
                    }
                });

    }


    /**
     * Handles the TreeActivity2 results. Only RESULT_OK counts, and request codes 100, 101 and 102
     * map to tv_do3 and nodes1, tv_do5 and nodes2, and tv_do7 and nodes3. The picked nodes arrive
     * under the extra "222". The stored list keeps every returned node, while the displayed text
     * lists only leaves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Clearing empties the previous list object before the field is pointed at the
                // newly returned list.
                nodes1.clear();
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                String content = "";
                String name2 = "";
                // Leaves are joined with commas, and a separator goes in only once the string is
                // non-empty. For example, leaves A (value 1) and B (value 2) give name "A,B",
                // content "A(1),B(2)" and name2 "1,2".
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    boolean leaf = node.isLeaf();
                    if (leaf) {
                        if (!content.equals("")) {
                            content += ",";
                        }
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!name2.equals("")) {
                            name2 += ",";
                        }
                        content += node.getText() + "(" + node.getValue() + ")";
                        name += node.getText();
                        name2 += node.getValue();
                    }
                }
                // Only the joined leaf names are shown. The submit check for isPost3 tests just
                // that this text is non-empty.
                tv_do3.setText(name);
            }
            // Same steps as the 100 case, for the second picker; nodes2 is used later by
            // postData4.
            if (requestCode == 101) {
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                String content = "";
                String name2 = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    boolean leaf = node.isLeaf();
                    if (leaf) {
                        if (!content.equals("")) {
                            content += ",";
                        }
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!name2.equals("")) {
                            name2 += ",";
                        }
                        content += node.getText() + "(" + node.getValue() + ")";
                        name += node.getText();
                        name2 += node.getValue();
                    }
                }
                tv_do5.setText(name);
            }
            // Same steps for the third picker; nodes3 is used later by both postData5 and
            // postData6.
            if (requestCode == 102) {
                nodes3.clear();
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                String content = "";
                String name2 = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    boolean leaf = node.isLeaf();
                    if (leaf) {
                        if (!content.equals("")) {
                            content += ",";
                        }
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!name2.equals("")) {
                            name2 += ",";
                        }
                        content += node.getText() + "(" + node.getValue() + ")";
                        name += node.getText();
                        name2 += node.getValue();
                    }
                }
                tv_do7.setText(name);
            }
        }
    }

    /**
     * Routes the back button, the three pickers and the submit button. Each picker launches
     * TreeActivity2 with its own request code so onActivityResult can tell the results apart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_do3:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_do5:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 101);
                break;
            case R.id.tv_do7:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 102);
                break;
            // The flags are checked in a fixed order. A failed check returns at once, so no later
            // request is sent. Each request is asynchronous and finishes the activity on success,
            // so any requests already sent complete independently.
            case R.id.tv_tj:
                // The first opinion must not be empty. The other text inputs are sent as typed,
                // even when empty.
                if (isPost1 && !isPost2) {
                    if (TextUtils.isEmpty(tv_do1.getText())) {
                        ShowToast.show("拟办意见不能为空!");
                        return;
                    }
                    postData1();
                }
                // postData2 is reached only when isPost1 is also true, after tv_do1 passes the
                // same emptiness check.
                if (isPost1 && isPost2) {
                    if (TextUtils.isEmpty(tv_do1.getText())) {
                        ShowToast.show("拟办意见不能为空!");
                        return;
                    }
                    postData1();
                    postData2();
                }
                if (isPost3) {
                    if (TextUtils.isEmpty(tv_do3.getText())) {
                        ShowToast.show("请添加负责同志");
                        return;
                    }
                    postData3();
                }
                // postData4, postData5 and postData6 are sent without checking their inputs or
                // picked people.
                if (isPost4) {
                    postData4();
                }
                if (isPost5) {
                    postData5();
                }
                if (isPost6) {
                    postData6();
                }

                break;
        }
    }

    /**
     * Posts the first opinion as a one-element JSON array under "lists", with id ID1, the record's
     * zbid, the user id, the text of tv_do1 and zt 2, plus an empty "pa". On isSuccess it shows a
     * toast, returns RESULT_OK with an empty intent and finishes. Otherwise it shows the failure
     * toast and stays. A JSONException is only logged, so the array may then be sent empty.
     */
    private void postData1() {
        Map<String, String> params = new HashMap<>();

        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID1 + "");
            object.put("zbid", dataBean.getID() + "");

            object.put("userid", getUserID() + "");
            object.put("idea", tv_do1.getText() + "");
            object.put("zt", 2);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", array.toString() + "");
        // The "pa" key is present but empty, unlike postData4 to postData6, which fill it with
        // picked people.
        params.put("pa", "");


        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    // The result intent carries no extras; only RESULT_OK reaches the launching
                    // screen.
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Same request shape as postData1 for the second section, using ID2, tv_do2's text and zt 0,
     * and sending no "pa" key.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<>();

        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID2 + "");
            object.put("zbid", dataBean.getID() + "");

            object.put("userid", getUserID() + "");
            object.put("idea", tv_do2.getText() + "");
            object.put("zt", 0);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", array.toString() + "");


        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Picked-person lists from the three pickers. onActivityResult replaces each field with the
     * list returned by TreeActivity2, non-leaf nodes included.
     */
    List<Node> nodes1 = new ArrayList<Node>();//负责
    List<Node> nodes2 = new ArrayList<Node>();
    List<Node> nodes3 = new ArrayList<Node>();

    /**
     * Posts the people picked in nodes1 to approval2, with addtype "3", the record id as zid and
     * count set to nodes1.size(). "lists" holds one object per node with type 3, zt 1 and the node
     * value as userid. For example, picked values 5 and 9 give count "2" and two objects with
     * userid "5" and "9".
     */
    private void postData3() {
        Map<String, String> params = new HashMap<>();
        params.put("addtype", "3");
        params.put("zid", dataBean.getID() + "");
        params.put("count", nodes1.size() + "");
        JSONArray array = new JSONArray();
        for (int i = 0; i < nodes1.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", 3);
                object.put("zt", 1);
                object.put("zbid", dataBean.getID() + "");
                object.put("userid", nodes1.get(i).getValue() + "");
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("lists", array.toString() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval2", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Posts two arrays: "lists" with one object for the user's fz entry (ID3, zt 4, tv_do4's
     * text), and "pa" with one object per nodes2 node, each with type 4 and zt 1. With nothing
     * picked, "pa" is the string "[]".
     */
    private void postData4() {
        Map<String, String> params = new HashMap<>();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            // ID3 is put without conversion. If it is null, the org.json put removes the key, so
            // the object is sent without an id.
            object.put("id", ID3);
            object.put("zbid", dataBean.getID() + "");
            object.put("zt", 4);
            object.put("idea", tv_do4.getText() + "");
            object.put("userid", getUserID() + "");
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", array.toString() + "");

        JSONArray array1 = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject object1 = new JSONObject();
            try {
                object1.put("type", 4);
                object1.put("zt", 1);
                object1.put("zbid", dataBean.getID() + "");
                object1.put("userid", nodes2.get(i).getValue() + "");
                array1.put(object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", array1.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }


    /**
     * Same shape as postData4 for the cl step: ID4, zt 6 and tv_do6's text in "lists", and one
     * type 5, zt 1 object per nodes3 node in "pa".
     */
    private void postData5() {
        Map<String, String> params = new HashMap<>();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID4);
            object.put("zbid", dataBean.getID() + "");
            object.put("zt", 6);
            object.put("idea", tv_do6.getText() + "");
            object.put("userid", getUserID() + "");
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", array.toString() + "");

        JSONArray array1 = new JSONArray();
        for (int i = 0; i < nodes3.size(); i++) {
            JSONObject object1 = new JSONObject();
            try {
                object1.put("type", 5);
                object1.put("zt", 1);
                object1.put("zbid", dataBean.getID() + "");
                object1.put("userid", nodes3.get(i).getValue() + "");
                array1.put(object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", array1.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });


    }

    /**
     * Same shape for the fsr step: ID5, zt -1 and tv_do8's text in "lists". "pa" is built from
     * nodes3 with type 5, exactly as postData5 does.
     */
    private void postData6() {
        Map<String, String> params = new HashMap<>();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", ID5);
            object.put("zbid", dataBean.getID() + "");
            object.put("zt", -1);
            object.put("idea", tv_do8.getText() + "");
            object.put("userid", getUserID() + "");
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", array.toString() + "");

        JSONArray array1 = new JSONArray();
        // nodes3 is the same list the tv_do7 picker fills, so the people picked at status 5 go out
        // here as well.
        for (int i = 0; i < nodes3.size(); i++) {
            JSONObject object1 = new JSONObject();
            try {
                object1.put("type", 5);
                object1.put("zt", 1);
                object1.put("zbid", dataBean.getID() + "");
                object1.put("userid", nodes3.get(i).getValue() + "");
                array1.put(object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", array1.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }
}
