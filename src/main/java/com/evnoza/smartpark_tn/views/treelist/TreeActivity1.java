/*
 * Shows a checkable tree of groups and their members loaded from the server, and returns the one
 * chosen member to the calling activity. onCreate binds the views and starts the request. When the
 * reply arrives, setPreson1 builds a root node, one node per group and one child per member, and
 * installs a TreeAdapter2. Row taps expand or collapse rows through that adapter. The confirm
 * button reads the adapter's selected nodes, keeps only leaves, and finishes with them in the
 * result Intent under key "222". Until the reply is handled the list has no adapter, and the
 * confirm handler checks for that.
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

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.treelist.TZUserBean.DataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeActivity1 extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView code_list;
    Context mContext;

    /**
     * Holds the activity so the anonymous listeners, where this means the listener, can pass it as
     * the Context for their toasts.
     */
    TreeActivity1 oThis = this;
    List<Node> nodesBD = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qd)
    TextView tv_qd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_tree);
        mContext = this;
        ButterKnife.bind(this);
        // The list is looked up by id rather than bound. It gets its click listener before any
        // adapter exists, so taps only reach onItemClick once setPreson1 has set one.
        code_list = (ListView) findViewById(R.id.list_tree_code_list);
        code_list.setOnItemClickListener(this);
        // getBM only starts an asynchronous request; the tree appears later in its success
        // callback, so nothing after this line can rely on the adapter.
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
                // A null adapter means the reply has not arrived, failed, or carried no data, so
                // there is nothing to select.
                if (adapter == null) {
                    Toast.makeText(oThis, "没有选中任何项", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Node> selectedNodes = adapter.getSeletedNodes();
                // The one-person limit is checked on the raw selection, before repeated values and
                // non-leaf nodes are removed below, so any two selected nodes trigger the warning.
                if (selectedNodes.size()>1){
                    ShowToast.show("只可选择一人!");
                    return;
                }
                List<Node> duplicateNodes = new ArrayList<Node>();
                //去掉父和子重复的节点
                for (int i = 0; i < selectedNodes.size() - 1; i++) {
                    // j walks down from the end, so removing index j only shifts elements already
                    // compared against i. Each later node whose value equals that of node i is
                    // dropped; for example, values [7, 9, 7] become [7, 9].
                    for (int j = selectedNodes.size() - 1; j > i; j--) {
                        if (selectedNodes.get(j).getValue().equals(selectedNodes.get(i).getValue())) {
                            duplicateNodes.add(selectedNodes.get(j));
                            selectedNodes.remove(j);
                        }
                    }
                }
                // These build comma-joined lists of the leaves. For leaves A with value 7 and B
                // with value 9 they become "A(7),B(9)", "A,B" and "7,9". Only mathName is read
                // afterwards, as the empty test below.
                String mathName = "";
                String mathName2 = "";
                String mathCode = "";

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
                        // Non-leaf nodes are removed from selectedNodes itself, and i is stepped
                        // back so the element that slid into index i is checked next.
                        selectedNodes.remove(i);
                        i--;
                    }
                }
                // mathName stays empty exactly when no leaf survived the filtering above.
                if (mathName.equals("")) {
                    Toast.makeText(oThis, "没有选中任何项", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The cast needs the adapter's list to implement Serializable, or it throws
                    // ClassCastException. The filtered nodes go back to the caller under key
                    // "222".
                    intent.putExtra("222", (Serializable) selectedNodes);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Loads the group list for the current user, with pid "0", and builds the tree once the reply
     * arrives; on failure the error is shown and the list stays empty.
     */
    private void getBM() {
        // 1.封装请求参数
        Map<String, String> params = new HashMap<String, String>();
        params.put("creator", "" + getUserID());
        params.put("pid", "0");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zdjbd/getTsrybList", params, new GsonResponseHandler<TZUserBean>() {
                    @Override
                    public void onSuccess(int statusCode, TZUserBean tzUserBean) {
                        // data must be non-empty before get(0). When success is false or data is
                        // empty, the list simply stays without an adapter and no message is shown.
                        if (tzUserBean.isSuccess() && !tzUserBean.getData().isEmpty()) {
                            // Only the first element of data is used.
                            DataBean dataBean = tzUserBean.getData().get(0);
                            List<DataBean.TsrybListBeanX> nodes = dataBean.getTsrybList();
                            setPreson1(nodes);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Toast.makeText(mContext, "" + error_msg, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Each tap toggles the row at that position. The cast holds because setPreson1 only ever
     * installs a TreeAdapter2.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TreeAdapter2 adapter = (TreeAdapter2) adapterView.getAdapter();
        adapter.ExpandOrCollapse(position);
    }


    /**
     * Builds three levels: a root with the fixed value "000000", one node per group, and one child
     * per member valued by user id. Root and group nodes get no checkbox; member nodes keep the
     * Node default.
     */
    private void setPreson1(List<DataBean.TsrybListBeanX> nodes) {
        //初始化父节点
        Node parentNode = new Node("所有组", "000000");
        parentNode.setIcon(R.drawable.zu2);//设置icon
        parentNode.setCheckBox(false);

        //给父节点添加子节
        for (int i = 0; i < nodes.size(); i++) {
            // The group value is the id with "1" appended, so id 12 gives "121".
            Node node = new Node("" + nodes.get(i).getName(), nodes.get(i).getId() + "1");
            node.setParent(parentNode);
            node.setIcon(R.drawable.zu2);
            node.setCheckBox(false);
            for (int j = 0; j < nodes.get(i).getTsrybList().size(); j++) {
                String itemName = "" + nodes.get(i).getTsrybList().get(j).getName();
                String id = "" + nodes.get(i).getTsrybList().get(j).getUserId();
                Node child = new Node(itemName, id);
                child.setParent(node);
                child.setIcon(R.drawable.zu);
                node.add(child);
            }
            parentNode.add(node);
        }
        // The adapter receives only the root. Setting it on the list is what makes rows clickable
        // and the confirm button usable.
        TreeAdapter2 adapter = new TreeAdapter2(oThis, parentNode);
        adapter.setCheckBox(true);//设置节点可选
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);//设置"展开"和"折叠"时图标
        adapter.setExpandLevel(1);//设置展开级别
        code_list.setAdapter(adapter);
    }
}
