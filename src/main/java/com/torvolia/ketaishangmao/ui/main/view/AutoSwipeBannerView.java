/*
 * A frame layout that shows a rotating banner of headline items, or a single fallback image when
 * there are none. Construction inflates the layout, binds the two child views, and builds one
 * adapter whose item clicks go to a BannerHandler. showBanner then switches between the banner and
 * the fallback image and hands the list to the banner. The fallback image comes from an XML
 * attribute, and when it is set the view starts in its empty state.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.MainBannerRadiusAdapter;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.common.banner.BannerHandler;

public class AutoSwipeBannerView extends FrameLayout {
    LMBanners banners;
    ImageView icDefault;
    /**
     * -1 means no fallback resource was given; only the two constructors that read attributes can
     * change it.
     */
    private int defaultSrc = -1;
    private BannerHandler bannerHandler;
    private MainBannerRadiusAdapter urlImgAdapter;

    public AutoSwipeBannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AutoSwipeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSwipeBannerView);
        // Reads index 0 of the AutoSwipeBannerView styleable, and must run before initView because
        // initView checks defaultSrc.
        defaultSrc = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        initView(context);
    }

    public AutoSwipeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSwipeBannerView);
        defaultSrc = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        initView(context);
    }

    protected void initView(Context context) {
        // With this as the root, inflate attaches the layout and returns this view, so the bind
        // call fills this object's banners and icDefault fields.
        View rootView = inflate(context, getLayoutId(), this);
        ButterKnife.bind(rootView);
        bannerHandler = new BannerHandler(getContext());

        // The adapter is built once and reused by every showBanner call; by default each item
        // click goes to bannerHandler.click.
        urlImgAdapter = new MainBannerRadiusAdapter(getContext(), 8, new MainBannerRadiusAdapter.OnPagerItemClickListener() {
            @Override
            public void onPagerItemClick(HeadlineInfo holderData) {
                bannerHandler.click(holderData);

            }
        });

        if (defaultSrc != -1) {
            icDefault.setImageResource(defaultSrc);
            showBanner(null);
        }
    }

    /**
     * Sets a new item listener on the adapter that sends each clicked item, together with the
     * caller's listener, to bannerHandler.clickWithoutRead.
     */
    public void setClickWithoutReadClickListener(MainBannerRadiusAdapter.OnPagerItemClickListener listener) {
        urlImgAdapter.setOnPagerItemClickListener(new MainBannerRadiusAdapter.OnPagerItemClickListener() {
            @Override
            public void onPagerItemClick(HeadlineInfo holderData) {
                bannerHandler.clickWithoutRead(holderData, listener);
            }
        });
    }

    public void showBanner(PageListData<HeadlineInfo> data) {
        // banners is null until binding, so a call made before that does nothing.
        if (banners == null) return;
        // Null data and a count of 0 both take the fallback branch; a page with count 3 instead
        // hides icDefault and gives its list to the banner.
        if (data != null && data.getCount() != 0) {
            icDefault.setVisibility(View.GONE);
            banners.setVisibility(View.VISIBLE);
            banners.setAdapter(urlImgAdapter, data.getList());
        } else {
            /*没有图片*/
            banners.setVisibility(View.GONE);
            icDefault.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called from initView during construction, so a subclass override runs before that subclass's
     * own fields are initialised.
     */
    protected int getLayoutId() {
        return R.layout.view_tab_banner;
    }


}
