/*
 * Shows and edits an existing work-meal request. The id of the request passed in the launching
 * intent keys two GET calls: one fills the form fields and one fills the three reviewer levels.
 * Reviewers loaded from the server or chosen through TreeActivity1 are kept in nodes1, nodes2 and
 * nodes3, which initData2, onActivityResult and both post methods share. The submit and save
 * buttons run the same required-field checks, then post the whole form plus a JSON reviewer array
 * to one update endpoint; they differ only in the status code sent and the toasts shown. A text
 * watcher keeps the capital-amount field in step with the typed amount.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity1;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 用餐申请
 */
public class YCSQXQActivity3 extends BaseActivity implements View.OnClickListener{
    /**
     * Views are bound by ButterKnife in onCreate, so none of these fields may be touched before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * tv1 through tv11 hold the form fields in the order initData fills them and the post methods
     * read them. tv2 and tv4 are date fields filled by the picker, and tv11 is rewritten by
     * watcher1 whenever tv10 changes.
     */
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    EditText tv8;
    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    TextView tv11;

    /**
     * tv_tj submits and tv_bc saves; both run through onClick and both close this screen with
     * RESULT_OK on success.
     */
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_bc)
    TextView tv_bc;

    /**
     * Extra text for category 3. It is hidden in initView and shown only while radio3 is checked,
     * yet its text is always sent as qt.
     */
    @BindView(R.id.tv_qt)
    TextView tv_qt;//其他的文本

    @BindView(R.id.reason_list)//工作用餐类别
            RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;//其他
    /**
     * Category code sent as yclb, set by initData or getReason. It stays empty until a category is
     * known, and while empty both buttons stop at the category check.
     */
    String reasonCode="";

    /**
     * tv12, tv13 and tv14 show the reviewers of levels 1, 2 and 3; the required-field checks test
     * their text, not their hint.
     */
    @BindView(R.id.tv12)
    TextView tv12;//选择部门负责人

    Context mContext;

    /**
     * Request passed in under the intent extra "data". Only its id is used: as the query key for
     * both loads and as the id of the record being updated.
     */
    YCSQBean1.DataBean dataBean;


    /**
     * Reviewers per level (shpc 1, 2, 3). initData2 appends rows from the server, onActivityResult
     * replaces a whole list with the picker result, and the post methods serialize all three lists
     * in level order.
     */
    List<Node> nodes1=new ArrayList<>();
    List<Node> nodes2=new ArrayList<>();
    List<Node> nodes3=new ArrayList<>();

    /**
     * Comma-joined names and ids of the leaf nodes last picked for level 1, rebuilt from empty on
     * each picker result; nameValue1 becomes tv12's text.
     */
    String nameValue1="";
    String idValue1="";

    @BindView(R.id.tv13)
    TextView tv13;
    String nameValue2="";
    String idValue2="";
    @BindView(R.id.tv14)
    TextView tv14;
    String nameValue3="";
    String idValue3="";


    /**
     * Order matters: the layout must be set and bound before initView wires listeners, and
     * dataBean must be read before the two loads use its id. Both loads start here and each fills
     * only its own views, so the order in which they finish does not change the result.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ycsq_edit2);
        ButterKnife.bind(this);
        mContext = this;

        dataBean=(YCSQBean1.DataBean)getIntent().getSerializableExtra("data");

        initView();

        getFormDetail();

        getFormDetai2();
    }

    /**
     * Routes clicks to this activity's onClick and hides the other-reason field until category 3
     * is chosen. Radio changes go to getReason and amount edits go to watcher1.
     */
    private void initView() {
        rl_back.setOnClickListener(this);
        tv_title.setText("详情");

        tv2.setOnClickListener(this);
        tv4.setOnClickListener(this);

        tv_tj.setOnClickListener(this);
        tv_bc.setOnClickListener(this);

        tv12.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv14.setOnClickListener(this);

        tv_qt.setVisibility(View.GONE);
        // This listener also fires when initData checks a radio button in code, so loading a saved
        // category runs getReason too.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });

        // The watcher is attached before any load, so initData's later setText on tv10 already
        // triggers the capital-amount recalculation.
        tv10.addTextChangedListener(watcher1);
    }


    //获取申请详情
    private void getFormDetail(){
        // Loads the saved request and hands its data to initData only when the response reports
        // success. On failure, or on an unsuccessful response, the form keeps its layout defaults.
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId()+"");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/getYcsq", map, new GsonResponseHandler<YCXQBean1>() {
            @Override
            public void onSuccess(int statusCode, YCXQBean1 response) {
                if (response.isSuccess()) {
                    initData(response.getData());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });

    }


    //查询审核记录
    private void getFormDetai2(){
        // Loads the review records for the same id. A successful response goes to initData2, which
        // also seeds nodes1 to nodes3, so a later submit resends the existing reviewers.
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId()+"");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryShList", map, new GsonResponseHandler<RCSHXQBean1>() {
            @Override
            public void onSuccess(int statusCode, RCSHXQBean1 response) {
                if (response.isSuccess()) {
                    initData2(response.getData());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }

    //填充审核记录
    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> result){
        // Each record is routed by shpc: 1 goes to tv12 and nodes1, 2 to tv13 and nodes2, 3 to
        // tv14 and nodes3, and any other value is skipped. Within a level, shjg "1" shows an agree
        // line, "0" a disagree line and an empty shjg a plain reviewer line; each of these adds a
        // Node named shrmz with value shr. Several records at one level all enter the list, but
        // the view keeps only the last one's line; two shpc 2 records leave two nodes in nodes2
        // and the second name in tv13.
        if(result.size()>0){
            for (int i = 0; i < result.size(); i++) {
                if(result.get(i).getShpc()==1){
                    if(CommentUtils.isNotEmpty(result.get(i).getShjg())){
                        if(result.get(i).getShjg().equals("1")){
                            String name=""+result.get(i).getShrmz();
                            // The time is appended only when present, so a missing shsj leaves the
                            // last line empty instead of printing null.
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }
                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes1.add(node);
                            tv12.setText("同意\n审核人:"+name+"\n"+time);
                        }else if(result.get(i).getShjg().equals("0")){
                            String name=""+result.get(i).getShrmz();
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }
                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes1.add(node);
                            tv12.setText("不同意\n审核人:"+name+"\n"+time);
                        }else{
                            // An unrecognised verdict shows the level as not yet chosen and keeps
                            // no reviewer node for it.
                            tv12.setText("");
                            tv12.setHint("添加部门负责人");
                        }
                    }else{
                        // A blank verdict still names the reviewer, without an agree or disagree
                        // prefix, and keeps the node so it is resent on submit or save.
                        String name=""+result.get(i).getShrmz();
                        String time="";
                        if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                            time=time+result.get(i).getShsj();
                        }
                        Node node=new Node(name,result.get(i).getShr()+"");
                        nodes1.add(node);
                        tv12.setText("审核人:"+name+"\n"+time);
                    }
                }else if(result.get(i).getShpc()==2){
                    if(CommentUtils.isNotEmpty(result.get(i).getShjg())){
                        if(result.get(i).getShjg().equals("1")){
                            String name=""+result.get(i).getShrmz();
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }

                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes2.add(node);
                            tv13.setText("同意\n审核人:"+name+"\n"+time);
                        }else if(result.get(i).getShjg().equals("0")){
                            String name=""+result.get(i).getShrmz();
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }

                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes2.add(node);
                            tv13.setText("不同意\n审核人:"+name+"\n"+time);
                        }else{
                            tv13.setText("");
                            tv13.setHint("添加分管领导人");
                        }
                    }else{
                        String name=""+result.get(i).getShrmz();
                        String time="";
                        if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                            time=time+result.get(i).getShsj();
                        }

                        Node node=new Node(name,result.get(i).getShr()+"");
                        nodes2.add(node);
                        tv13.setText("审核人:"+name+"\n"+time);
                    }

                }else if(result.get(i).getShpc()==3){
                    if(CommentUtils.isNotEmpty(result.get(i).getShjg())){
                        if(result.get(i).getShjg().equals("1")){
                            String name=""+result.get(i).getShrmz();
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes3.add(node);
                            tv14.setText("同意\n审核人:"+name+"\n"+time);
                        }else if(result.get(i).getShjg().equals("0")){
                            String name=""+result.get(i).getShrmz();
                            String time="";
                            if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                                time=time+result.get(i).getShsj();
                            }                            Node node=new Node(name,result.get(i).getShr()+"");
                            nodes3.add(node);
                            tv14.setText("不同意\n审核人:"+name+"\n"+time);
                        }else{
                            tv14.setText("");
                            tv14.setHint("添加开发区负责人");
                        }
                    }else{
                        String name=""+result.get(i).getShrmz();
                        String time="";
                        if(CommentUtils.isNotEmpty(result.get(i).getShsj())){
                            time=time+result.get(i).getShsj();
                        }                        Node node=new Node(name,result.get(i).getShr()+"");
                        nodes3.add(node);
                        tv14.setText("审核人:"+name+"\n"+time);
                    }

                }
            }
        }else{
            // An empty record list clears all three reviewer views, and they stay empty until
            // reviewers are picked.
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");
        }


    }

    //填充数据
    @SuppressLint("SetTextI18n")
    private void initData(YCXQBean1.DataBean result){
        // Copies each server field into its view and writes an empty string when the value is
        // empty, so old text never survives a reload. Order matters for the amount: setting tv10
        // fires watcher1, which fills tv11 from the number, and the next step then overwrites tv11
        // with the server's ycjecn or clears it.
        if(CommentUtils.isNotEmpty(result.getDwmc())){
            tv1.setText(""+result.getDwmc());
        }else{
            tv1.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getSqrq())){
            tv2.setText(""+result.getSqrq());
        }else{
            tv2.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getDepname())){
            tv3.setText(""+result.getDepname());
        }else{
            tv3.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getYcrq())){
            tv4.setText(""+result.getYcrq());
        }else{
            tv4.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getJbr())){
            tv5.setText(""+result.getJbr());
        }else{
            tv5.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getLfdwrs())){
            tv6.setText(""+result.getLfdwrs());
        }else{
            tv6.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getLfsy())){
            tv7.setText(""+result.getLfsy());
        }else{
            tv7.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getYcdd())){
            tv8.setText(""+result.getYcdd());
        }else{
            tv8.setText("");
        }

        if(CommentUtils.isNotEmpty(result.getPcrs())){
            tv9.setText(""+result.getPcrs());
        }else{
            tv9.setText("");
        }


        if(CommentUtils.isNotEmpty(result.getYcje())){
            tv10.setText(""+result.getYcje());
        }else{
            tv10.setText("");
        }


        if(CommentUtils.isNotEmpty(result.getYcjecn())){
            tv11.setText(""+result.getYcjecn());
        }else{
            tv11.setText("");
        }


        if(CommentUtils.isNotEmpty(result.getQt())){
            tv_qt.setText(""+result.getQt());
        }else{
            tv_qt.setText("");
        }


        // The category code is trimmed before matching, so " 3 " selects radio3. Checking a radio
        // fires the group listener, which calls getReason and sets reasonCode again. A code other
        // than 1 to 3 is still stored in reasonCode but checks no button.
        if(CommentUtils.isNotEmpty(result.getYclb())){
            String zffs=String.valueOf(result.getYclb());
            zffs=zffs.trim();

            reasonCode=""+zffs;
            switch (zffs) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3"://其他
                    radio3.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    //获取工作用餐类别
    private void getReason(int position) {
        // Maps the checked button id to its category code and shows the other-reason field only
        // for radio3. An id that matches none of the three, such as the -1 that RadioGroup reports
        // when the check is cleared, leaves reasonCode and the field unchanged.
        switch (position) {
            case R.id.radio1:
                tv_qt.setVisibility(View.GONE);
                if (radio1.isChecked()) {
                    reasonCode = "1";
                }
                break;
            case R.id.radio2:
                tv_qt.setVisibility(View.GONE);
                if (radio2.isChecked()) {
                    reasonCode = "2";
                }
                break;
            case R.id.radio3://其他
                tv_qt.setVisibility(View.VISIBLE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;

        }
    }

    /**
     * Back closes without a result. Each date field opens the picker bound to that view. Each
     * reviewer view opens TreeActivity1 with its own request code (100, 101, 102), which
     * onActivityResult uses to pick the level.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;

            case R.id.tv12://选择审核人
                Intent toIntent1=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(toIntent1, 100);
                break;

            case R.id.tv13://选择审核人
                Intent toIntent2=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(toIntent2, 101);
                break;

            case R.id.tv14://选择审核人
                Intent toIntent3=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(toIntent3, 102);
                break;

            // Submit: the checks run top to bottom, and the first empty field shows its toast and
            // returns, so each tap gives at most one message. tv5 and tv9 are not required. tv1 is
            // checked with TextUtils.isEmpty and the rest with CommentUtils.isNotEmpty.
            case R.id.tv_tj:
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }
                // The reviewer checks read the shown text, so a level filled by initData2, even
                // one showing a verdict line, counts as chosen.
                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;
                }
                postData();

                break;

            // Save runs the same checks as submit and then calls postData2, which sends status 1
            // instead of 2 or 4.
            case R.id.tv_bc://保存

                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;
                }
                postData2();

                break;
        }
    }


    //接收返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled picker leaves the previous reviewers
        // and text untouched. The request code selects the level; that level's list is replaced by
        // the ArrayList under the extra "222", and its names are rebuilt from that list.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                nameValue1 = "";
                idValue1 = "";
                tv12.setText("");
                tv12.setHint("添加部门负责人");

                nodes1.clear();
                // The whole returned list is stored, while the text built below uses only leaf
                // nodes; every node in the stored list is later sent as a reviewer.
                nodes1=(ArrayList<Node>)data.getSerializableExtra("222");
                String nid="";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node=nodes1.get(i);
                    if(node.isLeaf()){
                        // A comma goes before every leaf except the first. For example, leaves A
                        // with value 7 and B with value 9 give nameValue1 "A,B" and idValue1
                        // "7,9".
                        if(!nid.equals("")){
                            nid=nid+",";
                        }
                        if(!nameValue1.equals("")){
                            nameValue1=nameValue1+",";
                        }
                        if(!idValue1.equals("")){
                            idValue1=idValue1+",";
                        }
                        nid=nid+node.getText()+"("+node.getValue()+")";
                        nameValue1=nameValue1+node.getText();
                        idValue1=idValue1+node.getValue();
                    }
                }
                // A result with no leaf leaves tv12 empty, with the hint set above showing.
                tv12.setText(nameValue1);

            } else if (requestCode == 101) {
                // Same rebuild as level 1, for level 2 reviewers into nodes2, nameValue2 and tv13.
                nameValue2 = "";
                idValue2 = "";
                tv13.setText("");
                tv13.setHint("添加分管领导人");

                nodes2.clear();
                nodes2=(ArrayList<Node>)data.getSerializableExtra("222");
                String nid="";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node=nodes2.get(i);
                    if(node.isLeaf()){
                        if(!nid.equals("")){
                            nid=nid+",";
                        }
                        if(!nameValue2.equals("")){
                            nameValue2=nameValue2+",";
                        }
                        if(!idValue2.equals("")){
                            idValue2=idValue2+",";
                        }
                        nid=nid+node.getText()+"("+node.getValue()+")";
                        nameValue2=nameValue2+node.getText();
                        idValue2=idValue2+node.getValue();
                    }
                }
                tv13.setText(nameValue2);

            } else if (requestCode == 102) {
                // Same rebuild again, for level 3 reviewers into nodes3, nameValue3 and tv14.
                nameValue3 = "";
                idValue3 = "";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");

                nodes3.clear();
                nodes3=(ArrayList<Node>)data.getSerializableExtra("222");
                String nid="";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node=nodes3.get(i);
                    if(node.isLeaf()){
                        if(!nid.equals("")){
                            nid=nid+",";
                        }
                        if(!nameValue3.equals("")){
                            nameValue3=nameValue3+",";
                        }
                        if(!idValue3.equals("")){
                            idValue3=idValue3+",";
                        }
                        nid=nid+node.getText()+"("+node.getValue()+")";
                        nameValue3=nameValue3+node.getText();
                        idValue3=idValue3+node.getValue();
                    }
                }
                tv14.setText(nameValue3);

            }
        }
    }


    //输入金额监听
    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Recomputes tv11 on every change to tv10. Empty input clears it; otherwise the trimmed
        // text is parsed as a double and passed to CommentUtils.changeMoney, so typing "12.5"
        // passes 12.5. Partial input that parseDouble rejects clears tv11 instead of letting the
        // exception escape.
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                try {
                    String result = CommentUtils.changeMoney(Double.parseDouble(tv10.getText().toString().trim()));
                    tv11.setText(result);
                } catch (NumberFormatException e) {
                    // 输入尚不是完整数字（如只有 "."）
                    tv11.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //选择时间
    private void showDatePickDialog(final TextView tv  ) {
        // Builds a year-month-day picker with cyclic wheels. The chosen time in milliseconds is
        // formatted as yyyy-MM-dd in the device's default time zone and written into the view
        // passed in, so one method serves both tv2 and tv4.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);

                        String partten="yyyy-MM-dd";

                        String data_start = new SimpleDateFormat(partten).format(date);

                        tv.setText(data_start);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }


    /**
     * Submit sends the record id, an empty pid, the user and department ids from BaseActivity,
     * every form field as text and an empty zffs. Reviewers become one JSON array of objects with
     * shrmz, shr and shpc, levels 1, 2 and 3 in order, so one reviewer per level gives three
     * objects.
     */
    private void postData(){
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId()+"");
        map.put("pid", "");
        map.put("userid", getUserID() + "");
        map.put("dwmc", tv1.getText() + "");  //申请单位
        map.put("depname", tv3.getText() + "");  //申请部门
        map.put("depid", getDepartID() + "");
        map.put("sqrq", tv2.getText() + "");  //申请日期
        map.put("ycrq", tv4.getText() + "");  //用餐日期
        map.put("yclb", reasonCode + "");  //工作用餐类别
        // qt is sent even while its field is hidden, so text left in tv_qt after switching away
        // from category 3 still reaches the server.
        map.put("qt", tv_qt.getText() + "");  //其他原因
        map.put("jbr", tv5.getText() + "");  //经办人
        map.put("lfdwrs", tv6.getText() + "");  //来访单位及人数
        map.put("lfsy", tv7.getText() + "");  //来访事由
        map.put("ycdd", tv8.getText() + "");  //用餐地点
        map.put("pcrs", tv9.getText() + "");  //陪餐人数
        map.put("ycje", tv10.getText() + "");  //用餐预算金额
        map.put("ycjecn", tv11.getText() + "");  //用餐预算金额(大写)

        map.put("zffs", "");//支付方式

        JSONArray jsonArray = new JSONArray();
        // A JSONException on one reviewer is printed and that reviewer is left out, while the rest
        // are still added.
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes1.get(i).getText());
                    jsonObject.put("shr",""+nodes1.get(i).getValue());
                    jsonObject.put("shpc","1");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes2.get(i).getText());
                    jsonObject.put("shr",""+nodes2.get(i).getValue());
                    jsonObject.put("shpc","2");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes3.get(i).getText());
                    jsonObject.put("shr",""+nodes3.get(i).getValue());
                    jsonObject.put("shpc","3");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // With at least one reviewer the status zt is "2"; with none it is "4" and ycsh is the
        // literal empty array.
        if (jsonArray.length() > 0) {
            map.put("ycsh", jsonArray.toString() + "");  //审核人
            map.put("zt", "2");//状态
        } else {
            map.put("ycsh", "[]");  //审核人
            map.put("zt", "4");//状态
        }

        // A successful response returns RESULT_OK to the launching activity and closes this one. A
        // network failure or an unsuccessful response shows a toast and keeps the form open for
        // another try.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update",
                map, new GsonResponseHandler<BaseBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("提交失败");
                    }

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
                });
    }

    /**
     * Save builds the same parameters and reviewer array as postData, but always sends zt "1"
     * whether or not any reviewer is present, and writes ycsh from the array as it stands.
     */
    private void postData2(){
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getId()+"");
        map.put("pid", "");
        map.put("userid", getUserID() + "");
        map.put("dwmc", tv1.getText() + "");  //申请单位
        map.put("depname", tv3.getText() + "");  //申请部门
        map.put("depid", getDepartID() + "");
        map.put("sqrq", tv2.getText() + "");  //申请日期
        map.put("ycrq", tv4.getText() + "");  //用餐日期
        map.put("yclb", reasonCode + "");  //工作用餐类别
        map.put("qt", tv_qt.getText() + "");  //其他原因
        map.put("jbr", tv5.getText() + "");  //经办人
        map.put("lfdwrs", tv6.getText() + "");  //来访单位及人数
        map.put("lfsy", tv7.getText() + "");  //来访事由
        map.put("ycdd", tv8.getText() + "");  //用餐地点
        map.put("pcrs", tv9.getText() + "");  //陪餐人数
        map.put("ycje", tv10.getText() + "");  //用餐预算金额
        map.put("ycjecn", tv11.getText() + "");  //用餐预算金额(大写)

        map.put("zffs", "");//支付方式
        JSONArray jsonArray = new JSONArray();
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes1.get(i).getText());
                    jsonObject.put("shr",""+nodes1.get(i).getValue());
                    jsonObject.put("shpc","1");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes2.get(i).getText());
                    jsonObject.put("shr",""+nodes2.get(i).getValue());
                    jsonObject.put("shpc","2");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz",""+nodes3.get(i).getText());
                    jsonObject.put("shr",""+nodes3.get(i).getValue());
                    jsonObject.put("shpc","3");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        map.put("zt", "1");
        map.put("ycsh", jsonArray.toString() + "");  //审核人

        // Same endpoint as submit. Success also returns RESULT_OK and finishes; save-specific
        // toasts report the outcome.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update",
                map, new GsonResponseHandler<BaseBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("保存失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        if (response.isSuccess()) {
                            ShowToast.show("保存成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ShowToast.show("保存失败");
                        }
                    }
                });
    }

}
