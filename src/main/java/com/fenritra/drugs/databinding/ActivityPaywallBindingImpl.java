/*
 * Builds the concrete paywall binding by finding the layout's views once and handing them to the
 * abstract base class. A static table maps each view id to a slot in an array. The mapBindings
 * call fills that array by walking the inflated tree, and the private constructor casts each slot
 * to its field type. This layout declares no variables, so the dirty-flag methods only track
 * whether a rebind was requested and clear that request when bindings execute.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts, so no slots are set aside
        // for nested bindings.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 23, and slot 0 is kept for the root. For example,
        // R.id.continueButton maps to 22, so bindings[22] is cast to MaterialButton and becomes
        // continueButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainScrollingParent, 1);
        sViewsWithIds.put(R.id.scrollViewChild, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.fenritraUpgradeTitle, 4);
        sViewsWithIds.put(R.id.interactionsBenefitLL, 5);
        sViewsWithIds.put(R.id.benefit0, 6);
        sViewsWithIds.put(R.id.benefit1, 7);
        sViewsWithIds.put(R.id.priceTitle, 8);
        sViewsWithIds.put(R.id.seeMorePlans, 9);
        sViewsWithIds.put(R.id.fenritraTrialTitle, 10);
        sViewsWithIds.put(R.id.freeTrialWithDate, 11);
        sViewsWithIds.put(R.id.trustedByDoctors, 12);
        sViewsWithIds.put(R.id.reviews, 13);
        sViewsWithIds.put(R.id.reviewTextView, 14);
        sViewsWithIds.put(R.id.paywallBenefitsRecycleView, 15);
        sViewsWithIds.put(R.id.subscriptionSelectionRecyclerView, 16);
        // The resource id uses underscores while the field is termsAndConditions; the link between
        // them is only slot 17, passed at the matching constructor position.
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
        sViewsWithIds.put(R.id.privacy_policy, 18);
        sViewsWithIds.put(R.id.restore_purchase, 19);
        sViewsWithIds.put(R.id.topShadow, 20);
        sViewsWithIds.put(R.id.paywallSubscribeLL, 21);
        sViewsWithIds.put(R.id.continueButton, 22);
        sViewsWithIds.put(R.id.subscriptionInfo, 23);
    }
    /**
     * Holds the root CoordinatorLayout; it is not exposed as a field because it has no id in the
     * table.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot (23), so indices 0 through 23 all exist in the
        // array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The cast order must follow
        // the base constructor's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find the root, so later lookups do not match it again.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; the single bit is enough since
                // there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on one thread is seen on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
