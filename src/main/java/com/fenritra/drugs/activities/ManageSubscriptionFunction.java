/*
 * A Kotlin Function1 that forwards invoke to one of two ManageSubscriptionActivity callbacks,
 * chosen by classId. The result of that callback is returned as it is.
 */
package com.fenritra.drugs.activities;

public final
class ManageSubscriptionFunction implements kotlin.jvm.functions.Function1 {

    public final int classId;
    public final com.fenritra.drugs.activities.ManageSubscriptionActivity activity;

    public ManageSubscriptionFunction(com.fenritra.drugs.activities.ManageSubscriptionActivity manageSubscriptionActivity, int classId) {
        this.classId = classId;
        this.activity = manageSubscriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // With classId 0 the argument must be an RCCustomerInfo. Any other classId expects a
            // WorkInfo, and a mismatched type throws ClassCastException.
            case 0:
                return ManageSubscriptionActivity.onCustomerInfoChanged$lambda$0(this.activity, (com.fenritra.drugs.data.model.RCCustomerInfo) obj);
            default:
                return ManageSubscriptionActivity.onWorkInfoChanged$lambda$7(this.activity, (androidx.work.WorkInfo) obj);
        }
    }
}
