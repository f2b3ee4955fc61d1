/*
 * Shows a paged list of news groups, where each group renders its own news items, and opens the
 * personal center or a tapped news page. onCreate binds the layout and builds the view model. It
 * attaches a toast to load errors, then hands this activity and the view model to the binding
 * before asking the view model for the first page. Tapping a news item opens its page and reports
 * it as read through the same view model.
 */
package com.torvolia.ketaishangmao.ui.groupnewsletter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityGroupNewsletterBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.ItemGroupNewsBinding;
import com.torvolia.ketaishangmao.databinding.ItemGroupNewsGroupBinding;
import com.torvolia.ketaishangmao.model.data.GroupNews;
import com.torvolia.ketaishangmao.model.data.GroupNewsGroup;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class GroupNewsLetterActivity  extends DataBindingActivity<ActivityGroupNewsletterBinding> {

    private GroupNewsLetterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_group_newsletter);
        // The view model is created before the error observer and the bindings that read it, and
        // start() runs last, once observers exist to receive the first result.
        viewModel = ViewModelProviders.of(this).get(GroupNewsLetterViewModel.class);
        viewModel.getError().observe(this, throwable -> ToastUtil.toastSimpleNetworkError(this,"获取数据异常"));
        binding.setView(this);
        binding.setViewModel(viewModel);
        // The decoration leaves 31dp below the item at adapter position 0 only, separating the
        // first row from the rest; other rows keep the default zero offsets.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.bottom = ScreenUtils.dip2px(view.getContext(), 31);
                }
            }
        });

        viewModel.start();
    }

    public void startPersonalCenter(){
        Intent intent = new Intent(this,GroupPersonalCenterActivity.class);
        startActivity(intent);
    }

    /**
     * The page is opened with the news URL and title first; the read report then goes out in the
     * background, and its failures are only logged.
     */
    public void startNewsDetail(GroupNews groupNews){
        IntentUtils.gotoH5Activity(this,groupNews.getNewsUrl(),groupNews.getTitle());
        viewModel.postRead(groupNews.getId());
    }

    /**
     * Each item binder is a public field, so it can be reached through this activity once the
     * binding holds it as its view. This one fills a group row: it sets this activity as lifecycle
     * owner, for any LiveData the row layout observes, and as the row's view.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemGroupNewsGroupBinding, GroupNewsGroup> itemBinding = (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setNewsGroup(item);
        binding.setView(this);
    };
    /**
     * Binds a single news row and routes its click to startNewsDetail with that row's news.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemGroupNewsBinding, GroupNews> itemBinding2 = (binding, item) -> {
        binding.setNews(item);
        binding.setOnClick(this::startNewsDetail);
    };

}
