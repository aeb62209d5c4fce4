/*
 * Shows one staff-attendance audit entry so the responsible person can review it, then submits
 * that review with a leader score for each person. onCreate reads the list item passed as the
 * "data" extra, fills the header rows from it, and calls getOldData, which fetches the detail
 * records for that entry's ID into listsSYSJ. initTableView shows the earlier audit states from
 * the first record and inflates one row per record into ll_table. Tapping tj checks the chosen
 * result and the scores read back from those rows into lists, and putNewData sends them and
 * returns the row position to the caller.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：人员考勤审核详情
 */
public class RYKQBMSHXQActivity extends BaseActivity implements View.OnClickListener {
	Context mContext;

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.rl_back)
	RelativeLayout rl_back;
	@BindView(R.id.ll_table)
	LinearLayout ll_table;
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
	@BindView(R.id.tv88)
	EditText tv88;//不通过原因
	@BindView(R.id.tv9)
	TextView tv9;
	@BindView(R.id.tv10)
	TextView tv10;
	@BindView(R.id.tv11)
	TextView tv11;
	@BindView(R.id.tv111)
	EditText tv111;//不通过原因
	@BindView(R.id.tv12)
	TextView tv12;
	@BindView(R.id.tv13)
	TextView tv13;
	@BindView(R.id.tv14)
	TextView tv14;
	@BindView(R.id.tv144)
	EditText tv144;//不通过原因
	@BindView(R.id.ll_yy0)
	LinearLayout ll_yy0;//不通过原因 所在的布局
	@BindView(R.id.ll_yy1)
	LinearLayout ll_yy1;//不通过原因 所在的布局
	@BindView(R.id.ll_yy2)
	LinearLayout ll_yy2;//不通过原因 所在的布局
	@BindView(R.id.tj)
	TextView tj;

	/**
	 * List item handed in by the caller. Its ID keys both the detail fetch and the submitted
	 * review, so onCreate relies on the "data" extra being present.
	 */
	RYKQBean.DataBean dataBean;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_rykq_sh);
		ButterKnife.bind(this);
		rl_back.setOnClickListener(this);
		mContext=this;
		// Must run before initView1 and getOldData, because both read dataBean.
		dataBean= (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
		tv_title.setText("负责人审核");
		initView1();
		getOldData();
	}

	/**
	 * Header rows come from the list item alone, so they appear before the request returns. Each
	 * empty field shows "-".
	 */
	@SuppressLint("SetTextI18n")
	private void initView1() {
		if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())){
			tv1.setText(""+dataBean.getDEPARTNAME());
		}else{
			tv1.setText("-");
		}
		if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())){
			tv2.setText(""+dataBean.getTRUENAME());
		}else{
			tv2.setText("-");
		}
		if (CommentUtils.isNotEmpty(dataBean.getTBDATE())){
			tv3.setText(""+dataBean.getTBDATE());
		}else{
			tv3.setText("-");
		}
		if (CommentUtils.isNotEmpty(dataBean.getNAME())){
			tv4.setText(""+dataBean.getNAME());
		}else{
			tv4.setText("-");
		}
		if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())){
			tv5.setText(""+dataBean.getREPORTDATE());
		}else{
			tv5.setText("-");
		}
	}
	/**
	 * Detail records from getOldData. initTableView builds one table row per entry and takes the
	 * audit states from the first one.
	 */
	List<SYSJBean3.DataBean> listsSYSJ=new ArrayList<>();//详细信息
	/**
	 * Fills the two earlier audit stages from one record. Code "1" shows not passed and reveals
	 * that stage's reason box, "2" shows passed, and any other or empty value shows not reviewed.
	 * It also arms the result picker and the submit button, so a submit is possible only after a
	 * non-empty load. Reviewer and date are pre-filled with the same getTrueName() and
	 * CommentUtils.getYMD1() values that putNewData sends.
	 */
	@SuppressLint("SetTextI18n")
	private void initView(SYSJBean3.DataBean dataBean) {
		tv6.setOnClickListener(this);
		rl_back.setOnClickListener(this);
		tj.setOnClickListener(this);
		// Reason boxes of the earlier stages are for display only.
		tv144.setFocusable(false);
		tv111.setFocusable(false);
		if (CommentUtils.isNotEmpty(dataBean.getBGSSH())){
			String bgssh="" + dataBean.getBGSSH();
			if (bgssh.equals("1")){
				tv12.setText("未通过");
				ll_yy0.setVisibility(View.VISIBLE);
				if (CommentUtils.isNotEmpty(dataBean.getBGSYY()))
					tv144.setText(""+dataBean.getBGSYY());
				else
					tv144.setText("-");
			}else if(bgssh.equals("2")){
				tv12.setText("已通过");
			}else{
				tv12.setText("未审核");
			}
		}else{
			tv12.setText("未审核");
		}
		if (CommentUtils.isNotEmpty(dataBean.getBGSSHR()))
			tv13.setText(""+dataBean.getBGSSHR());
		else
			tv13.setText("-");
		if (CommentUtils.isNotEmpty(dataBean.getBGSSHRQ()))
			tv14.setText(""+ dataBean.getBGSSHRQ());
		else
			tv14.setText("-");
		tv6.setText("");
		tv6.setHint("请选择审核结果");
		tv7.setText(""+getTrueName());
		tv8.setText(""+CommentUtils.getYMD1());
		if (CommentUtils.isNotEmpty(dataBean.getFGLDSH())){
			String fgldsh="" + dataBean.getFGLDSH();
			if (fgldsh.equals("1")){
				tv9.setText("未通过");
				ll_yy2.setVisibility(View.VISIBLE);
				if (CommentUtils.isNotEmpty(dataBean.getFGLDYY()))
					tv111.setText("" + dataBean.getFGLDYY());
				else
					tv111.setText("-");
			}else if(fgldsh.equals("2")){
				tv9.setText("已通过");
			}else{
				tv9.setText("未审核");
			}
		}else{
			tv9.setText("未审核");
		}
		if (CommentUtils.isNotEmpty(dataBean.getFGLDSHR()))
			tv10.setText(""+dataBean.getFGLDSHR());
		else
			tv10.setText("-");
		if (CommentUtils.isNotEmpty(dataBean.getFGLDSHRQ()))
			tv11.setText(""+dataBean.getFGLDSHRQ());
		else
			tv11.setText("-");
	}
	/**
	 * Clears the table and both lists before the request, so a reload cannot duplicate rows. On
	 * failure the server message is toasted. A response not marked successful leaves the table
	 * empty.
	 */
	private void getOldData(){
		showProgress("正在加载,请稍等...");
		ll_table.removeAllViews();
		listsSYSJ.clear();
		lists.clear();
		Map<String,String> map = new HashMap<>();
		map.put("zbid",""+dataBean.getID());
		MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getUserById", map, new GsonResponseHandler<SYSJBean3>() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgress();
				ShowToast.show(error_msg);
			}
			@Override
			public void onSuccess(int statusCode, SYSJBean3 response) {
				dismissProgress();
				if (response.isSuccess()){
					listsSYSJ.addAll(response.getData());
					initTableView();
				}
			}
		});
	}
	/**
	 * Rebuilt from the table rows on each submit tap. name holds the row's record ID (tx33) and
	 * num1 holds the leader score text (tx7).
	 */
	List<AllDataBean> lists=new ArrayList<>();
	@SuppressLint("SetTextI18n")
	private void initTableView() {
		if (listsSYSJ.size()>0){
			initView(listsSYSJ.get(0));
			for (int i = 0; i <listsSYSJ.size() ; i++) {
				View view= LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab,null);
				EditText tx1=view.findViewById(R.id.tx1);
				EditText tx2=view.findViewById(R.id.tx2);
				EditText tx3=view.findViewById(R.id.tx3);
				EditText tx33=view.findViewById(R.id.tx33);
				EditText tx4=view.findViewById(R.id.tx4);
				EditText tx5=view.findViewById(R.id.tx5);
				EditText tx6=view.findViewById(R.id.tx6);
				EditText tx7=view.findViewById(R.id.tx7);
				TextView tv_xh=view.findViewById(R.id.tv_xh);
				tv_xh.setText(""+(i+1));
				tx1.setFocusable(false);
				tx2.setFocusable(false);
				tx3.setFocusable(false);
				tx33.setFocusable(false);
				tx4.setFocusable(false);
				tx5.setFocusable(false);
				tx6.setFocusable(false);
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME()))
					tx1.setText(""+listsSYSJ.get(i).getDEPARTNAME());
				else
					tx1.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW()))
					tx2.setText(""+listsSYSJ.get(i).getZW());
				else
					tx2.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME()))
					tx3.setText(""+listsSYSJ.get(i).getTRUENAME());
				else
					tx3.setText("-");
				// The record ID is kept in tx33 so the submit step can read it back from the row
				// view.
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID()))
					tx33.setText(""+listsSYSJ.get(i).getID());
				else
					tx33.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS()))
					tx4.setText(""+listsSYSJ.get(i).getCQTS());
				else
					tx4.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY()))
					tx5.setText(""+listsSYSJ.get(i).getAGJY());
				else
					tx5.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ()))
					tx6.setText(""+listsSYSJ.get(i).getBZ());
				else
					tx6.setText("-");
				if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())){
					tx7.setText(""+listsSYSJ.get(i).getXZPF());
				}else{
					tx7.setText("");
					tx7.setHint("请输入领导评分");
				}
				ll_table.addView(view);
			}
		}
	}

	/**
	 * 负责人审核
	 */
	private void putNewData() {
		showProgress("正在提交,请稍等...");
		Map<String, String> map = new HashMap<>();
		map.put("id", "" + dataBean.getID());
		map.put("fzrshr", "" + getTrueName());
		map.put("fzrshrq", "" + CommentUtils.getYMD1());
		if (tv6.getText().equals("不通过")) {
			map.put("fzrsh", "1");
			map.put("fzryy", "" + tv88.getText());
		} else if (tv6.getText().equals("通过")) {
			map.put("fzrsh", "2");
			map.put("fzryy", "");
		}
		String name = "";
		String num = "";
		for (int i = 0; i < lists.size(); i++) {
			name = name + lists.get(i).name + "ψψψψ";
			if (CommentUtils.isNotEmpty(lists.get(i).num1)) {
				num = num + lists.get(i).num1 + "ψψψψ";
			} else {
				num = num + "φφφφφψψψψ";
			}
		}
		// Drops the trailing four-character separator left by the loop.
		name = name.substring(0, name.length() - 4);
		num = num.substring(0, num.length() - 4);
		map.put("ids", "" + name);
		map.put("pfs", "" + num);
		MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqFzrsh/fzrsh", map, new GsonResponseHandler<BaseBean>() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				dismissProgress();
				ShowToast.show("审核失败");
			}
			@Override
			public void onSuccess(int statusCode, BaseBean response) {
				dismissProgress();
				if (response.isSuccess()) {
					ShowToast.show("审核成功");
					// Result code 10 carries the caller's "list_location" extra back as
					// "location", or -1 if that extra is absent.
					int position=getIntent().getIntExtra("list_location",-1);
					Intent intent=new Intent();
					intent.putExtra("location",position);
					setResult(10,intent);
					finish();
				} else {
					ShowToast.show("审核失败");
				}
			}
		});
	}
	/**
	 * Offers pass at index 0 and fail at index 1. Choosing fail shows the reason layout ll_yy1,
	 * and choosing pass hides it again.
	 */
	private void showPhotoDialog() {
		List<String> menus = new ArrayList<>();
		menus.add("通过");
		menus.add("不通过");
		new FXAlertDialog(mContext, null, menus).init(new FXAlertDialog.OnItemClickListner() {
			@Override
			public void onClick(int position) {
				switch (position) {
					case 0:
						tv6.setText("通过");
						ll_yy1.setVisibility(View.GONE);
						break;
					case 1:
						tv6.setText("不通过");
						ll_yy1.setVisibility(View.VISIBLE);
						break;
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv6:
				showPhotoDialog();
				break;
			case R.id.rl_back:
				finish();
				break;
			// Checks run in this order: a result must be chosen, a fail needs a reason, every
			// filled score must parse and not exceed 100, and then the count of scores of 98 or
			// more is capped.
			case R.id.tj:
				if (TextUtils.isEmpty(tv6.getText())){
					ShowToast.show("请选择审核结果");
					return;
				}
				if (tv6.getText().equals("不通过")){
					if(TextUtils.isEmpty(tv88.getText())){
						ShowToast.show("请输入不通过原因");
						return;
					}
				}
				lists.clear();
				int zeroNum=0;
				for (int i = 0; i <ll_table.getChildCount() ; i++) {
					View view1=ll_table.getChildAt(i);
					EditText tx33=view1.findViewById(R.id.tx33);
					EditText tx4=view1.findViewById(R.id.tx4);
					EditText tx5=view1.findViewById(R.id.tx5);
					EditText tx6=view1.findViewById(R.id.tx6);
					EditText tx7=view1.findViewById(R.id.tx7);
					// Empty or "-" scores skip the range checks, but the row is still added with
					// that text as its score.
					if (!TextUtils.isEmpty(tx7.getText())&&!tx7.getText().toString().equals("-")){
						double score;
						try {
							score=Double.parseDouble("" + tx7.getText());
						} catch (NumberFormatException e) {
							ShowToast.show("领导评分不能为空!");
							return;
						}
						// Counted before the 100 check, but any score above 100 aborts the whole
						// submit anyway.
						if (score>=98){
							zeroNum++;
						}
						if (score>100){
							ShowToast.show("领导评分不能超过100分!");
							return;
						}
					}
					AllDataBean allDataBean=new AllDataBean();
					allDataBean.name="" + tx33.getText();
					allDataBean.num1="" + tx7.getText();
					lists.add(allDataBean);
				}
				// Cap on scores of 98 or more. With fewer than 3 rows the cap is 1. Otherwise it
				// is listSize / 3 in integer division, plus one when there is a remainder, which
				// rounds it up. For 6 rows n = 2. For 7 rows n = 2 with remainder 1, so n = 3.
				int listSize=lists.size();
				if (listSize<3){
					if (zeroNum>1){
						ShowToast.show("考核人数小于3人，98分以上的人数只能为一人");
						return;
					}
				}else{
					int n=Integer.parseInt(CommentUtils.subZeroAndDot(""+Math.floor(listSize / 3)));
					int remainder=listSize%3;
					if (remainder==0){
						if (zeroNum>n){
							ShowToast.show("98分以上的人数最多为"+n+"人!");
							return;
						}
					}else if (remainder>0){
						n++;
						if (zeroNum>n){
							ShowToast.show("98分以上的人数最多为"+n+"人!");
							return;
						}
					}
				}
				putNewData();
				break;
		}
	}
}
