/*
 * Scales the drawable uniformly so its width fills the view's width inside padding. It pins the
 * drawable's top-left corner to the view's top-left and cuts off anything below the view's height.
 * The matrix is recomputed on every frame change and again after each layout.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImageView extends AppCompatImageView {

    public BottomCropImageView(Context context) {
        super(context);
        init();
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    private void init() {
        // MATRIX makes ImageView draw with the matrix set in scaleImageMatrix instead of one
        // derived from another scale type.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void scaleImageMatrix() {

        Drawable drawable = this.getDrawable();

        if (drawable == null) {
            return;
        }


        Matrix matrix = this.getImageMatrix();
        // get view width minus padding width
        int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // get view height minus padding height
        int viewHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // get image width
        int drawableWidth = drawable.getIntrinsicWidth();
        // get image height
        drawable.getIntrinsicHeight();

        // get view ratio
        float viewAspectRatio = Float.valueOf(viewHeight) / Float.valueOf(viewWidth);

        // The source rectangle has the view's aspect ratio, so FILL scales both axes by viewWidth
        // / drawableWidth. Example: with a 400x200 content area and an 800x1000 drawable, the
        // ratio is 0.5, the source is 800x400, the scale is 0.5, and only the top 400 drawable
        // pixels show.
        matrix.setRectToRect(new RectF(0f, 0f, drawableWidth, drawableWidth * viewAspectRatio), new RectF(0f, 0f, viewWidth, viewHeight), Matrix.ScaleToFit.FILL);
        this.setImageMatrix(matrix);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scaleImageMatrix();
    }



    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame, so getWidth and getHeight still give the old frame
        // here; the onLayout pass recomputes the matrix with the new size.
        scaleImageMatrix();
        return super.setFrame(l, t, r, b);
    }
}
