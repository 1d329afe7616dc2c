/*
 * Builds card-style layouts from a list of IView parts, hides the soft keyboard for a view or an
 * activity, and converts between dp and px using the system display density. createView inflates a
 * card and adds an optional leading space and header, then the body views with their end corners
 * rounded, then a trailing fine print. It can then wrap the card in an inflated scroll view.
 */
package com.fenritra.drugs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.impl.FinePrintViewImpl;
import com.fenritra.drugs.views.impl.HeaderViewImpl;
import com.fenritra.drugs.views.impl.SpaceViewImpl;

import sections.RoundedCorners;

import java.util.List;

public class ViewUtil {

    private ViewUtil() {
        throw new AssertionError();
    }

    /**
     * Does nothing when the view is not attached to a window, because there is then no token to
     * hide input for.
     */
    public static void closeSoftKeyboard(View view, Activity activity) {
        if (view.getApplicationWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Changes the given list: a leading space, a header right after it and a trailing fine print
     * are removed and placed around the body, so afterwards the list holds only body views. A
     * single body view gets both corners rounded; with more, the first gets the top and the last
     * the bottom, and the middle ones are left as they are. For example, Space, Header, A, B, C,
     * FinePrint gives A top and C bottom. An empty list returns the bare card, without a scroll
     * view.
     */
    public static View createView(List<IView> views, ViewGroup parent, boolean withScrollView) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.cardview, parent, false);

        if (views.isEmpty()) {
            return layout;
        }

        if (views.get(0) instanceof SpaceViewImpl) {
            IView space = views.remove(0);
            layout.addView(space.createView(inflater, layout));
        }

        if (!views.isEmpty() && views.get(0) instanceof HeaderViewImpl) {
            IView header = views.remove(0);
            layout.addView(header.createView(inflater, layout));
        }

        IView finePrint = null;
        if (!views.isEmpty() && views.get(views.size() - 1) instanceof FinePrintViewImpl) {
            finePrint = views.remove(views.size() - 1);
        }

        if (!views.isEmpty()) {
            IView firstView = views.get(0);
            if (views.size() == 1) {
                firstView.setRoundedCorners(RoundedCorners.BOTH);
            } else {
                firstView.setRoundedCorners(RoundedCorners.TOP);
                views.get(views.size() - 1).setRoundedCorners(RoundedCorners.BOTTOM);
            }
            for (int i = 0; i < views.size(); i++) {
                layout.addView(views.get(i).createView(inflater, layout));
            }
        }

        if (finePrint != null) {
            layout.addView(finePrint.createView(inflater, layout));
        }

        if (withScrollView) {
            ViewGroup scrollView = (ScrollView)inflater.inflate(R.layout.scroll_view, parent, false);
            scrollView.addView(layout);
            return scrollView;
        } else {
            return layout;
        }
    }

    /**
     * Uses the system display density and truncates, so 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the given view's own window token, so the view must be attached for the keyboard to be
     * hidden.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Truncates like dpToPx, so 27 px at density 2.75 gives 9 dp, and converting 10 dp there and
     * back yields 9.
     */
    public static int pxToDp(int px) {
        return (int)(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
