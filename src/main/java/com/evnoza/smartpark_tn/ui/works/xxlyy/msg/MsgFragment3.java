/*
 * Provides a form for writing a meeting notice and sending it to chosen contacts. Recipients come
 * from the contact picker started with request code 111: the checked entries of the returned list
 * become a ';'-joined id string for the request and a ';'-joined name string shown in the
 * recipient field. Pressing send checks the six fields in order, posts them through sendMsg, and
 * on a successful reply clears the selection and the form.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRActivity;
import com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgFragment3 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_hysj)
    TextView tv_hysj;
    @BindView(R.id.tv_hykssj)
    TextView tv_hykssj;
    @BindView(R.id.tv_hyzc)
    EditText tv_hyzc;
    @BindView(R.id.tv_sjf)
    TextView tv_sjf;
    @BindView(R.id.tv_bt)
    EditText tv_bt;
    @BindView(R.id.tv_nr)
    EditText tv_nr;
    @BindView(R.id.tv_fs)
    TextView tv_fs;

    Context mContext;
    /**
     * Recipient ids joined by ';', sent as collectenterprise; nameString2 holds the matching names
     * for display.
     */
    String nameString;
    String nameString2;
    String userID;

    /**
     * lists is the full contact list passed to and returned from the picker, so earlier checks
     * show up again; listsCheck holds only its checked entries.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write_msg, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        initView();
        return view;
    }

    private void initView() {
        tv_sjf.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        tv_hysj.setOnClickListener(this);
        tv_hykssj.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker keeps the earlier selection.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    lists.clear();
                    listsCheck.clear();
                    nameString = "";
                    nameString2 = "";
                    // The returned list replaces lists, and only entries with ischeck set become
                    // recipients.
                    lists = (List<LXRBean.DataBean>) data.getSerializableExtra("222");
                    for (LXRBean.DataBean bean : lists) {
                        if (bean.ischeck) {
                            listsCheck.add(bean);
                        }
                    }
                    // With no entry checked both strings stay empty, so the recipient field is
                    // cleared and sending is then blocked by the empty-recipient check.
                    if (listsCheck != null && listsCheck.size() != 0) {
                        nameString = "";
                        for (int i = 0; i < listsCheck.size(); i++) {
                            // Every entry adds a trailing ';', which the checks below strip; for
                            // ids 5 and 7 the loop gives "5;7;" and the result is "5;7".
                            nameString += listsCheck.get(i).getId() + ";";
                            nameString2 += listsCheck.get(i).getTrueName() + ";";
                        }
                        if (';' == nameString.charAt(nameString.length() - 1)) {
                            nameString = nameString.substring(0, nameString.length() - 1);
                        }
                        if (';' == nameString2.charAt(nameString2.length() - 1)) {
                            nameString2 = nameString2.substring(0, nameString2.length() - 1);
                        }
                        Log.i("上传图片本地地址集合逗号隔开", nameString + "");
                        Log.i("联系人姓名", nameString2+ "");
                    }
                    // The field shows names, while the ids in nameString are what gets sent.
                    tv_sjf.setText(nameString2);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sjf:
                // Passes the current list so the picker can open with the earlier choices.
                Intent intent = new Intent(mContext, LXRActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_hysj:
                // The date and time pickers write their results straight into these text views,
                // which the send checks then read.
                CommentUtils.showYMD(mContext, tv_hysj);
                break;
            case R.id.tv_hykssj:
                CommentUtils.showHMS(mContext, tv_hykssj);
                break;
            case R.id.tv_fs:
                String tv_hysj_text = tv_hysj.getText().toString().trim();
                String tv_hykssj_text = tv_hykssj.getText().toString().trim();
                String tv_hyzc_text = tv_hyzc.getText().toString().trim();
                String tv_sjf_text = tv_sjf.getText().toString().trim();
                String tv_bt_text = tv_bt.getText().toString().trim();
                String tv_nr_text = tv_nr.getText().toString().trim();
                // Checks run in form order and stop at the first empty field, showing one message
                // for it and sending nothing.
                if (TextUtils.isEmpty(tv_hysj_text)) {
                    ShowUtil.showToast(mContext, "会议时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_hykssj_text)) {
                    ShowUtil.showToast(mContext, "会议开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_hyzc_text)) {
                    ShowUtil.showToast(mContext, "会议主持人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_sjf_text)) {
                    ShowUtil.showToast(mContext, "收件人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_bt_text)) {
                    ShowUtil.showToast(mContext, "标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_nr_text)) {
                    ShowUtil.showToast(mContext, "正文不能为空");
                    return;
                }
                // The names in tv_sjf only prove a choice was made; the ids in nameString are what
                // is passed on.
                sendMsg(tv_hysj_text, tv_hykssj_text, tv_hyzc_text, nameString, tv_bt_text, tv_nr_text);
                break;
        }
    }

    private void sendMsg(String tv_hysj_text, String tv_hykssj_text, String tv_hyzc_text,
                         String nameString, String tv_bt_text, String tv_nr_text) {
        Map<String, String> map = new HashMap<>();
        // Both dates are the moment of sending.
        map.put("receiptdate", CommentUtils.getCurrentTime() + "");
        map.put("releasedate", CommentUtils.getCurrentTime() + "");
        map.put("collectenterprise", nameString + "");
        map.put("hairenterprise", userID + "");
        map.put("title", tv_bt_text + "");
        map.put("content", tv_nr_text + "");
        map.put("timtime", tv_hysj_text + "");
        // The start joins the chosen date and time with a space, so date D and time T give "D T";
        // the end uses the same date at 00:00:00.
        map.put("starttime", tv_hysj_text + " " + tv_hykssj_text);
        map.put("endtime", tv_hysj_text + " " + "00:00:00");
        map.put("timehost", tv_hyzc_text + "");
        // Marks the message as notice type "1", the type that MsgFragment2 opens with status "1".
        map.put("noticetype", "1");//会议通知
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/mailbox/insertMailBox", map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request leaves the form and selection as they were, so the user can
                // send again.
                ShowUtil.showToast(mContext, "信息发送失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                // Only a reply reporting success clears the selection and the form; otherwise the
                // entered values stay.
                if (bean.isSuccess()) {
                    lists.clear();
                    listsCheck.clear();
                    // Qualified because the parameter of the same name would otherwise shadow the
                    // field.
                    MsgFragment3.this.nameString = "";
                    tv_hysj.setText("");
                    tv_hysj.setHint("点击选择会议日期");
                    tv_hykssj.setText("");
                    tv_hykssj.setHint("点击选择会议时间");
                    tv_hyzc.setText("");
                    tv_hyzc.setHint("请输入会议主持");
                    tv_sjf.setText("");
                    tv_bt.setText("");
                    tv_nr.setText("");
                    ShowUtil.showToast(mContext, "信息发送成功");
                } else {
                    ShowUtil.showToast(mContext, "信息发送失败");
                }
            }
        });
    }
}
