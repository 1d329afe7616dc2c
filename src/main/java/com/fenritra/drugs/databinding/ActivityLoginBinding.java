/*
 * Holds typed references to the views of the activity_login layout, plus a nested binding for an
 * included toolbar. bind performs a chain of id lookups under the given root, one per field, in a
 * fixed order. The first lookup that returns null ends the chain, and the id recorded just before
 * it is reported in the thrown NullPointerException. inflate creates the layout from
 * R.layout.activity_login and routes it through bind, so both entry points enforce the same
 * required-view rules. The root must be a ConstraintLayout, because bind casts it before building
 * the instance.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.customView.SeparatedCardView;

/**
 * The constructor is private and called only from bind, after each view lookup has been checked
 * for null. Callers therefore get either a full set of view references or an exception, never a
 * partly filled binding.
 */
public final class ActivityLoginBinding {
    @NonNull
    public final ConstraintLayout bottomBarButtons;
    @NonNull
    public final Button btnLogin;
    /**
     * Kept as a plain View: bind stores the lookup result without a cast, so a view of any type
     * with this id fits.
     */
    @NonNull
    public final View divEnd;
    @NonNull
    public final TextView divOr;
    @NonNull
    public final View divStart;
    @NonNull
    public final LinearLayout emaiLayout;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final TextInputLayout emailTil;
    /**
     * Not a view: this is the binding object built from the included toolbar's root, and the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarActionbarMainBinding include2;
    @NonNull
    public final TextView loginDetails;
    @NonNull
    public final ConstraintLayout loginDivider;
    @NonNull
    public final TextView newUser;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final TextInputLayout passwordTil;
    @NonNull
    public final TextView resetPassword;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final LinearLayout ssoApple;
    @NonNull
    public final LinearLayout ssoGoogle;
    @NonNull
    public final LinearLayout ssoLogin;
    /**
     * Typed as the app's SeparatedCardView. bind casts the lookup to it, so a layout using another
     * class under textEntries fails with ClassCastException.
     */
    @NonNull
    public final SeparatedCardView textEntries;

    /**
     * The layout's top-level view, exposed through getRoot and getRootLayout rather than as a
     * public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments arrive in the order bind collects them, root first, and that order must match the
     * parameters here. Many parameters share a type: ssoApple, ssoGoogle and ssoLogin are all
     * LinearLayout, so swapping two of them would still compile but bind the wrong views.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomBarButtons, @NonNull Button btnLogin, @NonNull View divEnd, @NonNull TextView divOr, @NonNull View divStart, @NonNull LinearLayout emaiLayout, @NonNull TextInputEditText email, @NonNull ImageView emailIcon, @NonNull TextInputLayout emailTil, @NonNull ToolbarActionbarMainBinding include2, @NonNull TextView loginDetails, @NonNull ConstraintLayout loginDivider, @NonNull TextView newUser, @NonNull TextInputEditText password, @NonNull ImageView passwordIcon, @NonNull LinearLayout passwordLayout, @NonNull TextInputLayout passwordTil, @NonNull TextView resetPassword, @NonNull ScrollView scrollView2, @NonNull LinearLayout ssoApple, @NonNull LinearLayout ssoGoogle, @NonNull LinearLayout ssoLogin, @NonNull SeparatedCardView textEntries) {
        this.rootView = rootView;
        this.bottomBarButtons = bottomBarButtons;
        this.btnLogin = btnLogin;
        this.divEnd = divEnd;
        this.divOr = divOr;
        this.divStart = divStart;
        this.emaiLayout = emaiLayout;
        this.email = email;
        this.emailIcon = emailIcon;
        this.emailTil = emailTil;
        this.include2 = include2;
        this.loginDetails = loginDetails;
        this.loginDivider = loginDivider;
        this.newUser = newUser;
        this.password = password;
        this.passwordIcon = passwordIcon;
        this.passwordLayout = passwordLayout;
        this.passwordTil = passwordTil;
        this.resetPassword = resetPassword;
        this.scrollView2 = scrollView2;
        this.ssoApple = ssoApple;
        this.ssoGoogle = ssoGoogle;
        this.ssoLogin = ssoLogin;
        this.textEntries = textEntries;
    }

    /**
     * Each lookup is nested inside the null check of the one before it, so later ids are searched
     * only once the earlier ones were found. The exception therefore names only the first missing
     * id: with both email_til and password absent, the message names email_til.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Holds the id of the first required view that is missing
        int missingId = R.id.bottomBarButtons;
        // If this first lookup fails, missingId still holds its initial value, and the exception
        // names bottomBarButtons.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomBarButtons);
        if (constraintLayout != null) {
            // missingId moves to the next id before that id's lookup, which lets the single throw
            // after the nest report the right one.
            missingId = R.id.btn_login;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_login);
            if (button != null) {
                missingId = R.id.div_end;
                // div_end and div_start are taken without a cast, to match their plain View
                // fields.
                View viewDivEnd = ViewBindings.findChildViewById(view, R.id.div_end);
                if (viewDivEnd != null) {
                    missingId = R.id.div_or;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.div_or);
                    if (textView != null) {
                        missingId = R.id.div_start;
                        View viewDivStart = ViewBindings.findChildViewById(view, R.id.div_start);
                        if (viewDivStart != null) {
                            missingId = R.id.emai_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emai_layout);
                            if (linearLayout != null) {
                                missingId = R.id.email;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email);
                                if (textInputEditText != null) {
                                    missingId = R.id.emailIcon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.emailIcon);
                                    if (imageView != null) {
                                        missingId = R.id.email_til;
                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_til);
                                        if (textInputLayout != null) {
                                            missingId = R.id.include2;
                                            // The include is found by its id like any other view.
                                            // Its root is not stored directly but handed on to
                                            // ToolbarActionbarMainBinding.bind.
                                            View viewInclude2 = ViewBindings.findChildViewById(view, R.id.include2);
                                            if (viewInclude2 != null) {
                                                // An exception thrown inside this call propagates
                                                // straight out of this method and never reaches the
                                                // throw at the end.
                                                ToolbarActionbarMainBinding toolbarActionbarMainBindingBind = ToolbarActionbarMainBinding.bind(viewInclude2);
                                                missingId = R.id.login_details;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.login_details);
                                                if (textView2 != null) {
                                                    missingId = R.id.login_divider;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.login_divider);
                                                    if (constraintLayout2 != null) {
                                                        missingId = R.id.new_user;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.new_user);
                                                        if (textView3 != null) {
                                                            missingId = R.id.password;
                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                                            if (textInputEditText2 != null) {
                                                                missingId = R.id.passwordIcon;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.passwordIcon);
                                                                if (imageView2 != null) {
                                                                    missingId = R.id.password_layout;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
                                                                    if (linearLayout2 != null) {
                                                                        missingId = R.id.password_til;
                                                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_til);
                                                                        if (textInputLayout2 != null) {
                                                                            missingId = R.id.reset_password;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.reset_password);
                                                                            if (textView4 != null) {
                                                                                missingId = R.id.scrollView2;
                                                                                // Lookup order does not depend on where views sit in
                                                                                // the tree, because each search starts from view and
                                                                                // covers its descendants.
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView2);
                                                                                if (scrollView != null) {
                                                                                    missingId = R.id.sso_apple;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sso_apple);
                                                                                    if (linearLayout3 != null) {
                                                                                        missingId = R.id.sso_google;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sso_google);
                                                                                        if (linearLayout4 != null) {
                                                                                            missingId = R.id.sso_login;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sso_login);
                                                                                            if (linearLayout5 != null) {
                                                                                                missingId = R.id.textEntries;
                                                                                                // textEntries is the last required id, so reaching
                                                                                                // this point means every earlier lookup succeeded.
                                                                                                SeparatedCardView separatedCardView = (SeparatedCardView) ViewBindings.findChildViewById(view, R.id.textEntries);
                                                                                                if (separatedCardView != null) {
                                                                                                    // view is cast to ConstraintLayout only here, after
                                                                                                    // all lookups. A root of another type therefore
                                                                                                    // fails with ClassCastException rather than the
                                                                                                    // missing-view exception.
                                                                                                    return new ActivityLoginBinding((ConstraintLayout) view, constraintLayout, button, viewDivEnd, textView, viewDivStart, linearLayout, textInputEditText, imageView, textInputLayout, toolbarActionbarMainBindingBind, textView2, constraintLayout2, textView3, textInputEditText2, imageView2, linearLayout2, textInputLayout2, textView4, scrollView, linearLayout3, linearLayout4, linearLayout5, separatedCardView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the stored int id into its full
        // resource name for the message, e.g. the name of R.id.btn_login when the button lookup
        // returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, typed as View for callers that need no more than
     * that.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * viewGroup is passed to the inflater but never attached there, so the new view takes its
     * layout params from viewGroup. Attaching, when asked for, is a separate addView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Resolves R.layout.activity_login; bind then checks that this layout provides every
        // required id.
        View viewInflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attach, so if a required view is missing, the exception is thrown
        // with the new view already added to viewGroup.
        return bind(viewInflate);
    }
}
