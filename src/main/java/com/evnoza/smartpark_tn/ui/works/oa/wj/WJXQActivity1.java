/*
 * Shows the detail screen for one circulated document passed in by intent. The header is filled
 * from the serialized record. Separate HTTP requests then load the opinion rows, two read-status
 * lists and the attachment grid, and each callback fills only its own container. On open it also
 * posts two status updates, whose success sets RESULT_OK, and a getRedSpan request whose reply is
 * ignored. The submit button takes the current user's typed opinion from the opinion rows and
 * posts it together with any recipients picked in the tree screen, closing the screen only when
 * the server reports success.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * One onClick handles the back button, the recipient picker and the submit button, switching on
 * the view id.
 */
public class WJXQActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Record taken from the "data" extra; its ID is sent as zbId or id in every request, and
     * initView dereferences it, so the extra must be present.
     */
    WJBean1.DataBean data;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;  //发文单位
    @BindView(R.id.tv2)
    TextView tv2;  //时间
    @BindView(R.id.tv3)
    TextView tv3;  //发文标题
    @BindView(R.id.tv_tj)
    TextView tv_tj;  //提交
    /**
     * zf1 and zf2 are made visible only when code is "1"; otherwise they keep whatever visibility
     * the layout gives them.
     */
    @BindView(R.id.zf1)
    View zf1;
    @BindView(R.id.zf2)
    LinearLayout zf2;

    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    LinearLayout tv11;  //录入意见
    @BindView(R.id.tv12)
    LinearLayout tv12;  //查阅情况
    /**
     * When code is "1", tapping it opens the tree picker; after a result it shows the chosen leaf
     * names joined by commas.
     */
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    LinearLayout tv15;  //阅文情况

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; //文件列表

    Context mContext;

    /**
     * Set from the "code" extra; the value "1" turns on the forwarding section and the picker.
     */
    String code = "";

    /**
     * Created lazily and then reused; its sure and cancel listeners are replaced on each show, so
     * the sure button always acts on the last tapped position.
     */
    RxDialogSureCancel rxDialogSureCancel;  //下载文件提示
    PicShowAdapter mAdapter;
    /**
     * Display file names, kept parallel to picList2 (stored names): both are filled in pairs, so
     * the same index refers to the same attachment.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();

    /**
     * Opinion text captured when submit is pressed and sent as the "content" parameter.
     */
    String content = "";
    /**
     * Nodes returned by the tree screen; the list is replaced on each result, and postData2 turns
     * every entry into one forwarding record.
     */
    List<Node> nodes1 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_detail1);
        // Binding must come before initView and the visibility calls, which use the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        data = (WJBean1.DataBean) getIntent().getSerializableExtra("data");
        code = getIntent().getStringExtra("code");
        tv_tj.setVisibility(View.VISIBLE);
        tv_tj.setOnClickListener(this);
        initView();
        // Calling equals on code means the intent must carry a "code" extra.
        if (code.equals("1")) {
            zf1.setVisibility(View.VISIBLE);
            zf2.setVisibility(View.VISIBLE);
            tv14.setOnClickListener(this);
        }
        // Seven requests are started one after another; each callback only writes to its own
        // container or to the activity result.
        getFormDetail();
        getFormDetail2();
        getFormDetail3();
        getFileDetail();
        postData0();
        postData1();
        postData11();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        if (CommentUtils.isNotEmpty(data.getWJCYHAOS())) {
            tv0.setText("" + data.getWJCYHAOS());
        } else {
            tv0.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getSENDERUNIT())) {
            tv1.setText("" + data.getSENDERUNIT());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTIMES())) {
            tv2.setText("" + data.getTIMES());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getTITLE())) {
            tv3.setText("" + data.getTITLE());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getNOTE())) {
            tv10.setText("" + data.getNOTE());
        } else {
            tv10.setText("");
        }

        // The adapter is given the picList instance itself; initFJData clears and refills that
        // same list before calling setNewData.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // The grid has four columns, with 20 as the spacing argument of the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only a click on the iv_del child of an item starts the download prompt.
                switch (view.getId()) {
                    case R.id.iv_del:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View paramView) {
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                // "name" carries the stored name from picList2 and "name2" the
                                // display name from picList, both at the tapped position.
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
                                // Closing the dialog after starting the next screen keeps it from
                                // showing again when the user returns.
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View paramView) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }
        });
    }

    /**
     * GET getinfo with type 3 returns the opinion rows that initData shows in tv11. A reply with
     * isSuccess false is dropped silently, and a network failure shows the error message.
     */
    private void getFormDetail() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/getinfo";
        Map params = new HashMap<String, String>();
        params.put("zbId", data.getID() + "");
        params.put("type", "3");
        params.put("userId", getUserID() + "");
        params.put("identify", "wjcy");
        MyOkHttp.get().get(mContext, url, params, new GsonResponseHandler<WJXQBean3>() {
            @Override
            public void onSuccess(int statusCode, WJXQBean3 response) {
                if (response.isSuccess()) {
                    initData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Same getinfo request with type 4; initData2 shows the result as read-status lines in tv12.
     */
    private void getFormDetail2() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/getinfo";
        Map params = new HashMap<String, String>();
        params.put("zbId", data.getID() + "");
        params.put("type", "4");
        params.put("userId", getUserID() + "");
        params.put("identify", "wjcy");
        MyOkHttp.get().get(mContext, url, params, new GsonResponseHandler<WJXQBean3>() {
            @Override
            public void onSuccess(int statusCode, WJXQBean3 response) {
                if (response.isSuccess()) {
                    initData2(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * POST getFileList with type "wjcy" loads the attachment list into the grid through
     * initFJData.
     */
    private void getFileDetail() {
        String url = "http://203.0.113.10:4000/webApis/fileAll/getFileList";
        Map map = new HashMap<String, String>();
        map.put("zbId", data.getID() + "");
        map.put("type", "wjcy");
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<ZDFJBean>() {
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

    /**
     * GET getzfByZbidAndType sends only the record ID as "id"; initData3 shows the result as
     * read-status lines in tv15.
     */
    private void getFormDetail3() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/getzfByZbidAndType";
        Map params = new HashMap<String, String>();
        params.put("id", data.getID() + "");
        MyOkHttp.get().get(mContext, url, params, new GsonResponseHandler<WJZFBean>() {
            @Override
            public void onSuccess(int statusCode, WJZFBean response) {
                if (response.isSuccess()) {
                    initData3(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }

    /**
     * Entries with an empty file name are skipped in both lists, so indexes stay aligned. For
     * example, entries (a.pdf, x1), ("", x2) and (b.doc, x3) give picList [a.pdf, b.doc] and
     * picList2 [x1, x3].
     */
    private void initFJData(ZDFJBean bean) {
        picList.clear();
        picList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (CommentUtils.isNotEmpty(bean.getData().get(i).getFileName())) {
                picList.add(bean.getData().get(i).getFileName() + "");
                picList2.add(bean.getData().get(i).getNewName() + "");
            }
        }
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(WJXQBean3 mData) {
        if (CommentUtils.isNotEmpty(mData.getData())) {
            List<WJXQBean3.DataBean> list = mData.getData();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz2, null);
                    TextView user = view.findViewById(R.id.user);
                    EditText text = view.findViewById(R.id.text);
                    TextView time = view.findViewById(R.id.time);
                    // USERIDS is turned into a String and compared with getUserID. Only the
                    // matching row stays focusable, with the able_edit background; all other rows
                    // are read-only with the enable_edit background.
                    if (String.valueOf(list.get(i).getUSERIDS()).equals(getUserID())) {
                        text.setFocusable(true);
                        text.setBackgroundColor(getResources().getColor(R.color.able_edit));
                    } else {
                        text.setFocusable(false);
                        text.setBackgroundColor(getResources().getColor(R.color.enable_edit));
                    }
                    if (CommentUtils.isNotEmpty(list.get(i).getUSERID())) {
                        user.setText("" + list.get(i).getUSERID());
                    } else {
                        user.setText("");
                    }
                    if (CommentUtils.isNotEmpty(list.get(i).getCONTENT())) {
                        text.setText("" + list.get(i).getCONTENT());
                    } else {
                        // With no stored content the field shows a hint instead of text, so
                        // reading it back gives an empty string.
                        text.setHint("请输入意见");
                    }
                    if (CommentUtils.isNotEmpty(list.get(i).getCREATEDATE())) {
                        time.setText("" + list.get(i).getCREATEDATE());
                    } else {
                        time.setText("");
                    }
                    tv11.addView(view);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData3(WJZFBean mData) {
        if (CommentUtils.isNotEmpty(mData.getData())) {
            List<WJZFBean.DataBean> list = mData.getData();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz, null);
                    TextView text = view.findViewById(R.id.text);
                    if (CommentUtils.isNotEmpty(list.get(i).getCreateDate())) {
                        text.setText(list.get(i).getUserName() + "  查阅时间:" + list.get(i).getCreateDate() + ";");
                        text.setTextColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        text.setText(list.get(i).getUserName() + ";");
                        text.setTextColor(mContext.getResources().getColor(R.color.f80));
                    }
                    tv15.addView(view);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData2(WJXQBean3 mData) {
        if (CommentUtils.isNotEmpty(mData.getData())) {
            List<WJXQBean3.DataBean> list = mData.getData();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cyz, null);
                    TextView text = view.findViewById(R.id.text);
                    if (CommentUtils.isNotEmpty(list.get(i).getCREATEDATE())) {
                        text.setText(list.get(i).getUSERID() + "  查阅时间:" + list.get(i).getCREATEDATE() + ";");
                        text.setTextColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        text.setText(list.get(i).getUSERID() + ";");
                        text.setTextColor(mContext.getResources().getColor(R.color.f80));
                    }
                    tv12.addView(view);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            nodes1.clear();
            nodes1 = (List<Node>) data.getSerializableExtra("222");
            String names = "";
            String namesWithValues = "";
            String values = "";
            for (int i = 0; i < nodes1.size(); i++) {
                Node node = nodes1.get(i);
                if (node.isLeaf()) {
                    // A comma is added before every item except the first, so no string gets a
                    // leading or trailing separator.
                    if (!namesWithValues.equals("")) {
                        namesWithValues = namesWithValues + ",";
                    }
                    if (!names.equals("")) {
                        names = names + ",";
                    }
                    if (!values.equals("")) {
                        values = values + ",";
                    }
                    namesWithValues = namesWithValues + node.getText() + "(" + node.getValue() + ")";
                    names = names + node.getText();
                    values = values + node.getValue();
                }
            }
            tv14.setText(names);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv14:
                startActivityForResult(new Intent(mContext, TreeActivity2.class), 100);
                break;
            case R.id.tv_tj:
                // The row whose user label equals getTrueName supplies the opinion. If several
                // rows match, the last one wins; if none match, content keeps its previous value,
                // which starts as "".
                if (tv11.getChildCount() > 0) {
                    for (int i = 0; i < tv11.getChildCount(); i++) {
                        View view = tv11.getChildAt(i);
                        TextView tv = view.findViewById(R.id.user);
                        EditText text = view.findViewById(R.id.text);
                        if (tv.getText().toString().equals(getTrueName())) {
                            content = "" + text.getText();
                        }
                    }
                }
                postData2();
                break;
        }
    }

    /**
     * GET getRedSpan with the user ID; the success reply is not read, and only a failure shows a
     * toast.
     */
    private void postData0() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/getRedSpan";
        Map map = new HashMap<String, String>();
        map.put("userId", getUserID() + "");
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Posts updateFile with type 4, sts 2 and empty content when the screen opens. Any HTTP
     * success sets RESULT_OK, whatever isSuccess returns.
     */
    private void postData1() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/updateFile";
        Map map = new HashMap<String, String>();
        map.put("zbId", data.getID() + "");
        map.put("type", "4");
        map.put("userId", getUserID() + "");
        map.put("identify", "wjcy");
        map.put("content", "");
        map.put("sts", "2");
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Same update as postData1 but with type 0; its success also sets RESULT_OK.
     */
    private void postData11() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/updateFile";
        Map map = new HashMap<String, String>();
        map.put("zbId", data.getID() + "");
        map.put("type", "0");
        map.put("userId", getUserID() + "");
        map.put("identify", "wjcy");
        map.put("content", "");
        map.put("sts", "2");
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Posts updateFile with type 3 and the captured content. "jl" holds a JSON array string with
     * one object per entry in nodes1, leaf or not; each object has userId and zfr set to the node
     * value, sts 1 and type 0. For example, nodes with values 7 and 9 give two objects, and an
     * empty nodes1 gives "[]".
     */
    private void postData2() {
        String url = "http://203.0.113.10:4000/webApis/fileCirculated/updateFile";
        Map map = new HashMap<String, String>();
        map.put("zbId", data.getID() + "");
        map.put("type", "3");
        map.put("userId", getUserID() + "");
        map.put("identify", "wjcy");
        map.put("content", content + "");
        map.put("sts", "2");
        JSONArray array = new JSONArray();
        for (int i = 0; i < nodes1.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("userId", nodes1.get(i).getValue() + "");
                object.put("sts", 1);
                object.put("type", 0);
                object.put("zbId", data.getID() + "");
                object.put("identify", "wjcy");
                object.put("zfr", nodes1.get(i).getValue() + "");
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("jl", "" + array.toString());
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // The screen closes only when the server reports success; otherwise it stays open
                // so the user can submit again.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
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
