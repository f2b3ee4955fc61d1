/*
 * Background task that loads each URL as a bitmap through ImageLoaderUtil, then on the UI thread
 * arranges up to nine bitmaps into one combined image using the layouts from MyBitmapEntity and
 * BitmapUtil. The combined image is shown in the ImageView and saved through BitmapUtil. The
 * view's tag must hold the position as an Integer, so a result that arrives after the view was
 * rebound to another position is dropped. A null or empty result shows the default group icon
 * instead.
 */
package com.torvolia.ketaishangmao.widget.chatgrouphead;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.selvenor.common.imageloader.ImageParseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合图片
 */
public class FileDownTask extends AsyncTask<String, Void, List<Bitmap>> {
	private List<String> urls;
	private ImageView mImageview;
	private int position;
	private Context mContext;
	private List<MyBitmapEntity> entityList;
	private List<Bitmap> bitmaps = new ArrayList<>();

	public FileDownTask(Context mContext, int position, List<String> urls, ImageView imageview) {
		this.urls = urls;
		this.mImageview = imageview;
		this.position = position;
		this.mContext = mContext;
	}

	@Override
	protected List<Bitmap> doInBackground(String... params) {
		final List<Bitmap> list = new ArrayList<>();
		for (int i = 0; i < urls.size(); i++) {
			// Each URL is requested at 500x500, and every bitmap delivered to the listener is
			// appended to the list that is returned.
			final ImageOptions options = ImageOptions.create().picPath(urls.get(i));
			ImageLoaderUtil.loadUrlWith(mContext, options, 500, 500, new ImageParseListener() {
				@Override
				public void parseBitmap(Bitmap bitmap) {
					list.add(bitmap);
				}
			});
		}
		return list;
	}

	@Override
	protected void onPostExecute(List<Bitmap> result) {
		super.onPostExecute(result);
		// A null or empty list skips the tag check and goes straight to the default icon in the
		// else branch.
		if (result != null && result.size() > 0) {
			// 保证下载的图片，正确显示对应的imageview
			if (position == (Integer) mImageview.getTag()) {
				Bitmap combinedBitmap;
				try {
					// The layout is chosen by the number of bitmaps; with more than nine,
					// getEntitys returns an empty list and getBitmaps returns null.
					entityList = MyBitmapEntity.getEntitys(mContext, result);
					Bitmap[] thumbnails = MyBitmapEntity.getBitmaps(mContext, result, entityList);
					combinedBitmap = BitmapUtil.getCombineBitmaps(entityList, thumbnails);
					mImageview.setImageBitmap(combinedBitmap);
					// The combined bitmap is saved under the fixed name "flyfly".
					BitmapUtil.saveMyBitmap(mContext,combinedBitmap,"flyfly");
				} catch (IOException e) {
					// Each caught exception only prints its stack trace, so the view keeps
					// whatever image it showed before.
					e.printStackTrace();
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		} else {
			mImageview.setImageResource(R.mipmap.ease_group_icon);
		}
	}
}
