/*
 * Entry point that Hilt installs in the fragment component. Hilt_OcrSearchResultsFragment.inject
 * casts its generated component to this type and calls injectOcrSearchResultsFragment.
 */
package com.fenritra.drugs.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OcrSearchResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrSearchResultsFragment_GeneratedInjector {

    void injectOcrSearchResultsFragment(OcrSearchResultsFragment ocrSearchResultsFragment);
}
