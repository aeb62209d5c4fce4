/*
 * Shows one overtime request for sign-off and submits the reviewer's decision. onCreate takes the
 * list item passed in the "data" extra, and initView uses that item's status to decide which rows
 * are visible. getFormDetail then fetches the full record by id, and initData fills the read-only
 * fields from it. Picking an option in reason_list2 sets reasonCode, which onClick requires before
 * postData sends the decision. A successful post returns RESULT_OK and closes the screen; the
 * fields data and reasonCode are shared by all of these steps.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQBean1;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQXQBean1;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.InputBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JBSPXQActivity extends BaseActivity implements View.OnClickListener {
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
    EditText tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;
    @BindView(R.id.radio11)
    RadioButton radio11;
    @BindView(R.id.radio22)
    RadioButton radio22;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    View v6;
    @BindView(R.id.v7)
    View v7;
    @BindView(R.id.v8)
    View v8;
    /**
     * Set to this activity in onCreate; used as the Context for requests and toasts, including
     * inside the network callbacks.
     */
    Context mContext;
    /**
     * Summary item from the launching Intent; initView reads its status and both requests read its
     * id, so it must be set before either of them runs.
     */
    JBSQBean1.DataBean data;
    /**
     * Decision code sent as shyj; it stays empty until an option in reason_list2 is picked, and
     * onClick refuses to submit while it is empty.
     */
    String reasonCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jbsq_edit_sp);
        ButterKnife.bind(this);
        mContext = this;
        //获取传过来的数据
        data = (JBSQBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();

        // initData checks radio1 to radio3 in code, which also fires this listener.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });

        reason_list2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason2(checkedId);
            }
        });

        // The detail arrives asynchronously, and initData overwrites whatever the fields show
        // until then.
        getFormDetail();

    }

    private void getReason(int id) {
        switch (id) {
            case R.id.radio1:
                if (radio1.isChecked()) {
                }
                break;
            case R.id.radio2:
                if (radio2.isChecked()) {
                }
                break;
            case R.id.radio3:
                if (radio3.isChecked()) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the second radio group to reasonCode: radio11 gives "0", shows rows v7 and v8 and sets
     * a prompt hint on tv14, while radio22 gives "3" and hides those rows. Other ids leave
     * reasonCode unchanged, and postData sends the text in tv14 whichever option is chosen.
     */
    private void getReason2(int id) {
        switch (id) {
            case R.id.radio11:
                if (radio11.isChecked()) {
                    reasonCode = "0";
                    v7.setVisibility(View.VISIBLE);
                    v8.setVisibility(View.VISIBLE);
                    tv14.setHint("请输入退回理由");
                }
                break;
            case R.id.radio22:
                if (radio22.isChecked()) {
                    reasonCode = "3";
                    v7.setVisibility(View.GONE);
                    v8.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        //使EditText不能获取焦点，即用户不能编辑
        tv4.setFocusable(false);
        tv7.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        // v7 and v8 start hidden and are shown again only when radio11 is picked.
        v7.setVisibility(View.GONE);
        v8.setVisibility(View.GONE);
        // Only an exact match on this status shows rows v1 to v6; any other status leaves their
        // visibility as the layout sets it.
        if (data.getZt().equals("已签收")) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            v5.setVisibility(View.VISIBLE);
            v6.setVisibility(View.VISIBLE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request shows a message; one whose isSuccess() is false leaves every field empty with
     * no message; submitting still works because postData needs only data.getId() and reasonCode.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getById", params, new GsonResponseHandler<JBSQXQBean1>() {
            @Override
            public void onSuccess(int i, JBSQXQBean1 response) {
                if (response.isSuccess()) {
                    initData(response.getData());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                ShowUtil.showToast(mContext, s);
            }

        });
    }


    @SuppressLint("SetTextI18n")
    private void initData(JBSQXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getName())) {
            tv1.setText("" + data.getName());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getJobs())) {
            tv2.setText("" + data.getJobs());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getZw())) {
            tv3.setText("" + data.getZw());
        } else {
            tv3.setText("");
        }
        //加班地址
        if (CommentUtils.isNotEmpty(data.getJbdz())) {
            tv4.setText("" + data.getJbdz());
        } else {
            tv4.setText("");
        }
        //加班时间
        if (CommentUtils.isNotEmpty(data.getJbtime())) {
            tv5.setText("" + data.getJbtime());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJbxz())) {
            // The value is turned into text and trimmed, so " 2 " checks radio2; any value other
            // than "1", "2" or "3" leaves the group with nothing checked.
            switch (String.valueOf(data.getJbxz()).trim()) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    break;
            }
        }
        //预计加班时长
        if (CommentUtils.isNotEmpty(data.getJbxs())) {
            tv7.setText("" + data.getJbxs());
        } else {
            tv7.setText("");
        }
        //签收人
        if (CommentUtils.isNotEmpty(data.getQsr())) {
            // qsr holds a JSON array of objects with a name key, and the names are joined with
            // commas; for example, [{"name":"A"},{"name":"B"}] gives "A,B".
            String names = "";
            try {
                JSONArray array = new JSONArray("" + data.getQsr());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject people = array.getJSONObject(i);
                    Log.i("签到",people.getString("name"));
                    if (!names.equals(""))
                        names += ",";
                    names += people.getString("name");
                }
                // Set only after the whole array parses; a JSONException, such as one from a
                // missing name key, skips this and leaves tv8 with its previous text.
                tv8.setText("" + names);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            tv8.setText("");
        }
        //加班事由
        if (CommentUtils.isNotEmpty(data.getJbsy())) {
            tv9.setText("" + data.getJbsy());
        } else {
            tv9.setText("");
        }
        //备注
        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv10.setText("" + data.getBz());
        } else {
            tv10.setText("");
        }


        // postData does not read these views back; it calls getTrueName() and
        // CommentUtils.getData() again when it submits shr and shtime.
        tv12.setText(getTrueName());
        tv13.setText(CommentUtils.getData());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                // Blocks submission until reasonCode is set from reason_list2; the first radio
                // group never sets it.
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择签收意见");
                    return;
                } else {
                    postData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The progress dialog is dismissed on every callback; when isSuccess() is false a message is
     * shown and the screen stays open.
     */
    private void postData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string; shly is the tv14 text and may be empty.
        params.put("id", "" + data.getId());
        params.put("shyj", "" + reasonCode);
        params.put("shr", "" + getTrueName());
        params.put("shtime", "" + CommentUtils.getData());
        params.put("shly", "" + tv14.getText());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/overtimeSp", params, new GsonResponseHandler<InputBean>() {
            @Override
            public void onFailure(int i, String s) {
                dismissProgress();
                // The failure message s from the server is not shown; the toast text is fixed.
                ShowUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onSuccess(int i, InputBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "审核成功");
                    Intent mIntent = new Intent();
                    // Returns RESULT_OK with an empty Intent to the launching screen before
                    // closing.
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else {
                    ShowUtil.showToast(mContext, "审核失败");
                }
            }

        });
    }

}
