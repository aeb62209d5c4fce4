/*
 * Shows the details of one record passed in the launching Intent. After the layout is bound, it
 * sends two independent requests keyed by the record's ID: one for the form fields and three
 * opinion lists, and one for the attachment list. The form response fills the text views directly
 * and renders each opinion list as HTML lines. The attachment response fills two parallel name
 * lists behind a four-column grid. Tapping a grid item's child asks for confirmation before
 * opening another activity with that file's two names.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZDJBDXQActivity4 extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    LinearLayout v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    LinearLayout v4;
    //附件图片
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid adapter whose data is picList itself, so the adapter and the list must change together.
     */
    PicShowAdapter mAdapter;
    /**
     * Display file names of the attachments; index i here pairs with index i of picList2, the
     * other name of the same file.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    /**
     * Record read from the Serializable extra "data"; its ID keys both requests, so it must be
     * non-null before the fetches in onCreate run.
     */
    ZDJBDBean4.DataBean data;
    //确认是否下载
    RxDialogSureCancel rxDialogSureCancel;
    Context mContext;

    /**
     * Order matters: binding must come before initView, which uses the bound views, and data must
     * be read before the two fetches use its ID. The fetches run independently and may finish in
     * either order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zdjbd_detail_wdfs);
        ButterKnife.bind(this);
        mContext = this;
        data = (ZDJBDBean4.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getFormDetail();
        getFileDetail();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // The adapter receives picList itself, and initFJData later refills and re-sets that same
        // list.
        mAdapter = new PicShowAdapter(picList);
        recyclerView.setAdapter(mAdapter);
        // Four columns per row, with the matching count of 4 passed to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                20, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Built only once, on the first tap.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // A new listener is set on every tap so it captures this tap's position,
                        // not the position of an earlier tap.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, LoadFileActivityoa.class);
                                // The extra "name" carries the entry from picList2 and "name2" the
                                // display name from picList, both taken at the same index.
                                intent.putExtra("name", picList2.get(position));
                                intent.putExtra("name2", picList.get(position));
                                startActivity(intent);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
     * Loads the form fields and opinion lists for the record; only a response flagged successful
     * reaches initData.
     */
    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        // Adding "" turns the ID into a string whatever its declared type.
        map.put("id", data.getID() + "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/zdjbd/getZdjbdObj",
                map, new GsonResponseHandler<ZDJBDXQBean2>() {
                    @Override
                    public void onSuccess(int statusCode, ZDJBDXQBean2 response) {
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

    private void getFileDetail() {
        Map<String, String> map = new HashMap<>();
        // The attachment list is looked up by zbId together with a fixed type value, and is sent
        // as a POST, unlike the form request.
        map.put("zbId", data.getID() + "");
        map.put("type", "zdjbd");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList",
                map, new GsonResponseHandler<ZDFJBean>() {
                    @Override
                    public void onSuccess(int statusCode, ZDFJBean response) {
                        if (response.isSuccess()) {
                            initFJData(response);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Rebuilds both lists from scratch, so a repeated response doesn't duplicate entries. An entry
     * without a file name is skipped in both lists at once, which keeps the indices aligned.
     * Example: entries (a, x), (empty, z), (b, y) as (fileName, newName) give picList [a, b] and
     * picList2 [x, y].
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

        // Hands the refilled list back to the adapter so the grid redraws.
        mAdapter.setNewData(picList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(ZDJBDXQBean2 response) {
        ZDJBDXQBean2.DataBean.ZdjbdBean zdjbdBean = response.getData().getZdjbd();
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbld())) {
            tv1.setText(zdjbdBean.getJbld() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbxh())) {
            tv2.setText(zdjbdBean.getJbxh() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbsj())) {
            tv3.setText(zdjbdBean.getJbsj() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getCbld())) {
            tv4.setText(zdjbdBean.getCbld() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getWcsj())) {
            tv5.setText(zdjbdBean.getWcsj() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getCbbm())) {
            tv6.setText(zdjbdBean.getCbbm() + "");
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getJbnr())) {
            tv7.setText(zdjbdBean.getJbnr() + "");
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(zdjbdBean.getBz())) {
            tv9.setText(zdjbdBean.getBz() + "");
        } else {
            tv9.setText("");
        }

        //------------------内部意见----------------------------//
        if(CommentUtils.isNotEmpty(response.getData().getNbyj())){
            List<ZDJBDXQBean2.DataBean.NbyjBean > nbyj = response.getData().getNbyj();
            if(nbyj.size()>0){
                String html = "";
                for (int i = 0; i < nbyj.size(); i++) {
                    String content = "";
                    if(CommentUtils.isNotEmpty(nbyj.get(i).getContent())){
                        content = content + nbyj.get(i).getContent();
                    }
                    //填报人
                    String name = "";
                    if(CommentUtils.isNotEmpty(nbyj.get(i).getUserName())){
                        name = name + nbyj.get(i).getUserName();
                    }
                    String date = "";
                    if(CommentUtils.isNotEmpty(nbyj.get(i).getCreateDate())){
                        date = date + nbyj.get(i).getCreateDate();
                    }

                    // sfck is turned into a string and compared with "1"; only that exact value
                    // picks #FF0000, while any other or empty value uses #44485e.
                    if(CommentUtils.isNotEmpty(nbyj.get(i).getSfck())){
                        String sfck = nbyj.get(i).getSfck() + "";
                        if(sfck.equals("1")){
                            html = html + "<br><font color='#FF0000'>"+name+"</font>: "+content+"    "+date;
                        }else{
                            //否则显示深灰色字体
                            html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"    "+date;
                        }
                    }else{
                        html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"    "+date;
                    }

                }
                // Html.fromHtml turns the tags into styled text, and the leading <br> starts the
                // block with a line break.
                tv10.setText(Html.fromHtml(html));
            }else{
                tv10.setText("");
            }
        }else{
            tv10.setText("");
        }
        // Builds the same line format as the nbyj block but writes it to tv11; when the list is
        // empty or rejected, v1 and v2 are hidden here.
        if(CommentUtils.isNotEmpty(response.getData().getCbld())){
            List<ZDJBDXQBean2.DataBean.CbldBean > cbld = response.getData().getCbld();
            if(cbld.size()>0){
                String html = "";
                for (int i = 0; i < cbld.size(); i++) {
                    String content = "";
                    if(CommentUtils.isNotEmpty(cbld.get(i).getContent())){
                        content = content + cbld.get(i).getContent();
                    }
                    //填报人
                    String name = "";
                    if(CommentUtils.isNotEmpty(cbld.get(i).getUserName())){
                        name = name + cbld.get(i).getUserName();
                    }
                    String date = "";
                    if(CommentUtils.isNotEmpty(cbld.get(i).getCreateDate())){
                        date = date + cbld.get(i).getCreateDate();
                    }

                    if(CommentUtils.isNotEmpty(cbld.get(i).getSfck())){
                        String sfck = cbld.get(i).getSfck() + "";
                        if(sfck.equals("1")){
                            html = html + "<br><font color='#FF0000'>"+name+"</font>: "+content+"    "+date;
                        }else{
                            //否则显示深灰色字体
                            html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"    "+date;
                        }
                    }else{
                        html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"    "+date;
                    }

                }
                tv11.setText(Html.fromHtml(html));
            }else{
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                tv11.setText("");
            }
        }else{
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            tv11.setText("");
        }
        //-----------------------转发人----------------------------//
        // Each forwarding entry renders as the userName in a font tag, a colon, the content, nine
        // spaces, then zfrName followed by the (转发人) label. For example, userName A, content B and
        // zfrName C give A: B         C(转发人).
        if(CommentUtils.isNotEmpty(response.getData().getZfr())){
            List<ZDJBDXQBean2.DataBean.ZFRBean > zfr = response.getData().getZfr();
            if(zfr.size()>0){
                v3.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
                String html = "";
                for (int i = 0; i < zfr.size(); i++) {
                    String name = "";
                    if(CommentUtils.isNotEmpty(zfr.get(i).getUserName())){
                        name = name + zfr.get(i).getUserName();
                    }

                    String zfrName = "";
                    if(CommentUtils.isNotEmpty(zfr.get(i).getZfrName())){
                        zfrName = zfrName + zfr.get(i).getZfrName();
                    }

                    String content = "";
                    if(CommentUtils.isNotEmpty(zfr.get(i).getContent())){
                        content = content + zfr.get(i).getContent();
                    }
                    if(CommentUtils.isNotEmpty(zfr.get(i).getSfck())){
                        String sfck = zfr.get(i).getSfck() + "";
                        if(sfck.equals("1")){
                            html = html + "<br><font color='#FF0000'>"+name+"</font>: "+content+"         "+zfrName+"(转发人)";
                        }else{
                            //否则显示深灰色字体
                            html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"         "+zfrName+"(转发人)";
                        }
                    }else{
                        html = html + "<br><font color='#44485e'>"+name+"</font>: "+content+"         "+zfrName+"(转发人)";
                    }

                }
                tv12.setText(Html.fromHtml(html));
            }else{
                v3.setVisibility(View.GONE);
                v4.setVisibility(View.GONE);
                tv12.setText("");
            }
        }else{
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            tv12.setText("");
        }


    }


    /**
     * Only rl_back is registered with this listener, so any other id matches no case and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }
}
