/*
 * Runnable that shows the Icd10Fragment progress bar for id 0 and hides it for any other id.
 */
package com.fenritra.drugs.fragments;

public final class Icd10FragmentRunnable implements Runnable {
    public final int id;
    public final Icd10Fragment fragment;

    public Icd10FragmentRunnable(Icd10Fragment icd10Fragment, int i) {
        this.id = i;
        this.fragment = icd10Fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any nonzero id hides the bar, so only 0 shows it.
        switch (this.id) {
            case 0:
                Icd10Fragment.showProgressBar(this.fragment);
                return;
            default:
                Icd10Fragment.hideProgressBar(this.fragment);
                return;
        }
    }
}
