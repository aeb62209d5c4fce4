/*
 * Edits one existing building record: the record arrives as a serialized "data" extra, fills the
 * form, and is saved back to the server with its attached files. onCreate binds the views,
 * pre-fills the fields and builds two linked list adapters for a file table, then getCFMXData
 * loads the saved coordinates and current attachments. Attachments are kept in two parallel
 * collections: listsWJ feeds both table halves, and fileID holds the ids that initSB joins into
 * the save request. Picking a file uploads it straight away and appends it to both collections.
 * Deleting a file calls the server first and then removes it from both collections.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.LoadFileActivity;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：修改载体
 */
public class CFAddActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * et1 to et13 are sent in that order by initSB. et2, et10, et12 and et13 are TextViews, not
     * EditTexts; et2 opens the type popup instead of taking typed input.
     */
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;
    @BindView(R.id.et10)
    TextView et10;
    @BindView(R.id.et11)
    EditText et11;
    @BindView(R.id.et12)
    TextView et12;
    @BindView(R.id.et13)
    TextView et13;

    /**
     * Never sent to the server; it only shows whether coordinates have been chosen.
     */
    @BindView(R.id.et14)
    TextView et14;

    Context mContext;
    /**
     * Options for the type popup, rebuilt on every showPopupWindow1 call so they never repeat.
     */
    List<String> lists_type1 = new ArrayList<>();

    /**
     * Ids of the attachments, kept in the same order as listsWJ; initSB joins them with commas.
     */
    List<String> fileID = new ArrayList<>();
    /**
     * Used by initSB only when fileID is empty; the shown code only ever assigns "" to it.
     */
    String fileid = "";

    /**
     * Type code sent as "type": "1" for the 园区 option and "2" for anything else. It starts at "2"
     * so a record with no usable type saves as 厂房.
     */
    String type = "2";
    @BindView(R.id.tip)
    TextView tip;

    /**
     * The record being edited, taken from the intent; its id keys every request this screen makes.
     */
    CFBean.DataBean data;
    /**
     * One confirm dialog shared by every row's download and delete actions; each use rebinds its
     * buttons before showing it.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.tomap)
    LinearLayout tomap;

    /**
     * Coordinates stay as strings. They are filled by getCFMXData or by GetPositionActivity's
     * result and are sent as "lat" and "lon" on save.
     */
    String mLat = "";
    String mLng = "";

    /**
     * Holds only the id of the most recent successful upload.
     */
    String fileIds = "";
    //文件列表数据
    List<WJBean.DataBean.UploadFilesBean> listsWJ = new ArrayList<>();

    /**
     * The order matters: initTab must run before ButterKnife.bind, and initTableView must run
     * before getCFMXData because the response handler pushes rows into the adapters.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cf_edit1);
        // Inflates the right-hand title row before binding, so anything it adds is already in the
        // hierarchy when ButterKnife resolves the bound ids.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("修改");
        // initView and the network methods all dereference this, so the launching intent must
        // carry a "data" extra.
        data = (CFBean.DataBean) getIntent().getSerializableExtra("data");
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        tomap.setOnClickListener(this);
        tip.setVisibility(View.VISIBLE);

        initView();
        initTabTitle();
        initTableView();
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // Asynchronous: the coordinates and the file table stay empty until the response arrives.
        getCFMXData();
    }

    /**
     * Uses the first six header columns and hides columns 6 to 10, matching the right adapter,
     * which hides tv_6 to tv_10 in every row.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("文件名");
        tv_table_title_2.setText("文件大小");
        tv_table_title_3.setText("文件类型");
        tv_table_title_4.setText("上传日期");
        tv_table_title_5.setText("上传人");
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    /**
     * The left list holds the fixed download/delete column and the right list holds the scrollable
     * data columns. Both use the same listsWJ rows, so row N in each refers to the same file.
     */
    MyListView leftListView;
    MyListView rightListView;

    LinearLayout right_title_container;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean.UploadFilesBean> mRightAdapter;
    TextView tv_table_title_left;
    @BindView(R.id.tv_table_title_0)
    TextView tv_table_title_0;
    @BindView(R.id.tv_table_title_1)
    TextView tv_table_title_1;
    @BindView(R.id.tv_table_title_2)
    TextView tv_table_title_2;
    @BindView(R.id.tv_table_title_3)
    TextView tv_table_title_3;
    @BindView(R.id.tv_table_title_4)
    TextView tv_table_title_4;
    @BindView(R.id.tv_table_title_5)
    TextView tv_table_title_5;
    @BindView(R.id.tv_table_title_6)
    TextView tv_table_title_6;
    @BindView(R.id.tv_table_title_7)
    TextView tv_table_title_7;
    @BindView(R.id.tv_table_title_8)
    TextView tv_table_title_8;
    @BindView(R.id.tv_table_title_9)
    TextView tv_table_title_9;
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;

    /**
     * Looks up the table views by hand and pairs the two SyncHorizontalScrollViews with each
     * other, so the header and the content scroll together horizontally.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }


    /**
     * 加载adapter
     */
    public void initTableView() {
        // Left column: per-row download and delete actions. pos is the row index, and delFJ uses
        // it to index listsWJ and both adapters.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(mContext,
                R.layout.table_left_item3_del) {
            @Override
            public void convert(AbsViewHolder viewHolder, final WJBean.DataBean.UploadFilesBean item, final int pos) {
                TextView tv_table_content_item_left = (TextView) (viewHolder.getView(R.id.tv_table_content_item_left));
                TextView tv_table_content_item_left2 = (TextView) (viewHolder.getView(R.id.tv_table_content_item_left2));
                tv_table_content_item_left.setText("下载");
                tv_table_content_item_left2.setText("删除");
                tv_table_content_item_left2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Created lazily and then reused, so both actions and all rows share one
                        // dialog instance.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        // The sure listener is replaced on every click, so confirming always acts
                        // on the row that opened the dialog most recently.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delFJ(pos);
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
                    }
                });
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row with no upload name cannot be downloaded, so a toast is shown
                        // instead of the dialog.
                        if (item.getUploadName() == null || item.getUploadName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                        } else {
                            String name = "" + item.getUploadName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // LoadFileActivity receives the display name and the file id
                                    // as strings; both are prefixed with "" so a null becomes the
                                    // text "null" instead of failing.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("fileName", "" + item.getUploadName());
                                    intent.putExtra("id", "" + item.getId());
                                    startActivity(intent);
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
                        }

                    }
                });


            }
        };
        // Right columns: number, name, size, type, upload time and uploader. Any empty value is
        // shown as "-".
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean.UploadFilesBean>(mContext, R.layout
                .table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder viewHolder, final WJBean.DataBean.UploadFilesBean bean, final int position) {
                LinearLayout ll_line = (LinearLayout) (viewHolder.getView(R.id.ll_line));
                TextView tv_0 = (TextView) viewHolder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) viewHolder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) viewHolder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) viewHolder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) viewHolder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) viewHolder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) (viewHolder.getView(R.id.tv_6));
                TextView tv_7 = (TextView) (viewHolder.getView(R.id.tv_7));
                TextView tv_8 = (TextView) (viewHolder.getView(R.id.tv_8));
                TextView tv_9 = (TextView) (viewHolder.getView(R.id.tv_9));
                TextView tv_10 = (TextView) (viewHolder.getView(R.id.tv_10));
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                //控制背景颜色交替
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Numbers rows from 1, so position 0 shows "1".
                tv_0.setText("" + (position + 1));
                if (bean.getUploadName() == null || bean.getUploadName().equals("")) {
                    tv_1.setText("-");
                } else {
                    tv_1.setText("" + bean.getUploadName());
                }

                if (bean.getFileSize() == null || bean.getFileSize().equals("")) {
                    tv_2.setText("-");
                } else {
                    // The size is shown as returned with "M" appended; for example "2.5" is shown
                    // as "2.5M".
                    String fileSize = bean.getFileSize() + "M";
                    tv_2.setText("" + fileSize);
                }


                if (bean.getFileType() == null || bean.getFileType().equals("")) {
                    tv_3.setText("-");
                } else {
                    tv_3.setText("" + bean.getFileType());
                }


                if (bean.getUploadTime() == null || bean.getUploadTime().equals("")) {
                    tv_4.setText("-");
                } else {
                    tv_4.setText("" + bean.getUploadTime());
                }

                if (CommentUtils.isNotEmpty(bean.getUploadUserTrueName())) {
                    tv_5.setText("" + bean.getUploadUserTrueName());
                } else {
                    tv_5.setText("-");
                }

            }
        };

        leftListView
                .setAdapter(mLeftAdapter);
        rightListView
                .setAdapter(mRightAdapter);

    }

    /**
     * Copies each field of data into its view, using an empty string when the value is missing.
     * The type and coordinate views get fixed labels instead.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {

        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow1();
            }
        });

        if (CommentUtils.isNotEmpty(data.getName())) {
            et1.setText("" + data.getName());
        } else {
            et1.setText("");
        }

        // Type 1 maps to 园区 and type 2 to 厂房. Any other non-empty value leaves et2 unchanged and
        // type at its default "2". A missing type falls back to 厂房.
        if (CommentUtils.isNotEmpty(data.getType())) {
            if (data.getType() == 1) {
                et2.setText("园区");
                type = "1";
            } else if (data.getType() == 2) {
                et2.setText("厂房");
                type = "2";
            }
        } else {
            et2.setText("厂房");
            type = "2";
        }

        if (CommentUtils.isNotEmpty(data.getOwner())) {
            et3.setText("" + data.getOwner());
        } else {
            et3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getAddress())) {
            et4.setText("" + data.getAddress());
        } else {
            et4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getRentArea())) {
            et5.setText("" + data.getRentArea());
        } else {
            et5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getRentPrice())) {
            et6.setText("" + data.getRentPrice());
        } else {
            et6.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getManagementCost())) {
            et7.setText("" + data.getManagementCost());
        } else {
            et7.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getWaterCost())) {
            et8.setText("" + data.getWaterCost());
        } else {
            et8.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getPowerCost())) {
            et9.setText("" + data.getPowerCost());
        } else {
            et9.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getLiftCost())) {
            et10.setText("" + data.getLiftCost());
        } else {
            et10.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getOtherCost())) {
            et11.setText("" + data.getOtherCost());
        } else {
            et11.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getInvestTarget())) {
            et12.setText("" + data.getInvestTarget());
        } else {
            et12.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getBasicInfo())) {
            et13.setText("" + data.getBasicInfo());
        } else {
            et13.setText("");
        }

        // Only lat is checked here. The actual mLat and mLng are filled later by getCFMXData.
        if (CommentUtils.isNotEmpty(data.getLat())) {
            et14.setText("经纬度已选择");
        } else {
            et14.setText("点击选择坐标");
        }
    }

    /**
     * Shows a drop-down under et2 with the two type choices. The arrow icon points up while the
     * popup is open, and PopupDismissListener1 points it back down.
     */
    private void showPopupWindow1() {
        lists_type1.clear();
        lists_type1.add("园区");
        lists_type1.add("厂房");
        tvSetImg(et2, R.drawable.arrow_up);
        // Puts a default label on an empty selector so it is never blank while the popup is open.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("厂房");
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable. Together with the background drawable, this
        // lets a touch outside the popup dismiss it.
        final PopupWindow popupWindow = new PopupWindow(
                view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true); //响应点击事件
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Updates both the label and type, then dismisses. Dismissing triggers
                // PopupDismissListener1, which resets the arrow.
                et2.setText(lists_type1.get(position));
                if (lists_type1.get(position).equals("园区")) {
                    type = "1";
                } else {
                    type = "2";
                }
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Restores the down arrow however the popup closes, whether by picking an item or touching
     * outside it.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first. Without bounds the icon would not show.
     */
    private void tvSetImg(TextView tv, int id) {
        Drawable drawable_p = this.getResources().getDrawable(id);
        drawable_p.setBounds(0, 0, drawable_p.getMinimumWidth(), drawable_p
                .getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable_p, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bc:
                // A name is the only required field; everything else is sent as typed, even if
                // empty.
                if (TextUtils.isEmpty(et1.getText())) {
                    ShowToast.show("载体名称不能为空");
                    return;
                }
                initSB();
                break;
            case R.id.qx:
                finish();
                break;
            // WRITE_EXTERNAL_STORAGE is requested through Acp before the picker opens. The picker
            // runs in single-select mode and returns its paths to onActivityResult under request
            // code 99.
            case R.id.add_fj:
                //storage_permissions
                Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        new LFilePicker()
                                .withActivity(CFAddActivity2.this)
                                .withRequestCode(99)
                                .withIconStyle(1)
                                .withTitle("选择文件")
                                .withMutilyMode(false)
                                .start();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ShowToast.show("此功能需要授权");
                    }
                });
                break;
            case R.id.tomap:
                Intent intent = new Intent(mContext, GetPositionActivity.class);
                // The "无" placeholder tells GetPositionActivity that there are no saved
                // coordinates; the result comes back with result code 10.
                if (CommentUtils.isNotEmpty(mLat)) {
                    intent.putExtra("mLat", "" + mLat);
                    intent.putExtra("mLng", "" + mLng);
                } else {
                    intent.putExtra("mLat", "无");
                    intent.putExtra("mLng", "无");
                }
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Builds the full update request from the current view text, type, coordinates and attachment
     * ids. A successful save finishes the screen with result code 9.
     */
    private void initSB() {
        Map<String, String> pmap = new HashMap<>();
        pmap.put("id", data.getId() + "");
        pmap.put("name", et1.getText().toString());
        pmap.put("type", type);
        pmap.put("owner", et3.getText().toString());
        pmap.put("address", et4.getText().toString());
        pmap.put("rentArea", et5.getText().toString());
        pmap.put("rentPrice", et6.getText().toString());
        pmap.put("managementCost", et7.getText().toString());
        pmap.put("waterCost", et8.getText().toString());
        pmap.put("powerCost", et9.getText().toString());
        pmap.put("liftCost", et10.getText().toString());
        pmap.put("otherCost", et11.getText().toString());
        pmap.put("investTarget", et12.getText().toString());
        pmap.put("basicInfo", et13.getText().toString());
        // Sent as stored: after a failed or empty load, these are the empty strings set by
        // getCFMXData.
        pmap.put("lon", "" + mLng);
        pmap.put("lat", "" + mLat);

        // Joins the ids with commas between them, for example ["12","15"] becomes "12,15".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileID.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(fileID.get(i));
        }
        if (fileID.size() > 0) {
            pmap.put("fileIds", "" + stringBuilder.toString());
        } else {
            pmap.put("fileIds", "" + fileid);
        }

        MyOkHttp.get().post(mContext,
                "http://203.0.113.10:4000/webApis/factbuilding/update",
                pmap, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onSuccess(int statusCode, BaseBean bean) {
                        if (bean.isSuccess()) {
                            ShowToast.show("修改成功");
                            // This local Intent hides the data field; it only carries result code
                            // 9 back to the caller.
                            Intent data = new Intent();
                            setResult(9, data);
                            finish();
                        } else {
                            ShowToast.show("修改失败");

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("修改失败");
                    }
                });
    }

    /**
     * Handles two results. Request 99 with RESULT_OK is the file picker. Result code 10 is the
     * coordinate picker, matched on the result code alone, whatever the request code was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                //文件选择
                List<String> list = data.getStringArrayListExtra("paths");
                // Each chosen path is uploaded separately under its last path segment, for example
                // "/sdcard/a/plan.pdf" is uploaded as "plan.pdf".
                for (int i = 0; i < list.size(); i++) {
                    String filename = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), filename);
                }
            }
        } else if (resultCode == 10) {
            // Overwrites mLat and mLng whenever data is returned. The label only reports success
            // when both are non-empty and mLng is not the "无" placeholder; otherwise both are
            // cleared.
            if (null != data) {
                mLat = data.getStringExtra("mLat");
                mLng = data.getStringExtra("mLng");
                if (CommentUtils.isNotEmpty(mLat) && CommentUtils.isNotEmpty(mLng) && !mLng.equals("无")) {
                    et14.setText("经纬度已选择");
                    Log.i("经纬度", mLat + "-" + mLng);
                } else {
                    mLat = "";
                    mLng = "";
                    et14.setText("点击选择坐标");
                }
            }
        }
    }


    /**
     * 文件上传
     *
     * @param paths
     * @param fname
     */
    private void updateInServer(String paths, String fname) {
        // Uploads one file with the file name as the form key. On success the new id goes to
        // fileID and a row built from the response goes to listsWJ, so the next save links the
        // file.
        showProgress("文件正在上传...");
        File file = new File(paths);
        Map<String, String> params = new HashMap<>();
        Map<String, File> fmap = new HashMap<>();
        fmap.put(fname, file);
        MyOkHttp.get().upload(mContext,
                "http://203.0.113.10:4000/webApis/uploadfile/upload",
                params, fmap, new GsonResponseHandler<FJBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowToast.show("文件上传失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, FJBean bean) {
                        dismissProgress();
                        if (bean.isSuccess()) {
                            ShowToast.show("文件上传成功");

                            // fileID and listsWJ are appended together, which keeps the two
                            // collections in the same order.
                            fileIds = "" + bean.getData().getId();
                            fileID.add(fileIds);
                            WJBean.DataBean.UploadFilesBean uploadFilesBean = new WJBean.DataBean.UploadFilesBean();
                            uploadFilesBean.setId(bean.getData().getId());
                            uploadFilesBean.setUploadName(bean.getData().getUploadName());
                            uploadFilesBean.setFileSize(bean.getData().getFileSize());
                            uploadFilesBean.setFileType(bean.getData().getFileType());
                            uploadFilesBean.setUploadTime(bean.getData().getUploadTime());
                            uploadFilesBean.setUploadUserTrueName(bean.getData().getUploadUserTrueName());
                            listsWJ.add(uploadFilesBean);
                            // Both adapters receive the same listsWJ, so the left and right halves
                            // always show the same rows.
                            mLeftAdapter.addData(listsWJ, false);
                            mRightAdapter.addData(listsWJ, false);
                        } else {
                            // Any unsuccessful upload shows this message about the allowed file
                            // types, whatever the server's actual reason was.
                            ShowToast.show("附件只支持Word文档，Excel表格，PDF文件，请检查后再上传");
                        }
                    }
                });
    }


    /**
     * 获取文件列表
     */
    private void getCFMXData() {
        // Fetches the record to get its coordinates and attachments.
        Map<String, String> pmap = new HashMap<>();
        pmap.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/factbuilding/getById",
                pmap, new GsonResponseHandler<WJBean>() {
                    @Override
                    public void onSuccess(int statusCode, WJBean bean) {
                        if (bean.isSuccess()) {

                            // The presence of lat decides both values: if it is empty, lat and lon
                            // are both cleared even if lon has a value.
                            if (CommentUtils.isNotEmpty(bean.getData().getLat())) {
                                mLat = "" + bean.getData().getLat();
                                mLng = "" + bean.getData().getLon();
                            } else {
                                mLat = "";
                                mLng = "";
                            }

                            // fileID is cleared and rebuilt from the server list on every load, so
                            // uploads that were never saved are not carried over.
                            fileID.clear();
                            // When the server returns no files, listsWJ and the adapters are not
                            // reloaded here.
                            if (bean.getData().getUploadFiles().size() > 0) {
                                listsWJ.clear();
                                listsWJ.addAll(bean.getData().getUploadFiles());
                                mLeftAdapter.addData(listsWJ, false);
                                mRightAdapter.addData(listsWJ, false);
                                for (int i = 0; i < bean.getData().getUploadFiles().size(); i++) {
                                    fileID.add("" + bean.getData().getUploadFiles().get(i).getId());
                                }
                            } else {
                                fileid = "";
                            }

                        } else {
                            mLat = "";
                            mLng = "";
                        }

                    }

                    // On failure a toast is shown and the screen closes, so that no save sends
                    // empty coordinates and file ids.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("文件列表加载失败");
                        finish();
                    }
                });
    }


    /**
     * 文件删除
     */
    private void delFJ(final int pos) {
        // Removes the row only after the server confirms. pos comes from the left adapter's row
        // index, so it must still match listsWJ when the response arrives.
        Map<String, String> pmap = new HashMap<>();
        pmap.put("factoryBuildingId", "" + data.getId());
        // The id is passed through CommentUtils.subZeroAndDot before it is sent.
        pmap.put("fileId", CommentUtils.subZeroAndDot("" + listsWJ.get(pos).getId()));
        MyOkHttp.get().post(mContext,
                "http://203.0.113.10:4000/webApis/factbuilding/delFile",
                pmap, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("删除失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean bean) {
                        if (bean.isSuccess()) {
                            ShowToast.show("删除成功");
                            // The row is removed from all three lists at the same index to keep
                            // them aligned, and its id from fileID; unsaved uploads stay.
                            fileID.remove("" + listsWJ.get(pos).getId());
                            listsWJ.remove(pos);
                            mLeftAdapter.remove(pos);
                            mRightAdapter.remove(pos);
                        } else {
                            ShowToast.show("删除失败");
                        }

                    }
                });
    }


}
