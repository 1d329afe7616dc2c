/*
 * Entry point that Hilt installs in the fragment component. Hilt_OcrImagePreviewFragment.inject
 * casts its generated component to this type and calls injectOcrImagePreviewFragment.
 */
package com.fenritra.drugs.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OcrImagePreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrImagePreviewFragment_GeneratedInjector {

    void injectOcrImagePreviewFragment(OcrImagePreviewFragment ocrImagePreviewFragment);
}
