/*
 * Shows one stored leave request in an editable form, fills it from two server loads and sends it
 * back either as a saved draft or as a submission. onCreate reads the request bean from the
 * launching Intent, initView wires the click and radio listeners, and getFormDetail and
 * getFormDetai2 fill the views through initData and initData2. The date pickers store the period
 * in timeStart and timeEnd, the radio group stores reasonCode, and results from four TreeActivity1
 * pickers replace the node lists nodes1 to nodes4. onClick runs the same required-field checks
 * before postData or postData2 builds one parameter map plus an approver JSON array and posts it
 * to the update endpoint. On success the screen returns RESULT_OK and finishes.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
 * Acts as the single click listener for the back button, the save and submit buttons, the date
 * fields and the four approver fields, and dispatches on the view id in onClick.
 */
public class XJSQXQActivity3 extends BaseActivity implements View.OnClickListener {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so no method may touch one
     * before that call; ButterKnife throws if the layout lacks a required id.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
     * tv6 is an EditText, unlike the TextViews around it, because it holds the typed text posted
     * as qjsy; both save and submit refuse to post while it is empty.
     */
    @BindView(R.id.tv6)
    EditText tv6;
    /**
     * tv7 to tv10 are the four approver fields: a click opens TreeActivity1 with request codes 100
     * to 103 in that order, and both initData2 and onActivityResult write their text.
     */
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * These two views only take clicks; the chosen times are kept in timeStart and timeEnd and
     * shown in tv5, and no shown code ever sets text on these views.
     */
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    /**
     * Each check change goes to getReason, which maps radio1 to radio11 onto reasonCode "1" to
     * "11".
     */
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.radio6)
    RadioButton radio6;
    @BindView(R.id.radio7)
    RadioButton radio7;
    @BindView(R.id.radio8)
    RadioButton radio8;
    @BindView(R.id.radio9)
    RadioButton radio9;
    @BindView(R.id.radio10)
    RadioButton radio10;
    @BindView(R.id.radio11)
    RadioButton radio11;
    /**
     * Extra text field that is shown only while radio11 is checked; it starts hidden in initView,
     * but its text is posted as qtly whatever its visibility.
     */
    @BindView(R.id.tv_qt)
    EditText tv_qt;

    /**
     * The activity itself, used as the Context for the picker intents and the HTTP calls.
     */
    Context mContext;
    /**
     * Start and end of the leave period, either formatted by the pickers as yyyy-MM-dd HH:mm or
     * copied from the loaded record; an empty value blocks both save and submit.
     */
    String timeStart = "";
    String timeEnd = "";
    /**
     * Category code sent as jqlb; empty until a radio button is checked or the loaded record
     * supplies a code.
     */
    String reasonCode = "";
    /**
     * Approver lists for groups 1 to 4; which list a node sits in decides the shpc value it gets
     * when posting. initData2 appends loaded approvers, while onActivityResult replaces a whole
     * list with the picker's result.
     */
    List<Node> nodes1 = new ArrayList<Node>(); // 科室负责人
    List<Node> nodes2 = new ArrayList<Node>(); // 局长领导审批人
    List<Node> nodes3 = new ArrayList<Node>(); // 分管领导审批人
    List<Node> nodes4 = new ArrayList<Node>(); // 主管领导审批人
    /**
     * Comma-joined names and ids of the leaf nodes from the last picker result for each group,
     * built in onActivityResult; for example leaves A with value 7 and B with value 9 give
     * nameValue1 "A,B" and idValue1 "7,9".
     */
    String nameValue1 = "", idValue1 = "";
    String nameValue2 = "", idValue2 = "";
    String nameValue3 = "", idValue3 = "";
    String nameValue4 = "", idValue4 = "";

    /**
     * The request handed in under the "data" extra; only its id is read, both to load the record
     * and as the id of the update, so the launching Intent must carry this extra.
     */
    XJSQBean1.DataBean dataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: the layout must be set before ButterKnife.bind, binding must happen
        // before initView touches any view, and dataBean must be read before the two loads use its
        // id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjsq_edit2);
        ButterKnife.bind(this);
        mContext = this;
        dataBean =  (XJSQBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Each load fills its own views: getFormDetail the applicant fields, the times and the
        // category, getFormDetai2 the approver fields and node lists, so neither callback
        // overwrites the other's output.
        getFormDetail();
        getFormDetai2();
    }

    /**
     * Routes all clickable views to onClick and hides tv_qt until the eleventh category is picked;
     * tv1, tv2, tv3 and tv5 get no listener and only show loaded text.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv_qt.setVisibility(View.GONE);

        // A programmatic setChecked in initData also fires this listener, so a loaded category
        // updates reasonCode and the visibility of tv_qt through the same getReason path as a tap.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
    }

    /**
     * Maps the checked radio id to reasonCode and shows tv_qt only for radio11, hiding it for the
     * other ten. The isChecked guard keeps reasonCode unchanged if the button for that id is not
     * actually checked, and an id that matches no case, such as -1 when the group is cleared,
     * changes nothing at all.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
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
            case R.id.radio3:
                tv_qt.setVisibility(View.GONE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;
            case R.id.radio4:
                tv_qt.setVisibility(View.GONE);
                if (radio4.isChecked()) {
                    reasonCode = "4";
                }
                break;
            case R.id.radio5:
                tv_qt.setVisibility(View.GONE);
                if (radio5.isChecked()) {
                    reasonCode = "5";
                }
                break;
            case R.id.radio6:
                tv_qt.setVisibility(View.GONE);
                if (radio6.isChecked()) {
                    reasonCode = "6";
                }
                break;
            case R.id.radio7:
                tv_qt.setVisibility(View.GONE);
                if (radio7.isChecked()) {
                    reasonCode = "7";
                }
                break;
            case R.id.radio8:
                tv_qt.setVisibility(View.GONE);
                if (radio8.isChecked()) {
                    reasonCode = "8";
                }
                break;
            case R.id.radio9:
                tv_qt.setVisibility(View.GONE);
                if (radio9.isChecked()) {
                    reasonCode = "9";
                }
                break;
            case R.id.radio10:
                tv_qt.setVisibility(View.GONE);
                if (radio10.isChecked()) {
                    reasonCode = "10";
                }
                break;
            // Only this category reveals the extra text field; switching to another one hides it
            // again but keeps its text, which is still sent as qtly.
            case R.id.radio11:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio11.isChecked()) {
                    reasonCode = "11";
                }
                break;
        }
    }

    /**
     * Submits the request. It builds the same form parameters as postData2, turns every node of
     * the four approver lists into one JSON array entry tagged with its group, and chooses zt from
     * whether that array is empty. On success it hands RESULT_OK to the caller and closes; on a
     * transport failure or an unsuccessful response it only shows a toast and keeps the form open.
     */
    private void postData() {
        Map<String, String> params = new HashMap<String, String>();
        // id ties the update to the record loaded in onCreate; userid and depid come from
        // BaseActivity, while username and depname are the texts shown in tv1 and tv2.
        params.put("id", dataBean.getId()+"");
        params.put("userid", getUserID() + "");
        params.put("username", tv1.getText() + "");
        params.put("depname", tv2.getText() + "");
        params.put("depid", getDepartID() + "");
        params.put("zw", tv3.getText() + "");
        params.put("sqsj", tv4.getText() + "");
        // The raw start and end strings are sent, not the combined tv5 text.
        params.put("qjsj", timeStart + "");
        params.put("qjjssj", timeEnd + "");
        params.put("jqlb", reasonCode + "");
        params.put("qtly", tv_qt.getText() + "");
        params.put("qjsy", tv6.getText() + "");

        // Entries follow group order 1 to 4 and list order inside each group, each carrying shrmz
        // from the node text, shr from the node value and shpc as the group number in text; for
        // example one node in nodes1 and two in nodes3 give three entries with shpc "1", "3", "3".
        JSONArray array = new JSONArray();
        if (nodes1.size() > 0) {
            for (int i=0; i<nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes1.get(i).getText()+"");
                    object.put("shr", nodes1.get(i).getValue()+"");
                    object.put("shpc", "1");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Same entry building for the second list, tagged "2"; the third and fourth lists below
        // use "3" and "4".
        if (nodes2.size() > 0) {
            for (int i=0; i<nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes2.get(i).getText()+"");
                    object.put("shr", nodes2.get(i).getValue()+"");
                    object.put("shpc", "2");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i=0; i<nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes3.get(i).getText()+"");
                    object.put("shr", nodes3.get(i).getValue()+"");
                    object.put("shpc", "3");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes4.size() > 0) {
            for (int i=0; i<nodes4.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes4.get(i).getText()+"");
                    object.put("shr", nodes4.get(i).getValue()+"");
                    object.put("shpc", "4");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // 有审核人时，状态传2，有审核人
        // 没有审核人时，状态传4，无审核人
        if (array.length() > 0) {
            // xjsh carries the array text when it has entries and the literal empty array
            // otherwise, so the key is present in both cases.
            params.put("xjsh", array.toString());
            params.put("zt", "2");
        } else {
            params.put("xjsh", "[]");
            params.put("zt", "4");
        }

        // Save and submit post to the same endpoint with the same keys; only zt, the empty-array
        // handling and the toast texts differ between postData and postData2.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/xjsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // A reply that arrives but reports isSuccess false is handled like a failure, so
                // the user can fix the form and try again.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    // An empty result Intent is enough, since the caller learns of the successful
                    // update only through RESULT_OK.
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
     * Saves without submitting. The parameters and approver array are built exactly as in
     * postData, but zt is fixed at "1" whether or not approvers exist, and xjsh is always the
     * array text, which for no entries is the JSON text [].
     */
    private void postData2() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", dataBean.getId()+"");
        params.put("userid", getUserID() + "");
        params.put("username", tv1.getText() + "");
        params.put("depname", tv2.getText() + "");
        params.put("depid", getDepartID() + "");
        params.put("zw", tv3.getText() + "");
        params.put("sqsj", tv4.getText() + "");
        params.put("qjsj", timeStart + "");
        params.put("qjjssj", timeEnd + "");
        params.put("jqlb", reasonCode + "");
        params.put("qtly", tv_qt.getText() + "");
        params.put("qjsy", tv6.getText() + "");

        JSONArray array = new JSONArray();
        // The approver entries are still sent with a save, so a draft keeps any approvers picked
        // so far.
        if (nodes1.size() > 0) {
            for (int i=0; i<nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes1.get(i).getText()+"");
                    object.put("shr", nodes1.get(i).getValue()+"");
                    object.put("shpc", "1");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size() > 0) {
            for (int i=0; i<nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes2.get(i).getText()+"");
                    object.put("shr", nodes2.get(i).getValue()+"");
                    object.put("shpc", "2");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i=0; i<nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes3.get(i).getText()+"");
                    object.put("shr", nodes3.get(i).getValue()+"");
                    object.put("shpc", "3");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes4.size() > 0) {
            for (int i=0; i<nodes4.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", nodes4.get(i).getText()+"");
                    object.put("shr", nodes4.get(i).getValue()+"");
                    object.put("shpc", "4");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Unlike postData, the status here does not depend on the approver array.
        params.put("zt", "1");
        params.put("xjsh", array.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/xjsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the screen closes with RESULT_OK, the same as after a submit.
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


    @Override
    public void onClick(View view) {
        // Dispatches on the view id. The four approver clicks open the same TreeActivity1 and
        // differ only in the request code, which onActivityResult uses to choose the list and view
        // to replace. Save and submit run the same five checks in the same order and stop at the
        // first gap with a toast, so the user sees one missing field at a time.
        switch (view.getId()) {
            case R.id.rl_back: // 返回
                finish();
                break;
            case R.id.tv4: // 选择申请时间
                // The application time uses the date-only picker, which writes straight into tv4;
                // the leave times use the two dialogs that keep timeStart and timeEnd.
                showDatePickDialog(tv4);
                break;
            case R.id.tv_startTime: // 选择请假开始时间
                showDatePickDialog1();
                break;
            case R.id.tv_endTime: // 选择请假结束时间
                showDatePickDialog2();
                break;
            case R.id.tv7: // 选择科室负责人
                // The request code is the only link between this click and the list that
                // onActivityResult fills; codes 100 to 103 map to nodes1 to nodes4.
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 100);
                break;
            case R.id.tv8: // 选择局长领导审批人
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 101);
                break;
            case R.id.tv9: // 选择分管领导审批人
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 102);
                break;
            case R.id.tv10: // 选择主管领导审批人
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 103);
                break;
            case R.id.tv_bc: // 保存
                // Checks run in order: application time, start, end, category, then reason text.
                // Approvers and tv_qt are not checked, even with radio11 selected.
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请选择申请时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择请假开始时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择请假结束时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择假期类别");
                    return;
                }
                if (TextUtils.isEmpty(tv6.getText())) {
                    ShowToast.show("请输入请假事由");
                    return;
                }
                // Save path, which always posts zt "1".
                postData2();
                break;
            case R.id.tv_tj: // 提交
                // Submit repeats the save checks unchanged.
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请选择申请时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择请假开始时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择请假结束时间");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择假期类别");
                    return;
                }
                if (TextUtils.isEmpty(tv6.getText())) {
                    ShowToast.show("请输入请假事由");
                    return;
                }
                // Submit path, which posts zt "2" or "4" depending on whether any approver exists.
                postData();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the four approver picker results. A result other than RESULT_OK, as when the
        // user backs out of the picker, returns at once and keeps the previous list and text. For
        // codes 100 to 103 the matching list is replaced by the "222" extra and the names of its
        // leaf nodes are joined into the matching view; any other code changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) { // 未成功则不处理
            return;
        }

        if (requestCode == 100) { // 科室负责人
            // Names and ids are reset first so the comma logic below starts from empty; when no
            // leaf is chosen the view text stays empty and the hint set here shows.
            nameValue1 = "";
            idValue1 = "";
            tv7.setText("");
            tv7.setHint("添加科室负责人");
            nodes1.clear();
            // The list is replaced, not merged, so approvers that initData2 put into nodes1 are no
            // longer part of what save or submit sends; the extra must hold an ArrayList of Node
            // for this cast.
            nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
            String dataV = "";
            // A comma goes before a value only when the string already has content, so leaves A, B
            // and C give "A,B,C" with no leading or trailing comma. Only leaf nodes count toward
            // the text; other nodes in the list are skipped here.
            for (int i=0; i<nodes1.size(); i++) {
                Node node = nodes1.get(i);
                if (node.isLeaf()) {
                    if (!dataV.equals("")) {
                        dataV = dataV + ",";
                    }
                    if (!nameValue1.equals("")) {
                        nameValue1 = nameValue1 + ",";
                    }
                    if (!idValue1.equals("")) {
                        idValue1 = idValue1 + ",";
                    }
                    dataV = dataV + node.getText() + "(" + node.getValue() + ")";
                    nameValue1 = nameValue1 + node.getText();
                    idValue1 = idValue1 + node.getValue();
                }
            }
            // The view shows names only; the ids stay in idValue1.
            tv7.setText(nameValue1);

        } else if (requestCode == 101) { // 局长领导审批人
            // Same reset, replace and join steps as for code 100, writing to nodes2 and tv8.
            nameValue2 = "";
            idValue2 = "";
            tv8.setText("");
            tv8.setHint("添加局长领导审批人");
            nodes2.clear();
            nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
            String dataV = "";
            for (int i=0; i<nodes2.size(); i++) {
                Node node = nodes2.get(i);
                if (node.isLeaf()) {
                    if (!dataV.equals("")) {
                        dataV = dataV + ",";
                    }
                    if (!nameValue2.equals("")) {
                        nameValue2 = nameValue2 + ",";
                    }
                    if (!idValue2.equals("")) {
                        idValue2 = idValue2 + ",";
                    }
                    dataV = dataV + node.getText() + "(" + node.getValue() + ")";
                    nameValue2 = nameValue2 + node.getText();
                    idValue2 = idValue2 + node.getValue();
                }
            }
            tv8.setText(nameValue2);

        } else if (requestCode == 102) { // 分管领导审批人
            // Same steps for the third group, writing to nodes3 and tv9.
            nameValue3 = "";
            idValue3 = "";
            tv9.setText("");
            tv9.setHint("添加分管领导审批人");
            nodes3.clear();
            nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
            String dataV = "";
            for (int i=0; i<nodes3.size(); i++) {
                Node node = nodes3.get(i);
                if (node.isLeaf()) {
                    if (!dataV.equals("")) {
                        dataV = dataV + ",";
                    }
                    if (!nameValue3.equals("")) {
                        nameValue3 = nameValue3 + ",";
                    }
                    if (!idValue3.equals("")) {
                        idValue3 = idValue3 + ",";
                    }
                    dataV = dataV + node.getText() + "(" + node.getValue() + ")";
                    nameValue3 = nameValue3 + node.getText();
                    idValue3 = idValue3 + node.getValue();
                }
            }
            tv9.setText(nameValue3);

        } else if (requestCode == 103) { // 主管领导审批人
            // Same steps for the fourth group, writing to nodes4 and tv10.
            nameValue4 = "";
            idValue4 = "";
            tv10.setText("");
            tv10.setHint("添加主管领导审批人");
            nodes4.clear();
            nodes4 = (ArrayList<Node>) data.getSerializableExtra("222");
            String dataV = "";
            for (int i=0; i<nodes4.size(); i++) {
                Node node = nodes4.get(i);
                if (node.isLeaf()) {
                    if (!dataV.equals("")) {
                        dataV = dataV + ",";
                    }
                    if (!nameValue4.equals("")) {
                        nameValue4 = nameValue4 + ",";
                    }
                    if (!idValue4.equals("")) {
                        idValue4 = idValue4 + ",";
                    }
                    dataV = dataV + node.getText() + "(" + node.getValue() + ")";
                    nameValue4 = nameValue4 + node.getText();
                    idValue4 = idValue4 + node.getValue();
                }
            }
            tv10.setText(nameValue4);
        }
    }

    /**
     * Opens a date-only wheel picker and writes the picked moment into the given view. Although
     * Type.YEAR_MONTH_DAY shows no hour or minute wheels, the pattern still appends an HH:mm part,
     * taken from the millisecond value the picker passes back.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // SimpleDateFormat formats in the device's default time zone, so the
                        // stored text is local time.
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String timeV = sd.format(date);
                        tv.setText(timeV);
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
        // Each of the three dialogs is shown under the same fragment tag "ALL".
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Full date-and-time picker for the start of the leave. Picking a start clears timeEnd, so any
     * end chosen earlier must be chosen again, and tv5 shows just the start until it is.
     */
    private void showDatePickDialog1() {// 开始时间
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        timeStart = sd.format(date);
                        // With timeEnd empty, save and submit both refuse to post until a new end
                        // is picked.
                        timeEnd = "";
                        tv5.setText(timeStart);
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
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Full date-and-time picker for the end of the leave. timeEnd is stored before the start
     * check, so an end picked first is kept while the toast asks for a start and tv5 stays
     * unchanged; choosing the start afterwards then clears that end again.
     */
    private void showDatePickDialog2() {// 结束时间
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        timeEnd = sd.format(date);
                        if (!CommentUtils.isNotEmpty(timeStart)){
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        // The range shows as start, the 到 separator, then end; start text S and
                        // end text E appear as "S 到 E".
                        tv5.setText(timeStart+ " 到 " +timeEnd);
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
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Loads the main fields of the request by id with a GET and passes the data bean to initData
     * when the response reports success. A transport failure shows the handler's error message,
     * and an unsuccessful response leaves the form as it was.
     */
    private void getFormDetail() { // 第一层详情
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", dataBean.getId()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/xjsq/getXjsq", params, new GsonResponseHandler<XJXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, XJXQBean1 response) {
                if (response.isSuccess()) {
                    initData(response.getData());
                }
            }
        });
    }

    /**
     * Loads the stored approver entries for the same id and hands the list to initData2 on
     * success; a failure shows the error message and leaves the approver fields and lists as they
     * were.
     */
    private void getFormDetai2() { // 第二层审核人
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", dataBean.getId()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/xjsq/queryShList", params, new GsonResponseHandler<SHXQBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, SHXQBean1 response) {
                if (response.isSuccess()) {
                    initData2(response.getData());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData2(List<SHXQBean1.DataBean> list) {
        if (list.size() > 0) {
            for (int i=0; i<list.size(); i++) {
                if (list.get(i).getShpc() == 1) { // 科室负责人
                    if (CommentUtils.isNotEmpty(list.get(i).getShjg())) {
                        if (list.get(i).getShjg().equals("1")) { // 同意
                            // Prefixing "" makes sr a String even when the name is null, which
                            // then shows as the text "null".
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            // Without a time the text ends in a newline right after the name.
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            // Joining nodes1 means a later save or submit sends this approver
                            // again with shpc "1", unless a picker result replaces the list first.
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes1.add(node);
                            tv7.setText("同意\n审核人:" + sr + "\n" + dataTime);

                        } else if (list.get(i).getShjg().equals("0")) { // 不同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes1.add(node);
                            tv7.setText("不同意\n审核人:" + sr + "\n" + dataTime);

                        } else { // 无结果
                            // No node is added here, so this entry is not sent again by postData
                            // or postData2.
                            tv7.setText("");
                            tv7.setHint("添加科室负责人");
                        }

                    } else {
                        // An empty getShjg still adds the approver to the list; only the verdict
                        // line is left out.
                        String sr = ""+list.get(i).getShrmz();
                        String dataTime = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            dataTime = list.get(i).getShsj() + "";
                        }
                        Node node = new Node(sr, list.get(i).getShr() + "");
                        nodes1.add(node);
                        tv7.setText("审核人:" + sr + "\n" + dataTime);
                    }

                } else if (list.get(i).getShpc() == 2) { // 局长领导审批人
                    // Group 2 follows the same three cases as group 1, writing to nodes2 and tv8.
                    if (CommentUtils.isNotEmpty(list.get(i).getShjg())) {
                        if (list.get(i).getShjg().equals("1")) { // 同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes2.add(node);
                            tv8.setText("同意\n审核人:" + sr + "\n" + dataTime);

                        } else if(list.get(i).getShjg().equals("0")) { // 不同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes2.add(node);
                            tv8.setText("不同意\n审核人:" + sr + "\n" + dataTime);

                        } else { // 无结果
                            tv8.setText("");
                            tv8.setHint("添加局长领导审批人");
                        }
                    } else {
                        String sr = ""+list.get(i).getShrmz();
                        String dataTime = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            dataTime = list.get(i).getShsj() + "";
                        }
                        Node node = new Node(sr, list.get(i).getShr() + "");
                        nodes2.add(node);
                        tv8.setText("审核人:" + sr + "\n" + dataTime);
                    }

                } else if (list.get(i).getShpc() == 3) { // 分管领导审批人
                    // Group 3 follows the same cases, writing to nodes3 and tv9.
                    if (CommentUtils.isNotEmpty(list.get(i).getShjg())) {
                        if (list.get(i).getShjg().equals("1")) { // 同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes3.add(node);
                            tv9.setText("同意\n审核人:" + sr + "\n" + dataTime);

                        } else if (list.get(i).getShjg().equals("0")) { // 不同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes3.add(node);
                            tv9.setText("不同意\n审核人:" + sr + "\n" + dataTime);

                        } else { // 无结果
                            tv9.setText("");
                            tv9.setHint("添加分管领导审批人");
                        }
                    } else {
                        String sr = ""+list.get(i).getShrmz();
                        String dataTime = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            dataTime = list.get(i).getShsj() + "";
                        }
                        Node node = new Node(sr, list.get(i).getShr() + "");
                        nodes3.add(node);
                        tv9.setText("审核人:" + sr + "\n" + dataTime);
                    }

                } else if (list.get(i).getShpc() == 4) { // 主管领导审批人
                    // Group 4 follows the same cases, writing to nodes4 and tv10.
                    if (CommentUtils.isNotEmpty(list.get(i).getShjg())) {
                        if (list.get(i).getShjg().equals("1")) { // 同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes4.add(node);
                            tv10.setText("同意\n审核人:" + sr + "\n" + dataTime);
                        } else if (list.get(i).getShjg().equals("0")) { // 不同意
                            String sr = ""+list.get(i).getShrmz();
                            String dataTime = "";
                            if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                                dataTime = list.get(i).getShsj() + "";
                            }
                            Node node = new Node(sr, list.get(i).getShr() + "");
                            nodes4.add(node);
                            tv10.setText("不同意\n审核人:" + sr + "\n" + dataTime);
                        } else { // 无结果
                            tv10.setText("");
                            tv10.setHint("添加主管领导审批人");
                        }
                    } else {
                        String sr = ""+list.get(i).getShrmz();
                        String dataTime = "";
                        if (CommentUtils.isNotEmpty(list.get(i).getShsj())) {
                            dataTime = list.get(i).getShsj() + "";
                        }
                        Node node = new Node(sr, list.get(i).getShr() + "");
                        nodes4.add(node);
                        tv10.setText("审核人:" + sr + "\n" + dataTime);
                    }
                }
            }
        } else {
            // An empty list blanks all four approver fields and leaves the node lists as they
            // were.
            tv7.setText("");
            tv8.setText("");
            tv9.setText("");
            tv10.setText("");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData(XJXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getUsername())){
            tv1.setText(data.getUsername()+"");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDepname())){
            tv2.setText(data.getDepname()+"");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZw())){
            tv3.setText(data.getZw()+"");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSqsj())){
            tv4.setText(data.getSqsj()+"");
        } else {
            tv4.setText("");
        }
        // tv5 takes the server's display text while the raw times go to timeStart and timeEnd; the
        // two stay unlinked until a picker writes tv5.
        if (CommentUtils.isNotEmpty(data.getXjshj())){
            tv5.setText(data.getXjshj()+"");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsj())){
            timeStart = data.getQjsj() + "";
        } else {
            timeStart = "";
        }
        if (CommentUtils.isNotEmpty(data.getQjjssj())){
            timeEnd = data.getQjjssj() + "";
        } else {
            timeEnd = "";
        }
        if (CommentUtils.isNotEmpty(data.getJqlb())){
            // The code is trimmed before matching, so " 3 " still checks radio3; a value outside
            // "1" to "11" is kept in reasonCode but checks no button.
            reasonCode = (data.getJqlb() + "").trim();
            switch (reasonCode) {
                case "1":
                    // setChecked fires the group's listener, so getReason runs and writes the same
                    // code back into reasonCode.
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    break;
                case "4":
                    radio4.setChecked(true);
                    break;
                case "5":
                    radio5.setChecked(true);
                    break;
                case "6":
                    radio6.setChecked(true);
                    break;
                case "7":
                    radio7.setChecked(true);
                    break;
                case "8":
                    radio8.setChecked(true);
                    break;
                case "9":
                    radio9.setChecked(true);
                    break;
                case "10":
                    radio10.setChecked(true);
                    break;
                case "11":
                    radio11.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // qtly is loaded whatever the category, so a hidden tv_qt can still hold text that is
        // posted back unchanged.
        if (CommentUtils.isNotEmpty(data.getQtly())){
            tv_qt.setText(data.getQtly()+"");
        } else {
            tv_qt.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsy())){
            // The reason text goes into the editable tv6, which save and submit both require to be
            // non-empty.
            tv6.setText(data.getQjsy()+"");
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsy())){
            tv6.setText(data.getQjsy()+"");
        } else {
            tv6.setText("");
        }
    }

}
