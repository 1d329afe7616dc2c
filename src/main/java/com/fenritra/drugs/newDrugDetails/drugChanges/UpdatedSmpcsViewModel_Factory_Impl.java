/*
 * Implements the view model's Factory interface by forwarding create(drugId) to the wrapped
 * UpdatedSmpcsViewModel_Factory, and offers two static helpers that put a new wrapper into an
 * InstanceFactory so the same Factory object is handed out on each request.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UpdatedSmpcsViewModel_Factory_Impl implements UpdatedSmpcsViewModel.Factory {
    private final UpdatedSmpcsViewModel_Factory delegateFactory;

    public UpdatedSmpcsViewModel_Factory_Impl(UpdatedSmpcsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdatedSmpcsViewModel create(String drugId) {
        return delegateFactory.get(drugId);
    }

    public static Provider createFactoryProvider(
            UpdatedSmpcsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new UpdatedSmpcsViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same result as createFactoryProvider, but typed as javax.inject.Provider.
     */
    public static javax.inject.Provider create(
            UpdatedSmpcsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new UpdatedSmpcsViewModel_Factory_Impl(delegateFactory));
    }
}
