/*
 * Composes and posts a message from a form. Clicking tv_sjf opens LXRActivity with request code
 * 111; onActivityResult takes the returned contact list, keeps the checked entries and joins their
 * ids and true names with semicolons. Clicking tv_fs checks that the picked names, tv_bt and tv_nr
 * are non-empty, then sendMsg posts the ids, the text fields, the optional meeting date and time
 * and the stored user id through MyOkHttp. The two lists and the two joined strings carry state
 * from the picker result to the send, and a successful response clears them along with the inputs.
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

public class MsgFragment33 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_sjf)
    TextView tv_sjf;
    @BindView(R.id.tv_bt)
    EditText tv_bt;
    @BindView(R.id.tv_nr)
    EditText tv_nr;
    @BindView(R.id.tv_fs)
    TextView tv_fs;
    @BindView(R.id.tv_hysj)
    TextView tv_hysj;
    @BindView(R.id.tv_hykssj)
    TextView tv_hykssj;
    @BindView(R.id.tv_hyzc)
    EditText tv_hyzc;

    Context mContext;

    /**
     * Full list as last returned by the picker, check flags included; it is handed back to
     * LXRActivity on the next click.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    /**
     * Checked subset of lists, rebuilt on each picker result.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    /**
     * nameString holds the checked ids and nameString2 their true names, each joined with ';';
     * only nameString is sent, and nameString2 is only shown.
     */
    String nameString, nameString2;
    String userID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write_msg2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Read once per view creation and sent as hairenterprise with each message.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        initView();
        return view;
    }

    private void initView()
    {
        // The EditText fields are typed into directly, so only the four views that open a picker
        // or send get a listener.
        tv_sjf.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        tv_hysj.setOnClickListener(this);
        tv_hykssj.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 111)
        {
            lists.clear();
            listsCheck.clear();
            nameString = "";
            nameString2 = "";
            // Expects LXRActivity to return the whole list under key "222"; this replaces the list
            // object that was just cleared.
            lists = (List<LXRBean.DataBean>)data.getSerializableExtra("222");
            for (LXRBean.DataBean listb:lists)
            {
                if (listb.ischeck) {
                    listsCheck.add(listb);
                }
            }
            if (listsCheck != null && listsCheck.size()!=0)
            {
                nameString= "";
                for (int i = 0; i < listsCheck.size(); i++) {
                    nameString += listsCheck.get(i).getId() + ";";
                    nameString2 += listsCheck.get(i).getTrueName() + ";";
                }
                // Strips the separator left by the last entry, e.g. ids 5 and 9 build "5;9;" and
                // become "5;9". The string cannot be empty here, because at least one entry was
                // appended.
                if ( ';'== nameString.charAt(nameString.length()-1))
                {
                    nameString = nameString.substring(0,nameString.length()-1);
                }
                if ( ';'== nameString2.charAt(nameString2.length()-1))
                {
                    nameString2 = nameString2.substring(0,nameString2.length()-1);
                }
                Log.i("上传图片本地地址集合逗号隔开",nameString);
                Log.i("联系人姓名",nameString2);
            }
            // With nothing checked nameString2 stays "", so the field is emptied and a later send
            // is blocked by the empty-text check.
            tv_sjf.setText(nameString2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_sjf://获取联系人
                Intent intent=new Intent(mContext, LXRActivity.class);
                // Request code 111 must match the check in onActivityResult, or the result is
                // ignored.
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent,111);
                break;
            case R.id.tv_fs://发送
                String hysj = tv_hysj.getText().toString().trim();
                String hykssj = tv_hykssj.getText().toString().trim();
                String hyzc = tv_hyzc.getText().toString().trim();
                String sjf = tv_sjf.getText().toString().trim();
                String bt = tv_bt.getText().toString().trim();
                String nr = tv_nr.getText().toString().trim();
                if (TextUtils.isEmpty(sjf)) {
                    ShowUtil.showToast(mContext, "收件人不能为空");
                } else if (TextUtils.isEmpty(bt)) {
                    ShowUtil.showToast(mContext, "标题不能为空");
                } else if (TextUtils.isEmpty(nr)) {
                    ShowUtil.showToast(mContext, "正文不能为空");
                } else {
                    // The empty check looks at the displayed names, but the ids in nameString are
                    // what go out as collectenterprise.
                    sendMsg(hysj, hykssj, hyzc, nameString, bt, nr);
                }
                break;
            case R.id.tv_hysj://会议日期
                CommentUtils.showYMD(mContext, tv_hysj);
                break;
            case R.id.tv_hykssj://会议开始时间
                CommentUtils.showHMS(mContext, tv_hykssj);
                break;
        }
    }

    /**
     * 发送消息
     */
    private void sendMsg(String hysj, String hykssj, String hyzc, String sjf, String bt, String nr) {
        // The "" + prefix makes each value a String; a null would be sent as the text "null".
        Map map = new HashMap<>();
        // receiptdate and releasedate are both set to the current time at the moment of sending.
        map.put("receiptdate", "" + CommentUtils.getCurrentTime());
        map.put("releasedate", "" + CommentUtils.getCurrentTime());
        map.put("collectenterprise", "" + sjf);
        map.put("hairenterprise", "" + userID);
        map.put("title", "" + bt);
        map.put("content", "" + nr);
        map.put("timtime", "" + hysj);
        // Date and time are optional: with neither, the start goes out empty rather than " ".
        map.put("starttime", (hysj + " " + hykssj).trim());
        map.put("timehost", "" + hyzc);
        // Every message from this fragment carries the fixed type "2".
        map.put("noticetype", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/mailbox/insertMailBoxXM ", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, "信息发送失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess())
                {
                    // Clearing lists means the next picker call starts from an empty list, so
                    // earlier checks are not kept.
                    lists.clear();
                    listsCheck.clear();
                    nameString= "";
                    tv_hysj.setText("");
                    // Each emptied field gets its prompt hint back.
                    tv_hysj.setHint("点击选择会议日期");
                    tv_hykssj.setText("");
                    tv_hykssj.setHint("点击选择会议时间");
                    tv_hyzc.setText("");
                    tv_hyzc.setHint("请输入会议主持");
                    tv_sjf.setText("");
                    tv_bt.setText("");
                    tv_nr.setText("");
                    ShowUtil.showToast(mContext, "信息发送成功");
                }
                else
                {
                    ShowUtil.showToast(mContext, "信息发送失败");
                }
            }
        });

    }

}
