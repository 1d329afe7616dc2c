package com.tools.library.data.model.item;

/**
 * A question that can tell whether it holds an answer.
 */
public interface IAnswered {
    boolean isAnswered();
}
