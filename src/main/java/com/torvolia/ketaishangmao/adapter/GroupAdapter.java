/*
 * Lists chat groups, each row showing a group name and an avatar built from member head images.
 * getView looks up each item's group in the local group store by group id. When that record has
 * member info, it takes up to nine or four member head URLs, with the current user first, and
 * hands them to a FileDownTask. When the record has no member info, or no record is found, the row
 * gets the default group icon instead.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.chatgrouphead.FileDownTask;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends ArrayAdapter<Group> {

	private LayoutInflater inflater;
	private Context mContext;


	/**
	 * The inflater and context are captured once and reused by every getView call; the context is
	 * also passed to each FileDownTask.
	 */
	public GroupAdapter(Context context, int resource, List<Group> objects) {
		super(context, resource, objects);
		inflater = LayoutInflater.from(context);
		mContext = context;
	}
	
	@Override
	public int getCount() {
		return super.getCount();
	}

	/**
	 * A recycled row keeps its ViewHolder in the view tag, so the inflate-and-find path runs only
	 * when convertView is null.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.em_row_group, parent, false);		
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);		
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.groupName.setText(getItem(position).getGroupName());
		holder.groupavatar.setVisibility(View.VISIBLE);
		// The list item only supplies the id and a provisional name; when the stored group is
		// found, its name replaces that text further down.
		Group group =  GroupDaoInstance.getInstance().getGroupByGroupId(getItem(position).getGroupId());

		if(group !=null){
			if(group.getInfo()!=null){
				// The current user is inserted at index 0, so a group with 8 stored members yields
				// 9 entries and takes the nine-avatar branch.
				List<User> list=User.dissolutionUserlist(group.getInfo());
				User user = new User();
				user.setHeadUrl(AppManager.getUserInfo().getHeadUrl());
				list.add(0,user);


				List<String> headiocnlist = new ArrayList<>();
				// Nine or more entries: up to nine non-blank head URLs. Fewer than nine: the
				// first four, blank or not.
				if(list.size()>=9){
					for (int i=0 ;i<list.size()&&headiocnlist.size()<9;i++ ){
						if(list.get(i).getHeadUrl() !=null && list.get(i).getHeadUrl().trim().length()>0){
							// Each stored head path is relative and is turned into a full URL by
							// prefixing the app base URL.
							headiocnlist.add(HttpConstants.APP_URL+list.get(i).getHeadUrl());
						}
					}
				}else if(list.size()<9){
					for (int i=0 ;i<list.size()&&i<4;i++ ){
						headiocnlist.add(HttpConstants.APP_URL+list.get(i).getHeadUrl());
					}
				}

				//执行任务
				holder.groupavatar.setTag(position);
				// The avatar view is tagged with this row's position just before the task is built
				// with the same position and view.
				FileDownTask fileDownTask = new FileDownTask(mContext,position,headiocnlist,holder.groupavatar);
				fileDownTask.execute();
			}else{
				holder.groupavatar.setImageResource(R.mipmap.ease_group_icon);
			}
			holder.groupName.setText(group.getGroupName());
		}else{
			// No stored group: default icon and a fixed placeholder label, so a recycled row never
			// keeps the previous group's values.
			holder.groupavatar.setImageResource(R.mipmap.ease_group_icon);
			holder.groupName.setText("群聊");
		}

		return convertView;
	}


	class ViewHolder {
		private TextView groupName;
		private ImageView groupavatar;

		public ViewHolder(View view) {
			groupName = view.findViewById(R.id.name);
			groupavatar = view.findViewById(R.id.groupavatar);
		}
	}

	/**
	 * A single view type means every recycled convertView is an em_row_group row carrying a
	 * ViewHolder tag.
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}
}
