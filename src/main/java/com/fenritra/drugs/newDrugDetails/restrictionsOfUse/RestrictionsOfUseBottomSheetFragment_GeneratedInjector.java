package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RestrictionsOfUseBottomSheetFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = RestrictionsOfUseBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestrictionsOfUseBottomSheetFragment_GeneratedInjector {
  void injectRestrictionsOfUseBottomSheetFragment(RestrictionsOfUseBottomSheetFragment restrictionsOfUseBottomSheetFragment);
}
