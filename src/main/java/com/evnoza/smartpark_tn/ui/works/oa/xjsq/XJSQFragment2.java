/*
 * Lets the user fill in a leave request and send it to a server endpoint, either submitted or
 * saved. The user's name, department and job come from BaseFragment. The dates come from three
 * time pickers, the leave category from an 11-button radio group, and up to four tiers of
 * approvers from TreeActivity1 results. All of these are kept in fields until onClick validates
 * them and calls postData (submit) or postData2 (save). Each builds the same form map plus a JSON
 * approver array tagged by tier, and both call initFirst to clear the form on success. initFirst
 * also runs whenever the fragment becomes visible, so every visit starts from an empty form.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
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
 * Acts as the single click listener for the submit, save, date and approver views. The views' ids
 * select the branch in onClick.
 */
public class XJSQFragment2 extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    /**
     * Free-text reason field. Its text is sent as "qjsy", and onClick requires it to be non-empty.
     */
    @BindView(R.id.tv6)
    EditText tv6;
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
     * Extra-reason field. It is shown only while radio11 is the checked category, and its text is
     * always sent as "qtly", empty or not.
     */
    @BindView(R.id.tv_qt)
    EditText tv_qt;
    /**
     * Holds radio1..radio11. Its checked-change listener is the only place reasonCode is set.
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
     * Start of the leave period as "yyyy-MM-dd HH:mm". It is set by showDatePickDialog1, and an
     * empty value blocks submit and save.
     */
    String timeStart = "";
    /**
     * End of the leave period in the same format. Picking a new start resets it to empty, so the
     * end must be picked again afterwards.
     */
    String timeEnd = "";
    /**
     * Category code "1".."11" matching radio1..radio11, or empty when nothing is checked.
     */
    String reasonCode = "";
    Context mContext;
    /**
     * Approver nodes for the four tiers. Index N holds the result of request code 99+N and is sent
     * with "shpc" = "N".
     */
    List<Node> nodes1 = new ArrayList<Node>();
    List<Node> nodes2 = new ArrayList<Node>();
    List<Node> nodes3 = new ArrayList<Node>();
    List<Node> nodes4 = new ArrayList<Node>();
    /**
     * Comma-joined leaf names and values for each tier. Only the name string is shown, in
     * tv7..tv10.
     */
    String nameValue1 = "";
    String idValue1 = "";
    String nameValue2 = "";
    String idValue2 = "";
    String nameValue3 = "";
    String idValue3 = "";
    String nameValue4 = "";
    String idValue4 = "";

    /**
     * Binds the views before initView runs, because initView dereferences the bound fields. It
     * stores the activity as mContext for the HTTP posts.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.xjsq_edit, viewGroup,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        return view;
    }

    /**
     * Fills the read-only applicant fields from BaseFragment and registers this fragment for
     * clicks. It hides the extra-reason field until radio11 is checked.
     */
    private void initView() {
        tv1.setText(getTrueName());
        tv2.setText(getDepartName());
        tv3.setText(getJobs());
        tv_tj.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv_qt.setVisibility(View.GONE);
        // Each change of the checked radio is routed to getReason, which keeps reasonCode and
        // tv_qt's visibility in step with the selection.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
    }

    /**
     * Maps a checked radio id to its code. For example, checking radio3 gives reasonCode "3" and
     * hides tv_qt, while checking radio11 gives "11" and shows tv_qt.
     */
    private void getReason(int checkedId) {

        // An id matching no case, such as the -1 a RadioGroup reports when cleared, leaves
        // reasonCode and tv_qt unchanged. For that reason initFirst resets both itself.
        switch (checkedId) {
            case R.id.radio1:
                tv_qt.setVisibility(View.GONE);
                // The isChecked guard means a callback for a button that is being unchecked does
                // not overwrite reasonCode.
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
            case R.id.radio11:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio11.isChecked()) {
                    reasonCode = "11";
                    Log.i("选择", "" + reasonCode);
                }
                break;
        }
    }

    /**
     * Submits the request. It copies the form fields and BaseFragment values into a string map,
     * serialises all approver tiers into one JSON array, and posts it. On a successful response it
     * clears the form through initFirst.
     */
    private void postData() {
        // Every value is prefixed with "" so that CharSequence view texts and IDs are all stored
        // as Strings.
        final Map map = new HashMap();
        // The empty id is sent with every post from this screen.
        map.put("id", "");
        map.put("userid", "" + getUserID());
        map.put("username", "" + tv1.getText());
        map.put("depname", "" + tv2.getText());
        map.put("depid", "" + getDepartID());
        map.put("zw", "" + tv3.getText());
        map.put("sqsj", "" + tv4.getText());
        map.put("qjsj", "" + timeStart);
        map.put("qjjssj", "" + timeEnd);
        map.put("jqlb", "" + reasonCode);
        map.put("qtly", "" + tv_qt.getText());
        map.put("qjsy", "" + tv6.getText());
        // Each entry holds "shrmz" (node text), "shr" (node value) and "shpc" (tier number). Tiers
        // are appended in order 1 to 4, so two tier-1 nodes and one tier-3 node give three entries
        // tagged "1", "1", "3".
        JSONArray jArr = new JSONArray();
        // Every node in the list is sent, whether or not it is a leaf, even though the tv7 label
        // lists only leaves.
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes1.get(i).getText());
                    jobj.put("shr", "" + nodes1.get(i).getValue());
                    jobj.put("shpc", "1");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes2.get(i).getText());
                    jobj.put("shr", "" + nodes2.get(i).getValue());
                    jobj.put("shpc", "2");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes3.get(i).getText());
                    jobj.put("shr", "" + nodes3.get(i).getValue());
                    jobj.put("shpc", "3");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes4.size() > 0) {
            for (int i = 0; i < nodes4.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes4.get(i).getText());
                    jobj.put("shr", "" + nodes4.get(i).getValue());
                    jobj.put("shpc", "4");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // The status depends on whether any approver was chosen: "2" with at least one entry and
        // "4" with none. In the second case "xjsh" is sent as the literal "[]".
        if (jArr.length() > 0) {
            map.put("xjsh", "" + jArr.toString());
            map.put("zt", "2");
        }
        else {
            map.put("xjsh", "[]");
            map.put("zt", "4");
        }
        // The form goes out as a POST through MyOkHttp. The reply is parsed into a BaseBean, and
        // only isSuccess() decides between the success and failure toasts.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/xjsq/insert", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // A non-2xx failure and a 2xx reply whose body reports no success both produce the
                // same failure toast. The form is kept in both cases so the user can retry.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    initFirst();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Saves the request. It builds the same map and approver array as postData but always sends
     * status "1", and it reports with save toasts rather than submit toasts.
     */
    private void postData2() {
        final Map map = new HashMap();
        map.put("id", "");
        map.put("userid", "" + getUserID());
        map.put("username", "" + tv1.getText());
        map.put("depname", "" + tv2.getText());
        map.put("depid", "" + getDepartID());
        map.put("zw", "" + tv3.getText());
        map.put("sqsj", "" + tv4.getText());
        map.put("qjsj", "" + timeStart);
        map.put("qjjssj", "" + timeEnd);
        map.put("jqlb", "" + reasonCode);
        map.put("qtly", "" + tv_qt.getText());
        map.put("qjsy", "" + tv6.getText());
        JSONArray jArr = new JSONArray();
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes1.get(i).getText());
                    jobj.put("shr", "" + nodes1.get(i).getValue());
                    jobj.put("shpc", "1");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes2.get(i).getText());
                    jobj.put("shr", "" + nodes2.get(i).getValue());
                    jobj.put("shpc", "2");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes3.get(i).getText());
                    jobj.put("shr", "" + nodes3.get(i).getValue());
                    jobj.put("shpc", "3");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (nodes4.size() > 0) {
            for (int i = 0; i < nodes4.size(); i++) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("shrmz", "" + nodes4.get(i).getText());
                    jobj.put("shr", "" + nodes4.get(i).getValue());
                    jobj.put("shpc", "4");
                    jArr.put(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Unlike postData, the status does not depend on the approvers. With no approvers,
        // jArr.toString() still yields "[]", matching what postData sends in that case.
        map.put("zt", "1");
        map.put("xjsh", "" + jArr.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/xjsq/insert", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("保存成功");
                    initFirst();
                } else {
                    ShowToast.show("保存失败");
                }
            }
        });
    }

    /**
     * Both submit and save run the same validation chain before posting. The other branches open a
     * date picker or the approver tree.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tj:
                // Checks run in a fixed order: application date, start, end, category, reason.
                // Only the first missing item is reported before returning, and approvers are
                // optional.
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请选择申请时间");
                    return;
                }
                // CommentUtils.isNotEmpty is applied to the String fields, while TextUtils.isEmpty
                // checks the view texts directly.
                if(!CommentUtils.isNotEmpty(timeStart)){
                    ShowToast.show("请选择请假开始时间");
                    return;
                }
                if(!CommentUtils.isNotEmpty(timeEnd)){
                    ShowToast.show("请选择请假结束时间");
                    return;
                }
                if(!CommentUtils.isNotEmpty(reasonCode)){
                    ShowToast.show("请选择假期类别");
                    return;
                }
                if (TextUtils.isEmpty(tv6.getText())) {
                    ShowToast.show("请输入请假事由");
                    return;
                }
                postData();
                break;
            case R.id.tv_bc:
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请选择申请时间");
                    return;
                }
                if(!CommentUtils.isNotEmpty(timeStart)){
                    ShowToast.show("请选择请假开始时间");
                    return;
                }
                if(!CommentUtils.isNotEmpty(timeEnd)){
                    ShowToast.show("请选择请假结束时间");
                    return;
                }
                if(!CommentUtils.isNotEmpty(reasonCode)){
                    ShowToast.show("请选择假期类别");
                    return;
                }
                if (TextUtils.isEmpty(tv6.getText())) {
                    ShowToast.show("请输入请假事由");
                    return;
                }
                postData2();
                break;
            // Only tv4 uses the generic picker, which writes the picked value into the view
            // itself. The start and end pickers write into timeStart and timeEnd instead.
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            case R.id.tv_startTime:
                showDatePickDialog1();
                break;
            case R.id.tv_endTime:
                showDatePickDialog2();
                break;
            // Each approver view opens TreeActivity1 with its own request code, 100 to 103.
            // onActivityResult uses that code to decide which tier's list and label to replace.
            case R.id.tv7:
                Intent intent1 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv8:
                Intent intent2 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent2, 101);
                break;
            case R.id.tv9:
                Intent intent3 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent3, 102);
                break;
            case R.id.tv10:
                Intent intent4 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent4, 103);
                break;

        }
    }

    /**
     * Handles the approver tree's result. A RESULT_OK for request code 100 to 103 replaces that
     * tier's node list with the "222" extra, rebuilds its name and id strings from the leaf nodes,
     * and shows the names. Any other result or code leaves all tiers untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The tier's strings and label are reset first, so a new pick replaces the earlier
                // one rather than adding to it.
                nameValue1 = "";
                idValue1 = "";
                tv7.setText("");
                tv7.setHint("添加科室负责人");
                nodes1.clear();
                // The returned list becomes nodes1 itself. postData later reads it directly, so
                // what is sent is exactly what the tree returned.
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String textStr = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    // Only leaf nodes are joined. For leaves A (value 7) and B (value 9),
                    // nameValue1 becomes "A,B" and idValue1 becomes "7,9", and a non-leaf parent
                    // between them adds nothing.
                    if (node.isLeaf()) {

                        // A comma is added before each item except the first, which is detected by
                        // the target string still being empty.
                        if (!textStr.equals("")) {
                            textStr += ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 += ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 += ",";
                        }
                        textStr += node.getText() + "(" + node.getValue() + ")";
                        nameValue1 += node.getText();
                        idValue1 += node.getValue();
                    }
                }
                // Only the names are displayed. The ids stay in idValue1, while postData reads the
                // ids from the nodes.
                tv7.setText(nameValue1);
            } else if (requestCode == 101) {
                nameValue2 = "";
                idValue2 = "";
                tv8.setText("");
                tv8.setHint("添加局长领导审批人");

                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String textStr = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {

                        if (!textStr.equals("")) {
                            textStr += ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        textStr += node.getText() + "(" + node.getValue() + ")";
                        nameValue2 += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv8.setText(nameValue2);
            } else if (requestCode == 102) {
                nameValue3 = "";
                idValue3 = "";
                tv9.setText("");
                tv9.setHint("添加分管领导审批人");

                nodes3.clear();
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
                String textStr = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    if (node.isLeaf()) {

                        if (!textStr.equals("")) {
                            textStr += ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 += ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 += ",";
                        }
                        textStr += node.getText() + "(" + node.getValue() + ")";
                        nameValue3 += node.getText();
                        idValue3 += node.getValue();
                    }
                }
                tv9.setText(nameValue3);
            } else if (requestCode == 103) {
                nameValue4 = "";
                idValue4 = "";
                tv10.setText("");
                tv10.setHint("添加主管领导审批人");

                nodes4.clear();
                nodes4 = (ArrayList<Node>) data.getSerializableExtra("222");
                String textStr = "";
                for (int i = 0; i < nodes4.size(); i++) {
                    Node node = nodes4.get(i);
                    if (node.isLeaf()) {

                        if (!textStr.equals("")) {
                            textStr += ",";
                        }
                        if (!nameValue4.equals("")) {
                            nameValue4 += ",";
                        }
                        if (!idValue4.equals("")) {
                            idValue4 += ",";
                        }
                        textStr += node.getText() + "(" + node.getValue() + ")";
                        nameValue4 += node.getText();
                        idValue4 += node.getValue();
                    }
                }
                tv10.setText(nameValue4);
            }
        }
    }

    /**
     * 日期
     */
    private void showDatePickDialog(final TextView tv) {
        // The dialog is set to YEAR_MONTH_DAY, but the callback formats the result as "yyyy-MM-dd
        // HH:mm" and writes it straight into the TextView it was given.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                        // The chosen epoch milliseconds are formatted in the device's default time
                        // zone and locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date date = new Date(millseconds);
                        String text = sdf.format(date);
                        tv.setText(text);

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

        // All three pickers use the tag "ALL" with the activity's fragment manager.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * 日期
     */
    private void showDatePickDialog1() {
        // Picks the leave start with both date and time wheels (Type.ALL).
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date date = new Date(millseconds);
                        // A new start always clears timeEnd, and tv5 then shows the start alone
                        // until an end is picked. This stops a start from being paired with an end
                        // chosen earlier.
                        timeStart = sdf.format(date);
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

        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * 日期
     */
    private void showDatePickDialog2() {
        // Picks the leave end with date and time wheels. The range is shown in tv5 only when a
        // start already exists.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date date = new Date(millseconds);
                        // The end is stored before the start check. When no start exists, the
                        // toast is shown and tv5 is left unchanged, but timeEnd keeps the picked
                        // value.
                        timeEnd = sdf.format(date);
                        if(!CommentUtils.isNotEmpty(timeStart)){
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        // tv5 shows the range as start, the separator " 到 ", then end.
                        tv5.setText(timeStart + " 到 " + timeEnd);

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

        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }


    /**
     * Each time the fragment becomes the visible page, the form is cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initFirst();
        }
    }

    /**
     * Restores the empty form. It clears the dates, category, reason texts, approver labels and
     * lists, and the joined name and id strings. It is called when the fragment becomes visible
     * and after every successful submit or save.
     */
    private void initFirst() {
        tv4.setText("");
        timeStart = "";
        timeEnd = "";
        tv5.setText("");
        tv5.setHint("请选择请假时间");
        // The group is cleared before tv_qt is hidden: clearing calls the listener for the checked
        // radio once, which would show tv_qt again for radio11.
        reason_list.clearCheck();
        // The radio listener never clears reasonCode itself, so it is reset here explicitly.
        reasonCode = "";
        tv_qt.setText("");
        tv_qt.setHint("请输入其他理由");
        tv_qt.setVisibility(View.GONE);
        tv6.setText("");
        tv6.setHint("请输入请假事由");
        tv7.setText("");
        tv7.setHint("添加科室负责人");
        tv8.setText("");
        tv8.setHint("添加局长领导审批人");
        tv9.setText("");
        tv9.setHint("添加分管领导审批人");
        tv10.setText("");
        tv10.setHint("添加主管领导审批人");
        // Clearing the four lists empties whatever list objects the fields currently hold,
        // including lists set by onActivityResult.
        nodes1.clear();
        nodes2.clear();
        nodes3.clear();
        nodes4.clear();
        nameValue1 = "";
        idValue1 = "";
        nameValue2 = "";
        idValue2 = "";
        nameValue3 = "";
        idValue3 = "";
        nameValue4 = "";
        idValue4 = "";
        // Each button is also unchecked directly after the group has been cleared.
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
        radio4.setChecked(false);
        radio5.setChecked(false);
        radio6.setChecked(false);
        radio7.setChecked(false);
        radio8.setChecked(false);
        radio9.setChecked(false);
        radio10.setChecked(false);
        radio11.setChecked(false);
    }
}
