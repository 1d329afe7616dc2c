/*
 * Deferred factory for the drugs fragment's adapters and helpers. Invoke calls the DrugsFragment
 * factory method that matches the id and returns its result as a plain Object.
 */
package com.fenritra.drugs.fragments;

import kotlin.jvm.functions.Function0;

public final class DrugsFragmentSupplier implements Function0 {
    public final int id;
    public final DrugsFragment fragment;

    public DrugsFragmentSupplier(DrugsFragment drugsFragment, int i) {
        this.id = i;
        this.fragment = drugsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 8 each name one product; for example, 3 returns the recents-and-favorites
        // adapter with ads. Id 9 and any unknown id, negative ones included, fall through to the
        // FTS drug adapter, so a wrong id yields that adapter rather than an error.
        switch (this.id) {
            case 0:
                return DrugsFragment.createDrugAdapterWithoutAds(this.fragment);
            case 1:
                return DrugsFragment.createDrugAdapterWithAds(this.fragment);
            case 2:
                return DrugsFragment.createRecentsAndFavoritesAdapterWithoutAds(this.fragment);
            case 3:
                return DrugsFragment.createRecentsAndFavoritesAdapterWithAds(this.fragment);
            case 4:
                return DrugsFragment.createPhotoPickerCameraHelper(this.fragment);
            case 5:
                return DrugsFragment.createEmptyAdapter(this.fragment);
            case 6:
                return DrugsFragment.createRecentsAndFavoritesDrugsAdapter(this.fragment);
            case 7:
                return DrugsFragment.createInfoAdapter(this.fragment);
            case 8:
                return DrugsFragment.createAdAdapter(this.fragment);
            default:
                return DrugsFragment.createDrugAdapterFTS(this.fragment);
        }
    }
}
