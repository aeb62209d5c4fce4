/*
 * Lets the user set up to seven amount conditions and hands them back to the calling screen as
 * JSON text. Each row pairs a spinner with an input box. The spinner's listener turns the chosen
 * comparison into a code in code1 to code7, while the box is read only when the submit button is
 * pressed. conditionParamToJson turns every row with text into a bean in listParams, serialises
 * the list and returns it under the "json" extra with RESULT_OK before finishing. The delete icon
 * and the back key close the screen without setting a result.
 */
package com.evnoza.smartpark_tn.ui.works.jf.zdxmsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZDXMDialogActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_sc)
    TextView btn_sc;
    @BindView(R.id.im_del)
    ImageView im_del;

    @BindView(R.id.sp1)
    AppCompatSpinner sp1;
    @BindView(R.id.sp2)
    AppCompatSpinner sp2;
    @BindView(R.id.sp3)
    AppCompatSpinner sp3;
    @BindView(R.id.sp4)
    AppCompatSpinner sp4;
    @BindView(R.id.sp5)
    AppCompatSpinner sp5;
    @BindView(R.id.sp6)
    AppCompatSpinner sp6;
    @BindView(R.id.sp7)
    AppCompatSpinner sp7;

    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.et_input2)
    EditText et_input2;
    @BindView(R.id.et_input3)
    EditText et_input3;
    @BindView(R.id.et_input4)
    EditText et_input4;
    @BindView(R.id.et_input5)
    EditText et_input5;
    @BindView(R.id.et_input6)
    EditText et_input6;
    @BindView(R.id.et_input7)
    EditText et_input7;

    /**
     * conditionString receives the caller's "data" extra in onCreate, and conditionStringNew holds
     * the JSON text sent back on submit.
     */
    String conditionString;
    String conditionStringNew;
    private Context mContext;

    /**
     * Option labels for each spinner. Each listener looks up the clicked position in its own list,
     * so the order here decides which code a position produces.
     */
    List<String> listType1 = new ArrayList<String>();
    List<String> listType2 = new ArrayList<String>();
    List<String> listType3 = new ArrayList<String>();
    List<String> listType4 = new ArrayList<String>();
    List<String> listType5 = new ArrayList<String>();
    List<String> listType6 = new ArrayList<String>();
    List<String> listType7 = new ArrayList<String>();

    //code
    String code1;
    String code2;
    String code3;
    String code4;
    String code5;
    String code6;
    String code7;
    //value
    String value1;
    String value2;
    String value3;
    String value4;
    String value5;
    String value6;
    String value7;

    //mc
    String mc1 = "项目投资额(万元)";
    String mc2 = "设备投资额(万元)";
    String mc3 = "流动资金(万元)";
    String mc4 = "年产值(万元)";
    String mc5 = "年利税(万元)";
    String mc6 = "年销售(万元)";
    String mc7 = "年税收(万元)";

    //name
    String name1 = "investAmount";
    String name2 = "sbtz";
    String name3 = "ldzj";
    String name4 = "ncz";
    String name5 = "nls";
    String name6 = "nxs";
    String name7 = "nss";

    /**
     * Rows gathered by conditionParamToJson in row order 1 to 7. Row n uses mcN as its label,
     * nameN as its key, codeN as its operator and the text of et_inputN as its value.
     */
    List<JsonRootBean> listParams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bound fields are looked up
        // in it.
        setContentView(R.layout.activity_dialog_zdxm);
        // Stretches the window to the full screen width while its height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Fills btn_sc, im_del, the spinners and the inputs. The listener setup below would hit
        // null fields if this ran later.
        ButterKnife.bind(this);
        // Null when the caller passed no "data" extra.
        conditionString = getIntent().getStringExtra("data");
        mContext = this;
        // Both clicks are routed to onClick, which tells them apart by view id.
        btn_sc.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // Each initView call sets up one spinner and writes only its own code field, so the calls
        // do not depend on one another's order.
        initView1();
        initView2();
        initView3();
        initView4();
        initView5();
        initView6();
        initView7();
    }

    /**
     * Builds the operator list for row 1, the project investment amount, and maps each choice to a
     * code. Position 0 is the placeholder and gives "". The rest give "1" for greater than, "2"
     * for equal, "3" for less than, "4" for greater or equal and "5" for less or equal. For
     * example, picking position 4 reads "大于等于" and sets code1 to "4".
     */
    private void initView1() {
        listType1.clear();
        listType1.add("请选择约束方式");
        listType1.add("大于");
        listType1.add("等于");
        listType1.add("小于");
        listType1.add("大于等于");
        listType1.add("小于等于");
        // The width is in pixels.
        sp1.setDropDownWidth(500);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType1.get(position);
                // The labels are distinct, so exactly one of these tests matches and code1 gets a
                // single value per selection.
                if (tx.equals("请选择约束方式")) {
                    code1 = "";
                }
                if (tx.equals("大于")) {
                    code1 = "1";
                }
                if (tx.equals("等于")) {
                    code1 = "2";
                }
                if (tx.equals("小于")) {
                    code1 = "3";
                }
                if (tx.equals("大于等于")) {
                    code1 = "4";
                }
                if (tx.equals("小于等于")) {
                    code1 = "5";
                }
            }

            // Resets the code when the spinner loses its selection, so a stale operator does not
            // reach the JSON.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code1 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp2 and code2 for the equipment investment row.
     */
    private void initView2() {
        listType2.clear();
        listType2.add("请选择约束方式");
        listType2.add("大于");
        listType2.add("等于");
        listType2.add("小于");
        listType2.add("大于等于");
        listType2.add("小于等于");
        sp2.setDropDownWidth(500);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType2.get(position);
                if (tx.equals("请选择约束方式")) {
                    code2 = "";
                }
                if (tx.equals("大于")) {
                    code2 = "1";
                }
                if (tx.equals("等于")) {
                    code2 = "2";
                }
                if (tx.equals("小于")) {
                    code2 = "3";
                }
                if (tx.equals("大于等于")) {
                    code2 = "4";
                }
                if (tx.equals("小于等于")) {
                    code2 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code2 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp3 and code3 for the working capital row.
     */
    private void initView3() {
        listType3.clear();
        listType3.add("请选择约束方式");
        listType3.add("大于");
        listType3.add("等于");
        listType3.add("小于");
        listType3.add("大于等于");
        listType3.add("小于等于");
        sp3.setDropDownWidth(500);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType3.get(position);
                if (tx.equals("请选择约束方式")) {
                    code3 = "";
                }
                if (tx.equals("大于")) {
                    code3 = "1";
                }
                if (tx.equals("等于")) {
                    code3 = "2";
                }
                if (tx.equals("小于")) {
                    code3 = "3";
                }
                if (tx.equals("大于等于")) {
                    code3 = "4";
                }
                if (tx.equals("小于等于")) {
                    code3 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code3 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp4 and code4 for the annual output value row.
     */
    private void initView4() {
        listType4.clear();
        listType4.add("请选择约束方式");
        listType4.add("大于");
        listType4.add("等于");
        listType4.add("小于");
        listType4.add("大于等于");
        listType4.add("小于等于");
        sp4.setDropDownWidth(500);
        sp4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType4.get(position);
                if (tx.equals("请选择约束方式")) {
                    code4 = "";
                }
                if (tx.equals("大于")) {
                    code4 = "1";
                }
                if (tx.equals("等于")) {
                    code4 = "2";
                }
                if (tx.equals("小于")) {
                    code4 = "3";
                }
                if (tx.equals("大于等于")) {
                    code4 = "4";
                }
                if (tx.equals("小于等于")) {
                    code4 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code4 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp5 and code5 for the annual profit and tax row.
     */
    private void initView5() {
        listType5.clear();
        listType5.add("请选择约束方式");
        listType5.add("大于");
        listType5.add("等于");
        listType5.add("小于");
        listType5.add("大于等于");
        listType5.add("小于等于");
        sp5.setDropDownWidth(500);
        sp5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType5.get(position);
                if (tx.equals("请选择约束方式")) {
                    code5 = "";
                }
                if (tx.equals("大于")) {
                    code5 = "1";
                }
                if (tx.equals("等于")) {
                    code5 = "2";
                }
                if (tx.equals("小于")) {
                    code5 = "3";
                }
                if (tx.equals("大于等于")) {
                    code5 = "4";
                }
                if (tx.equals("小于等于")) {
                    code5 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code5 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp6 and code6 for the annual sales row.
     */
    private void initView6() {
        listType6.clear();
        listType6.add("请选择约束方式");
        listType6.add("大于");
        listType6.add("等于");
        listType6.add("小于");
        listType6.add("大于等于");
        listType6.add("小于等于");
        sp6.setDropDownWidth(500);
        sp6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType6.get(position);
                if (tx.equals("请选择约束方式")) {
                    code6 = "";
                }
                if (tx.equals("大于")) {
                    code6 = "1";
                }
                if (tx.equals("等于")) {
                    code6 = "2";
                }
                if (tx.equals("小于")) {
                    code6 = "3";
                }
                if (tx.equals("大于等于")) {
                    code6 = "4";
                }
                if (tx.equals("小于等于")) {
                    code6 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code6 = "";
            }
        });
    }

    /**
     * Same mapping as initView1, applied to sp7 and code7 for the annual tax row.
     */
    private void initView7() {
        listType7.clear();
        listType7.add("请选择约束方式");
        listType7.add("大于");
        listType7.add("等于");
        listType7.add("小于");
        listType7.add("大于等于");
        listType7.add("小于等于");
        sp7.setDropDownWidth(500);
        sp7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tx = "" + listType7.get(position);
                if (tx.equals("请选择约束方式")) {
                    code7 = "";
                }
                if (tx.equals("大于")) {
                    code7 = "1";
                }
                if (tx.equals("等于")) {
                    code7 = "2";
                }
                if (tx.equals("小于")) {
                    code7 = "3";
                }
                if (tx.equals("大于等于")) {
                    code7 = "4";
                }
                if (tx.equals("小于等于")) {
                    code7 = "5";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                code7 = "";
            }
        });
    }

    /**
     * Runs when the submit button is pressed. It reads all seven inputs, keeps each row whose text
     * CommentUtils.isNotEmpty accepts, and either shows a toast or returns the JSON array and
     * closes. The code fields are not checked: a row with text but the placeholder operator is
     * still sent with code "", and so is a row whose spinner never reported a selection.
     */
    private void conditionParamToJson() {
        // The text is read at submit time, so only the final contents of each box count.
        value1 = et_input1.getText().toString();
        value2 = et_input2.getText().toString();
        value3 = et_input3.getText().toString();
        value4 = et_input4.getText().toString();
        value5 = et_input5.getText().toString();
        value6 = et_input6.getText().toString();
        value7 = et_input7.getText().toString();

        // Rows are added in row order, so a row's place in the JSON array follows its place on
        // screen and not the order in which it was filled.
        if (CommentUtils.isNotEmpty(value1)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc1);
            jsonRootBean.setCode(code1);
            jsonRootBean.setValue(value1);
            jsonRootBean.setName(name1);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value2)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc2);
            jsonRootBean.setCode(code2);
            jsonRootBean.setValue(value2);
            jsonRootBean.setName(name2);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value3)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc3);
            jsonRootBean.setCode(code3);
            jsonRootBean.setValue(value3);
            jsonRootBean.setName(name3);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value4)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc4);
            jsonRootBean.setCode(code4);
            jsonRootBean.setValue(value4);
            jsonRootBean.setName(name4);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value5)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc5);
            jsonRootBean.setCode(code5);
            jsonRootBean.setValue(value5);
            jsonRootBean.setName(name5);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value6)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc6);
            jsonRootBean.setCode(code6);
            jsonRootBean.setValue(value6);
            jsonRootBean.setName(name6);
            listParams.add(jsonRootBean);
        }
        if (CommentUtils.isNotEmpty(value7)) {
            JsonRootBean jsonRootBean = new JsonRootBean();
            jsonRootBean.setMc(mc7);
            jsonRootBean.setCode(code7);
            jsonRootBean.setValue(value7);
            jsonRootBean.setName(name7);
            listParams.add(jsonRootBean);
        }

        // With no filled row the method returns before setResult and finish, so the screen stays
        // open for another try.
        if (listParams.size() == 0) {
            ShowUtil.showToast(mContext, "请输入金额");
            return;
        }
        // Each bean becomes one object with the keys mc, code, value and name. For example, "100"
        // in row 1 with "大于" selected gives mc "项目投资额(万元)", code "1", value "100" and name
        // "investAmount".
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < listParams.size(); i++) {
            JSONObject mJsonObject = new JSONObject();
            try {
                // org.json's put drops the key when the value is null. A row whose code was never
                // set therefore comes out without a "code" key rather than with a null one.
                mJsonObject.put("mc", listParams.get(i).getMc());
                mJsonObject.put("code", listParams.get(i).getCode());
                mJsonObject.put("value", listParams.get(i).getValue());
                mJsonObject.put("name", listParams.get(i).getName());
                jsonArray.put(mJsonObject);
            } catch (Exception mE) {
            }
        }
        // The same text is kept in conditionStringNew and placed in the result intent.
        conditionStringNew = jsonArray.toString();
        Log.i("Json-->", jsonArray.toString());
        Intent intent = new Intent();
        intent.putExtra("json", conditionStringNew);
        // The result must be set before finish so that the caller receives RESULT_OK together with
        // the "json" extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes at the key-down event without calling setResult, so the caller gets the
        // default cancelled result and no JSON.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode)) {
            finish();
            return true;
        }

        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The delete icon only closes the screen. The submit button may close it too, but only
        // when conditionParamToJson found at least one filled row.
        switch (v.getId()) {
            case R.id.im_del:
                finish();
                break;
            case R.id.btn_sc:
                conditionParamToJson();
                break;
        }
    }
}
