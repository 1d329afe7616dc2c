package com.fenritra.drugs.viewModel;

/**
 * The SmPC badge of a drug: background drawable, text and text colour resources.
 */
public interface ISpcModel {
    int getSpcBackground();

    int getSpcText();

    int getSpcTextColor();
}
