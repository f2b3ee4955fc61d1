/*
 * Holds one tile's position and size inside a combined group image, and turns layout data from the
 * R.raw.data resource into one list of tiles for each bitmap count. getEntitys picks the layout
 * for 1 to 9 bitmaps through getBitmapEntitys, which reads the entry keyed by that count through
 * PropertiesUtil. getBitmaps then scales bitmap i into a square thumbnail sized by entity i, so
 * both lists must line up by index. Counts outside 1 to 9 give an empty entity list and a null
 * thumbnail array.
 */
package com.torvolia.ketaishangmao.widget.chatgrouphead;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.torvolia.ketaishangmao.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * 用户绘图的参数实体
 * 
 */
public class MyBitmapEntity {
	/**
	 * Starts at -1 and is never assigned by the methods here.
	 */
	public int index = -1;
	/**
	 * Tile offset parsed from the first two comma fields of a layout group.
	 */
	public float x, y;
	/**
	 * Parsed from the third and fourth fields; getBitmaps reads only width, so every thumbnail it
	 * makes is square.
	 */
	public float width, height;
	static int devide = 1;

	/**
	 * Parses the entry for this count as semicolon-separated groups of "x,y,width,height", giving
	 * one entity per group in order. For example, "0,0,50,50;50,0,50,50" yields two 50-wide tiles
	 * at (0,0) and (50,0). A group with fewer than four fields throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
	 */
	public static List<MyBitmapEntity> getBitmapEntitys(Context context, int type) {
		List<MyBitmapEntity> datas = new LinkedList<>();
		String info = PropertiesUtil.readData(context, String.valueOf(type), R.raw.data);
		String[] datasPerLine = info.split(";");
		for (int i = 0; i < datasPerLine.length; i++) {
			MyBitmapEntity entity = null;
			String[] temp = datasPerLine[i].split(",");
			// The loop rebuilds the same entity once per field from the same first four values, so
			// each group still adds exactly one entity, the last one built.
			for (int j = 0; j < temp.length; j++) {
				entity = new MyBitmapEntity();
				entity.x = Float.valueOf(temp[0]).floatValue();
				entity.y = Float.valueOf(temp[1]).floatValue();
				entity.width = Float.valueOf(temp[2]).floatValue();
				entity.height = Float.valueOf(temp[3]).floatValue();
			}
			// A group made only of commas splits into an empty array, so the loop never runs and
			// null is added for that group.
			datas.add(entity);
		}
		return datas;
	}

	/** 根据图片张数，获取数据位置 */
	public static List<MyBitmapEntity> getEntitys(Context context, List<Bitmap> bitmaps) {
		List<MyBitmapEntity> entities = new ArrayList<>();
		switch (bitmaps.size()) {
		case 1:
			entities = MyBitmapEntity.getBitmapEntitys(context, 1);
			break;
		case 2:
			entities = MyBitmapEntity.getBitmapEntitys(context, 2);
			break;
		case 3:
			entities = MyBitmapEntity.getBitmapEntitys(context, 3);
			break;
		case 4:
			entities = MyBitmapEntity.getBitmapEntitys(context, 4);
			break;
		case 5:
			entities = MyBitmapEntity.getBitmapEntitys(context, 5);
			break;
		case 6:
			entities = MyBitmapEntity.getBitmapEntitys(context, 6);
			break;
		case 7:
			entities = MyBitmapEntity.getBitmapEntitys(context, 7);
			break;
		case 8:
			entities = MyBitmapEntity.getBitmapEntitys(context, 8);
			break;
		case 9:
			entities = MyBitmapEntity.getBitmapEntitys(context, 9);
			break;
		// Zero bitmaps, or more than nine, leave the empty ArrayList created above.
		default:
			break;
		}
		return entities;
	}

	/** 生成新的图片集合 */
	@SuppressWarnings("deprecation")
	public static Bitmap[] getBitmaps(Context context, List<Bitmap> bitmaps, List<MyBitmapEntity> entitys) {
		Bitmap[] newBitmaps = null;
		// Used only in cases 1 to 4, and only for the first thumbnail; it holds the same value the
		// later cases read inline from entitys.get(0).width.
		int width;
		switch (bitmaps.size()) {
			case 1:
				width = (int) entitys.get(0).width;
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), width, width) };
				break;
			case 2:
				width = (int) entitys.get(0).width;
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), width, width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width) };
				break;
			case 3:
				width = (int) entitys.get(0).width;
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), width, width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width) };
				break;
			case 4:
				width = (int) entitys.get(0).width;
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), width, width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width) };
				break;
			case 5:
				// Cases 5 to 9 follow the same per-index pattern, with every size read inline.
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), (int) entitys.get(0).width,
						(int) entitys.get(0).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(4), (int) entitys.get(4).width,
								(int) entitys.get(4).width) };
				break;
			case 6:
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), (int) entitys.get(0).width,
						(int) entitys.get(0).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(4), (int) entitys.get(4).width,
								(int) entitys.get(4).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(5), (int) entitys.get(5).width,
								(int) entitys.get(5).width) };
				break;
			case 7:
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), (int) entitys.get(0).width,
						(int) entitys.get(0).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(4), (int) entitys.get(4).width,
								(int) entitys.get(4).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(5), (int) entitys.get(5).width,
								(int) entitys.get(5).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(6), (int) entitys.get(6).width,
								(int) entitys.get(6).width) };
				break;
			case 8:
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), (int) entitys.get(0).width,
						(int) entitys.get(0).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(4), (int) entitys.get(4).width,
								(int) entitys.get(4).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(5), (int) entitys.get(5).width,
								(int) entitys.get(5).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(6), (int) entitys.get(6).width,
								(int) entitys.get(6).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(7), (int) entitys.get(7).width,
								(int) entitys.get(7).width) };
				break;
			case 9:
				newBitmaps = new Bitmap[] { ThumbnailUtils.extractThumbnail(bitmaps.get(0), (int) entitys.get(0).width,
						(int) entitys.get(0).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(1), (int) entitys.get(1).width,
								(int) entitys.get(1).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(2), (int) entitys.get(2).width,
								(int) entitys.get(2).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(3), (int) entitys.get(3).width,
								(int) entitys.get(3).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(4), (int) entitys.get(4).width,
								(int) entitys.get(4).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(5), (int) entitys.get(5).width,
								(int) entitys.get(5).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(6), (int) entitys.get(6).width,
								(int) entitys.get(6).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(7), (int) entitys.get(7).width,
								(int) entitys.get(7).width),
						ThumbnailUtils.extractThumbnail(bitmaps.get(8), (int) entitys.get(8).width,
								(int) entitys.get(8).width) };
				break;
			// Any count outside 1 to 9 returns null rather than an empty array.
			default:
				break;
		}
		return newBitmaps;
	}
}
