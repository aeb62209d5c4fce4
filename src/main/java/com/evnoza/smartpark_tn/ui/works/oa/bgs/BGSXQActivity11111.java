/*
 * Shows one record passed in the "data" extra and lets the current user add their part to it.
 * onCreate reads status, type and HQRCOUNT from that record, hides every input section, then
 * starts two independent requests. The form request fills the header text and picks, by the
 * status/type pair, which opinion histories appear, which inputs open and which isPost flags are
 * set; its success also starts the read-marking requests. The attachment request fills a
 * four-column grid. Picker results land in nodes1 to nodes3, and the submit button sends the
 * approval requests chosen by the flags. Each of these ends the screen with RESULT_OK on success.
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
 * The activity is its own click listener, so the back button, the submit button and the three
 * picker fields all route through onClick, which switches on the view id.
 */
public class BGSXQActivity11111 extends BaseActivity implements View.OnClickListener {
    /**
     * Every field below is injected by ButterKnife.bind in onCreate, so none of them may be used
     * before that call, and each id must exist in bgs_detailsp1 or the bind call throws.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_key1)
    TextView tv_key1;
    /**
     * Read-only history text that receives the joined nb rows in initDataLC. The EditText tv_do1
     * below holds the user's own opinion, which postData1 sends as idea.
     */
    @BindView(R.id.tv_do1_1)
    TextView tv_do1_1;
    @BindView(R.id.tv_do1)
    EditText tv_do1;
    /**
     * view1 to view8 are the input sections. onCreate hides them all, and initDataLC opens at most
     * the ones that belong to the matched status/type branch.
     */
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.tv_key2)
    TextView tv_key2;
    @BindView(R.id.tv_do2_1)
    TextView tv_do2_1;
    /**
     * Editable opinion that postData2 sends as idea. view2 wraps it and is opened only when the
     * user's own hq row has zt 1.
     */
    @BindView(R.id.tv_do2)
    EditText tv_do2;
    @BindView(R.id.view2)
    LinearLayout view2;
    /**
     * Tapping opens TreeActivity2 with request code 100. onActivityResult writes the chosen leaf
     * names here, and onClick will not run postData3 while this text is empty.
     */
    @BindView(R.id.tv_do3)
    TextView tv_do3;
    @BindView(R.id.view3)
    LinearLayout view3;
    /**
     * tv_do4_1 shows the fz history built in initDataLC, and the EditText tv_do4 supplies the idea
     * for postData4.
     */
    @BindView(R.id.tv_do4_1)
    TextView tv_do4_1;
    @BindView(R.id.tv_do4)
    EditText tv_do4;
    @BindView(R.id.view4)
    LinearLayout view4;
    @BindView(R.id.view4_1)
    LinearLayout view4_1;
    /**
     * Tapping opens the picker with request code 101. The result goes to nodes2, which postData4
     * sends as the pa rows.
     */
    @BindView(R.id.tv_do5)
    TextView tv_do5;
    @BindView(R.id.view5)
    LinearLayout view5;
    /**
     * tv_do6_1 shows the cl history, and the EditText tv_do6 supplies the idea for postData5.
     */
    @BindView(R.id.tv_do6_1)
    TextView tv_do6_1;
    @BindView(R.id.tv_do6)
    EditText tv_do6;
    @BindView(R.id.view6)
    LinearLayout view6;
    @BindView(R.id.view6_1)
    LinearLayout view6_1;
    /**
     * Tapping opens the picker with request code 102. The result goes to nodes3, which both
     * postData5 and postData6 send as pa rows.
     */
    @BindView(R.id.tv_do7)
    TextView tv_do7;
    @BindView(R.id.view7)
    LinearLayout view7;
    /**
     * tv_do8_1 shows the fsr history with each row's fsrName, and the EditText tv_do8 supplies the
     * idea for postData6.
     */
    @BindView(R.id.tv_do8_1)
    TextView tv_do8_1;
    @BindView(R.id.tv_do8)
    EditText tv_do8;
    @BindView(R.id.view8)
    LinearLayout view8;
    @BindView(R.id.view8_1)
    LinearLayout view8_1;
    /**
     * view1_1 and view2_1 wrap the nb and hq history blocks. Outside the status 1 branch and the
     * (2,2) branch, view2_1 is hidden whenever hasHQ is 0.
     */
    @BindView(R.id.view1_1)
    LinearLayout view1_1;
    @BindView(R.id.view2_1)
    LinearLayout view2_1;
    /**
     * Submit button. Its handler in onClick reads the isPost flags that initDataLC set.
     */
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * tv0 to tv5 show the six header fields that initData copies from the bgswdzb object.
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
     * Attachment grid, driven by mAdapter over picList.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context mContext;
    /**
     * The record from the intent. Its ID goes into every request as id, zbid, zid or zbId.
     */
    BGSBean1.DataBean dataBean;
    /**
     * status and type are copied from ABZT and TYPE, and initDataLC compares the pair against
     * fixed combinations. A pair that matches none of them leaves every section as onCreate hid it
     * and every flag false.
     */
    int status;
    int type;

    //表单
    BGSXQBean4.DataBean.BgswdzbBean data;

    /**
     * Picker results for request codes 100, 101 and 102. onActivityResult replaces each list
     * whole. postData3 reads nodes1, postData4 reads nodes2, and postData5 and postData6 read
     * nodes3.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();

    /**
     * postData6 turns each element into one lists entry, placed ahead of the user's own entry and
     * carrying ID5 as its id.
     */
    List<BGSXQBean4.DataBean.FSRBean> beanList5 = new ArrayList<>();
    /**
     * Copied from HQRCOUNT. A value of 0 hides the hq history block view2_1 in every branch except
     * status 1 and (2,2).
     */
    int hasHQ;
    /**
     * Ids of the current user's rows with zt 1, kept as strings. When no such row exists the field
     * stays null: postData1 and postData2 then send the text "null" through + "", while postData4,
     * 5 and 6 put null, which JSONObject.put treats as removing the key.
     */
    String ID1;
    String ID2;
    String ID3;
    String ID4;
    String ID5;
    /**
     * Set only by initDataLC and read only by the submit handler. They stay false until the form
     * request succeeds, so tapping submit earlier sends nothing.
     */
    private boolean isPost1;
    private boolean isPost2;
    private boolean isPost3;
    private boolean isPost4;
    private boolean isPost5;
    private boolean isPost6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every annotated id in it.
        setContentView(R.layout.bgs_detailsp1);

        ButterKnife.bind(this);
        mContext = this;

        // The caller must put a BGSBean1.DataBean under "data". Without it dataBean is null and
        // the getABZT call on the next line throws.
        dataBean = (BGSBean1.DataBean) getIntent().getSerializableExtra("data");
        status = dataBean.getABZT();
        type = dataBean.getTYPE();
        hasHQ = dataBean.getHQRCOUNT();

        // Only the three picker fields are wired here. The back and submit buttons are wired in
        // initView.
        tv_do3.setOnClickListener(this);
        tv_do5.setOnClickListener(this);
        tv_do7.setOnClickListener(this);

        // Hides every input up front, so nothing editable shows while the form request is pending
        // or if it fails.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        view7.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);

        // initView has to run before the requests start, because initFJData calls
        // mAdapter.setNewData and mAdapter is created in initView.
        initView();
        // The two requests are independent, and their callbacks may arrive in either order, since
        // neither reads what the other writes.
        getFormDetail();
        getFileDetail();
    }

    /**
     * Chooses what the user sees and may submit from the (status, type) pair. The pairs tested are
     * (1, any), (2,2), (2,1), (3,3), (3,4), (5,4), (5,5) and (3,5); they do not overlap, so at
     * most one branch runs. Each history row is written as newline, truename, ": ", idea, four
     * spaces, ideadate. For example, truename A, idea ok and ideadate D give "\nA: ok    D", so
     * every non-empty history text starts with a line break.
     */
    @SuppressLint("SetTextI18n")
    private void initDataLC(BGSXQBean4 bgsxqBean4) {
        // Each list is looped over without a null check, so any branch that uses a list needs the
        // server to send it as an array, even an empty one.
        List<BGSXQBean4.DataBean.NbBean> ben = bgsxqBean4.getData().getNb();
        List<BGSXQBean4.DataBean.HqBean> hq = bgsxqBean4.getData().getHq();
        List<BGSXQBean4.DataBean.FzBean> fz = bgsxqBean4.getData().getFz();
        List<BGSXQBean4.DataBean.ClBean> cl = bgsxqBean4.getData().getCl();
        List<BGSXQBean4.DataBean.FSRBean> fsr = bgsxqBean4.getData().getFsr();
        fsr = bgsxqBean4.getData().getFsr();
        // nbText is declared once for all branches. Because at most one branch runs, it always
        // starts empty.
        String nbText = "";
        // In the status 1 branch every nb and hq row is listed whatever its ideadate, and only the
        // current user's own row can open an input.
        if (status == 1) {
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                // String.valueOf turns the row's userid into text so it can be compared with
                // getUserID(). A null userid becomes "null" and matches no real id.
                if (String.valueOf(nbBean.getUserid()).equals(getUserID())) {

                    // zt 1 records ID1, sets isPost1 and opens view1. tv_key1 becomes INVISIBLE
                    // rather than GONE, so it keeps its space in the layout.
                    if (nbBean.getZt() == 1) {
                        ID1 = nbBean.getId() + "";
                        isPost1 = true;
                        view1.setVisibility(View.VISIBLE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                    } else {
                        view1.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.VISIBLE);
                    }
                }
                // A null idea or ideadate is replaced by nothing, so a row with only a name yields
                // "\nA:     " with the four separator spaces still present.
                nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");
            }
            // The text is set even when the list was empty. Unlike the later branches, this branch
            // never hides tv_do1_1.
            tv_do1_1.setText(nbText);
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (String.valueOf(hqBean.getUserid()).equals(getUserID()) && String.valueOf(hqBean.getUserid()).equals(getUserID())) {
                    // zt 1 records ID2, sets isPost2 and opens view2. Any other zt leaves view2
                    // hidden while the history block view2_1 still shows.
                    if (hqBean.getZt() == 1) {

                        ID2 = hqBean.getId() + "";
                        isPost2 = true;
                        view2.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    }
                }
                hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            tv_do2_1.setText(hqText);
            // Everything after the hq section stays closed in this branch, so only isPost1 and
            // isPost2 can be set.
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
        // The (2,2) branch behaves exactly like the status 1 branch: the full nb and hq history is
        // shown, and the user's own zt 1 rows open view1 and view2.
        if (status == 2 && type == 2) {
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (String.valueOf(nbBean.getUserid()).equals(getUserID())) {

                    if (nbBean.getZt() == 1) {
                        ID1 = nbBean.getId() + "";
                        isPost1 = true;
                        view1.setVisibility(View.VISIBLE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.INVISIBLE);
                    } else {
                        view1.setVisibility(View.GONE);
                        view1_1.setVisibility(View.VISIBLE);
                        tv_key1.setVisibility(View.VISIBLE);
                    }
                }

                nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");

            }
            tv_do1_1.setText(nbText);
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (String.valueOf(hqBean.getUserid()).equals(getUserID()) && String.valueOf(hqBean.getUserid()).equals(getUserID())) {
                    if (hqBean.getZt() == 1) {
                        ID2 = hqBean.getId() + "";
                        isPost2 = true;
                        view2.setVisibility(View.VISIBLE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                        view2_1.setVisibility(View.VISIBLE);
                        tv_key2.setVisibility(View.INVISIBLE);
                    }
                }
                hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            tv_do2_1.setText(hqText);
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
        // The (2,1) branch opens no opinion input. It lists only rows whose ideadate is non-empty,
        // opens the picker section view3, and sets isPost3 unconditionally, so submitting here
        // needs a pick on tv_do3.
        if (status == 2 && type == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (CommentUtils.isNotEmpty((nbBean.getIdeadate())))
                    nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");
            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (CommentUtils.isNotEmpty(hqBean.getIdeadate()))
                    hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            // When no row passed the ideadate filter, nbText stays empty and the text view is hidden
            // instead of showing a blank line. For example, two rows both without ideadate give
            // nbText "", which hides tv_do1_1.
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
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
            isPost3 = true;
            // hasHQ 0 hides the whole hq block even if some hq rows came back with dates.
            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }
        }

        // The (3,3) branch lists every nb, hq and fz row without a date filter. It takes ID3 from
        // the user's own zt 1 fz row, opens the fz input view4 and the picker view5, and sets
        // isPost4 whether or not ID3 was found.
        if (status == 3 && type == 3) {

            view1.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);

                nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");

            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);

                hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String fzText = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean fzBean = fz.get(i);
                if (String.valueOf(fzBean.getUserid()).equals(getUserID())) {
                    if (fzBean.getZt() == 1) {
                        // ID3 is assigned only for a zt 1 row, so with no such row it stays null
                        // and postData4 sends its row without an id key.
                        ID3 = fzBean.getId() + "";
                    }
                }

                fzText = fzText + "\n" + (fzBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fzBean.getIdea()) ? (fzBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(fzBean.getIdeadate()) ? (fzBean.getIdeadate() + "") : "");
            }
            tv_do4_1.setText(fzText);


            // view4_1 stays GONE in this branch, so the fz history text set just above is not
            // shown; only the input and the picker are visible.
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);
            view6.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            view8.setVisibility(View.GONE);
            view4_1.setVisibility(View.GONE);
            view6_1.setVisibility(View.GONE);
            view8_1.setVisibility(View.GONE);

            isPost4 = true;

            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }
        }

        // The (3,4) branch filters nb and hq by ideadate and lists every fz row. It lists every cl
        // row, takes ID4 from the user's own zt 1 cl row, opens the cl input view6, the picker
        // view7 and the cl history view6_1, and sets isPost5.
        if (status == 3 && type == 4) {

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (CommentUtils.isNotEmpty((nbBean.getIdeadate())))
                    nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");

            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);

                if (CommentUtils.isNotEmpty((hqBean.getIdeadate())))
                    hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String fzText = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean fzBean = fz.get(i);

                fzText = fzText + "\n" + (fzBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fzBean.getIdea()) ? (fzBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(fzBean.getIdeadate()) ? (fzBean.getIdeadate() + "") : "");
            }
            tv_do4_1.setText(fzText);

            // The cl history is built before ID4 is used, so the user's row is both shown in
            // tv_do6_1 and referenced by postData5.
            String clText = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean clBean = cl.get(i);
                if (String.valueOf(clBean.getUserid()).equals(getUserID())) {
                    if (clBean.getZt() == 1) {

                        ID4 = clBean.getId() + "";
                    }
                }
                clText = clText + "\n" + (clBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(clBean.getIdea()) ? (clBean.getIdea() + "") : "") +
                        "    " + (CommentUtils.isNotEmpty(clBean.getIdeadate()) ? (clBean.getIdeadate() + "") : "");
            }
            tv_do6_1.setText(clText);


            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.GONE);
            isPost5 = true;

            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }


        }
        // The (5,4) branch matches (3,4) except that the fz and cl histories are also limited to
        // rows with a non-empty ideadate. It ends with the same open sections and isPost5.
        if (status == 5 && type == 4) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (CommentUtils.isNotEmpty((nbBean.getIdeadate())))
                    nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");
            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (CommentUtils.isNotEmpty((hqBean.getIdeadate())))
                    hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String fzText = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean fzBean = fz.get(i);
                if (CommentUtils.isNotEmpty((fzBean.getIdeadate())))
                    fzText = fzText + "\n" + (fzBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fzBean.getIdea()) ? (fzBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(fzBean.getIdeadate()) ? (fzBean.getIdeadate() + "") : "");
            }
            tv_do4_1.setText(fzText);

            String clText = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean clBean = cl.get(i);
                if (String.valueOf(clBean.getUserid()).equals(getUserID())) {
                    if (clBean.getZt() == 1) {
                        ID4 = clBean.getId() + "";
                    }
                }
                // The date filter applies only to the displayed text. ID4 is still taken from the
                // user's zt 1 row even when that row has no ideadate yet.
                if (CommentUtils.isNotEmpty(clBean.getIdeadate()))
                    clText = clText + "\n" + (clBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(clBean.getIdea()) ? (clBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(clBean.getIdeadate()) ? (clBean.getIdeadate() + "") : "");
            }
            tv_do6_1.setText(clText);

            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.GONE);
            isPost5 = true;
            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }
        }
        // The (5,5) branch filters every history by ideadate and adds the fsr history. It shows
        // the fz, cl and fsr history blocks, opens the picker view7 and the fsr input view8, and
        // sets isPost6. view6 stays hidden, so tv_do6 cannot be edited here.
        if (status == 5 && type == 5) {
            view1.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (CommentUtils.isNotEmpty((nbBean.getIdeadate())))
                    nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");

            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (CommentUtils.isNotEmpty((hqBean.getIdeadate())))
                    hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String fzText = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean fzBean = fz.get(i);
                if (CommentUtils.isNotEmpty((fzBean.getIdeadate())))
                    fzText = fzText + "\n" + (fzBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fzBean.getIdea()) ? (fzBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(fzBean.getIdeadate()) ? (fzBean.getIdeadate() + "") : "");
            }
            tv_do4_1.setText(fzText);

            String clText = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean clBean = cl.get(i);
                if (String.valueOf(clBean.getUserid()).equals(getUserID())) {
                    if (clBean.getZt() == 1) {

                        ID4 = clBean.getId() + "";
                    }
                }
                if (CommentUtils.isNotEmpty(clBean.getIdeadate()))
                    clText = clText + "\n" + (clBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(clBean.getIdea()) ? (clBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(clBean.getIdeadate()) ? (clBean.getIdeadate() + "") : "");
            }
            tv_do6_1.setText(clText);

            String fsrText = "";
            // Every fsr row is listed with no date filter. ID5 comes from the user's own zt 1 row.
            for (int i = 0; i < fsr.size(); i++) {
                BGSXQBean4.DataBean.FSRBean fsrBean = fsr.get(i);
                if (String.valueOf(fsrBean.getUserid()).equals(getUserID())) {
                    if (fsrBean.getZt() == 1) {
                        ID5 = fsrBean.getId() + "";
                    }
                }

                // Each line reads name, ": ", idea, nine spaces, then fsrName followed by (转发人).
                // For example, truename B, no idea and fsrName C give "\nB: " plus nine spaces and
                // "C(转发人)". A null fsrName shows as "null" because of the + "".
                fsrText = fsrText + "\n" + (fsrBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fsrBean.getIdea()) ? (fsrBean.getIdea() + "") : "") +
                        "         " + (fsrBean.getFsrName() + "") + "(转发人)";
            }
            tv_do8_1.setText(fsrText);

            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view4_1.setVisibility(View.VISIBLE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.VISIBLE);
            isPost6 = true;
            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }
        }
        // The (3,5) branch is identical to the (5,5) branch, down to the sections opened and the
        // isPost6 flag.
        if ((status == 3 && type == 5)) {
            view1.setVisibility(View.GONE);
            view1_1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view2_1.setVisibility(View.VISIBLE);
            for (int i = 0; i < ben.size(); i++) {
                BGSXQBean4.DataBean.NbBean nbBean = ben.get(i);
                if (CommentUtils.isNotEmpty((nbBean.getIdeadate())))
                    nbText = nbText + "\n" + (nbBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(nbBean.getIdea()) ? (nbBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(nbBean.getIdeadate()) ? (nbBean.getIdeadate() + "") : "");

            }
            String hqText = "";
            for (int i = 0; i < hq.size(); i++) {
                BGSXQBean4.DataBean.HqBean hqBean = hq.get(i);
                if (CommentUtils.isNotEmpty((hqBean.getIdeadate())))
                    hqText = hqText + "\n" + (hqBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(hqBean.getIdea()) ? (hqBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(hqBean.getIdeadate()) ? (hqBean.getIdeadate() + "") : "");
            }
            if (CommentUtils.isNotEmpty(nbText)) {
                tv_do1_1.setText(nbText);
            } else {
                tv_do1_1.setVisibility(View.GONE);
            }
            if (CommentUtils.isNotEmpty(hqText)) {
                tv_do2_1.setText(hqText);
            } else {
                tv_do2_1.setVisibility(View.GONE);
            }

            String fzText = "";
            for (int i = 0; i < fz.size(); i++) {
                BGSXQBean4.DataBean.FzBean fzBean = fz.get(i);
                if (CommentUtils.isNotEmpty((fzBean.getIdeadate())))
                    fzText = fzText + "\n" + (fzBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fzBean.getIdea()) ? (fzBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(fzBean.getIdeadate()) ? (fzBean.getIdeadate() + "") : "");
            }
            tv_do4_1.setText(fzText);

            String clText = "";
            for (int i = 0; i < cl.size(); i++) {
                BGSXQBean4.DataBean.ClBean clBean = cl.get(i);
                if (String.valueOf(clBean.getUserid()).equals(getUserID())) {
                    if (clBean.getZt() == 1) {

                        ID4 = clBean.getId() + "";
                    }
                }
                if (CommentUtils.isNotEmpty(clBean.getIdeadate()))
                    clText = clText + "\n" + (clBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(clBean.getIdea()) ? (clBean.getIdea() + "") : "") +
                            "    " + (CommentUtils.isNotEmpty(clBean.getIdeadate()) ? (clBean.getIdeadate() + "") : "");
            }
            tv_do6_1.setText(clText);

            String fsrText = "";
            for (int i = 0; i < fsr.size(); i++) {
                BGSXQBean4.DataBean.FSRBean fsrBean = fsr.get(i);
                if (String.valueOf(fsrBean.getUserid()).equals(getUserID())) {
                    if (fsrBean.getZt() == 1) {
                        ID5 = fsrBean.getId() + "";
                    }
                }

                fsrText = fsrText + "\n" + (fsrBean.getTruename() + "") + ": " + (CommentUtils.isNotEmpty(fsrBean.getIdea()) ? (fsrBean.getIdea() + "") : "") +
                        "         " + (fsrBean.getFsrName() + "") + "(转发人)";
            }
            tv_do8_1.setText(fsrText);

            view3.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
            view4_1.setVisibility(View.VISIBLE);
            view5.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
            view6_1.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            view8.setVisibility(View.VISIBLE);
            view8_1.setVisibility(View.VISIBLE);

            isPost6 = true;
            if (hasHQ == 0) {
                view2_1.setVisibility(View.GONE);
            } else {
                view2_1.setVisibility(View.VISIBLE);
            }
        }
    }

    //表单信息
    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 bgsxqBean4) {
        // The response must contain bgswdzb, since its getters are called without a null check.
        // Each of the six fields is shown when non-empty and otherwise set to empty text
        // explicitly, so a null value never reaches setText.
        data = bgsxqBean4.getData().getBgswdzb();
        if (CommentUtils.isNotEmpty(data.getYearandnum())) {
            tv0.setText("" + data.getYearandnum());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getUnit())) {
            tv1.setText("" + data.getUnit());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAddresseedate())) {
            tv2.setText("" + data.getAddresseedate());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFilenumber())) {
            tv3.setText("" + data.getFilenumber());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText("" + data.getTitle());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJbsx())) {
            tv5.setText("" + data.getJbsx());
        } else {
            tv5.setText("");
        }
    }

    /**
     * Created in initView over picList itself, so the adapter and initFJData work on the same list
     * object.
     */
    PicShowAdapter mAdapter;

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four-column grid. The first argument of GridSpacingItemDecoration repeats that span
        // count of 4, so the two must change together.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // A tap on an item's iv_del child asks for confirmation. On confirm it opens
        // LoadFileActivityoa with name taken from picList2 and name2 from picList at the tapped
        // position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The dialog is created on first use and then reused. Its button listeners
                        // are replaced on every tap, so the sure button always acts on the latest
                        // position.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                // initFJData fills picList and picList2 in lockstep, so the same
                                // index pairs an entry's newName with its fileName.
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
                                // The dialog is dismissed after the download screen starts, and
                                // the cancel button only dismisses it.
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
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends a GET with the record id. On a successful response it fills the header, then the
     * sections, then starts getShow. A failed or unsuccessful response shows its message and
     * leaves every section hidden and every flag false.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getBgswdZbByid", params, new GsonResponseHandler<BGSXQBean4>() {
            @Override
            public void onSuccess(int statusCode, BGSXQBean4 response) {
                if (response.isSuccess()) {
                    // initData runs before initDataLC, but the two touch different views, so their
                    // order changes nothing visible. getShow only starts once the detail has
                    // loaded.
                    initData(response);
                    initDataLC(response);
                    //获取展示人
                    getShow();
                } else {
                    ShowToast.show("" + response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Asks for the entries linked to this record, passing the record id as zbid. Only a successful
     * response reaches initShow.
     */
    private void getShow() {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getBgswdFbByZbid", params, new GsonResponseHandler<ShowBean1>() {
            @Override
            public void onSuccess(int statusCode, ShowBean1 response) {
                if (response.isSuccess()) {
                    initShow(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Sends one postCK for each entry whose non-empty userid equals the current user, so two
     * matching entries produce two requests.
     */
    private void initShow(ShowBean1 showBean1) {
        List<ShowBean1.DataBean> dataBeanList = showBean1.getData();
        for (int i = 0; i < dataBeanList.size(); i++) {
            // This local dataBean shadows the field, so inside the loop getId() is the entry's id,
            // not the record's.
            ShowBean1.DataBean dataBean = dataBeanList.get(i);
            if (CommentUtils.isNotEmpty(dataBean.getUserid())) {
                if (String.valueOf(dataBean.getUserid()).equals(getUserID())) {
                    postCK(dataBean.getId() + "");
                }
            }
        }
    }

    /**
     * picList holds display file names and picList2 the matching newName values, index for index.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();

    /**
     * Posts zbId, in this casing, together with type "bgswd". Only a successful response reaches
     * initFJData.
     */
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId", dataBean.getID() + "");
        params.put("type", "bgswd");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                if (response.isSuccess()) {
                    initFJData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Both lists are cleared before the rebuild, so a repeated response replaces the grid rather
     * than adding to it.
     */
    private void initFJData(ZDFJBean zdfjBean) {
        picList.clear();
        picList2.clear();

        // Entries with an empty fileName are skipped in both lists, so their indexes stay aligned.
        // For example, entries (a,x), ("",y) and (b,z) give picList [a,b] and picList2 [x,z].
        for (int i = 0; i < zdfjBean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(zdfjBean.getData().get(i).getFileName())) {
                picList.add(zdfjBean.getData().get(i).getFileName() + "");
                picList2.add(zdfjBean.getData().get(i).getNewName() + "");
            }
        }
        // setNewData receives the same picList the adapter was built with, and it refreshes the
        // grid.
        mAdapter.setNewData(picList);
    }

    /**
     * Sends a GET with the given entry id. Both callbacks are empty, so the result has no effect
     * on the screen.
     */
    private void postCK(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/upSfck", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Only RESULT_OK results are handled. Codes 100, 101 and 102 fill nodes1 with tv_do3, nodes2
     * with tv_do5, and nodes3 with tv_do7, from the ArrayList<Node> the picker returns under
     * "222".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                nodes1.clear();
                String pepole = "";
                String pepoleM = "";
                String pepoleID = "";
                // The whole returned list is kept, including non-leaf nodes. The post methods send
                // one row per element, so they may send more rows than the names shown.
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    if (node.isLeaf()) {
                        // A comma is added only once the string already holds text, so the result
                        // never starts with one. For example, leaves X and Y give "X,Y" in tv_do3.
                        if (!pepole.equals("")) {
                            pepole = pepole + ",";
                        }
                        if (!pepoleM.equals("")) {
                            pepoleM = pepoleM + ",";
                        }
                        if (!pepoleID.equals("")) {
                            pepoleID = pepoleID + ",";
                        }
                        pepole = pepole + node.getText() + "(" + node.getValue() + ")";
                        pepoleM = pepoleM + node.getText();
                        pepoleID = pepoleID + node.getValue();
                    }
                }
                tv_do3.setText(pepoleM);
            }
            if (requestCode == 101) {
                nodes2.clear();
                String pepole = "";
                String pepoleM = "";
                String pepoleID = "";
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!pepole.equals("")) {
                            pepole = pepole + ",";
                        }
                        if (!pepoleM.equals("")) {
                            pepoleM = pepoleM + ",";
                        }
                        if (!pepoleID.equals("")) {
                            pepoleID = pepoleID + ",";
                        }
                        pepole = pepole + node.getText() + "(" + node.getValue() + ")";
                        pepoleM = pepoleM + node.getText();
                        pepoleID = pepoleID + node.getValue();
                    }
                }
                tv_do5.setText(pepoleM);
            }
            if (requestCode == 102) {
                nodes3.clear();
                String pepole = "";
                String pepoleM = "";
                String pepoleID = "";
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    if (node.isLeaf()) {
                        if (!pepole.equals("")) {
                            pepole = pepole + ",";
                        }
                        if (!pepoleM.equals("")) {
                            pepoleM = pepoleM + ",";
                        }
                        if (!pepoleID.equals("")) {
                            pepoleID = pepoleID + ",";
                        }
                        pepole = pepole + node.getText() + "(" + node.getValue() + ")";
                        pepoleM = pepoleM + node.getText();
                        pepoleID = pepoleID + node.getValue();
                    }
                }
                tv_do7.setText(pepoleM);
            }
        }
    }

    /**
     * Handles the back button, the submit button and the three picker fields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                // An empty opinion shows a toast and returns, which also skips every later post.
                // Each branch of initDataLC sets only its own flags, so only isPost1 and isPost2
                // can be true together; then only the third block sends them, once each.
                if (isPost1 && !isPost2) {
                    if (TextUtils.isEmpty(tv_do1.getText())) {
                        ShowToast.show("拟办意见不能为空!");
                        return;
                    } else {
                        postData1();
                    }
                }
                if (isPost2 && !isPost1) {
                    postData2();
                }
                if (isPost1 && isPost2) {
                    if (TextUtils.isEmpty(tv_do1.getText())) {
                        ShowToast.show("拟办意见不能为空!");
                        return;
                    } else {
                        postData1();
                        postData2();
                    }
                }
                // Only the (2,1) branch sets isPost3. An empty tv_do3 means no pick was made, and
                // the handler stops with a toast.
                if (isPost3) {
                    if (TextUtils.isEmpty(tv_do3.getText())) {
                        ShowToast.show("请添加负责同志");
                        return;
                    } else {
                        postData3();
                    }
                }
                // isPost4 belongs to (3,3), isPost5 to (3,4) and (5,4), and isPost6 to (5,5) and
                // (3,5). None of these checks its input before sending.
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
            // Each picker field uses its own request code so that onActivityResult can tell which
            // list and which text view the result belongs to.
            case R.id.tv_do3:
                //跳转
                Intent intent = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_do5:
                //跳转
                Intent intent1 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent1, 101);
                break;
            case R.id.tv_do7:
                //跳转
                Intent intent2 = new Intent(mContext, TreeActivity2.class);
                startActivityForResult(intent2, 102);
                break;
            default:
                break;
        }

    }

    /**
     * Posts one row for the user's nb entry, with id ID1, the record id, the user id, the tv_do1
     * text as idea and zt 2, and sends pa as empty. For example, ID1 15, record 8 and idea ok give
     * lists [{"id":"15","zbid":"8",...,"idea":"ok","zt":2}].
     */
    private void postData1() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID1 + "");
            jsonObject.put("zbid", dataBean.getID() + "");
            jsonObject.put("userid", getUserID() + "");
            jsonObject.put("idea", tv_do1.getText() + "");
            jsonObject.put("zt", 2);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", jsonArray.toString() + "");
        params.put("pa", "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Success shows a toast, sets RESULT_OK and finishes the screen. Any other outcome
                // shows a failure toast and leaves the screen open for another try.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });

    }

    /**
     * Same endpoint and row shape as postData1, but with ID2, the tv_do2 text and zt 0, and no pa
     * parameter at all.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID2 + "");
            jsonObject.put("zbid", dataBean.getID() + "");
            jsonObject.put("userid", getUserID() + "");
            jsonObject.put("idea", tv_do2.getText() + "");
            jsonObject.put("zt", 0);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", jsonArray.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }


    /**
     * Posts to approval2 with addtype "3", the record id as zid, and count equal to nodes1.size().
     * lists holds one row per picked node with type 3, zt 1 and the node's value as userid. For
     * example, nodes with values 7 and 9 give count "2" and two rows.
     */
    private void postData3() {
        Map<String, String> params = new HashMap<>();
        params.put("addtype", "3");
        params.put("zid", dataBean.getID() + "");
        params.put("count", nodes1.size() + "");
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < nodes1.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 3);
                jsonObject.put("zt", 1);
                jsonObject.put("zbid", dataBean.getID() + "");
                jsonObject.put("userid", nodes1.get(i).getValue() + "");
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("lists", jsonArray.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval2", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * lists carries the user's fz row, with ID3, zt 4 and the tv_do4 text. pa carries one type 4,
     * zt 1 row per node in nodes2, and is "[]" when nothing was picked.
     */
    private void postData4() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID3);
            jsonObject.put("zbid", dataBean.getID() + "");
            jsonObject.put("zt", 4);
            jsonObject.put("idea", tv_do4.getText() + "");
            jsonObject.put("userid", getUserID() + "");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", jsonArray.toString() + "");

        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("type", 4);
                jsonObject2.put("zt", 1);
                jsonObject2.put("zbid", dataBean.getID() + "");
                jsonObject2.put("userid", nodes2.get(i).getValue() + "");
                jsonArray2.put(jsonObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", jsonArray2.toString() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });

    }

    /**
     * lists carries the user's cl row, with ID4, zt 6 and the tv_do6 text. pa carries one type 5,
     * zt 1 row per node in nodes3, each marked with the current user as fsr.
     */
    private void postData5() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID4);
            jsonObject.put("zbid", dataBean.getID() + "");
            jsonObject.put("zt", 6);
            jsonObject.put("idea", tv_do6.getText() + "");
            jsonObject.put("userid", getUserID() + "");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", jsonArray.toString() + "");

        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < nodes3.size(); i++) {
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("type", 5);
                jsonObject2.put("zt", 1);
                jsonObject2.put("zbid", dataBean.getID() + "");
                jsonObject2.put("userid", nodes3.get(i).getValue() + "");
                jsonObject2.put("fsr", getUserID() + "");
                jsonArray2.put(jsonObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", jsonArray2.toString() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * lists holds one row per beanList5 element, each with ID5 and that element's zbid, zt, idea
     * and userid as strings, followed by the user's own row with zt -1 and the tv_do8 text.
     */
    private void postData6() {
        Map<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < beanList5.size(); i++) {
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("id", ID5);
                jsonObject2.put("zbid", beanList5.get(i).getZbid() + "");
                jsonObject2.put("zt", beanList5.get(i).getZt() + "");
                jsonObject2.put("idea", beanList5.get(i).getIdea() + "");
                jsonObject2.put("userid", beanList5.get(i).getUserid() + "");
                jsonArray.put(jsonObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ID5);
            jsonObject.put("zbid", dataBean.getID() + "");
            jsonObject.put("zt", -1);
            jsonObject.put("idea", tv_do8.getText() + "");
            jsonObject.put("userid", getUserID() + "");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("lists", jsonArray.toString() + "");

        // pa is built exactly as in postData5, from nodes3 with type 5, zt 1 and the current user
        // as fsr.
        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < nodes3.size(); i++) {
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("type", 5);
                jsonObject2.put("zt", 1);
                jsonObject2.put("zbid", dataBean.getID() + "");
                jsonObject2.put("userid", nodes3.get(i).getValue() + "");
                jsonObject2.put("fsr", getUserID() + "");
                jsonArray2.put(jsonObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("pa", jsonArray2.toString() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // As in the other posts, success finishes the screen with RESULT_OK, and failure
                // keeps it open after a toast.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }
}
