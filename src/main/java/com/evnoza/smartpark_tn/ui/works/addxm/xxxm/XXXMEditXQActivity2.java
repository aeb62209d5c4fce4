/*
 * Edits an existing project record. It loads the record passed in the intent, fills a long form,
 * and lets the user change fields through drop-down popups, date dialogs, contact pickers and text
 * boxes. It then posts the whole form back to the server. Loading is a chain: onCreate fetches the
 * first contact list, whose success fetches the second, whose success fetches the record details,
 * the follow-up entries and the attachment list. Each drop-down choice keeps the visible text of
 * its field in step with a code held in a String field (fgld, bm, tzlx, cylx, cbxmzt), which
 * initSB sends. The screen also uploads, downloads and deletes attachments shown in a two-part
 * table, and deletes follow-up entries, reloading the affected data after each server change.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.BMBean;
import com.evnoza.smartpark_tn.bean.FGLDBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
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
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that handles clicks on the back, save, cancel and two "add" views itself through
 * onClick; every other view gets an anonymous listener in initView or in the table adapters.
 */
public class XXXMEditXQActivity2 extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et44)
    TextView et44;
    @BindView(R.id.et5)
    TextView et5;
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
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;

    @BindView(R.id.et_n1)
    EditText et_n1;
    @BindView(R.id.et_n2)
    EditText et_n2;
    @BindView(R.id.et_n3)
    TextView et_n3;
    @BindView(R.id.et_n4)
    EditText et_n4;
    @BindView(R.id.et_n5)
    EditText et_n5;
    @BindView(R.id.et_n6)
    EditText et_n6;
    @BindView(R.id.et_n7)
    EditText et_n7;
    @BindView(R.id.et_n8)
    TextView et_n8;
    @BindView(R.id.et_n9)
    EditText et_n9;
    @BindView(R.id.et_n10)
    EditText et_n10;
    @BindView(R.id.et_n11)
    EditText et_n11;
    @BindView(R.id.et_n12)
    EditText et_n12;
    @BindView(R.id.et_n13)
    EditText et_n13;
    @BindView(R.id.et_n14)
    EditText et_n14;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView add_jl;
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
     * Adapter for the follow-up list in recyclerView; it is built over listsGJ, and each of its
     * rows offers a delete child view (tv_value4).
     */
    XXGJEditAdapter2 mXXGJEditAdapter2;
    Context mContext;
    /**
     * The record being edited, read from the intent extra "data"; its id is sent with nearly every
     * request, so the screen expects it to be non-null.
     */
    XXXMEditBean.DataBean data;
    /**
     * One confirmation dialog shared by every delete and download prompt; each prompt rewrites its
     * text and replaces both button listeners before show(), so the sure button acts on the item
     * last tapped.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Token made once per screen by CommentUtils.getRandom; it is sent with the follow-up,
     * attachment-list and upload requests and handed to EditNrActivity, so all of them carry the
     * same value for this editing session.
     */
    String random;

    /**
     * Option lists behind the popups: 1, 2 and 4 are reloaded from the local database each time
     * their popup opens, 3, 5 and 7 are rebuilt from fixed strings, and 6 is filled by getZTType
     * for the chosen category.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    List<String> lists_type3 = new ArrayList<>();
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    List<String> lists_type5 = new ArrayList<>();
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    List<String> lists_type7 = new ArrayList<>();
    List<GJBean.DataBean> listsGJ = new ArrayList<>();


    /**
     * Contacts for the two person pickers (et4 uses lists, et44 uses lists_qu); entries with
     * ischeck set are the selected ones, and the whole list is handed to the picker and replaced
     * by what it returns.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();

    /**
     * Comma-joined IDs (nameString) and names (nameString2) of the checked contacts, rebuilt in
     * onActivityResult; only the name string is shown, in et4.
     */
    String nameString;
    String nameString2;

    String nameString_qu;
    String nameString2_qu;

    /**
     * Codes for the drop-down fields, sent by initSB in place of the display text; an empty string
     * means nothing was chosen or the stored value had no match.
     */
    private String fgld = "";
    private String bm = "";
    private String tzlx = "";
    private String cylx = "";
    private String zszt = "";
    /**
     * zszt and zttype are set only from the stored record in initView(bean); no popup on this
     * screen changes them.
     */
    private String zttype = "";
    private String cbxmzt = "";
    TextView tv_table_title_left;
    /**
     * Left and right halves of the attachment table, found in initTab; the left half holds the
     * download/delete actions and the right half the data columns.
     */
    MyListView leftListView,rightListView;

    /**
     * Header and body scroll views of the attachment table; initTab registers each with the other.
     */
    SyncHorizontalScrollView titleHorScv,contentHorScv;
    LinearLayout right_title_container;
    /**
     * Two adapters over the same attachment rows, so the action column and the data columns line
     * up by position.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter, mRightAdapter;
    /**
     * Attachments from the last getNetData response; delFJ indexes it by row position, so its
     * order has to match the table.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    /**
     * Fixed options for the project-stage popup on et1.
     */
    List<String> lists_type33 = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // initTab has to run before initTableView, because initTableView attaches the adapters to
        // the list views found in initTab; initTab looks its views up itself, so it does not need
        // the ButterKnife binding.
        initTab();
        ButterKnife.bind(this);
        // Set before initView and initTableView, which both build adapters and dialogs with
        // mContext.
        mContext = XXXMEditXQActivity2.this;
        tv_title.setText("修改");
        tv_del.setVisibility(View.VISIBLE);
        // Every request below reads data.getId(), so the caller must put a serialized record under
        // "data".
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        initView();

        initTabTitle();

        initTableView();

        // The three lists are made non-focusable so they do not take focus from the form's edit
        // fields.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // Starts the load chain getLXRData → getLXRData2 → getXQData, getGJData and getNetData;
        // the form is filled only after both contact lists have arrived.
        getLXRData();

    }

    /**
     * Sets the headers of the six attachment columns (number, file name, size, type, upload date,
     * uploader) and hides columns 6 to 10, which the right-row adapter hides in the same way.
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
     * Finds the table views by hand, inflates the right-hand header row into
     * right_title_container, and registers each horizontal scroll view with the other through
     * setScrollView, linking the header row to the body rows.
     */
    public void initTab(){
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
     * Builds the two adapters of the attachment table. Both receive the same list in getNetData,
     * so row pos on the left and row pos on the right show the same attachment.
     */
    public void initTableView() {


        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3_del) {

            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, final int pos) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                final TextView tv_table_content_item_left2 = (TextView) holder.getView(R.id.tv_table_content_item_left2);

                tv_table_content_item_left.setText("下载");
                tv_table_content_item_left2.setText("删除");

                tv_table_content_item_left2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // pos indexes listsWJ in delFJ, which reloads the table on success
                                // instead of removing the row locally.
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
                        // Download is offered only when the attachment has a non-empty name; only
                        // that name is passed to LoadFileActivity under "name". Otherwise the
                        // "文件缺失" toast is shown and no dialog opens.
                        if (item.getName() != null&&!item.getName().equals("")){
                            String fileName = "";
                            fileName = fileName + item.getName();


                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // Copied into an effectively final local so the inner listener can
                            // capture it.
                            String finalFileName = fileName;
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", finalFileName);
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
                        }else {
                            ShowUtil.showToast(mContext,"文件缺失");
                        }
                    }
                });
            }
        };

        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int pos) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tv_0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) holder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) holder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) holder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);

                // Must match initTabTitle, which hides header columns 6 to 10.
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // Alternating row colours: even positions (0, 2, 4…) get gray_line, odd ones
                // white.
                if (pos % 2 == 0 && pos >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                if (item.getId() != null&&!item.getId().equals("")) {
                    String text = "";
                    text = text + item.getId();
                    tv_0.setText(text + "");
                } else {
                    tv_0.setText("-");
                }

                if (item.getCname() != null&&!item.getCname().equals("")) {
                    String text = "";
                    text = text + item.getCname();
                    tv_1.setText(text + "");
                } else {
                    tv_1.setText("-");
                }

                if (item.getWjsize() != null&&!item.getWjsize().equals("")) {
                    String text = "";
                    // 转换单位
                    long size = 0;
                    // The size string, after CommentUtils.subZeroAndDot, is parsed as a double,
                    // multiplied by 1024 and truncated to long before getPrintSize formats it. For
                    // example, "2.5" becomes 2560 and "0.3" becomes 307. A size that does not
                    // parse as a number throws NumberFormatException here.
                    size = size + (long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize())))*1024);
                    text = text + CommentUtils.getPrintSize(size);
                    tv_2.setText(text + "");
                } else {
                    tv_2.setText("-");
                }

                if (item.getWjlx() != null&&!item.getWjlx().equals("")) {
                    String text = "";
                    text = text + item.getWjlx();
                    tv_3.setText(text + "");
                } else {
                    tv_3.setText("-");
                }


                if (item.getSctime() != null&&!item.getSctime().equals("")) {
                    String text = "";
                    text = text + item.getSctime();
                    tv_4.setText(text + "");
                } else {
                    tv_4.setText("-");
                }

                if (item.getScr() != null&&!item.getScr().equals("")) {
                    String text = "";
                    text = text + item.getScr();
                    tv_5.setText(text + "");
                } else {
                    tv_5.setText("-");
                }

            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }



    @SuppressLint("SetTextI18n")
    private void initView() {
        // 信息项目
        et1.setText("信息项目");

        // The adapter wraps listsGJ; getGJData later passes the response list through setNewData,
        // and delGJ removes an entry from both.
        mXXGJEditAdapter2 = new XXGJEditAdapter2(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter2);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mXXGJEditAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the delete view of a follow-up row is handled; the dialog's sure button
                    // calls delGJ with the tapped position.
                    case R.id.tv_value4:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delGJ(position);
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
                    default:
                        break;
                }

            }
        });


        // et4 and et44 open the person pickers with the current contact lists, including their
        // ischeck flags; the results come back in onActivityResult under request codes 111 and
        // 333.
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });


        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonActivity2.class);
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
            }
        });


        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow_scjd();
            }
        });


        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow1();
            }
        });
        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow2();
            }
        });
        et5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow3();
            }
        });
        et10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow4();
            }
        });
        et12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow5();
            }
        });
        et13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow6();
            }
        });
        et14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow7();
            }
        });

        // The two date fields are filled only through the date dialogs.
        et_n3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog1();
            }
        });
        et_n8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog2();
            }
        });
    }

    /**
     * Collects every field into one form map and posts it to the server. Drop-down fields send
     * their stored codes (fgld, bm, tzlx, cylx, cbxmzt), the person fields send the comma-joined
     * names shown in et4 and et44, and the text fields send their current text.
     */
    private void initSB() {
        Map<String, String> params = new HashMap<>();

        // The stage is sent as a code: 信息项目 → "1", 在谈项目 → "2", 签约项目 → "3". An empty et1 sends "",
        // and any other text adds no scjd entry at all.
        if (CommentUtils.isNotEmpty(et1.getText())){
            if (et1.getText().equals("信息项目")){
                params.put("scjd", "1");
            }else if (et1.getText().equals("在谈项目")){
                params.put("scjd", "2");
            }else if (et1.getText().equals("签约项目")){
                params.put("scjd", "3");
            }
        }else {
            params.put("scjd", "");
        }


        // Both id and xmid carry the record id.
        params.put("id", data.getId() + "");
        params.put("xmid", data.getId() + "");
        params.put("fgld", fgld + "");
        params.put("bm", bm + "");

        params.put("zsfzr", et4.getText() + "");
        params.put("qzsfzr", et44.getText() + "");

        params.put("tzlx", tzlx + "");
        params.put("tzxmje", et6.getText() + "");

        params.put("ybzje", et7.getText() + "");
        params.put("ybzdw", et8.getText() + "");

        params.put("xmname", et9.getText() + "");
        params.put("cylx", cylx + "");

        params.put("xmxxly", et11.getText() + "");
        params.put("zszt", zszt + "");
        // zttype is sent only for status "1" or "2" (the stored code) or status "3" (the text of
        // et13_2); for any other zszt the key is left out.
        if (zszt.equals("1")||zszt.equals("2")) {
            params.put("zttype", zttype + "");
        }else if (zszt.equals("3")){
            params.put("zttype", et13_2.getText() + "");

        }
        params.put("cbxmzt", cbxmzt + "");
        params.put("xmgk", et15.getText() + "");
        params.put("tzztgk", et16.getText() + "");
        params.put("xmxq", et17.getText() + "");
        // userid comes from getUserID in BaseActivity; types is always "1" from this screen.
        params.put("userid", getUserID());
        params.put("types", "1");

        // Category and subcategory are sent as their display text, not as codes.
        params.put("xmdl", et12.getText() + "");
        params.put("xmxl", et13.getText() + "");

        params.put("ztzwz", et_n1.getText() + "");
        params.put("tzzt", et_n2.getText() + "");
        params.put("zcsj", et_n3.getText() + "");
        params.put("yzczb", et_n4.getText() + "");
        params.put("ndmj", et_n5.getText() + "");
        params.put("zlmj", et_n6.getText() + "");
        params.put("xz", et_n7.getText() + "");
        params.put("qysj", et_n8.getText() + "");
        params.put("ss", et_n9.getText() + "");
        params.put("ldbk", et_n10.getText() + "");
        params.put("yjcc1", et_n11.getText() + "");
        params.put("yjcc2", et_n12.getText() + "");
        params.put("yjcc3", et_n13.getText() + "");
        params.put("bz", et_n14.getText() + "");


        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/updateQyxm", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the activity returns result code 9 to its caller and closes; a failed
                // response or a network error leaves the form open so the user can retry.
                if (response.isSuccess()) {
                    ShowToast.show("修改成功");

                    Intent intent = new Intent();
                    setResult(9, intent);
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

    //分管领导
    private void showPopupWindow1() {
        // Reloads the leader options from the local database each time, so the list reflects the
        // current table contents.
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());

        // The arrow points up while the popup is open; PopupDismissListener1 sets it back down on
        // any dismissal, including a tap outside.
        tvSetImg(et2, R.drawable.arrow_up);
        // Keeps the current text, or shows the placeholder "请选择", which the save check in onClick
        // treats as no choice.
        if (CommentUtils.isNotEmpty(et2.getText())){
            et2.setText(et2.getText());
        }else {
            et2.setText("请选择");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The last constructor argument makes the popup focusable, so a tap outside or a back
        // press dismisses it and fires the dismiss listener.
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the display name on the field and the row's ID in fgld; initSB sends only
                // fgld.
                et2.setText(lists_type1.get(position).getNAME());
                fgld = lists_type1.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //部门
    private void showPopupWindow2() {
        // Same pattern as the leader popup, over department rows; the chosen ID goes to bm.
        lists_type2.clear();

        lists_type2.addAll(DBManager.getInstance().getAllBM());

        tvSetImg(et3, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et3.getText())){
            et3.setText(et3.getText());
        }else {
            et3.setText("请选择");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et3.setText(lists_type2.get(position).getNAME());
                bm = lists_type2.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //投资类型
    private void showPopupWindow3() {
        lists_type3.clear();

        // Fixed two-item list; the choice maps to tzlx "1" (内资) or "2" (外资).
        lists_type3.add("内资");
        lists_type3.add("外资");

        tvSetImg(et5, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et5.getText())){
            et5.setText(et5.getText());
        }else {
            // An empty field is cleared and given a hint instead of placeholder text.
            et5.setText("");
            et5.setHint("请选择");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type3);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et5.setText(lists_type3.get(position));

                if (lists_type3.get(position).equals("内资")) {
                    tzlx = "1";
                } else if (lists_type3.get(position).equals("外资")) {
                    tzlx = "2";
                }

                popupWindow.dismiss();
            }
        });
    }

    private void showPopupWindow4() {
        // Industry popup with the same pattern; the chosen row's ID goes to cylx.
        lists_type4.clear();

        lists_type4.addAll(DBManager.getInstance().getAllCYLX());

        tvSetImg(et10, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et10.getText())){
            et10.setText(et10.getText());
        }else {
            et10.setText("请选择");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type4);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et10.setText(lists_type4.get(position).getNAME());
                cylx = lists_type4.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //项目大类
    private void showPopupWindow5() {
        // Project-category popup over three fixed labels. A choice also resets the subcategory:
        // et13 is cleared and shown, et13_2 is hidden, and getZTType starts loading the
        // subcategories of that category into lists_type6.
        lists_type5.clear();

        lists_type5.add("产业链");
        lists_type5.add("现代服务业");
        lists_type5.add("科技创新");

        tvSetImg(et12, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et12.getText())){
            et12.setText(et12.getText());
        }else {
            et12.setHint("请选择");
            et12.setText("");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));

                // Emptied at once, so the subcategory popup cannot offer options of the previous
                // category while the request is running.
                lists_type6.clear();

                if (lists_type5.get(position).equals("产业链")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("产业链");
                } else if (lists_type5.get(position).equals("现代服务业")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("现代服务业");
                } else if (lists_type5.get(position).equals("科技创新")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("科技创新");
                }
                popupWindow.dismiss();
            }
        });
    }

    //项目小类
    private void showPopupWindow6() {

        // Subcategory popup over lists_type6 as it stands when opened; if getZTType has not
        // answered yet, the list can be empty. The choice only sets the text of et13, which initSB
        // sends as xmxl.
        tvSetImg(et13, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et13.getText())){
            et13.setText(et13.getText());
        }else {
            et13.setHint("请选择");
            et13.setText("");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter4 adapter = new ChooseSearchTypeAdapter4(lists_type6);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                et13.setText(lists_type6.get(position).getNAME() + "");

                popupWindow.dismiss();
            }
        });
    }

    //储备项目状态
    private void showPopupWindow7() {
        // Fixed four-item list mapped to cbxmzt: 预备 "1", 签约 "2", 意向 "3", 无 "4". initView(bean)
        // maps the stored code back the same way.
        lists_type7.clear();
        lists_type7.add("预备");
        lists_type7.add("签约");
        lists_type7.add("意向");
        lists_type7.add("无");

        tvSetImg(et14, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et14.getText())){
            et14.setText(et14.getText());
        }else {
            et14.setText("请选择");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type7);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et14.setText(lists_type7.get(position));

                if (lists_type7.get(position).equals("预备")) {
                    cbxmzt = "1";
                } else if (lists_type7.get(position).equals("签约")) {
                    cbxmzt = "2";
                } else if (lists_type7.get(position).equals("意向")) {
                    cbxmzt = "3";
                } else if (lists_type7.get(position).equals("无")) {
                    cbxmzt = "4";
                }
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bc:
                // For the drop-down fields the placeholder text counts as empty, while et4 and et9
                // are checked for empty text.
                if (et2.getText().equals("请选择")){
                    ShowToast.show("分管领导不能为空!");
                    return;
                }

                if (et3.getText().equals("请选择")){
                    ShowToast.show("产业部不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(et4.getText())){
                    ShowToast.show("开发区招商负责人不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(et9.getText())){
                    ShowToast.show("项目名称不能为空!");
                    return;
                }

                if (et14.getText().equals("请选择")){
                    ShowToast.show("储备项目状态不能为空!");
                    return;
                }

                initSB();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.add_fj:
                // The file picker starts only after storage permission is granted; it allows a
                // single file and returns under request code 99.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker()
                                        .withActivity(XXXMEditXQActivity2.this)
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
            case R.id.add_jl:

                // EditNrActivity gets the session token and the record id; when it returns result
                // code 9, onActivityResult reloads the follow-up list.
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", random + "");
                intent.putExtra("xmid", data.getId() + "");
                intent.putExtra("isEdit", "isEdit");
                startActivityForResult(intent, 9);

                break;
            default:
                break;
        }
    }

    /**
     * Fetches the subcategories for one category name and replaces lists_type6 only on a
     * successful response; a failed call shows the error and leaves the list as it was.
     */
    private void getZTType(String name) {

        Map<String, String> params = new HashMap<>();
        params.put("name", name + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getType", params, new GsonResponseHandler<ZTTypeBean2>() {
            @Override
            public void onSuccess(int statusCode, ZTTypeBean2 response) {
                if (response.isSuccess()) {
                    lists_type6.clear();
                    lists_type6.addAll(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }


    /**
     * Reloads the follow-up list for the record and the session token, asking for items 0 to 100
     * through strat/end. listsGJ is cleared before the request, so it stays empty until the answer
     * arrives.
     */
    private void getGJData() {
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", random + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // An error, a failed response or an empty list shows ll_nodata1 and hides the
                // list.
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // From here the adapter works on the response list, while listsGJ holds
                        // the same items in a separate list; delGJ removes an entry from both.
                        mXXGJEditAdapter2.setNewData(response.getData());
                    } else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Reloads the attachments and refills both halves of the table from listsWJ; it runs on load
     * and again after each upload and delete.
     */
    private void getNetData() {
        Map<String, String> params = new HashMap<>();

        params.put("id", data.getId() + "");
        params.put("random", random + "");
        params.put("strat", "0");
        params.put("end", "100");


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                listsWJ.clear();
                // A null data field leaves listsWJ empty, so the table is cleared rather than
                // keeping stale rows.
                if (response.getData() != null) {
                    listsWJ.addAll(response.getData());
                }

                // Both adapters are cleared and refilled from the same list so their rows stay
                // aligned by position.
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);

                mLeftAdapter.addData(listsWJ, false);
                mRightAdapter.addData(listsWJ, false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    // The upload name is the part after the last "/"; for example
                    // "/storage/docs/plan.pdf" gives "plan.pdf". Each file starts its own upload.
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            } else if (requestCode == 111) {
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";

                ArrayList<LXRBean.DataBean> list = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                // The returned list replaces lists, so reopening the picker shows the same checks.
                lists = list;

                for (LXRBean.DataBean bean : lists) {
                    if (bean.ischeck == true) {
                        listsCheck.add(bean);
                    }
                }
                if (listsCheck == null || listsCheck.size() == 0) {
                } else {
                    nameString = "";
                    // IDs and names are joined with a trailing comma, which is then cut off: two
                    // checked contacts with IDs 5 and 7 and names A and B give "5,7" and "A,B".
                    // With none checked, both strings stay "" and et4 is cleared, which the save
                    // check rejects.
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString = nameString + listsCheck.get(i).getID() + ",";
                        nameString2 = nameString2 + listsCheck.get(i).getTRUENAME() + ",";
                    }
                    if (',' == nameString.charAt(nameString.length() - 1)) {
                        nameString = nameString.substring(0, nameString.length() - 1);
                    }
                    if (',' == nameString2.charAt(nameString2.length() - 1)) {
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);
                    }
                }
                et4.setText(nameString2);
            } else if (requestCode == 333) {
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";

                // Same handling for et44 and the second contact list.
                ArrayList<LXRBean.DataBean> list = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                lists_qu = list;

                for (LXRBean.DataBean bean : lists_qu) {
                    if (bean.ischeck == true) {
                        listsCheck_qu.add(bean);
                    }
                }
                if (listsCheck_qu == null || listsCheck_qu.size() == 0) {
                } else {
                    nameString_qu = "";
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu = nameString_qu + listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu = nameString2_qu + listsCheck_qu.get(i).getTRUENAME() + ",";
                    }
                    if (',' == nameString_qu.charAt(nameString_qu.length() - 1)) {
                        nameString_qu = nameString_qu.substring(0, nameString_qu.length() - 1);
                    }
                    if (',' == nameString2_qu.charAt(nameString2_qu.length() - 1)) {
                        nameString2_qu = nameString2_qu.substring(0, nameString2_qu.length() - 1);
                    }
                }
                et44.setText(nameString2_qu);
            }
        } else if (resultCode == 9) {
            getGJData();
        }
    }


    /**
     * Uploads one file as a multipart entry keyed by its name, together with the session token,
     * the record id and the user id.
     */
    private void updateInServer(String path, String fileName) {
        showProgress("文件正在上传...");

        File file = new File(path);

        Map<String, String> params = new HashMap<>();
        params.put("random", random + "");
        params.put("xmid", data.getId() + "");
        params.put("userid", getUserID() + "");

        Map<String, File> filesMap = new HashMap<>();
        filesMap.put(fileName, file);

        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmfj", params, filesMap, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // The progress dialog is closed on every outcome; only a successful response
                // reloads the attachment table.
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    getNetData();
                } else {
                    ShowToast.show("文件上传失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }


    /**
     * Each PopupDismissListener turns the arrow of its own field back down when its popup closes;
     * PopupDismissListener33 serves the stage field et1.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et3, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener3 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et5, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener4 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et10, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener5 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et12, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener6 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et13, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener7 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et14, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener33 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et1, R.drawable.arrow_down);
        }
    }


    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to its
     * minimum size first; without them it would have zero size. The drawable goes on the right
     * side of the field.
     */
    private void tvSetImg(TextView et, int res) {
        Drawable drawable = getResources().getDrawable(res);
        //对drawable资源进行强制定义大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        et.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Fetches the full record by id under a progress dialog and fills the form through
     * initView(bean), but only on a successful response.
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", params, new GsonResponseHandler<XXXMEditXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean bean) {

        if (this.data.getScjd() != null&&!this.data.getScjd().equals("")){
            et1.setText(this.data.getScjd() + "");
        }else {
            et1.setText("");
        }


        if (this.data.getFgld() != null&&!this.data.getFgld().equals("")){
            et2.setText(this.data.getFgld() + "");
            fgld = DBManager.getInstance().getFGLDId(this.data.getFgld() + "");
        }else {
            et2.setText("请选择");
            fgld = "";
        }

        if (this.data.getBm() != null&&!this.data.getBm().equals("")) {
            // The department arrives as a code; its display name comes from the local table, and
            // the code itself goes to bm.
            String code= CommentUtils.subZeroAndDot(String.valueOf(this.data.getBm()));
            et3.setText(DBManager.getInstance().getBMName(code) + "");
            bm = code;
        } else {
            et3.setText("请选择");
            bm = "";
        }

        // If the stored type is neither 内资 nor 外资, tzlx keeps its prior value.
        if (this.data.getTzlx() != null&&!this.data.getTzlx().equals("")) {
            et5.setText(this.data.getTzlx() + "");
            if (this.data.getTzlx().equals("内资")) {
                tzlx = "1";
            } else if (this.data.getTzlx().equals("外资")) {
                tzlx = "2";
            }
        } else {
            et5.setText("请选择");
        }

        if (this.data.getTzxmje() != null&&!this.data.getTzxmje().equals("")) {
            et6.setText(this.data.getTzxmje() + "");
        } else {
            et6.setText("");
        }

        if (this.data.getYbzje() != null&&!this.data.getYbzje().equals("")) {
            et7.setText( CommentUtils.subZeroAndDot(this.data.getYbzje() + ""));
        } else {
            et7.setText("");
        }

        if (this.data.getYbzdw() != null&&!this.data.getYbzdw().equals("")) {
            et8.setText(this.data.getYbzdw() + "");
        } else {
            et8.setText("");
        }

        if (this.data.getXmname() != null&&!this.data.getXmname().equals("")) {
            et9.setText(this.data.getXmname() + "");
        } else {
            et9.setText("");
        }

        if (this.data.getCylx() != null&&!this.data.getCylx().equals("")) {
            et10.setText(this.data.getCylx() + "");
            cylx = DBManager.getInstance().getCYLXId(this.data.getCylx() + "");
        } else {
            et10.setText("请选择");
            cylx = "";
        }

        if (this.data.getXmxxly() != null&&!this.data.getXmxxly().equals("")) {
            et11.setText(this.data.getXmxxly() + "");
        } else {
            et11.setText("");
        }

        // The special-topic status and its target have no field on this form: the stored ones are
        // kept, so that a save sends them back (the target of status "3" from et13_2).
        zszt = CommentUtils.isNotEmpty(this.data.getZszt()) ? CommentUtils.subZeroAndDot(String.valueOf(this.data.getZszt())) : "";
        zttype = CommentUtils.isNotEmpty(this.data.getZttype()) ? CommentUtils.subZeroAndDot(String.valueOf(this.data.getZttype())) : "";
        et13_2.setText(CommentUtils.isNotEmpty(this.data.getZttype()) ? "" + this.data.getZttype() : "");
        Object cbxmzt = bean.getCbxmzt();
        // The status code is mapped to its label; a code outside "1" to "4" still sets cbxmzt but
        // leaves et14 unchanged.
        if (cbxmzt != null&&!bean.getCbxmzt().equals("")) {
            String code= CommentUtils.subZeroAndDot(String.valueOf(bean.getCbxmzt()));
            this.cbxmzt = code;
            switch (code) {
                case "1":
                    et14.setText("预备");
                    break;
                case "2":
                    et14.setText("签约");
                    break;
                case "3":
                    et14.setText("意向");
                    break;
                case "4":
                    et14.setText("无");
                    break;
            }
        } else {
            et14.setText("请选择");
        }

        if (this.data.getXmgk() != null&&!this.data.getXmgk().equals("")) {
            et15.setText(this.data.getXmgk() + "");
        } else {
            et15.setText("");
        }

        if (this.data.getTzztgk() != null&&!this.data.getTzztgk().equals("")) {
            et16.setText(this.data.getTzztgk() + "");
        } else {
            et16.setText("");
        }

        if (this.data.getXmxq() != null&&!this.data.getXmxq().equals("")) {
            et17.setText(this.data.getXmxq() + "");
        } else {
            et17.setText("");
        }

        // The stored comma-separated names are added as checked contacts to lists, which
        // getLXRData has already filled with the department's users; then entries with equal names
        // are merged.
        if (CommentUtils.isNotEmpty(this.data.getZsfzr())) {
            et4.setText(this.data.getZsfzr() + "");
            List<String> items = Arrays.asList((this.data.getZsfzr()+"").split(","));

            List<LXRBean.DataBean> list = new ArrayList<>();

            for (int i=0;i<items.size();i++){
                LXRBean.DataBean tb = new LXRBean.DataBean();
                tb.setTRUENAME(items.get(i));
                tb.ischeck = true;
                list.add(tb);
            }


            lists.addAll(list);

            // 同名联系人只保留已勾选的
            for (int i = 0; i < lists.size() - 1; i++) {
                for (int j = lists.size() - 1; j > i; j--) {
                    if (lists.get(j).getTRUENAME().equals(lists.get(i).getTRUENAME())) {
                        if (lists.get(j).ischeck==false) {
                            lists.remove(j);
                        }
                        if (lists.get(i).ischeck==false) {
                            lists.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }

        } else {
            et4.setText("");
        }


        // Same merge for the second person field and lists_qu.
        if (CommentUtils.isNotEmpty(this.data.getQzsfzr())) {
            et44.setText(this.data.getQzsfzr() + "");
            List<String> items2 = Arrays.asList((this.data.getQzsfzr()+"").split(","));

            List<LXRBean.DataBean> list2 = new ArrayList<>();

            for (int i=0;i<items2.size();i++){
                LXRBean.DataBean tb = new LXRBean.DataBean();
                tb.setTRUENAME(items2.get(i));
                tb.ischeck = true;
                list2.add(tb);
            }


            lists_qu.addAll(list2);

            for (int i = 0; i < lists_qu.size() - 1; i++) {
                for (int j = lists_qu.size() - 1; j > i; j--) {
                    if (lists_qu.get(j).getTRUENAME().equals(lists_qu.get(i).getTRUENAME())) {
                        if (lists_qu.get(j).ischeck==false) {
                            lists_qu.remove(j);
                        }
                        if (lists_qu.get(i).ischeck==false) {
                            lists_qu.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }

        } else {
            et44.setText("");
        }

        // The stored category also triggers getZTType, so the subcategory popup has options
        // without the user choosing the category again.
        if (CommentUtils.isNotEmpty(this.data.getXmdl())) {
            String xmdl = String.valueOf(this.data.getXmdl());
            et12.setText(xmdl+"");
            getZTType(xmdl);
        } else {
            et12.setText("");
            et12.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(this.data.getXmxl())) {
            et13.setText(String.valueOf(this.data.getXmxl()));
        } else {
            et13.setText("");
            et13.setHint("请选择");
        }


        // Each remaining text field shows the stored value, or, when that is empty, a hint
        // describing the field.
        if (CommentUtils.isNotEmpty(this.data.getZtzwz())) {
            et_n1.setText(this.data.getZtzwz() + "");
        } else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");
        }

        if (CommentUtils.isNotEmpty(this.data.getTzzt())) {
            et_n2.setText(this.data.getTzzt() + "");
        } else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }

        if (CommentUtils.isNotEmpty(this.data.getZcsj())) {
            et_n3.setText(this.data.getZcsj() + "");
        } else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(this.data.getYzczb())) {
            et_n4.setText(this.data.getYzczb() + "");
        } else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }

        if (CommentUtils.isNotEmpty(this.data.getNdmj())) {
            et_n5.setText(this.data.getNdmj() + "");
        } else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }

        if (CommentUtils.isNotEmpty(this.data.getZlmj())) {
            et_n6.setText(this.data.getZlmj() + "");
        } else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }

        if (CommentUtils.isNotEmpty(this.data.getXz())) {
            et_n7.setText(this.data.getXz() + "");
        } else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }

        if (CommentUtils.isNotEmpty(this.data.getQysj())) {
            et_n8.setText(this.data.getQysj() + "");
        } else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(this.data.getSs())) {
            et_n9.setText(this.data.getSs() + "");
        } else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }

        if (CommentUtils.isNotEmpty(this.data.getLdbk())) {
            et_n10.setText(this.data.getLdbk() + "");
        } else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }

        if (CommentUtils.isNotEmpty(this.data.getYjcc1())) {
            et_n11.setText(this.data.getYjcc1() + "");
        } else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }

        if (CommentUtils.isNotEmpty(this.data.getYjcc2())) {
            et_n12.setText(this.data.getYjcc2() + "");
        } else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }

        if (CommentUtils.isNotEmpty(this.data.getYjcc3())) {
            et_n13.setText(this.data.getYjcc3() + "");
        } else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }

        if (CommentUtils.isNotEmpty(this.data.getBz())) {
            et_n14.setText(this.data.getBz() + "");
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }
    }


    /**
     * Deletes one follow-up entry on the server by its id and, on success, removes it locally
     * without reloading.
     */
    private void delGJ(int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot(mXXGJEditAdapter2.getItem(pos).getId() + ""));

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmgj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    // The item is removed from listsGJ before adapter.remove(pos); in the other
                    // order, getItem(pos) would return the next row.
                    listsGJ.remove(mXXGJEditAdapter2.getItem(pos));
                    mXXGJEditAdapter2.remove(pos);
                    mXXGJEditAdapter2.notifyDataSetChanged();
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Deletes the attachment at row pos of listsWJ and reloads the table on success.
     */
    private void delFJ(int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot(listsWJ.get(pos).getId() + ""));

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmfj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    getNetData();
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Date dialog for the registration date with year limit 15; the chosen date is written to
     * et_n3 in the yyyy-MM-dd pattern that initSB sends as zcsj.
     */
    private void showDatePickDialog1() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        dialog.setYearLimt(15);
        dialog.setTitle("注册时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                et_n3.setText(time);
            }
        });
        dialog.show();
    }

    /**
     * Same dialog for the expected signing date, written to et_n8 and sent as qysj.
     */
    private void showDatePickDialog2() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        dialog.setYearLimt(15);
        dialog.setTitle("预计签约时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                et_n8.setText(time);
            }
        });
        dialog.show();
    }


    /**
     * First step of the load chain: loads the users of the department given by getzsID1 into lists
     * and, on success, goes on to getLXRData2. A failure or an unsuccessful response stops the
     * chain, so the form stays unfilled.
     */
    private void getLXRData() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID1());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists.clear();
                    lists.addAll(response.getData());
                    getLXRData2();
                }
            }
        });
    }

    /**
     * Second step: loads the users of getzsID2 into lists_qu, then starts the record, follow-up
     * and attachment requests. The record is requested only after both contact lists are in place,
     * because initView(bean) adds the stored names to them and the clear() calls in these two
     * methods would otherwise drop those names.
     */
    private void getLXRData2() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID2());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists_qu.clear();
                    lists_qu.addAll(response.getData());
                    getXQData();
                    getGJData();
                    getNetData();
                }
            }
        });
    }


    //项目阶段
    private void showPopupWindow_scjd() {
        // Project-stage popup over three fixed labels; only the text of et1 changes, and initSB
        // turns that text into the scjd code.
        lists_type33.clear();
        lists_type33.add("信息项目");
        lists_type33.add("在谈项目");
        lists_type33.add("签约项目");

        tvSetImg(et1, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et1.getText())){
            et1.setText(et1.getText());
        }else {
            et1.setText("信息项目");
        }

        //加载布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        //创建弹窗
        PopupWindow popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et1);
        popupWindow.setOnDismissListener(new PopupDismissListener33());

        RecyclerView rv_choose_pop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type33);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et1.setText(lists_type33.get(position));
                popupWindow.dismiss();
            }
        });
    }
}
