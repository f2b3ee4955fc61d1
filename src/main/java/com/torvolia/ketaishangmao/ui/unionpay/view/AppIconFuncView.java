/*
 * A titled grid of function icons. The constructor inflates view_function_entry, binds the title
 * and list views, reads an optional title from the FunctionEntryView attributes, and sets up a
 * four-column grid backed by FunctionAdapter. Callers then pass init a helper, a title and the
 * icon list, and tapping a cell hands that cell's AppIconInfo to the helper. Each cell shows the
 * icon name and takes its picture from a remote URL, then the helper's IconMap by icon code, then
 * a no_pic placeholder, in that order.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppIconFuncView extends FrameLayout {

    TextView functionNameText;
    RecyclerView recyclerView;
    private FunctionAdapter functionAdapter;
    /**
     * Stays null until init is called, so taps made before that are ignored by the null check in
     * the click listener.
     */
    private AppIconFuncHelper helper;

    public AppIconFuncView(Context context) {
        this(context, null);
    }

    public AppIconFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout and returns this view, so the binder fills
        // this object's own fields; this must come before any use of functionNameText or
        // recyclerView.
        ButterKnife.bind(inflate(context, R.layout.view_function_entry, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionEntryView);
        String nameText = typedArray.getString(0);
        typedArray.recycle();
        // A missing or empty title attribute hides the title view entirely instead of leaving a
        // blank line.
        if (TextUtils.isEmpty(nameText)) {
            functionNameText.setVisibility(GONE);
        } else {
            functionNameText.setVisibility(VISIBLE);
            functionNameText.setText(nameText);
        }
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        functionAdapter = new FunctionAdapter(null);
        recyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppIconInfo item = functionAdapter.getItem(position);
            if (item != null) {
                if (helper != null) {
                    helper.handle(item);
                }
            }
        });
    }

    /**
     * Replaces the grid contents and the title; the title is made visible even when the passed
     * string is empty, overriding the hiding done in the constructor.
     */
    public void init(AppIconFuncHelper helper, String title, List<AppIconInfo> data) {
        this.helper = helper;
        functionNameText.setText(title);
        functionNameText.setVisibility(VISIBLE);
        functionAdapter.setNewData(data);
    }

    private static class FunctionAdapter extends BaseQuickAdapter<AppIconInfo, BaseViewHolder> {

        public FunctionAdapter(List<AppIconInfo> data) {
            super(R.layout.adapter_app_icon_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AppIconInfo appIconInfo) {
            TextView subTitle = holder.getView(R.id.subTitle);
            ImageView iconImage = holder.getView(R.id.iconImage);
            subTitle.setText(appIconInfo.getIconName());
            final String iconUrl = appIconInfo.getIconUrl();
            // An empty URL falls back to a bundled drawable keyed by icon code, or to no_pic when
            // IconMap has no entry for that code; a non-empty URL is loaded remotely with no_pic
            // as the error image.
            if (TextUtils.isEmpty(iconUrl)) {
                if (AppIconFuncHelper.IconMap.get(appIconInfo.getIconCode()) == null) {
                    iconImage.setImageResource(R.mipmap.no_pic);
                } else {
                    iconImage.setImageResource(AppIconFuncHelper.IconMap.get(appIconInfo.getIconCode()));
                }
            } else {
                showImage(iconUrl, iconImage);
            }
        }

        private void showImage(final String imagePath, final ImageView contentImageView) {
            ImageLoaderUtil.load(contentImageView, ImageOptions.create().picPath(imagePath).errorImage(R.mipmap.no_pic));
        }
    }
}
