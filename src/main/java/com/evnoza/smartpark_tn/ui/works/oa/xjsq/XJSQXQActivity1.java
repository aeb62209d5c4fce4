/*
 * Shows one record read-only. onCreate takes a serialized XJSQBean1.DataBean from the intent extra
 * "data" and sends its id as the "id" parameter of two GET requests. The first response fills
 * tv1–tv6, tv11–tv13 and the category radio group. The second fills the four review-stage texts
 * tv7–tv10. initView runs before either request, so the radio buttons are already locked when a
 * result checks one. The two callbacks write separate views, so they may complete in either order.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XJSQXQActivity1 extends BaseActivity implements View.OnClickListener{
    /**
     * The activity itself, kept as the Context that both MyOkHttp requests are given.
     */
    Context mContext;
    /**
     * Record handed in by the caller; only its id is used, as the key for both requests.
     */
    XJSQBean1.DataBean dataBean;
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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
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
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjsq_details1);
        // Must follow setContentView: ButterKnife locates XJSQXQActivity1_ViewBinding by name, and
        // that class looks up every @BindView id in the layout just inflated.
        ButterKnife.bind(this);
        mContext = this;
        // The caller must store a XJSQBean1.DataBean under "data", because getFormDetail and
        // getFormDetai2 both call dataBean.getId() straight after this line.
        dataBean = (XJSQBean1.DataBean) getIntent().getSerializableExtra("data");
        // Views are set up before the requests start, so the title, the back listener and the
        // disabled buttons are in place whichever response arrives first.
        initView();
        getFormDetail();
        getFormDetai2();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Disabling every child makes the category choice display-only; initData still checks a
        // button through setChecked, which works on a disabled RadioButton.
        for (int i = 0; i < reason_list.getChildCount(); i++) {
            reason_list.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back registers this listener, so every other id falls through with no action.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Requests the record's details by id. A successful response's getData() goes to initData, and
     * an error message from onFailure is shown as a toast.
     */
    private void getFormDetail() {
        Map<String, String> param = new HashMap<>();
        // The id is turned into text by concatenation, e.g. id 42 is sent as id=42.
        param.put("id", dataBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/getXjsq", param, new GsonResponseHandler<XJXQBean1>() {
            @Override
            public void onSuccess(int statusCode, XJXQBean1 response) {
                // When isSuccess() is false the fields keep their current text and no toast
                // appears; only onFailure shows a message.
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

    /**
     * 审批信息
     */
    private void getFormDetai2() {
        Map<String, String> param = new HashMap<>();
        param.put("id", dataBean.getId() + "");
        // Uses the same id as getFormDetail, but the response carries a list of review entries
        // instead of one record.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/queryShList", param, new GsonResponseHandler<SHXQBean1>() {
            @Override
            public void onSuccess(int statusCode, SHXQBean1 response) {
                if (response.isSuccess()) {
                    initData2(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Routes each review entry to a text by its stage number getShpc: 1 to tv7, 2 to tv8, 3 to
     * tv9, 4 to tv10. Other stage numbers are skipped. If two entries share a stage, the later one
     * in the list overwrites the earlier one's text.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<SHXQBean1.DataBean> data) {
        if (data.size() > 0) {
            for (int i=0;i<data.size();i++) {
                if (data.get(i).getShpc() == 1) {
                    // getShjg picks the first line. "1" gives the agree label and "0" the disagree
                    // label. Any other non-empty value blanks the text. An empty value drops the
                    // label and shows just the reviewer and time lines.
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            // A missing review time leaves the last line empty. Example: shpc 2,
                            // shjg "0", shrmz "X", no shsj gives tv8 the disagree label, then the
                            // reviewer line with X, then an empty line.
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv7.setText("同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else if (data.get(i).getShjg().equals("0")){
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv7.setText("不同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else {
                            tv7.setText("");
                        }
                    } else {
                        String name = ""+data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = ""+data.get(i).getShsj();
                        }
                        tv7.setText("审核人:"+name+"\n"+time);
                    }
                } else if (data.get(i).getShpc() == 2) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv8.setText("同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else if (data.get(i).getShjg().equals("0")){
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv8.setText("不同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else {
                            tv8.setText("");
                        }
                    } else {
                        String name = ""+data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = ""+data.get(i).getShsj();
                        }
                        tv8.setText("审核人:"+name+"\n"+time);
                    }
                } else if (data.get(i).getShpc() == 3) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv9.setText("同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else if (data.get(i).getShjg().equals("0")){
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv9.setText("不同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else {
                            tv9.setText("");
                        }
                    } else {
                        String name = ""+data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = ""+data.get(i).getShsj();
                        }
                        tv9.setText("审核人:"+name+"\n"+time);
                    }
                } else if (data.get(i).getShpc() == 4) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv10.setText("同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else if (data.get(i).getShjg().equals("0")){
                            String name = ""+data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = ""+data.get(i).getShsj();
                            }
                            tv10.setText("不同意"+"\n"+"审核人:"+name+"\n"+time);
                        } else {
                            tv10.setText("");
                        }
                    } else {
                        String name = ""+data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = ""+data.get(i).getShsj();
                        }
                        tv10.setText("审核人:"+name+"\n"+time);
                    }
                }
            }
        } else {
            // Only an empty list clears all four stage texts; a non-empty list leaves unchanged
            // any stage that has no entry.
            tv7.setText("");
            tv8.setText("");
            tv9.setText("");
            tv10.setText("");
        }
    }

    /**
     * Copies each string field of the detail into its TextView, blanking the view whenever
     * CommentUtils.isNotEmpty rejects the value, and maps the category code onto the radio group.
     */
    @SuppressLint("SetTextI18n")
    private void initData(XJXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getUsername())) {
            tv1.setText(""+data.getUsername());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDepname())) {
            tv2.setText(""+data.getDepname());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZw())) {
            tv3.setText(""+data.getZw());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSqsj())) {
            tv4.setText(""+data.getSqsj());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXjshj())) {
            tv5.setText(""+data.getXjshj());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getJqlb())) {
            String jqlb = ""+data.getJqlb();
            // jqlb is trimmed before matching, so " 3 " checks radio3; any value outside "1" to
            // "11" checks no button.
            switch (String.valueOf(jqlb).trim()) {
                case "1":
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
                    // tv_qt is made visible only in this branch, for category 11.
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // tv_qt's text is filled whatever the category, so the text is already there when category
        // 11 shows the view.
        if (CommentUtils.isNotEmpty(data.getQtly())) {
            tv_qt.setText(""+data.getQtly());
        } else {
            tv_qt.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsy())) {
            tv6.setText(""+data.getQjsy());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQjsy())) {
            tv6.setText(""+data.getQjsy());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXjsj())) {
            tv11.setText(""+data.getXjsj());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSfxj())) {
            String sfxj = ""+data.getSfxj();
            // sfxj must equal "1" exactly, without the trimming applied to jqlb; then tv12 shows
            // the applicant's username instead of a separate field.
            if (sfxj.equals("1")) {
                tv12.setText(""+data.getUsername());
            } else {
                tv12.setText("");
            }

        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv13.setText(""+data.getBz());
        } else {
            tv13.setText("");
        }
    }
}
