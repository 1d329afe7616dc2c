/*
 * Styles a LinearLayout as a rounded card that draws a divider between its children and clips them
 * to its rounded outline. Only the two constructors that take attributes apply this styling.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.ViewUtil;

public class SeparatedCardView extends LinearLayout {

    public SeparatedCardView(Context context) {
        // A view built in code with this constructor gets no background, no dividers and no
        // clipping.
        super(context);
    }

    public SeparatedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.both_rounded_corners_background_no_ripple);
        setDividerDrawable(context.getDrawable(R.drawable.divider_next));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerPadding(Math.round(ViewUtil.dpToPx(1)));
        setClipChildren(true);
        // Clipping to the background's outline hides child corners that would stick out past the
        // rounded edges.
        setClipToOutline(true);
    }

    public SeparatedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.both_rounded_corners_background_no_ripple);
        setDividerDrawable(context.getDrawable(R.drawable.divider_next));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerPadding(Math.round(ViewUtil.dpToPx(1)));
        setClipChildren(true);
        setClipToOutline(true);
    }

}
