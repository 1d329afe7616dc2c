/*
 * Adapts one Function1 callback to eleven static handlers spread over several activities, picking
 * the target by the integer kind fixed at construction. The single stored object is cast to
 * whatever the chosen handler expects, either an activity or a generated view binding. The invoke
 * argument is cast the same way, so the creator must pair each kind with matching types; otherwise
 * a ClassCastException is thrown at invoke time, not at construction. The handler's return value
 * is passed back unchanged as the function result.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

import com.fenritra.drugs.databinding.ActivityInteractionsListPaywallBinding;
import com.fenritra.drugs.databinding.ActivityInteractionsShortcutsPaywallBinding;
import com.fenritra.drugs.databinding.ActivityLoginPaywallBinding;
import com.fenritra.drugs.databinding.ActivityPaywallBinding;
import com.fenritra.drugs.databinding.ActivityRestrictionsOfUsePaywallBinding;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.useCases.UseCaseResult;

import kotlin.jvm.functions.Function1;

public final class ActivityResultFunction1 implements Function1 {

    // Selects which handler to call.
    public final int kind;
    /**
     * Typed as Object because kinds 2, 3, 5, 6 and 9 expect a view binding here, while the other
     * kinds expect an activity.
     */
    public final Object activity;

    public ActivityResultFunction1(Object obj, int i) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 to 6, 8 and 9 all take a G1.c_2 argument, kind 0 takes a UseCaseResult and kind
        // 7 a User. Any kind outside 0 to 9, including negative values, reaches the default
        // branch.
        switch (this.kind) {
            case 0:
                return BaseActivity.handleSyncFavoritesResult((BaseActivity) this.activity, (UseCaseResult) obj);
            case 1:
                return CountrySelectionActivity.onInsetsApplied((CountrySelectionActivity) this.activity, (G1.c_2) obj);
            case 2:
                return InteractionsListPaywallActivity.applyWindowInsets((ActivityInteractionsListPaywallBinding) this.activity, (G1.c_2) obj);
            case 3:
                return InteractionsShortcutsPaywallActivity.onBottomInsetsApplied((ActivityInteractionsShortcutsPaywallBinding) this.activity, (G1.c_2) obj);
            case 4:
                return LoginActivity.applyBottomInsets((LoginActivity) this.activity, (G1.c_2) obj);
            case 5:
                return LoginPaywallActivity.onApplyWindowInsets((ActivityLoginPaywallBinding) this.activity, (G1.c_2) obj);
            case 6:
                return PaywallActivity.onApplyWindowInsets((ActivityPaywallBinding) this.activity, (G1.c_2) obj);
            case 7:
                return ProfilePageActivity.onLogoutRequested((ProfilePageActivity) this.activity, (User) obj);
            case 8:
                return ReferralActivity.onInsetsApplied((ReferralActivity) this.activity, (G1.c_2) obj);
            case 9:
                return RestrictionsOfUsePaywallActivity.applyWindowInsets((ActivityRestrictionsOfUsePaywallBinding) this.activity, (G1.c_2) obj);
            // For example, kind 10 or kind -1 both cast activity to ToolWebViewActivity and obj to
            // DialogInterface.
            default:
                return ToolWebViewActivity.onWebViewErrorDialog((ToolWebViewActivity) this.activity, (DialogInterface) obj);
        }
    }
}
