package com.lanrivio.hseassessment.base;

import android.view.View;

import com.lanrivio.hseassessment.utils.TreeNode;

/**
 * Binder for a checkable row with four radio options, a clear option and a closing section that
 * holds a corrective suggestion field.
 */
public abstract class CheckableNodeViewBinder extends BaseNodeViewBinder {

    public CheckableNodeViewBinder(View view) {
        super(view);
    }

    /**
     * Return the ID of the RadioView, and the icon SelectorView will be clicked to check.
     *
     * @return checkable radioId
     */

    public abstract int getCheckableViewId();

    /**
     * Each getter returns a view ID inside the bound row's layout, so it must exist in that
     * layout.
     */
    public abstract int getCheckableRadioId1();

    public abstract int getCheckableRadioId2();

    public abstract int getCheckableRadioId3();

    public abstract int getCheckableRadioId4();

    public abstract int getCheckableRadioIdClear();

    public abstract int getLayoutClosingId(); // ini layout atas bawah untuk penutupan

    public abstract int getLayoutCorrectiveSuggestionTitle();

    public abstract int getEditTextCorrectiveSuggestion();

    /**
     * Empty by default, so subclasses override it only when they react to selection changes.
     */
    public void onNodeSelectedChanged(TreeNode node, boolean isSelected) {
    }

}
