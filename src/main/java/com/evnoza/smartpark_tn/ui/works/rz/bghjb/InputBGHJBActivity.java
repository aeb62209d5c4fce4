/*
 * Lets the user fill in and submit one overtime request tied to a leader picked from a
 * server-loaded list. onCreate binds the views, wires clicks and the type spinner, then fetches
 * the leader list; when the list arrives, initData1 fills sp1 and keeps ldName and ldID in step
 * with the selection. Pressing tv_ok runs saveData, which snapshots the inputs, stops with a toast
 * at the first empty or unchosen one, and otherwise posts the record through getNetData. A reply
 * whose success flag is true ends the activity with RESULT_OK.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.InputBean;
import com.evnoza.smartpark_tn.ui.works.rz.ldjb.GWHLDBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputBGHJBActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set to this in onCreate and used as the Context for toasts, the date helper and requests,
     * including inside the async callbacks.
     */
    Context mContext;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * et1, et2 and et3 are TextViews, not EditTexts: et1 and et3 are handed to the date helper,
     * and et2 shows the chosen leader name.
     */
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.sp)
    AppCompatSpinner sp;
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.sp1)
    Spinner sp1;

    /**
     * Trimmed snapshots of the inputs taken by saveData before validation; getNetData reads s3,
     * s4, s5 and s7 from them.
     */
    String s1="";
    String s2="";
    String s3="";
    String s4="";
    String s5="";
    String s7="";

    String ldName;
    String ldID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bghjb_input);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getGWHLDData();
    }

    private void initView() {
        tv_title.setText("办公会加班申请添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // et1 is handed to the date helper; saveData later reads whatever text et1 holds
                // as s1.
                CommentUtils.showDateYMD(mContext, et1);
            }
        });
        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext, et3);
            }
        });

        initSpinner();

    }

    //加班性质
    String codeType;
    List<String> listType = new ArrayList<String>();
    private void initSpinner() {
        // The drop-down width is given in pixels.
        sp.setDropDownWidth(500);
        // The list is cleared first, so another call does not add the four labels twice.
        listType.clear();
        listType.add("请选择");
        listType.add("工作日");
        listType.add("双休日");
        listType.add("节假日");

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listType, so the spinner's rows must follow listType's
                // order; position 2 gives "双休日" and sets codeType to "2".
                String label = "" + listType.get(position);
                if (label.equals("请选择")) {
                    codeType = "0";
                }
                if (label.equals("工作日")) {
                    codeType = "1";
                }
                if (label.equals("双休日")) {
                    codeType = "2";
                }
                if (label.equals("节假日")) {
                    codeType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the type counts as unchosen, and saveData rejects it.
                codeType = "0";
            }
        });

    }

    private void initData1() {
        // When the list is not empty, index 0 of ldLists is the placeholder added in getGWHLDData,
        // so spinner positions line up with list indices.
        InputLDAdapter inputWHLD = new InputLDAdapter(mContext, ldLists);
        sp1.setAdapter(inputWHLD);
        sp1.setSelection(0, true);

        // Resets to the placeholder, matching position 0, so the form starts with no leader
        // chosen.
        ldName = "请选择";
        ldID = "99999";
        et2.setText(ldName);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp1.setSelection(position);
                // Position 0 is the "请选择" placeholder, so it maps back to the state that saveData
                // rejects.
                if (position == 0) {
                    ldName = "请选择";
                    ldID = "99999";
                    et2.setText(ldName);
                } else {
                    // Concatenation turns the name and the numeric ID into strings; position 3
                    // picks ldLists.get(3), the third leader after the placeholder.
                    ldName = "" + ldLists.get(position).getTRUENAME();
                    ldID = "" + ldLists.get(position).getID();
                    et2.setText(ldName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //检查并保存加班记录
    public void saveData() {
        // All inputs are read into fields first, so getNetData sends exactly the values validated
        // below.
        s1 = et1.getText().toString().trim();
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();
        s7 = et7.getText().toString().trim();

        // Checks run in order and stop at the first failure, so each press shows one toast at
        // most; the request is sent only when every check passes.
        if (TextUtils.isEmpty(s1)){
            ShowUtil.showToast(mContext,"报表年月不能为空");
            return;
        }

        if (TextUtils.isEmpty(s3)){
            ShowUtil.showToast(mContext,"加班日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(s4)){
            ShowUtil.showToast(mContext,"加班小时数不能为空");
            return;
        }

        if (TextUtils.isEmpty(s5)){
            ShowUtil.showToast(mContext,"加班事由不能为空");
            return;
        }

        // codeType is "0" while the prompt entry of the type spinner is selected.
        if (codeType.equals("0")){
            ShowUtil.showToast(mContext,"加班性质不能为空");
            return;
        }

        if (TextUtils.isEmpty(s7)){
            ShowUtil.showToast(mContext,"备注不能为空");
            return;
        }

        // ldName stays null until the leader list has loaded
        if (ldName == null || ldName.equals("请选择")){
            ShowUtil.showToast(mContext,"管委会领导不能为空");
            return;
        }

        getNetData();
    }

    private void getNetData() {
        // The progress indicator shown here is dismissed in both the failure and the success
        // callback.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("name",""+ldName);
        // jobs is a fixed text and is not taken from the form.
        map.put("jobs", "管委会领导");
        map.put("jbtime", ""+s3);
        map.put("jbxs", ""+s4);
        map.put("jbxz", ""+codeType);
        map.put("jbsy", ""+s5);
        map.put("bz", s7);
        // The leader ID is sent twice, as userid and as ldid; the placeholder ID "99999" never
        // gets here because saveData rejects that choice.
        map.put("userid", ""+ldID);
        map.put("zt", "4");// 默认 4
        map.put("ldid", ""+ldID);
        // The submitter's ID comes from the base class, so the record links the reporting user
        // with the chosen leader.
        map.put("fsid", "" + getUserID());//上报人ID

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/insertOvertimesLdfs", map,
                new GsonResponseHandler<InputBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowUtil.showToast(mContext, "添加失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, InputBean response) {
                        dismissProgress();
                        // onSuccess still checks the response's own success flag; only a true flag
                        // closes the screen, and a false one just shows a toast.
                        if (response.isSuccess()) {
                            ShowUtil.showToast(mContext, "添加成功");
                            // The empty Intent carries no data; the calling screen learns that a
                            // record was added only through RESULT_OK.
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ShowUtil.showToast(mContext, "添加失败");
                        }
                    }
                });

    }

    //管委会领导
    List<GWHLDBean.DataBean> ldLists = new ArrayList<GWHLDBean.DataBean>();
    private void getGWHLDData() {
        HashMap<String, String> maps = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getLdName", maps, new GsonResponseHandler<GWHLDBean>() {
            @Override
            public void onSuccess(int statusCode, GWHLDBean response) {
                // The list is cleared before refilling, so loading it again does not duplicate
                // entries.
                ldLists.clear();
                if (response.isSuccess()) {
                    // The placeholder gets ID 99999 and the prompt text, the same values initData1
                    // uses for position 0.
                    GWHLDBean.DataBean rootBean = new GWHLDBean.DataBean();
                    rootBean.setID(99999);
                    rootBean.setTRUENAME("请选择");
                    // The placeholder is added only when the server returned at least one leader;
                    // with an empty result, ldLists stays empty.
                    if (response.getData().size() > 0) {
                        ldLists.add(rootBean);
                        ldLists.addAll(response.getData());
                    }
                    // This runs only when the response reports success; otherwise sp1 gets no
                    // adapter, and saveData keeps rejecting the leader.
                    initData1();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the handler's error text is shown, and the leader spinner is left without
                // items.
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // rl_back and tv_cancle both close the screen without saving; only tv_ok starts validation
        // and the upload.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_ok:
                saveData();
                break;
        }

    }
}
