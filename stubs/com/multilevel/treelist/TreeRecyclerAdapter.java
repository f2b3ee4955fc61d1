// Stand-in for TreeList's TreeRecyclerAdapter (com.multilevel.treelist): links the nodes by id/parent id into a
// tree, shows the rows of expanded branches (indented by level, branch icon by state), and expands/collapses a
// branch when its row is tapped. Subclasses make and bind the rows.
package com.multilevel.treelist;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    protected List<Node> mAllNodes = new ArrayList<>();
    protected List<Node> mNodes = new ArrayList<>();
    private int iconExpand = -1, iconNoExpand = -1;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        addDataAll(datas, defaultExpandLevel);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    /** Replaces the tree with these nodes, expanding the levels below defaultExpandLevel. */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        List<Node> nodes = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        for (Node n : nodes) { n.parent = null; n.children.clear(); }
        for (Node n : nodes)
            for (Node p : nodes)
                if (p != n && n.getpId() != null && n.getpId().equals(p.getId())) { n.parent = p; p.children.add(n); break; }
        mAllNodes.clear();
        for (Node n : nodes) if (n.parent == null) addSorted(n, 0, defaultExpandLevel);
        refresh();
    }

    private void addSorted(Node n, int level, int expandLevel) {
        mAllNodes.add(n);
        n.level = level;
        if (level < expandLevel) n.setExpand(true);
        for (Node c : n.children) addSorted(c, level + 1, expandLevel);
    }

    private void refresh() {
        mNodes.clear();
        for (Node n : mAllNodes) {
            n.setIcon(n.isLeaf() ? -1 : n.isExpand() ? iconExpand : iconNoExpand);
            boolean shown = true;
            for (Node p = n.parent; p != null; p = p.parent) if (!p.isExpand()) { shown = false; break; }
            if (shown) mNodes.add(n);
        }
        notifyDataSetChanged();
    }

    public void expandOrCollapse(int position) {
        Node n = mNodes.get(position);
        if (n.isLeaf()) return;
        n.setExpand(!n.isExpand());
        refresh();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        holder.itemView.setPadding(node.getLevel() * (int) (30 * mContext.getResources().getDisplayMetrics().density), 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) expandOrCollapse(p);
        });
        onBindViewHolder(node, holder, position);
    }
}
