/*
 * Holds a single MultiCaseFunction in a final public field.
 */
package com.tools.library.viewModel.question;

public final class ViewModelHolder {
    public final MultiCaseFunction delegate;

    public ViewModelHolder(MultiCaseFunction delegate) {
        this.delegate = delegate;
    }
}
