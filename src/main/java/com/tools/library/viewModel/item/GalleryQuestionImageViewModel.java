/*
 * Holds one gallery image reference and its desired height, and its data-binding adapter sizes an
 * ImageView and loads the image into it with Glide. The reference is first looked up as a drawable
 * resource name in the app package. If no drawable matches, it is treated as a web address and
 * loaded remotely, and a Glide listener records success or failure in the loaded flag. The gallery
 * question view model reads that flag and isURL before opening a full-screen preview, and the
 * transition name set here is the same string it uses for the shared-element animation.
 */
package com.tools.library.viewModel.item;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tools.library.R;
import com.tools.library.utils.ViewUtil;

public class GalleryQuestionImageViewModel {
    private String mImage;
    private int mImageHeight;
    /**
     * Set only by the Glide listener for remote loads; it stays false for bundled drawables, whose
     * clicks never check it.
     */
    private boolean mIsImageLoaded = false;

    public GalleryQuestionImageViewModel(String image, int imageHeight) {
        mImage = image;
        mImageHeight = imageHeight;
    }

    @BindingAdapter("imageViewModel")
    public static void loadImage(ImageView imageView, GalleryQuestionImageViewModel imageViewModel) {
        Context context = imageView.getContext();

        // The stored height is in dp; it is converted to pixels and applied to the layout params
        // before loading, so the row has its final height while the image is still loading.
        int imageHeight = (int) ViewUtil.convertDpToPixel(
                imageViewModel.getImageHeight(), context);

        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();

        // Must equal the transition name the gallery passes to the scene transition, which is this
        // same image string.
        ViewCompat.setTransitionName(imageView, imageViewModel.getImage());

        // getIdentifier returns 0 when no drawable of that name exists, and that selects the
        // remote branch below.
        int res = context.getResources().getIdentifier(imageViewModel.getImage(),
                "drawable", context.getPackageName());
        int placeholder = context.getColor(R.color.unit_color);

        // No bundled drawable with this name: load the image by its address
        if (res == 0) {
            // The same address is also requested as a thumbnail, and on failure the warning
            // drawable is shown; the view width is not changed in this branch.
            Glide.with(context).as(Drawable.class).load(imageViewModel.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.drawable.internet_warning).thumbnail(Glide.with(context).as(Drawable.class)
                            .load(imageViewModel.getImage()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            imageViewModel.setImageLoaded(false);
                            // Returning false lets Glide still put the error drawable into the
                            // view after the flag is cleared.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            imageViewModel.setImageLoaded(true);
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            // Bundled drawables get a width matching their aspect ratio at the target height, and
            // the colour placeholder shows until Glide sets the resource.
            int drawableHeight = context.getDrawable(res).getMinimumHeight();
            int drawableWidth = context.getDrawable(res).getMinimumWidth();

            imageView.getLayoutParams().width = calculateImageWidth(imageHeight, drawableHeight,
                    drawableWidth);

            imageView.requestLayout();
            Glide.with(context)
                    .load(res)
                    .placeholder(new ColorDrawable(placeholder))
                    .fitCenter()
                    .into(imageView);
        }
    }

    public static int calculateImageWidth(int imageDesiredHeight, double imageHeight,
                                          double imageWidth) {
        // Width is the desired height divided by the height/width ratio. Example: desired 300 px
        // with a drawable 200 high and 400 wide gives 300 / 0.5 = 600 px; the int cast drops any
        // fraction.
        return (int) (imageDesiredHeight / (imageHeight / imageWidth));
    }

    public String getImage() {
        return mImage;
    }

    public boolean isURL() {
        // True only for http or https addresses, so a bundled drawable name gives false.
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
