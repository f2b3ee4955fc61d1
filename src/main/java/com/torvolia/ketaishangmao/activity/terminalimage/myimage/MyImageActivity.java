/*
 * Lists the store's terminal-image applications and opens the detail or the new-application
 * screen. Its layout gets this activity and the shared TerminalImageViewModel, and each row is
 * bound through itemBinding, whose click opens ImageRecordActivity with that row's
 * TerminalImageInfo. The view model is started on every resume and released in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.myimage;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMyImageBinding;
import com.torvolia.ketaishangmao.databinding.ItemMyImageBinding;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class MyImageActivity extends StateActivity<TerminalImageViewModel, ActivityMyImageBinding> {

    /**
     * A tap on a row passes its TerminalImageInfo to ImageRecordActivity.of, so the detail screen
     * gets the same object shown in the list.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemMyImageBinding, TerminalImageInfo> itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(data);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(ImageRecordActivity.of(MyImageActivity.this, data));
            }
        });
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_image);

        binding.setView(this);
        binding.setViewModel(viewModel);
        // The title's right text is shown here and, with the back arrow, routed to onViewClick,
        // where it opens NewAddImageActivity.
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting in onResume rather than onCreate reloads the list after returning from the
        // detail or new-application screen.
        viewModel.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_right:
                    IntentUtils.gotoActivity(MyImageActivity.this, NewAddImageActivity.class);
                    break;
            }
        }
    };
}
