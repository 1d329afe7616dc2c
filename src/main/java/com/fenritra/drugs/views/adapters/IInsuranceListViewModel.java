package com.fenritra.drugs.views.adapters;

/**
 * The insurance list badge of a drug or packaging: its text, visibility, background and text
 * colour resources.
 */
public interface IInsuranceListViewModel {
    String getInsuranceList();

    int getInsuranceListVisibility();

    int getInsuranceListBackground();

    int getInsuranceListTextColor();
}
