package com.tools.library.data.model.question.interfaces;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.IAnswered;

import java.util.List;

/**
 * A question answered by picking one of a fixed list of answers. The answer is held as an index
 * into that list; null means no answer.
 */
public interface IAnswerable extends IAnswered {

    List<Answer> getAnswerArray();

    Integer getAnswerIndex();

    void setAnswerIndex(Integer index);

    String getAnswerId();

    String getAnswerTitle();

    Answer getCurrentAnswer();
}
