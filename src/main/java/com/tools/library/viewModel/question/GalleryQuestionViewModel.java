/*
 * Backs a gallery question. One image item view model is built per image in the question model,
 * all sharing the model's maximum height, and a LastAdapter binds them into a RecyclerView through
 * the gallery image layout. Clicking an item opens ImagePopupFullScreen with a shared-element
 * transition on the tapped ImageView. The transition name is the image string, which matches the
 * name the image binding adapter gives the view. Remote images open only after their load has
 * succeeded, while bundled ones open at once; the question holds no answer, so setAnswer does
 * nothing.
 */
package com.tools.library.viewModel.question;

import adapters.lastadapter.Holder;
import adapters.lastadapter.ItemType;
import adapters.lastadapter.LastAdapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.activities.tools.ImagePopupFullScreen;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.databinding.GalleryQuestionImageLayoutBinding;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class GalleryQuestionViewModel<E extends GalleryQuestionModel>
        extends AbstractQuestionViewModel<E> {
    /**
     * Built once in the constructor and handed to the layout through getLastAdapter.
     */
    private LastAdapter mLastAdapter;
    private String TAG = GalleryQuestionViewModel.class.getCanonicalName();
    /**
     * Item view models in image order; this list is also the adapter's backing data.
     */
    private List<GalleryQuestionImageViewModel> mGalleryQuestionImageViewModels;

    public GalleryQuestionViewModel(@NonNull Context context, @NonNull E model,
                                    AnswerChangedListener listener) {
        super(context, model, listener);
        mGalleryQuestionImageViewModels = new ArrayList<>();
        // Reads the model set by the super constructor, so it has to run after it.
        createLastAdapter();
    }

    /**
     * Static entry point that forwards to the given view model's private preview starter.
     */
    public static void showFullscreenImagePreview(GalleryQuestionViewModel viewModel, AppCompatActivity activity,
                                                  ImageView imageView, String image) {
        viewModel.startFullscreenImagePreview(activity, imageView, image);
    }

    @BindingAdapter("galleryQuestionLastAdapter")
    public static void galleryQuestionLastAdapter(RecyclerView recyclerView, LastAdapter adapter) {
        // The RecyclerView must already have a LinearLayoutManager: the cast fails for any other
        // manager, and a missing manager leads to a null dereference on the next line.
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.setItemPrefetchEnabled(true);
        // Asks the layout manager to prefetch three items when this list sits inside another
        // scrolling list.
        linearLayoutManager.setInitialPrefetchItemCount(3);

        recyclerView.setHasFixedSize(true);
        // Attaches the adapter, which binds each item to the layout's item variable.
        adapter.into(recyclerView);
    }

    private void createLastAdapter() {

        for (String image : getModel().getImages()) {
            mGalleryQuestionImageViewModels.add(
                    new GalleryQuestionImageViewModel(image, getModel().getMaxHeight()));
        }

        // onImageClick is a field initializer, so it is already assigned when the constructor
        // reaches this call; BR.item names the binding variable each row receives.
        mLastAdapter = new LastAdapter(mGalleryQuestionImageViewModels,
                BR.item)
                .map(GalleryQuestionImageViewModel.class, onImageClick);
    }

    private void startFullscreenImagePreview(Activity activity, ImageView imageView, String image) {
        String transitionName = image;

        // Falls back to the localized close string when the model's title is null or empty.
        String closeTitle = TextUtils.isEmpty(getModel().getCloseTitle())
                ? getContext().getString(R.string.close)
                : getModel().getCloseTitle();

        Intent intent = ImagePopupFullScreen.createIntent(getContext(), image,
                closeTitle);

        // The shared view's transition name has to equal this string for the animation to pair the
        // two views, and the image binding adapter sets exactly that name.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity,
                imageView, transitionName);

        activity.startActivity(intent, options.toBundle());
    }

    public LastAdapter getLastAdapter() {
        return mLastAdapter;
    }

    /**
     * Gallery questions have no answer to store, so incoming answers are ignored.
     */
    @Override
    public void setAnswer(Double answer) {

    }

    private ItemType<GalleryQuestionImageLayoutBinding> onImageClick =
            new ItemType<GalleryQuestionImageLayoutBinding>(R.layout.gallery_question_image_layout) {
                @Override
                public void onCreate(@NonNull final Holder<GalleryQuestionImageLayoutBinding> holder) {
                    super.onCreate(holder);

                    // Attached once per created holder, the listener reads the bound item at click
                    // time, so a recycled holder acts on the image it currently shows.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The context given to the constructor must be a AppCompatActivity, or this cast
                            // throws.
                            AppCompatActivity activity = (AppCompatActivity) GalleryQuestionViewModel.this.getContext();
                            ImageView imageView = view.findViewById(R.id.gallery_question_image);
                            GalleryQuestionImageViewModel imageViewModel =
                                    holder.getBinding().getItem();
                            // A remote image whose load has not succeeded ignores the click,
                            // because the flag is only true after Glide reports the resource
                            // ready.
                            if (imageViewModel.isURL()) {
                                if (imageViewModel.isImageLoaded()) {
                                    startFullscreenImagePreview(activity, imageView,
                                            imageViewModel.getImage());

                                }
                            } else {
                                startFullscreenImagePreview(activity, imageView,
                                        imageViewModel.getImage());
                            }
                        }
                    });
                }
            };
}
