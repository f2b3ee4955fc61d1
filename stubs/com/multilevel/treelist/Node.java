// Stand-in for TreeList's Node (com.multilevel.treelist): one tree row with its id, parent id, name, level,
// expanded and checked state.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private Object id, pId;
    private String name;
    private Object bean;
    private int icon = -1;
    int level;
    private boolean expand, checked;
    Node parent;
    final List<Node> children = new ArrayList<>();

    public Node() {
    }

    public Node(Object id, Object pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(Object id, Object pId, String name, Object bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    public Object getId() { return id; }
    public Object getpId() { return pId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Object getBean() { return bean; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isExpand() { return expand; }
    public void setExpand(boolean expand) { this.expand = expand; }
    public int getLevel() { return level; }
    public Node getParent() { return parent; }
    public List<Node> getChildren() { return children; }
    public boolean isLeaf() { return children.isEmpty(); }
    public boolean isRoot() { return parent == null; }
}
