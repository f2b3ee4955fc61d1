/*
 * Backs an ExpandableListView in which each question is a group with exactly one child, its
 * answer. The two lists are paired by index, so ansList must be at least as long as queList. Group
 * rows switch the arrow image to match the expanded state, and both row kinds reuse inflated views
 * through holders kept in the view tags. The setters swap in new lists without notifying, so a
 * caller has to refresh the list view itself after calling them.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends BaseExpandableListAdapter {

    /**
     * The group count comes from this list alone; ansList is only read at the same indexes.
     */
    List<String> queList;
    List<String> ansList;
    Context mC;

    public FAQAdapter(Context context) {
        mC = context;
        queList = new ArrayList<String>();
        ansList = new ArrayList<String>();
    }

    public List<String> getQueList() {
        return queList;
    }

    public void setQueList(List<String> queList) {
        this.queList = queList;
    }

    public List<String> getAnsList() {
        return ansList;
    }

    public void setAnsList(List<String> ansList) {
        this.ansList = ansList;
    }

    @Override
    public int getGroupCount() {
        return queList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the answer at the group's index.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return queList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because there is only one child per group.
        return ansList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, since the only child of each group has position 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mC).inflate(R.layout.item_faq, null);
            gh = new GroupHolder();
            gh.que_tv = convertView.findViewById(R.id.faq_item_tv);
            gh.img = convertView.findViewById(R.id.faq_item_img);
            convertView.setTag(gh);
        } else {
            gh = (GroupHolder) convertView.getTag();
        }
        // Both branches set the image, so a recycled row never keeps the arrow of the group it
        // showed before.
        if (isExpanded) {//伸展状态
            gh.img.setBackgroundResource(R.mipmap.faq_open);
        } else {//收缩状态
            gh.img.setBackgroundResource(R.mipmap.item_right);
        }
        gh.que_tv.setText(queList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder ch;
        if (convertView == null) {
            convertView = LayoutInflater.from(mC).inflate(R.layout.item_faq_child, null);
            ch = new ChildHolder();
            ch.ans_tv = convertView.findViewById(R.id.faq_child_tv);
            convertView.setTag(ch);
        } else {
            ch = (ChildHolder) convertView.getTag();
        }

        // The answer is looked up by group index, and a missing answer at that index throws.
        ch.ans_tv.setText(ansList.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        TextView que_tv;
        ImageView img;
    }

    class ChildHolder {
        TextView ans_tv;
    }
}
