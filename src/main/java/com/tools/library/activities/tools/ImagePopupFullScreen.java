/*
 * Shows one image full screen in a PhotoView with a close button, launched by an Intent from one
 * of the two createIntent factories. onCreate reads the image from saved state if there is any and
 * from the launch extras otherwise, and in both cases checks the int resource id before the
 * string. onSaveInstanceState writes back whichever form is in use, so a recreated screen shows
 * the same image. A string that names a drawable bundled in this package is shown from resources,
 * and any other string is handed to Glide. The close button, the back action and the home item all
 * end the screen through supportFinishAfterTransition, so a shared-element return transition can
 * play.
 */
package com.tools.library.activities.tools;

import androidx.activity.OnBackPressedCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.tools.library.R;
import com.tools.library.activities.BaseActivity;


public class ImagePopupFullScreen extends BaseActivity {

  public static String IMAGE = "image";
  public static String IMAGE_ID = "image_id";
  public static String CLOSE = "close";

  private PhotoView mPhotoView;
  private RelativeLayout relativeLayout;
  private ColorDrawable colorDrawable;
  private Button mCloseFullScreenButton;

  private String mImage;
  private int mImageId;
  private String mCloseTitle;

  /**
   * The string is either the name of a drawable in this package or anything Glide can load, such
   * as a URL or file path.
   */
  public static Intent createIntent(Context mContext, String bitmapName, String closeTitle) {
    Intent intent = new Intent(mContext, ImagePopupFullScreen.class);
    intent.putExtra(IMAGE, bitmapName);
    intent.putExtra(CLOSE, closeTitle);

    return intent;
  }

  /**
   * Use this form for a drawable resource id; onCreate checks IMAGE_ID before IMAGE.
   */
  public static Intent createIntent(Context mContext, int imageId, String closeTitle) {
    Intent intent = new Intent(mContext, ImagePopupFullScreen.class);
    intent.putExtra(IMAGE_ID, imageId);
    intent.putExtra(CLOSE, closeTitle);

    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_popup_full_screen);

    mPhotoView = findViewById(R.id.image_popup_fullscreen);
    mCloseFullScreenButton = findViewById(R.id.close_fullscreen_button);

    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    Bundle extra = getIntent().getExtras();

    // On first creation the Intent must carry extras, because extra is used without a null check
    // in the else branch.
    if (savedInstanceState != null) {
      mCloseTitle = savedInstanceState.getString(CLOSE);

      if (savedInstanceState.containsKey(IMAGE_ID)) {
        mImageId = savedInstanceState.getInt(IMAGE_ID);
      } else if (savedInstanceState.containsKey(IMAGE)) {
        mImage = savedInstanceState.getString(IMAGE);
      }
    } else {
      if (extra.containsKey(IMAGE_ID)) {
        mImageId = extra.getInt(IMAGE_ID);
      } else if (extra.containsKey(IMAGE)) {
        mImage = extra.getString(IMAGE);
      }

      mCloseTitle = extra.getString(CLOSE);
    }

    // An empty mImage selects the resource-id path, and the transition name is the id written as
    // decimal text. The launching screen must use that same name for the shared-element transition
    // to match.
    if (TextUtils.isEmpty(mImage)) {
      ViewCompat.setTransitionName(mPhotoView, String.valueOf(mImageId));
      mPhotoView.setImageResource(mImageId);
    } else {
      ViewCompat.setTransitionName(mPhotoView, String.valueOf(mImage));
      // getIdentifier returns 0 when this package has no drawable with that name, which sends the
      // string to Glide instead.
      int identifier = getResources().getIdentifier(mImage, "drawable", this.getPackageName());

      if (identifier != 0) {
        mPhotoView.setImageResource(identifier);
      } else {
        // Not a bundled drawable: load the image through Glide instead
        ViewCompat.setTransitionName(mPhotoView, mImage);
        Glide.with(this).load(mImage).into(mPhotoView);
      }
    }

    mCloseFullScreenButton.setText(mCloseTitle);
    mCloseFullScreenButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishScreen(ImagePopupFullScreen.this);
      }
    });

    relativeLayout = findViewById(R.id.main_background);
    // Color.TRANSPARENT is zero, so the OR leaves plain opaque black as the background.
    colorDrawable = new ColorDrawable(Color.TRANSPARENT | Color.BLACK);
    relativeLayout.setBackground(colorDrawable);

    // The callback is registered with this activity as its lifecycle owner, so the dispatcher
    // removes it when the activity is destroyed.
    initBackpress();
  }

  private void returnAnimation() {
    supportFinishAfterTransition();
  }

  /**
   * Static entry point shared by the close button and the back callback; it ends the screen the
   * same way as the home item.
   */
  public static void finishScreen(ImagePopupFullScreen context) {
    context.returnAnimation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    mPhotoView = null;
    relativeLayout = null;
    colorDrawable = null;
    mCloseFullScreenButton = null;

    mImage = null;
    mCloseTitle = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home item ends the screen with the same return transition as the close button.
    if (item.getItemId() == android.R.id.home) {
      returnAnimation();

      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    mCloseFullScreenButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(CLOSE, mCloseTitle);

    // Only one key is written, so the containsKey checks in onCreate restore the same kind of
    // source that was saved.
    if (TextUtils.isEmpty(mImage)) {
      outState.putInt(IMAGE_ID, mImageId);
    } else {
      outState.putString(IMAGE, mImage);
    }
  }

  private void initBackpress() {
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        finishScreen(ImagePopupFullScreen.this);
      }
    });
  }
}
