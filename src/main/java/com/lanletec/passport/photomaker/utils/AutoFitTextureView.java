/*
 * A TextureView that, once given an aspect ratio, measures itself as the largest size of that
 * ratio inside the bounds its parent offers. setAspectRatio stores the ratio and requests a new
 * layout, and onMeasure fits it to those bounds. With either side of the ratio at 0, as after
 * construction, the view takes the full bounds.
 */
package com.lanletec.passport.photomaker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {


    /**
     * Ratio terms, not pixel sizes; 0 in either one turns fitting off.
     */
    private int mRatioWidth;

    private int mRatioHeight;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mRatioWidth = 0;
        this.mRatioHeight = 0;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int ratioWidth = this.mRatioWidth;
        int ratioHeight;
        // Either ratio term at 0, as after construction, keeps the parent's size unchanged.
        if (ratioWidth == 0 || (ratioHeight = this.mRatioHeight) == 0) {
            setMeasuredDimension(width, height);
            return;
        }
        // Fit the view into the measured bounds while keeping the aspect ratio.
        int widthProduct = ratioWidth * height;
        int heightProduct = ratioHeight * width;
        // Integer math chooses the limiting side. For ratio 3:4 in 1080x1920 bounds: 5760/4 = 1440
        // is larger than 1080, so width limits and the height becomes 4320/3 = 1440, giving
        // 1080x1440.
        if (width < widthProduct / ratioHeight) {
            setMeasuredDimension(width, heightProduct / ratioWidth);
        } else {
            setMeasuredDimension(widthProduct / ratioHeight, height);
        }
    }

    /**
     * Zero values are accepted and switch fitting off; requestLayout makes onMeasure run again
     * with the new ratio.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.mRatioWidth = width;
        this.mRatioHeight = height;
        requestLayout();
    }
}
