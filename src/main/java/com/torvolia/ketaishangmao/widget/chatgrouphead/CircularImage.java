/*
 * An image view whose mask is an anti-aliased filled oval covering the whole view, so a square
 * view gets a circle; the mask bitmap is returned to the MaskedImage base class through
 * createMask.
 */
package com.torvolia.ketaishangmao.widget.chatgrouphead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {  
	  
    public CircularImage(Context context) {  
        super(context);  
    }  
  
    public CircularImage(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    public CircularImage(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
  
	@Override  
	/** 
	 * 实现父类的方法 
	 */  
	public Bitmap createMask() {  
	    // The size comes from getWidth and getHeight, so this must run after layout; a width or
	    // height of zero makes Bitmap.createBitmap throw IllegalArgumentException.
	    Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);  
	
	    Canvas canvas = new Canvas(mask);  
	    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);  
	    paint.setColor(0xfffd72d0);  
	
	    float width = getWidth();  
	    float height = getHeight();  
	
	    // The oval spans the full bounds, so a 100x60 view gets an ellipse 100 wide and 60 high,
	    // not a circle.
	    RectF oval = new RectF(0, 0, width, height);  
	    canvas.drawOval(oval, paint);  
	
	    return mask;  
	} 
  
}
