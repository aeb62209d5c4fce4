/*
 * Shows the monthly figures for one project's bean in an eight-column SmartTable, fetched from a
 * web API by the bean's id. onCreateView inflates the layout and binds the table and the no-data
 * layout; when a bean was given, initView sets up the columns and table style and then calls
 * getData. The success callback of the request turns each returned item into a TableBeans row of
 * strings. It chooses between the table and ll_nodata by the item count and hands the rows to the
 * table.
 */
package com.evnoza.smartpark_tn.ui.home.xm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.xm.TableBeans;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.ui.works.jf.xm.YDQKBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silenced for the same reason as on the other page: the bean arrives through a constructor, and a
 * fragment the framework recreates through the no-argument constructor has no bean and skips
 * loading.
 */
@SuppressLint("ValidFragment")
public class XMFragment2 extends BaseFragment {
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * The columns are created in initView and reused when the response builds the table data, so
     * initView must run before any response arrives.
     */
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    Column<String> column7;
    Column<String> column8;
    XMBean.DataBean data;
    /**
     * The list is cleared and refilled on each successful response, so a second load in the same
     * instance does not repeat the rows.
     */
    List<TableBeans> tableBeansList = new ArrayList<>();
    private Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xm_detail2, container, false);
        // Binding precedes initView, which configures the table field. mContext must also be set
        // first, because initView converts the font size with it and getData passes it to the
        // request.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Without a bean, no columns are made and no request is sent, and the layout stays as
        // inflated.
        if (data != null) {
            initView();
        }
        return view;
    }

    public XMFragment2() {
    }

    public XMFragment2(XMBean.DataBean data) {
        this.data = data;
    }

    private void initView() {
        // Each column reads, from every TableBeans row, the field named by its second argument,
        // name1 through name8; the first argument is the header text.
        column1 = new Column<String>("年", "name1");
        column2 = new Column<String>("月", "name2");
        column3 = new Column<String>("已投资", "name3");
        column4 = new Column<String>("年度计划", "name4");
        column5 = new Column<String>("月计划投资", "name5");
        column6 = new Column<String>("月累计投资", "name6");
        column7 = new Column<String>("时序进度", "name7");
        column8 = new Column<String>("当月累计进度", "name8");
        // Content text is 15 sp converted to pixels for this screen, drawn in the item_value
        // colour.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(mContext, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // column1 is fixed, so it stays in view while the other columns scroll sideways.
        column1.setFixed(true);
        // Lets the user zoom the table, up to twice its size and down to a fifth.
        table.setZoom(true, 2, 0.2f);
        getData();
    }

    private void getData() {
        Map<String,String> map = new HashMap<>();
        // The bean's id is sent as the zbid parameter; concatenating it onto "" gives a String
        // whatever getId returns.
        map.put("zbid",""+data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/projectManage/queryProjectManageYdqk", map, new GsonResponseHandler<YDQKBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();

            }

            @Override
            public void onSuccess(int statusCode, YDQKBean response) {
                dismissProgress();

                // A reply that is not marked as a success changes nothing on screen.
                if (response.isSuccess()) {
                    // With at least one item the table shows and ll_nodata hides. With zero items
                    // it is the other way round, and an empty table is still set below.
                    if (response.getData().size() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    }
                    tableBeansList.clear();
                    // Each item gives one row, and a field that fails CommentUtils.isNotEmpty
                    // becomes "-". For example, an item with an empty getYtz shows a dash in the
                    // third column while its other cells keep their values.
                    for (int i=0;i<response.getData().size();i++) {
                        TableBeans tableBeans = new TableBeans();
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYdqkn())) {
                            tableBeans.name1 = "" + response.getData().get(i).getYdqkn();
                        } else {
                            tableBeans.name1 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYdqky())) {
                            tableBeans.name2 = "" + response.getData().get(i).getYdqky();
                        } else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYtz())) {
                            tableBeans.name3 = "" + response.getData().get(i).getYtz();
                        } else {
                            tableBeans.name3 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getNdjh())) {
                            tableBeans.name4 = "" + response.getData().get(i).getNdjh();
                        } else {
                            tableBeans.name4 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYjhtz())) {
                            tableBeans.name5 = "" + response.getData().get(i).getYjhtz();
                        } else {
                            tableBeans.name5 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYljtz())) {
                            tableBeans.name6 = "" + response.getData().get(i).getYljtz();
                        } else {
                            tableBeans.name6 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getSxjd())) {
                            tableBeans.name7 = "" + response.getData().get(i).getSxjd();
                        } else {
                            tableBeans.name7 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getDyljjd())) {
                            tableBeans.name8 = "" + response.getData().get(i).getDyljjd();
                        } else {
                            tableBeans.name8 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // Builds the table data from the rows and the eight columns in display order;
                    // setTableData then replaces whatever the table showed before.
                    TableData<TableBeans> tableData = new TableData<>("  ", tableBeansList, column1, column2, column3,column4,column5,column6, column7, column8);
                    table.setTableData(tableData);
                }
            }
        });
    }
}
