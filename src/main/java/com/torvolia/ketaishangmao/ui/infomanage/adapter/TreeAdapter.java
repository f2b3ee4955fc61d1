/*
 * Extends a multi-level tree list adapter so that its rows act as a single choice: each row shows
 * a checkbox, an optional icon and the node name. A click on a checkbox clears the checked flag on
 * all nodes, then marks the clicked node only if its box ended up checked, records it in selData
 * and redraws the list so every row reflects the new state. Callers read the result through
 * getSelData.
 */
package com.torvolia.ketaishangmao.ui.infomanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

public class TreeAdapter extends TreeRecyclerAdapter {

    /**
     * Null until a box is checked, and set back to null when the checked box is clicked again.
     */
    private  Node selData = null;
    public TreeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pic_expand, int pic_shrink){
        super(mTree,context,datas,defaultExpandLevel,pic_expand ,pic_shrink);
    }
    public TreeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel){
        super(mTree,context,datas,defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // Inflated with no parent, so layout params on the row's root element are not applied.
        return new MyHoder(View.inflate(mContext,R.layout.radio_tree_list_item,null));
    }
    @Override
    public void onBindViewHolder(Node node,RecyclerView.ViewHolder viewHolder,int position){
        final MyHoder holder = (MyHoder) viewHolder;
        holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every node before setting the clicked one is what keeps at most
                        // one node checked.
                        for (Node node1 : mAllNodes) {
                            node1.setChecked(false);
                        }
                        selData = null;
                        if (holder.cb.isChecked()) {
                            selData = node;
                            node.setChecked(true);
                        }
                        // Needed so rows whose node was just unchecked rebind and drop their
                        // checkmark.
                        notifyDataSetChanged();
                    }
                }
        );

        // 根据isChecked来设置checkbox的选中状况
        if (node.isChecked()) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }
        // An icon of -1 means none; INVISIBLE rather than GONE keeps the icon's space, so labels
        // line up with rows that have one.
        if(node.getIcon() == -1){
            holder.icon.setVisibility(View.INVISIBLE);
        }else{
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
        }
        holder.label.setText(node.getName());
    }
    class MyHoder extends RecyclerView.ViewHolder{
        public CheckBox cb;
        public TextView label;
        public ImageView icon;
        public MyHoder(View view) {
            super(view);
            cb = (CheckBox) view.findViewById(R.id.cb_select_tree);
            label = (TextView) view.findViewById(R.id.id_treenode_label);
            icon = view.findViewById(R.id.icon);
        }
    }
    public Node getSelData(){
        return selData;
    }
}
