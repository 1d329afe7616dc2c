package com.tools.library.viewModel.item;

import O1.K_2;

import Q3.a_2;

import Z3.n_2;
import Z3.u_2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.tools.library.R;
import com.tools.library.utils.ViewUtil;

import i4.e_2;

import j4.d_2;

/**
 * Item for one gallery image: a drawable name or web address, a height in dp, and whether a remote
 * load has finished.
 */
public class GalleryQuestionImageViewModel {
    private String mImage;
    private int mImageHeight;
    /**
     * Only the remote-load listener changes this. It stays false until that load succeeds and
     * returns to false on failure. The click handler opens the preview of a URL only when it is
     * true.
     */
    private boolean mIsImageLoaded = false;

    public GalleryQuestionImageViewModel(String image, int imageHeight) {
        mImage = image;
        mImageHeight = imageHeight;
    }

    @BindingAdapter("imageViewModel")
    public static void loadImage(ImageView imageView, GalleryQuestionImageViewModel imageViewModel) {
        Context context = imageView.getContext();

        // The model height is in dp, and layout params need pixels.
        int imageHeight = (int) ViewUtil.convertDpToPixel(
                imageViewModel.getImageHeight(), context);

        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();

        K_2.m(imageView, imageViewModel.getImage());

        // getIdentifier returns 0 when this package has no drawable of that name, and that 0
        // selects the remote branch.
        int res = context.getResources().getIdentifier(imageViewModel.getImage(),
                "drawable", context.getPackageName());
        int placeholder = context.getColor(R.color.unit_color);

        // No bundled drawable with this name: load the image by its address
        if (res == 0) {
            Glide.c(context).b(context).as(Drawable.class).load(imageViewModel.getImage())
                    .d(S3.l.b).e(R.drawable.internet_warning).C(Glide.c(context).b(context).as(Drawable.class)
                            .load(imageViewModel.getImage()))
                    .F(new e_2<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    d_2<Drawable> target, boolean isFirstResource) {
                            imageViewModel.setImageLoaded(false);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       d_2<Drawable> target, a_2 dataSource,
                                                       boolean isFirstResource) {
                            imageViewModel.setImageLoaded(true);
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            int drawableHeight = context.getDrawable(res).getMinimumHeight();
            int drawableWidth = context.getDrawable(res).getMinimumWidth();

            // A bundled drawable keeps its aspect ratio at the fixed height.
            imageView.getLayoutParams().width = calculateImageWidth(imageHeight, drawableHeight,
                    drawableWidth);

            imageView.requestLayout();
            Glide.c(context)
                    .b(context)
                    .o(res)
                    .k(new ColorDrawable(placeholder))
                    .n(n_2.b,
                            new u_2(), true)
                    .into(imageView);
        }
    }

    /**
     * Example: a desired height of 300 px for a 200×400 drawable gives a ratio of 0.5 and a width
     * of 600. A drawable without an intrinsic width gives a ratio of Infinity and a width of 0.
     */
    public static int calculateImageWidth(int imageDesiredHeight, double imageHeight,
                                          double imageWidth) {
        return (int) (imageDesiredHeight / (imageHeight / imageWidth));
    }

    public String getImage() {
        return mImage;
    }

    /**
     * Only http and https addresses count. Any other string is treated as a bundled image.
     */
    public boolean isURL() {
        return URLUtil.isHttpsUrl(mImage) || URLUtil.isHttpUrl(mImage);
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    public boolean isImageLoaded() {
        return mIsImageLoaded;
    }

    public void setImageLoaded(boolean imageLoaded) {
        mIsImageLoaded = imageLoaded;
    }
}
