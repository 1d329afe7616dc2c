/*
 * Binds a segmented question to a RadioGroup of equal-width buttons, one per answer, and writes
 * the chosen position back to the model as an index. The static binding adapter rebuilds the group
 * from the model's answer list. Each button's checked-change listener restyles the button and,
 * when it becomes checked, stores its index and reports the model id to the AnswerChangedListener.
 * The setAnswer overloads change the model from outside and notify the whole model so bindings
 * that read it re-run. The two static styling helpers are shared with YesNoQuestionViewModel.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.util.List;

@SuppressWarnings("unused")
public class SegmentedQuestionViewModel extends AbstractQuestionViewModel<SegmentedQuestion> {
    /**
     * Truncates the number to an int index, so 2.7 selects position 2; null clears the index, so
     * no button is checked on the next rebuild.
     */
    @Override
    public void setAnswer(Double answer) {
        if (answer != null) {
            getModel().setAnswerIndex(answer.intValue());
        } else {
            getModel().setAnswerIndex(null);
        }
        notifyPropertyChanged(com.tools.library.BR.model);
    }

    /**
     * Selects by answer id instead of by position; how an id maps to a button is left to the
     * model.
     */
    public void setAnswer(String answerId) {
        getModel().setAnswerId(answerId);
        notifyPropertyChanged(BR.model);
    }

    public SegmentedQuestionViewModel(@NonNull Context context, @NonNull SegmentedQuestion item, @NonNull AnswerChangedListener answerChangedListener) {
        super(context, item, answerChangedListener);
    }


    /**
     * Children are removed first, so repeated bindings replace the buttons instead of piling up
     * new ones. Width 0 with weight 1.0 makes the answers share the row equally, e.g. three
     * answers each take a third.
     */
    @SuppressWarnings("unused")
    @BindingAdapter({"radioGroupModel", "answerChangedListener"})
    public static void createRadioGroup(final RadioGroup linearLayout,
                                        final SegmentedQuestion model,
                                        final AnswerChangedListener answerChangedListener) {
        final Context context = linearLayout.getContext();
        linearLayout.removeAllViews();
        List<Answer> answerArray = model.getAnswerArray();
        int size = answerArray.size();
        for (int i = 0; i < size; i++) {
            final RadioButton btn = new RadioButton(context);
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
            btn.setLayoutParams(param);
            // 2dp of horizontal padding, converted to pixels and rounded to a whole pixel.
            final int padding = (int) Math.round(ViewUtil.convertDpToPixel(2.0f, context));
            btn.setPadding(padding, 0, padding, 0);
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing the value as sp
            // would scale it a second time.
            final float answerTextSize = context.getResources().getDimension(R.dimen.question_elements);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, answerTextSize);
            // A null stored index leaves every button unchecked. The listener isn't attached yet,
            // so this setChecked never reports an answer.
            final boolean checked = (model.getAnswerIndex() != null) && (model.getAnswerIndex() == i);
            btn.setChecked(checked);
            final String title = answerArray.get(i).getTitle();
            btn.setText(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(title)));
            setCompoundButtonTextColor(btn);
            // A transparent button drawable hides the radio circle, leaving the background as the
            // only sign of selection.
            btn.setButtonDrawable(android.R.color.transparent);
            // The first and last flags decide which corners are rounded; with a single answer both
            // are true.
            setCompoundButtonBackground(btn, i == 0, i == size - 1);
            btn.setGravity(Gravity.CENTER);
            // RadioGroup tracks its checked child by id to keep a single selection, so each button
            // needs a unique one.
            btn.setId(View.generateViewId());
            btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    RadioGroup radioGroup = (RadioGroup) buttonView.getParent();
                    if (radioGroup != null) {
                        // The index is read from the button's position in the group at event time,
                        // not from the loop variable. Restyling runs on both check and uncheck, so
                        // the button RadioGroup unchecks also drops its primary color.
                        final int index = radioGroup.indexOfChild(buttonView);
                        setCompoundButtonTextColor(buttonView);
                        setCompoundButtonBackground(btn, index == 0, index == (size - 1));
                        // Only the newly checked button writes the model, so one selection change
                        // reports a single answer even though two buttons fire.
                        if (isChecked) {
                            model.setAnswerIndex(radioGroup.indexOfChild(buttonView));
                            answerChangedListener.onAnswerChanged(model.getId());
                        }
                    }
                }
            });
            // The button isn't added to the group yet, so getParent() is null and the listener
            // this may trigger does nothing.
            if (model.getAnswerIndex() != null && i == model.getAnswerIndex()) {
                btn.setChecked(true);
            }
            linearLayout.addView(btn);
        }
    }

    /**
     * Builds a fresh GradientDrawable on each call: the primary color when checked, the accent
     * color otherwise. The corner array holds x and y radii for top-left, top-right, bottom-right
     * and bottom-left in turn. A left piece rounds its left corners, a right piece its right
     * corners, a lone piece all four, and a middle piece none.
     */
    public static void setCompoundButtonBackground(CompoundButton buttonView, boolean isLeft, boolean isRight) {
        final Context context = buttonView.getContext();
        int color = ViewUtil.getAccentColor(context);
        if (buttonView.isChecked()) {
            color = ViewUtil.getPrimaryColor(context);
        }
        GradientDrawable gd = new GradientDrawable();
        final Resources resources = context.getResources();
        final float radius = resources.getDimension(R.dimen.rounded_corners_question_elements);
        gd.setShape(GradientDrawable.RECTANGLE);
        if (isLeft && !isRight) {
            gd.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        } else if (isRight && !isLeft) {
            gd.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        } else if (isLeft && isRight) {
            gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        }
        // The ViewUtil helpers return color resource ids, which are resolved to a color value
        // here.
        gd.setColor(ContextCompat.getColor(context, color));
        buttonView.setBackground(gd);
    }

    /**
     * A selector color state list lets the text color follow the checked state on its own.
     */
    public static void setCompoundButtonTextColor(CompoundButton compoundButton) {
        compoundButton.setTextColor(ContextCompat.getColorStateList(compoundButton.getContext(), R.color.toggle_btn_text_color_selector));
    }

}
