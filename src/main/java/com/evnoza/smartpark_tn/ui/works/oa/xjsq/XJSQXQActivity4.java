/*
 * Shows one XJSQ record received from the previous screen and lets the user submit a 销假 request
 * for it. onCreate reads the record from the "data" extra, binds the views, then starts two
 * independent GET requests keyed by the record's id. One request fills the applicant fields and
 * the category radio buttons through initData; the other fills the four review rows through
 * initData2. The two responses write to separate views, so the order in which they arrive does not
 * matter. Tapping tv_tj posts the id, a timestamp and the note from tv13, and a successful reply
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.BMRYBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 请假详情及销假 */
public class XJSQXQActivity4 extends BaseActivity implements View.OnClickListener {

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
  @BindView(R.id.tv_tj)
  TextView tv_tj;

  /**
   * Second view showing the applicant's name, set by initData.
   */
  @BindView(R.id.tv12)
  TextView tv12;
  /**
   * This activity, passed as the context of each network request.
   */
  Context mContext;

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
   * Its visibility comes from the layout; initData makes it visible only when the category is
   * "11".
   */
  @BindView(R.id.tv_qt)
  TextView tv_qt;
  @BindView(R.id.tv11)
  TextView tv11;
  /**
   * Editable note whose text is sent as bz when the request is submitted.
   */
  @BindView(R.id.tv13)
  EditText tv13;

  /**
   * Record handed over by the caller. Its id is the key of all three requests, so it must be
   * present in the intent.
   */
  XJSQBean1.DataBean dataBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.xjsq_details4);
    // Binding must follow setContentView, because it looks the views up in the inflated layout. It
    // must also come before initView, which uses the bound fields.
    ButterKnife.bind(this);

    mContext = this;
    // Read before the requests below, which dereference dataBean for its id.
    dataBean = (XJSQBean1.DataBean) getIntent().getSerializableExtra("data");
    initView();
    getFormDetail();
    getFormDetai2();
  }

  @SuppressLint("SetTextI18n")
  private void initView() {
    tv_title.setText("详情");
    // Only the back area and the submit view respond to clicks; onClick dispatches on the view id.
    rl_back.setOnClickListener(this);

    tv_tj.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.tv_tj:
        // Each tap sends a new request, and the screen stays open until a reply reports success.
        postXJ();
        break;
    }
  }

  /** 请假基础信息 */
  private void getFormDetail() {
    Map<String, String> map = new HashMap<>();
    // The id is appended to an empty string so it is sent as text, whatever type getId returns.
    map.put("id", dataBean.getId() + "");
    // Only a successful response fills the page; an unsuccessful one leaves the fields as the
    // layout defines them, and a failed request shows its error message.
    MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/xjsq/getXjsq", map,
      new GsonResponseHandler<XJXQBean1>() {
        @Override
        public void onSuccess(int statusCode, XJXQBean1 response) {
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

  /** 请假审核信息 */
  private void getFormDetai2() {
    Map<String, String> map = new HashMap<>();
    map.put("id", dataBean.getId() + "");
    // A failed request shows its error message and the review rows stay blank.
    MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/xjsq/queryShList", map,
      new GsonResponseHandler<SHXQBean1>() {
        @Override
        public void onSuccess(int statusCode, SHXQBean1 response) {
          // An unsuccessful reply is dropped silently, and the review rows keep their layout text.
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

  @SuppressLint("SetTextI18n")
  private void initData2(List<SHXQBean1.DataBean> data) {
    // Each entry's shpc picks the row it writes: 1 goes to tv7, 2 to tv8, 3 to tv9 and 4 to tv10;
    // other values are skipped. Entries sharing an shpc overwrite each other, so the last one in
    // the list wins. A row with no entry keeps its layout text, and an empty list clears all four
    // rows.
    if (data.size() > 0) {
      for (int i = 0; i < data.size(); i++) {
        if (data.get(i).getShpc() == 1) {
          // shjg "1" and "0" each put a result line above the reviewer and time. Any other
          // non-empty value clears the row, while an empty shjg shows the reviewer and time alone.
          // For shpc 2, shjg "0", shrmz "A" and an empty shsj, tv8 shows the "0" label, then the
          // reviewer line ending in A, then an empty third line.
          if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
            if (data.get(i).getShjg().equals("1")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              // The time line stays empty when shsj is empty, but the newline before it is still
              // added.
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv7.setText("同意\n审核人:" + sname + "\n" + stime);
            } else if (data.get(i).getShjg().equals("0")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv7.setText("不同意\n审核人:" + sname + "\n" + stime);
            } else {
              tv7.setText("");
            }
          } else {
            String sname = "" + data.get(i).getShrmz();
            String stime = "";
            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
              stime = stime + data.get(i).getShsj();
            }
            tv7.setText("审核人:" + sname + "\n" + stime);
          }

        } else if (data.get(i).getShpc() == 2) {
          if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
            if (data.get(i).getShjg().equals("1")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv8.setText("同意\n审核人:" + sname + "\n" + stime);
            } else if (data.get(i).getShjg().equals("0")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv8.setText("不同意\n审核人:" + sname + "\n" + stime);
            } else {
              tv8.setText("");
            }
          } else {
            String sname = "" + data.get(i).getShrmz();
            String stime = "";
            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
              stime = stime + data.get(i).getShsj();
            }
            tv8.setText("审核人:" + sname + "\n" + stime);
          }

        } else if (data.get(i).getShpc() == 3) {
          if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
            if (data.get(i).getShjg().equals("1")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv9.setText("同意\n审核人:" + sname + "\n" + stime);
            } else if (data.get(i).getShjg().equals("0")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv9.setText("不同意\n审核人:" + sname + "\n" + stime);
            } else {
              tv9.setText("");
            }
          } else {
            String sname = "" + data.get(i).getShrmz();
            String stime = "";
            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
              stime = stime + data.get(i).getShsj();
            }
            tv9.setText("审核人:" + sname + "\n" + stime);
          }
        } else if (data.get(i).getShpc() == 4) {
          if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
            if (data.get(i).getShjg().equals("1")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv10.setText("同意\n审核人:" + sname + "\n" + stime);
            } else if (data.get(i).getShjg().equals("0")) {
              String sname = "" + data.get(i).getShrmz();
              String stime = "";
              if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                stime = stime + data.get(i).getShsj();
              }
              tv10.setText("不同意\n审核人:" + sname + "\n" + stime);
            } else {
              tv10.setText("");
            }
          } else {
            String sname = "" + data.get(i).getShrmz();
            String stime = "";
            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
              stime = stime + data.get(i).getShsj();
            }
            tv10.setText("审核人:" + sname + "\n" + stime);
          }
        }
      }
    } else {
      tv7.setText("");
      tv8.setText("");
      tv9.setText("");
      tv10.setText("");
    }
  }

  /** 页面填充数据 */
  @SuppressLint("SetTextI18n")
  private void initData(XJXQBean1.DataBean data) {
    // Each text field falls back to an empty string when its value is empty, so every one of these
    // views is overwritten on each successful load.
    if (CommentUtils.isNotEmpty(data.getUsername())) {
      tv1.setText(data.getUsername() + "");
    } else {
      tv1.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getDepname())) {
      tv2.setText(data.getDepname() + "");
    } else {
      tv2.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getZw())) {
      tv3.setText(data.getZw() + "");
    } else {
      tv3.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getSqsj())) {
      tv4.setText(data.getSqsj() + "");
    } else {
      tv4.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getXjshj())) {
      tv5.setText(data.getXjshj() + "");
    } else {
      tv5.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getJqlb())) {
      // String.valueOf and trim let the category match whether it arrives as a number or as padded
      // text, so " 3 " checks radio3. A value outside "1" to "11" leaves every radio button
      // unchecked.
      switch (String.valueOf(data.getJqlb()).trim()) {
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
          // Only the last category reveals the free-text reason box, but the reason text is filled
          // below in every case.
          tv_qt.setVisibility(View.VISIBLE);
          break;
      }
    }
    if (CommentUtils.isNotEmpty(data.getQtly())) {
      tv_qt.setText(data.getQtly() + "");
    } else {
      tv_qt.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getQjsy())) {
      tv6.setText(data.getQjsy() + "");
    } else {
      tv6.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getQjsy())) {
      tv6.setText(data.getQjsy() + "");
    } else {
      tv6.setText("");
    }
    if (CommentUtils.isNotEmpty(data.getXjsj())) {
      tv11.setText(data.getXjsj() + "");
    } else {
      // When no xjsj is stored, the value from CommentUtils.getTime() is shown instead.
      tv11.setText(CommentUtils.getTime() + "");
    }
    // Unlike tv1, this view gets no emptiness check.
    tv12.setText(data.getUsername() + "");
  }

  /** 提交销假 */
  private void postXJ() {
    Map<String, String> map = new HashMap<>();
    map.put("id", dataBean.getId() + "");
    // The submitted xjsj comes from CommentUtils.getCurrentTime2(), not from the value shown in
    // tv11.
    map.put("xjsj", CommentUtils.getCurrentTime2() + "");
    // Appending to "" turns the Editable into a String, so an empty note is sent as an empty
    // value.
    map.put("bz", tv13.getText() + "");
    MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/xjsq/destroyJq", map,
      new GsonResponseHandler<BMRYBean>() {
        @Override
        public void onSuccess(int statusCode, BMRYBean response) {
          if (response.isSuccess()) {
            // The empty intent carries no data; the caller learns of success only through
            // RESULT_OK. An unsuccessful reply leaves the screen open without any message.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
          }
        }

        @Override
        public void onFailure(int statusCode, String error_msg) {
          ShowToast.show(error_msg);
        }
      });
  }
}
