/*
 * Shows the detail of one record passed in as the serializable extra "data" and lets the user pick
 * recipients and submit them. onCreate binds the views, then starts two separate asynchronous
 * requests keyed by the record ID. One fetches the form and fills the header fields and five HTML
 * opinion lists; the other fetches attachments into two index-aligned lists shown in a four-column
 * grid. Recipients come back from TreeActivity2 under request code 101 and replace nodes2, and
 * postData sends one JSON entry per node. The submit button appears only when the record's
 * FZTSCOUNT is above zero.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.LoadFileActivityoa;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.PicShowAdapter;
import com.evnoza.smartpark_tn.ui.works.oa.zdjbd.ZDFJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the single click listener for the back, picker and submit views, and onClick
 * dispatches on the view id.
 */
public class BGSXQActivity4 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv0)
    TextView tv0;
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
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_do8_1)
    TextView tv_do8_1;
    @BindView(R.id.view5)
    LinearLayout view5;
    @BindView(R.id.tv_do5)
    TextView tv_do5;
    @BindView(R.id.tv_tj)
    TextView tv_tj;


    /**
     * File names shown in the grid. picList2 holds the matching getNewName value at the same
     * index, so both lists must always be cleared and filled together, because the item click
     * reads both with one position.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    PicShowAdapter mAdapter;
    /**
     * The record passed in by the caller. Its ID keys every request, so the intent must carry it.
     */
    BGSBean4.DataBean data;
    /**
     * Created on the first attachment click and then reused. Its button listeners are replaced on
     * every click.
     */
    RxDialogSureCancel rxDialogSureCancel;
    Context mContext;
    /**
     * The whole node list returned by the tree picker, not just the leaf nodes shown in tv_do5. It
     * starts empty, so a submit before any pick sends a count of 0.
     */
    List<Node> nodes2=new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgs_detail4);
        // Binding must come before any view is touched, since initView and the visibility switch
        // below use the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        // Read before the requests below, because both of them use data.getID().
        data= (BGSBean4.DataBean) getIntent().getSerializableExtra("data");
        tv_do5.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        initView();
        // The two requests run independently and their callbacks may arrive in either order. Each
        // one writes only its own views.
        getFormDetail();
        getFileDetail();

        // A positive FZTSCOUNT shows the submit button together with view5; zero or less hides
        // both, so postData can only be reached for a positive count.
        if (data.getFZTSCOUNT()>0){
            tv_tj.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);
        }else {
            tv_tj.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
        }
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // The adapter holds picList itself, so initFJData refills this same list instead of
        // handing over a new one.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The span of 4 matches the GridLayoutManager column count above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the child view iv_del is handled. It opens a confirm dialog, and confirming
                // starts LoadFileActivityoa for the attachment at the clicked position.
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The listeners are set again on each click so the sure button captures
                        // the current position. Extra "name" gets the picList2 entry and "name2"
                        // gets the picList entry at that index.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(mContext, LoadFileActivityoa.class);
                                intent1.putExtra("name", picList2.get(position));
                                intent1.putExtra("name2", picList.get(position));
                                startActivity(intent1);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }
        });
    }

    //获取表单详情
    private void getFormDetail() {
        // GET keyed by the record ID as "id". A successful response fills the screen through
        // initData; otherwise the server's msg is shown as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/bgswd/getBgswdZbByid", params, new GsonResponseHandler<BGSXQBean4>() {
            @Override
            public void onSuccess(int statusCode, BGSXQBean4 response) {
                if (response.isSuccess()) {
                    initData(response);
                } else {
                    ShowToast.show("" + response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    //获取附件列表
    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        // POST with zbId set to the record ID and a fixed type. A response whose isSuccess is
        // false shows nothing and the grid keeps its previous content, while request failures are
        // toasted.
        params.put("zbId", data.getID() + "");
        params.put("type", "bgswd");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/fileAll/getFileList", params, new GsonResponseHandler<ZDFJBean>() {
            @Override
            public void onSuccess(int statusCode, ZDFJBean response) {
                if (response.isSuccess()) {
                    initFJData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    //附件显示列表
    private void initFJData(ZDFJBean response) {
        // Both lists are cleared together and refilled in step, so index i in picList and picList2
        // names the same attachment.
        picList.clear();
        picList2.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // Entries with an empty file name are skipped in both lists, which keeps them aligned.
            // For example, three entries where the second has no name give two grid items, at
            // positions 0 and 1.
            if (CommentUtils.isNotEmpty(response.getData().get(i).getFileName())) {
                picList.add(response.getData().get(i).getFileName() + "");
                picList2.add(response.getData().get(i).getNewName() + "");
            }
        }
        // Passes the same list the adapter already holds, so the grid redraws from the refilled
        // contents.
        mAdapter.setNewData(picList);
    }


    @SuppressLint("SetTextI18n")
    private void initData(BGSXQBean4 response) {
        // This local data shadows the field of the same name. Within initData it means the form
        // header from the response, not the record passed in.
        BGSXQBean4.DataBean.BgswdzbBean data = response.getData().getBgswdzb();

        // Each header field is written when non-empty and cleared otherwise, so a view never keeps
        // text from an earlier call.
        if (CommentUtils.isNotEmpty(data.getYearandnum())) {
            tv0.setText(data.getYearandnum() + "");
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getUnit())) {
            tv1.setText(data.getUnit() + "");
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getAddresseedate())) {
            tv2.setText(data.getAddresseedate() + "");
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getFilenumber())) {
            tv3.setText(data.getFilenumber() + "");
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTitle())) {
            tv4.setText(data.getTitle() + "");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getJbsx())) {
            tv5.setText(data.getJbsx() + "");
        } else {
            tv5.setText("");
        }
        // Each opinion section (nb, hq, fz, cl, fsr) builds one HTML string with one line per
        // entry in list order, each line starting with <br>. An empty or missing list clears its
        // view.
        if (CommentUtils.isNotEmpty(response.getData().getNb())) {
            List<BGSXQBean4.DataBean.NbBean> lists = response.getData().getNb();
            if (lists.size() > 0) {
                String html = "";
                for (int i = 0; i < lists.size(); i++) {
                    String name = lists.get(i).getTruename() + "";
                    String content;
                    String date;
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdea())) {
                        content = lists.get(i).getIdea() + "";
                    } else {
                        content = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdeadate())) {
                        date = lists.get(i).getIdeadate() + "";
                    } else {
                        date = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getSfck())) {
                        // sfck is joined with "" and compared as text, so only a value that
                        // renders exactly as "1" gives red. Any other value, and a missing sfck,
                        // gives grey.
                        if ((lists.get(i).getSfck() + "").equals("1")) {
                            // For name A, idea ok, date D and sfck 1 this appends <br><font
                            // color='#FF0000'>A</font>: ok    D. A second entry adds another <br>
                            // line after it.
                            html = html + "<br><font color='#FF0000'>" + name + "</font>: " + content + "    " + date;
                        } else {
                            html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                        }
                    } else {
                        html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                    }
                }
                // Html.fromHtml turns the font tags into coloured spans. Because every entry
                // starts with <br>, the text begins with an empty line.
                tv10.setText(Html.fromHtml(html));
            } else {
                tv10.setText("");
            }
        } else {
            tv10.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getData().getHq())) {
            List<BGSXQBean4.DataBean.HqBean> lists = response.getData().getHq();
            if (lists.size() > 0) {
                String html = "";
                for (int i = 0; i < lists.size(); i++) {
                    String name = lists.get(i).getTruename() + "";
                    String content;
                    String date;
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdea())) {
                        content = lists.get(i).getIdea() + "";
                    } else {
                        content = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdeadate())) {
                        date = lists.get(i).getIdeadate() + "";
                    } else {
                        date = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getSfck())) {
                        if ((lists.get(i).getSfck() + "").equals("1")) {
                            html = html + "<br><font color='#FF0000'>" + name + "</font>: " + content + "    " + date;
                        } else {
                            html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                        }
                    } else {
                        html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                    }
                }
                tv11.setText(Html.fromHtml(html));
            } else {
                tv11.setText("");
            }
        } else {
            tv11.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getData().getFz())) {
            List<BGSXQBean4.DataBean.FzBean> lists = response.getData().getFz();
            if (lists.size() > 0) {
                String html = "";
                for (int i = 0; i < lists.size(); i++) {
                    String name = lists.get(i).getTruename() + "";
                    String content;
                    String date;
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdea())) {
                        content = lists.get(i).getIdea() + "";
                    } else {
                        content = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdeadate())) {
                        date = lists.get(i).getIdeadate() + "";
                    } else {
                        date = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getSfck())) {
                        if ((lists.get(i).getSfck() + "").equals("1")) {
                            html = html + "<br><font color='#FF0000'>" + name + "</font>: " + content + "    " + date;
                        } else {
                            html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                        }
                    } else {
                        html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                    }
                }
                tv12.setText(Html.fromHtml(html));
            } else {
                tv12.setText("");
            }
        } else {
            tv12.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getData().getCl())) {
            List<BGSXQBean4.DataBean.ClBean> lists = response.getData().getCl();
            if (lists.size() > 0) {
                String html = "";
                for (int i = 0; i < lists.size(); i++) {
                    String name = lists.get(i).getTruename() + "";
                    String content;
                    String date;
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdea())) {
                        content = lists.get(i).getIdea() + "";
                    } else {
                        content = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getIdeadate())) {
                        date = lists.get(i).getIdeadate() + "";
                    } else {
                        date = "";
                    }
                    if (CommentUtils.isNotEmpty(lists.get(i).getSfck())) {
                        if ((lists.get(i).getSfck() + "").equals("1")) {
                            html = html + "<br><font color='#FF0000'>" + name + "</font>: " + content + "    " + date;
                        } else {
                            html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                        }
                    } else {
                        html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "    " + date;
                    }
                }
                tv13.setText(Html.fromHtml(html));
            } else {
                tv13.setText("");
            }
        } else {
            tv13.setText("");
        }

        // The fsr section has no date. Each line instead ends with getFsrName followed by a fixed
        // label after the idea.
        if (CommentUtils.isNotEmpty(response.getData().getFsr())) {
            List<BGSXQBean4.DataBean.FSRBean> lists = response.getData().getFsr();
            if (lists.size() > 0) {
                String html = "";
                for (int i = 0; i < lists.size(); i++) {
                    String name = lists.get(i).getTruename() + "";
                    String fsr = lists.get(i).getFsrName() + "";
                    String content;

                    if (CommentUtils.isNotEmpty(lists.get(i).getIdea())) {
                        content = lists.get(i).getIdea() + "";
                    } else {
                        content = "";
                    }

                    if (CommentUtils.isNotEmpty(lists.get(i).getSfck())) {
                        if ((lists.get(i).getSfck() + "").equals("1")) {
                            html = html + "<br><font color='#FF0000'>" + name + "</font>: " + content + "        " + fsr + "(转发人)";
                        } else {
                            html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "        " + fsr + "(转发人)";
                        }
                    } else {
                        html = html + "<br><font color='#44485e'>" + name + "</font>: " + content + "        " + fsr + "(转发人)";
                    }

                }
                tv_do8_1.setText(Html.fromHtml(html));
            } else {
                tv_do8_1.setText("");
            }
        } else {
            tv_do8_1.setText("");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断请求码 是否是 101,判断结果码 是否是-1
        if (resultCode != RESULT_OK || requestCode != 101) {
            return;
        }
        nodes2.clear();
        String info = "";
        String id_info = "";
        String value_info = "";

        // Here data is the result intent, not the record field. The picked nodes arrive under
        // extra key "222" and replace nodes2 entirely.
        nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");

        // Only leaf nodes are joined, comma-separated with no leading comma, so leaves with text X
        // and Y show as "X,Y".
        for (int i = 0; i < nodes2.size(); i++) {
            Node mShowNode = nodes2.get(i);
            if (mShowNode.isLeaf()) {
                if (!info.equals("")) {
                    info+=",";
                }
                if (!id_info.equals("")) {
                    id_info+=",";
                }
                if (!value_info.equals("")) {
                    value_info+=",";
                }
                info += mShowNode.getText()+"("+mShowNode.getValue()+")";
                id_info += mShowNode.getText();
                value_info += mShowNode.getValue();
            }
        }
        tv_do5.setText(id_info);
    }


    @Override
    public void onClick(View v) {
        // rl_back closes the screen, tv_do5 opens the picker and expects a result with code 101,
        // and tv_tj submits.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_do5:
                startActivityForResult(new Intent(mContext, TreeActivity2.class),101);
                break;
            case R.id.tv_tj:
                postData();
                break;
        }
    }

    private void postData() {
        Map<String, String> params = new HashMap<>();
        // zid is the record ID, and count is nodes2.size(), which includes every returned node,
        // not only the leaves.
        params.put("zid", data.getID() + "");
        params.put("count", nodes2.size() + "");
        JSONArray jsonArray = new JSONArray();

        // Each node becomes one object with fixed type 4 and zt 1, the record ID as zbid and the
        // node value as userid. Two picked nodes give count 2 and a lists array of two objects;
        // with no nodes the array is [].
        for (int i = 0; i < nodes2.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 4);
                jsonObject.put("zt", 1);
                //主表id
                jsonObject.put("zbid", data.getID() + "");
                jsonObject.put("userid", nodes2.get(i).getValue() + "");
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The whole array travels as one JSON string in a single form field.
        params.put("lists", jsonArray.toString() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/bgswd/approval3", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Success sets RESULT_OK on an empty intent and finishes, so the starting activity
                // receives RESULT_OK. A server rejection or a request failure shows the same
                // failure toast and keeps the screen open.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

}
