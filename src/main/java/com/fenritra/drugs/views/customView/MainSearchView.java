/*
 * Builds a compound search bar by inflating a layout that holds a text entry, a search icon, a
 * close button and a back button. Most calls are forwarded to the entry, so callers can treat the
 * bar as one field. The close button empties the entry unless a caller replaces its listener, and
 * setOnClickListener turns the bar into a tap target that cannot be typed into. A back key that
 * arrives before the input method clears focus from the entry.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenritra.drugs.R;

public class MainSearchView extends LinearLayoutCompat {

    final ConstraintLayout mSearchViewConstraintLaout;
    final EditText mSearchViewTextEntry;
    final ImageView mSearchButton;
    final View mCloseButton;
    final View mBackButton;

    public MainSearchView(Context context) {
        this(context, null);
    }

    public MainSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.searchViewStyle);
    }

    public MainSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this layout makes the inflated views its children, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.main_search_view, this, true);

        mSearchViewConstraintLaout = findViewById(R.id.searchViewConstraintLayout);
        mSearchViewTextEntry = findViewById(R.id.searchViewTextEntry);
        mSearchButton = findViewById(R.id.searchIcon);
        mCloseButton = findViewById(R.id.closeIcon);
        mBackButton = findViewById(R.id.backButton);

        // This is the default close behaviour; setCloseButtonOnClickListener replaces this
        // listener rather than adding to it.
        mCloseButton.setOnClickListener(view -> onCloseButtonClick(this, view));
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        mSearchViewTextEntry.addTextChangedListener(textWatcher);
    }

    public void clear() {
        // Empties the entry's Editable in place, while the close button path goes through
        // setText("") instead.
        mSearchViewTextEntry.getText().clear();
    }

    public void clearFocus() {
        mSearchViewTextEntry.clearFocus();
        // The entry gives up focus first, then the container does.
        super.clearFocus();
    }

    @SuppressWarnings("unused")
    public CharSequence getQuery() {
        return mSearchViewTextEntry.getText();
    }

    @SuppressWarnings("unused")
    public CharSequence getQueryHint() {
        return mSearchViewTextEntry.getHint();
    }

    public EditText getSearchViewTextEntry() {
        return mSearchViewTextEntry;
    }

    /**
     * Reports the entry's activated state rather than the container's own; setActivated likewise
     * writes to the entry.
     */
    public boolean isActivated() {
        return mSearchViewTextEntry.isActivated();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back only drops focus here; the event still goes to the superclass, and its result is
        // returned, so the key is not consumed by this method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Pre-IME keys go to the focused entry, so the container's handler is run from here.
        if (mSearchViewTextEntry.isFocused() && onKeyPreIme(event.getKeyCode(), event)) {
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void requestFocusForSearch() {
        mSearchViewTextEntry.requestFocus();
    }

    public void setActivated(boolean activated) {
        mSearchViewTextEntry.setActivated(activated);
    }

    public void setBackButtonOnClickListener(View.OnClickListener onClickListener) {
        mBackButton.setOnClickListener(onClickListener);
    }

    public void setBackgroundColor(int color) {
        mSearchViewConstraintLaout.setBackgroundColor(color);
    }

    public void setBackgroundTintList(ColorStateList backgroundTintList) {
        mSearchViewConstraintLaout.setBackgroundTintList(backgroundTintList);
    }

    public void setCloseButtonOnClickListener(View.OnClickListener onClickListener) {
        mCloseButton.setOnClickListener(onClickListener);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // With no input type and no focus, a tap never opens the keyboard and goes to the listener
        // instead; none of the methods here turns typing back on.
        mSearchViewTextEntry.setInputType(InputType.TYPE_NULL);
        mSearchViewTextEntry.setFocusable(false);
        mSearchViewTextEntry.setFocusableInTouchMode(false);
        mSearchViewTextEntry.setOnClickListener(onClickListener);
        mSearchButton.setOnClickListener(onClickListener);
    }

    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mSearchViewTextEntry.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setQuery(CharSequence charSequence) {
        mSearchViewTextEntry.setText(charSequence);
    }

    public void setQueryHint(CharSequence charSequence) {
        mSearchViewTextEntry.setHint(charSequence);
    }

    /**
     * Static entry point for the default close listener set in the constructor; it hands the
     * clicked view on to clearQuery.
     */
    public static void onCloseButtonClick(MainSearchView mainSearchView, View view) {
        mainSearchView.clearQuery(view);
    }

    public void toggleBackButton(boolean z) {
        // GONE also takes the button out of layout, so the other children can use its space.
        if (z) {
            mBackButton.setVisibility(View.VISIBLE);
        } else {
            mBackButton.setVisibility(View.GONE);
        }
    }

    public void toggleCloseButton(boolean z) {
        if (z) {
            mCloseButton.setVisibility(View.VISIBLE);
        } else {
            mCloseButton.setVisibility(View.GONE);
        }
    }

    private void clearQuery(View view) {
        mSearchViewTextEntry.setText("");
    }

}
