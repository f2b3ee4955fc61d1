/*
 * Lists the works of one group and opens screens to create a work or to view one. The group id
 * arrives in the launch intent built by of, and it is passed to the view model and to both child
 * screens. When either child returns RESULT_OK, the list reloads, which is how a created or closed
 * work shows up here.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivitySelfDisciplineGroupWorkBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.ItemSelfDisciplineWorkGroupBinding;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class GroupWorksActivity extends DataBindingActivity<ActivitySelfDisciplineGroupWorkBinding> {

    private static final int REQUEST_CODE_CREATE = 1;
    private static final int REQUEST_CODE_CLOSE = 2;

    private GroupWorksViewModel viewModel;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_group_work);

        viewModel = ViewModelProviders.of(this).get(GroupWorksViewModel.class);

        // Every error shows the same generic network toast; the throwable itself is not inspected.
        viewModel.getError().observe(this, (t) -> {
            ToastUtil.toastSimpleNetworkError(this,"");
        });

        binding.setView(this);
        binding.setViewModel(viewModel);

        // Without extras, start is never called, so the view model has no group id and loads
        // nothing.
        if(getIntent().getExtras() !=null){
            groupId = getIntent().getStringExtra(Common.EXTRA_ID);
            viewModel.start(groupId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes lead to the same reload; any other result, or a cancelled child
        // screen, leaves the list as it is.
        if ((requestCode == REQUEST_CODE_CREATE || requestCode == REQUEST_CODE_CLOSE) && resultCode == Activity.RESULT_OK){
            viewModel.refresh();
        }
    }

    public void createGroup(){
        startActivityForResult(CreateGroupWorkActivity.fromGroupId(this, groupId), REQUEST_CODE_CREATE);
    }

    /**
     * Opens the detail screen for the tapped work and passes its numeric id as a string, under the
     * close request code so that a successful close refreshes this list.
     */
    private final Consumer<GroupWork> onActivityItemClick = activity ->
            startActivityForResult(GroupWorkDetailActivity.of(this, activity, groupId, String.valueOf(activity.getId())), REQUEST_CODE_CLOSE);

    public static Intent of(Context context, String groupId){
        return new Intent(context, GroupWorksActivity.class)
                .putExtra(Common.EXTRA_ID, groupId);
    }

    /**
     * Binds each work row to this activity's lifecycle, to the work itself and to the shared click
     * handler.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemSelfDisciplineWorkGroupBinding, GroupWork> itemBinding = (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setWork(item);
        binding.setOnClick(onActivityItemClick);
    };
}
