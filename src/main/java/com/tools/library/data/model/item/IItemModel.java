package com.tools.library.data.model.item;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * One item of a tool section (question, text, result ...). Items are kept in the tool model, which
 * is serialized with the fragment state, so they are Serializable.
 */
public interface IItemModel extends Serializable {

    String getId();

    boolean isHidden();

    void setIsHidden(boolean isHidden);

    /**
     * Id of the section holding the item; null until the section sets it.
     */
    String getSectionId();

    void setSectionId(String sectionId);

    /**
     * The visibility conditions of the item's section, copied into each of its items.
     */
    List<HashMap<String, Object>> getSectionVisibleOn();

    void setSectionVisibleOn(List<HashMap<String, Object>> visibleOn);

    List<HashMap<String, Object>> getItemVisibleOn();

    void setItemVisibleOn(List<HashMap<String, Object>> visibleOn);

    /**
     * The view model that shows this item. The listener may be null where nothing is answered.
     */
    IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener);
}
