/*
 * Exposes two ManageSubscriptionAdapter callbacks as Kotlin Function1 values: kind 0 calls
 * onToggled and any other kind calls onDbInfoChanged, each with the stored listener and the
 * argument cast to BindingViewHolder, returning the callback's result.
 */
package com.fenritra.drugs.views.adapters;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class ManageSubscriptionFunction implements Function1 {
    public final ManageSubscriptionAdapter.OnManageSubscriptionClick listener;
    public final int kind;

    public ManageSubscriptionFunction(ManageSubscriptionAdapter.OnManageSubscriptionClick listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (kind) {
            case 0 -> ManageSubscriptionAdapter.onToggled(listener, (BindingViewHolder)p0);
            default -> ManageSubscriptionAdapter.onDbInfoChanged(listener, (BindingViewHolder)p0);
        };
    }
}
