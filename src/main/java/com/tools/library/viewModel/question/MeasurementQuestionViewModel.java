/*
 * Backs a measurement question with up to three rows of paired right and left numeric fields,
 * identified by the constants 0 to 5, whose values live in the model. setValue parses each field's
 * text, stores it at once and pushes it into that field's own subject. After a second without
 * further changes the value reaches handleDebouncedValue on the main thread, which reports values
 * above the model's maximum and refreshes the field from the model. When a field loses focus,
 * onFocusChange compares the entered text with the stored value and restores the stored text if
 * the entry is smaller. Subscriptions start in the constructor, and onDestroy ends them.
 */
package com.tools.library.viewModel.question;





import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import androidx.appcompat.app.AppCompatActivity;

public class MeasurementQuestionViewModel extends AbstractQuestionViewModel<MeasurementQuestion> {
    /**
     * Kept for the visibility check and keyboard closing in onFocusChange.
     */
    private AppCompatActivity activity;

    /**
     * One subject per field, so typing in one field never resets another field's debounce timer.
     */
    private PublishSubject<Pair<Integer, Double>> observableValueFirstRight = PublishSubject.create();
    private PublishSubject<Pair<Integer, Double>> observableValueFirstLeft = PublishSubject.create();
    private PublishSubject<Pair<Integer, Double>> observableValueSecondRight = PublishSubject.create();
    private PublishSubject<Pair<Integer, Double>> observableValueSecondLeft = PublishSubject.create();
    private PublishSubject<Pair<Integer, Double>> observableValueThirdRight = PublishSubject.create();
    private PublishSubject<Pair<Integer, Double>> observableValueThirdLeft = PublishSubject.create();

    /**
     * Held only so onDestroy can unsubscribe them.
     */
    private Subscription subscriptionFirstRight;
    private Subscription subscriptionFirstLeft;
    private Subscription subscriptionSecondRight;
    private Subscription subscriptionSecondLeft;
    private Subscription subscriptionThirdRight;
    private Subscription subscriptionThirdLeft;

    /**
     * Marks int parameters that take one of the six field ids; it lists no allowed values, so
     * nothing checks them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MeasurementId {
    }

    /**
     * How long a field must stay unchanged before its value is checked.
     */
    public static final long DEBOUNCE_MILLIS = 1000;

    /**
     * Field ids: even numbers are right fields and odd numbers left, two per measurement row. Tags
     * on the EditTexts must use these same numbers.
     */
    public static final int FIRST_RIGHT = 0;
    public static final int FIRST_LEFT = 1;
    public static final int SECOND_RIGHT = 2;
    public static final int SECOND_LEFT = 3;
    public static final int THIRD_RIGHT = 4;
    public static final int THIRD_LEFT = 5;


    public MeasurementQuestionViewModel(@NonNull AppCompatActivity activity,
                                        @NonNull MeasurementQuestion model,
                                        @NonNull AnswerChangedListener answerChangedListener) {
        super(activity, model, answerChangedListener);

        this.activity = activity;
        // Each subject gets its own debounced subscription, which stays live until onDestroy.
        subscriptionFirstRight = setEditTextValueDebounce(observableValueFirstRight);
        subscriptionFirstLeft = setEditTextValueDebounce(observableValueFirstLeft);
        subscriptionSecondRight = setEditTextValueDebounce(observableValueSecondRight);
        subscriptionSecondLeft = setEditTextValueDebounce(observableValueSecondLeft);
        subscriptionThirdRight = setEditTextValueDebounce(observableValueThirdRight);
        subscriptionThirdLeft = setEditTextValueDebounce(observableValueThirdLeft);

    }

    public int getMaxLength() {
        return getModel().getMaxLength();
    }

    public int getInputType() {
        // Decimal questions add the decimal flag so the number keyboard allows a point.
        return getModel().isDecimal()
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL :
                InputType.TYPE_CLASS_NUMBER;
    }

    public int getSecondMeasurementVisibility() {
        // The second row shows for two or three measurements and the third only for three; any
        // other count shows just the first row.
        return getModel().getNumOfMeasurements() > 1 ? View.VISIBLE : View.GONE;
    }

    public int getThirdMeasurementVisibility() {
        return getModel().getNumOfMeasurements() == 3 ? View.VISIBLE : View.GONE;
    }

    public int getFirstImeOption() {
        // The last visible field gets Done and earlier ones Next. For example, with two
        // measurements the first gives Next, the second Done, and the hidden third Next.
        return getModel().getNumOfMeasurements() == 1 ? EditorInfo.IME_ACTION_DONE :
                EditorInfo.IME_ACTION_NEXT;
    }

    public int getSecondImeOption() {
        return getModel().getNumOfMeasurements() == 2 ? EditorInfo.IME_ACTION_DONE :
                EditorInfo.IME_ACTION_NEXT;
    }

    public int getThirdImeOption() {
        return getModel().getNumOfMeasurements() == 3 ? EditorInfo.IME_ACTION_DONE :
                EditorInfo.IME_ACTION_NEXT;
    }

    @Bindable
    public String getValueFirstRight() {
        // Each of these getters formats the model's stored value, so notifying a property makes
        // the view re-read whatever the model now holds.
        return getValueString(getModel(), FIRST_RIGHT);
    }

    @Bindable
    public String getValueFirstLeft() {
        return getValueString(getModel(), FIRST_LEFT);
    }

    @Bindable
    public String getValueSecondRight() {
        return getValueString(getModel(), SECOND_RIGHT);
    }

    @Bindable
    public String getValueSecondLeft() {
        return getValueString(getModel(), SECOND_LEFT);
    }

    @Bindable
    public String getValueThirdRight() {
        return getValueString(getModel(), THIRD_RIGHT);
    }

    @Bindable
    public String getValueThirdLeft() {
        return getValueString(getModel(), THIRD_LEFT);
    }

    /**
     * Returns string representation of measurement value. If measurement value is integer,
     * returns string without fractional part. If measurement is null, returns empty string.
     */
    private static String getValueString(MeasurementQuestion model, @MeasurementId int id) {
        Double measurement = model.getMeasurement(id);
        if (measurement == null) {
            return "";
        } else {
            // Checking for decimal part of value
            boolean isInteger = ((measurement % 1) == 0);
            return isInteger ? Integer.toString(measurement.intValue()) :
                    Double.toString(measurement);
        }
    }

    public void setValueFirstRight(String value) {
        setValue(value, FIRST_RIGHT);
    }

    public void setValueFirstLeft(String value) {
        setValue(value, FIRST_LEFT);
    }

    public void setValueSecondRight(String value) {
        setValue(value, SECOND_RIGHT);
    }

    public void setValueSecondLeft(String value) {
        setValue(value, SECOND_LEFT);
    }

    public void setValueThirdRight(String value) {
        setValue(value, THIRD_RIGHT);
    }

    public void setValueThirdLeft(String value) {
        setValue(value, THIRD_LEFT);
    }

    public void setValue(String value, @MeasurementId int id) {
        Double doubleValue = null;
        // Empty or null text stores null; text that does not parse is logged and also stores null.
        if (!TextUtils.isEmpty(value)) {
            try {
                doubleValue = Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        // The model is updated before any debouncing, so bound getters and the answer listener see
        // the new value at once, and only the maximum check waits.
        getModel().setMeasurement(id, doubleValue);
        Pair<Integer, Double> pair = new Pair<>(id, doubleValue);

        // An id outside 0 to 5 matches no case, so it is stored but never debounced.
        switch (id) {
            case FIRST_LEFT:
                observableValueFirstLeft.onNext(pair);
                break;
            case FIRST_RIGHT:
                observableValueFirstRight.onNext(pair);
                break;
            case SECOND_LEFT:
                observableValueSecondLeft.onNext(pair);
                break;
            case SECOND_RIGHT:
                observableValueSecondRight.onNext(pair);
                break;
            case THIRD_LEFT:
                observableValueThirdLeft.onNext(pair);
                break;
            case THIRD_RIGHT:
                observableValueThirdRight.onNext(pair);
        }

        // The listener is told on every call, well before the debounced check runs.
        if (getAnswerChangedListener() != null) {
            getAnswerChangedListener().onAnswerChanged(getModel().getId());
        }
    }

    @Override
    public void setAnswer(Double answer) {
        // The answer goes straight to the model without updating the fields or notifying bindings.
        getModel().setAnswer(answer);
    }

    public void onFocusChange(View v, boolean isFocused) {
        EditText editText = (EditText) v;
        // Gaining focus clears the shown text so the user types a fresh value.
        if (isFocused) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                editText.setText("");
            }
        } else {
            // The view's tag must hold the field id as text, for example "2" for the second right
            // field; a missing tag or a non-numeric one throws here.
            String formerValue = getValueString(getModel(), Integer.valueOf(((EditText) v).getTag().toString()));
            // Compares only when both the typed text and the stored value are present.
            if (!TextUtils.isEmpty(editText.getText().toString())
                    && !TextUtils.isEmpty(formerValue)) {
                Double init = Double.valueOf(formerValue);
                Double enteredValue;
                try {
                    enteredValue = Double.valueOf(editText.getText().toString());
                } catch (NumberFormatException ex) {
                    // Text that is no number (e.g. a lone "."): nothing to compare
                    enteredValue = null;
                }
                // Example: stored 40 and typed 35 gives 35 < 40, so the event reports 35 against
                // 40 and the text goes back to "40"; typing 45 leaves the text as it is.
                if (enteredValue != null && enteredValue < init) {
                    sendRoundedValueAnalytics(enteredValue, init, getModel().getId());
                    editText.setText(formerValue);
                }
            }
            // Closes the soft keyboard when ViewUtil.isViewVisible reports the field as not
            // visible.
            if (!ViewUtil.isViewVisible(activity, v)) {
                ViewUtil.closeSoftKeyboard(activity, v);
            }
        }
    }

    /**
     * On value debounced: when value changed and the waiting time elapsed without another
     * value change.
     */
    public static void onValueDebounced(MeasurementQuestionViewModel self,
                                        Pair<Integer, Double> pair) {
        // Static forwarder used by the subscriptions, which call it with this view model.
        self.handleDebouncedValue(pair);
    }

    private void handleDebouncedValue(Pair<Integer, Double> pair) {
        Integer id = pair.first;
        Double value = pair.second;

        // A null value or a missing maximum skips the check, and a value equal to the maximum
        // passes.
        if (value != null && getModel().getMaxValue() != null
                && value > getModel().getMaxValue()) {
            // Reports the typed value together with the measurement the model currently stores for
            // that field.
            sendRoundedValueAnalytics(value, getModel().getMeasurement(id), getModel().getId());

            // Notifying the matching property makes the binding re-read the field's text from the
            // model.
            switch (id) {
                case FIRST_LEFT:
                    notifyPropertyChanged(BR.valueFirstLeft);
                    break;
                case FIRST_RIGHT:
                    notifyPropertyChanged(BR.valueFirstRight);
                    break;
                case SECOND_LEFT:
                    notifyPropertyChanged(BR.valueSecondLeft);
                    break;
                case SECOND_RIGHT:
                    notifyPropertyChanged(BR.valueSecondRight);
                    break;
                case THIRD_LEFT:
                    notifyPropertyChanged(BR.valueThirdLeft);
                    break;
                case THIRD_RIGHT:
                    notifyPropertyChanged(BR.valueThirdRight);
            }
        }
    }

    private void sendRoundedValueAnalytics(Double enteredValue, Double limitedValue,
                                           String questionId) {
        Context context = getContext();
        // Keys and the event name come from string resources, and a null value is recorded as the
        // text "null".
        HashMap<String, String> properties = new HashMap<>();
        properties.put(context.getString(R.string.f_entered_value), String.valueOf(enteredValue));
        properties.put(context.getString(R.string.f_limit_value), String.valueOf(limitedValue));
        properties.put(context.getString(R.string.f_question_id), questionId);
        SendToolAnalyticsEvent event = new SendToolAnalyticsEvent(
                context.getString(R.string.f_user_out_of_bounds), properties);

        // The event goes out through the shared ToolAnalyticsSubject instance.
        ToolAnalyticsSubject.getInstance().send(event);
    }

    @Bindable
    public String getHint() {
        return getModel().getHint();
    }

    /**
     * Ends all six subscriptions. Afterwards the subjects are null, so setValue must not run again
     * on this instance.
     */
    public void onDestroy() {
        subscriptionFirstRight.unsubscribe();
        subscriptionFirstLeft.unsubscribe();
        subscriptionSecondRight.unsubscribe();
        subscriptionSecondLeft.unsubscribe();
        subscriptionThirdRight.unsubscribe();
        subscriptionThirdLeft.unsubscribe();

        observableValueFirstRight = null;
        observableValueFirstLeft = null;
        observableValueSecondRight = null;
        observableValueSecondLeft = null;
        observableValueThirdRight = null;
        observableValueThirdLeft = null;
    }

    private Subscription setEditTextValueDebounce(PublishSubject<Pair<Integer, Double>> observable) {
        // Waits for a second of silence on the computation scheduler, then moves to the main
        // thread for binding updates. distinctUntilChanged drops a pair equal to the last
        // delivered one, so settling on the same value twice is handled once.
        return observable.debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(pair -> onValueDebounced(this, pair));
    }
}
