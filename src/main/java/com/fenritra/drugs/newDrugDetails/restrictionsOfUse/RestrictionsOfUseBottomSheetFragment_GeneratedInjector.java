package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

/**
 * Entry point through which Hilt injects RestrictionsOfUseBottomSheetFragment: the component that holds it
 * implements this interface.
 */
public interface RestrictionsOfUseBottomSheetFragment_GeneratedInjector {
  void injectRestrictionsOfUseBottomSheetFragment(RestrictionsOfUseBottomSheetFragment restrictionsOfUseBottomSheetFragment);
}
