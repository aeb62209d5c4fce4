/*
 * Shows every entry of a nested tree from the server as a flat, checkable list under one root, and
 * returns the checked entries to the caller. getBM posts the request, and on success the "data"
 * array is parsed into ListBMBean objects. getFromListBean then flattens their nesting depth-first
 * into mDatas3, and setPreson1 hangs each flattened entry directly under the root and installs a
 * TreeAdapter2. The confirm button takes the adapter's selected nodes, drops repeated values and
 * non-leaves, toasts the chosen names, and finishes with the nodes in the result Intent under
 * "222". There is no limit on how many entries may be returned.
 */
package com.evnoza.smartpark_tn.views.treelist;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.ListBMBean;
import com.evnoza.smartpark_tn.bean.ListBMBean2;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TreeActivity11 extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView code_list;
    Context mContext;

    /**
     * Holds the activity so the anonymous listeners can use it as a Context for their toasts.
     */
    TreeActivity11 oThis = this;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qd)
    TextView tv_qd;

    /**
     * mDatas2 keeps the parsed beans in visit order, and mDatas3 keeps the same entries reduced to
     * id and text strings; the tree is built from mDatas3. Both lists are filled during flattening
     * and are never cleared.
     */
    List<ListBMBean> mDatas2 = new ArrayList<ListBMBean>();
    List<ListBMBean2> mDatas3 = new ArrayList<ListBMBean2>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_tree);
        mContext = this;
        ButterKnife.bind(this);
        code_list = (ListView) findViewById(R.id.list_tree_code_list);
        code_list.setOnItemClickListener(this);
        // Starts the asynchronous load; the adapter exists only after the success callback has
        // run.
        getBM();
        tv_title.setText("人员");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_qd.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                TreeAdapter2 adapter = (TreeAdapter2) code_list.getAdapter();
                // Without an adapter, the button does nothing and shows no toast.
                if (adapter == null) {
                    return;
                }
                List<Node> selectedNodes = adapter.getSeletedNodes();
                List<Node> duplicateNodes = new ArrayList<Node>();
                //去掉父和子重复的节点
                for (int i = 0; i < selectedNodes.size() - 1; i++) {
                    // j counts down so removals only shift nodes already visited. Any later node
                    // with the same value as node i is removed; for example, values [3, 3, 5]
                    // become [3, 5].
                    for (int j = selectedNodes.size() - 1; j > i; j--) {
                        if (selectedNodes.get(j).getValue().equals(selectedNodes.get(i).getValue())) {
                            duplicateNodes.add(selectedNodes.get(j));
                            selectedNodes.remove(j);
                        }
                    }
                }
                String mathName = "";
                String mathName2 = "";
                String mathCode = "";

                // Nodes that are not leaves are removed from selectedNodes in place, with i
                // stepped back so the shifted element is not skipped.
                for (int i = 0; i < selectedNodes.size(); i++) {
                    Node item = selectedNodes.get(i);
                    boolean leaf = item.isLeaf();
                    if (leaf) {
                        if (!mathName.equals("")) {
                            mathName += ",";
                        }
                        if (!mathName2.equals("")) {
                            mathName2 += ",";
                        }
                        if (!mathCode.equals("")) {
                            mathCode += ",";
                        }
                        mathName += item.getText() + "(" + item.getValue() + ")";
                        mathName2 += (item.getText());
                        mathCode += item.getValue();
                    } else {
                        selectedNodes.remove(i);
                        i--;
                    }
                }
                if (mathName.equals("")) {
                    Toast.makeText(oThis, "没有选中任何项", Toast.LENGTH_SHORT).show();
                } else {
                    // Shows the joined "text(value)" list before finishing, for example
                    // "A(4),B(8)".
                    Toast.makeText(oThis, mathName, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // The cast requires the adapter's list to be Serializable, or a
                    // ClassCastException is thrown.
                    intent.putExtra("222", (Serializable) selectedNodes);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void getBM() {
        // 1.封装请求参数
        Map<String, String> params = new HashMap<String, String>();
        params.put("isUser", "true");

        // This request is a POST, and its body is parsed by hand instead of through a typed
        // handler.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/jxkh/getTree", params, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // getJSONArray throws JSONException when "data" is missing or not an array.
                    // That exception is only printed, so the list stays empty and no message is
                    // shown. fastjson maps the array's text onto ListBMBean.
                    List<ListBMBean> list = JSON.parseArray(jsonObject.getJSONArray("data").toString(), ListBMBean.class);
                    // Flattening must finish before setPreson1 reads mDatas3.
                    getFromListBean(list);
                    setPreson1(mDatas3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(mContext, "" + error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Depth-first flattening: each entry is added, then the recursion on its direct children adds
     * them along with their own children.
     */
    private void getFromListBean(List<ListBMBean> list) {
        for (ListBMBean itemA :
                list) {
            // Each entry is recorded before its children are visited, so parents come first. For
            // example, A with children B (which holds C) and D yields A, B, C, D.
            mDatas2.add(itemA);

            ListBMBean2 item2 = new ListBMBean2();
            // The "" + prefix turns a null id or text into the string "null" rather than a null
            // field.
            item2.id = "" + itemA.getId();
            item2.text = "" + itemA.getText();
            mDatas3.add(item2);

            // A null nodes list ends the descent for that entry; an empty list also recurses but
            // adds nothing.
            if (itemA.getNodes() != null) {
                List<ListBMBean> children = new ArrayList<ListBMBean>();
                for (ListBMBean itemB :
                        itemA.getNodes()) {
                    children.add(itemB);
                }
                getFromListBean(children);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TreeAdapter2 adapter = (TreeAdapter2) adapterView.getAdapter();
        adapter.ExpandOrCollapse(position);
    }


    /**
     * Every flattened entry becomes a direct child of the root with its own checkbox and no
     * children, so the server's nesting shows only as list order.
     */
    private void setPreson1(List<ListBMBean2> nodes) {
        //初始化父节点
        Node parentNode = new Node("所有组", "000000");
        parentNode.setIcon(R.drawable.zu2);//设置icon
        parentNode.setCheckBox(false);

        //给父节点添加子节
        for (int i = 0; i < nodes.size(); i++) {
            Node node = new Node("" + nodes.get(i).text, "" + nodes.get(i).id);
            node.setParent(parentNode);
            node.setIcon(R.drawable.zu2);
            node.setCheckBox(true);
            parentNode.add(node);
        }
        TreeAdapter2 adapter = new TreeAdapter2(oThis, parentNode);
        adapter.setCheckBox(true);//设置节点可选
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);//设置"展开"和"折叠"时图标
        // Requests two expanded levels from the adapter, which here means the root and all of its
        // direct children.
        adapter.setExpandLevel(2);//设置展开级别
        code_list.setAdapter(adapter);
    }

}
