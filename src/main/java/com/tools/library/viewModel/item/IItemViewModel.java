package com.tools.library.viewModel.item;

/**
 * One row of a tool's list. Rows are keyed by the id of the item they show.
 */
public interface IItemViewModel {

    String getId();

    boolean isHidden();
}
