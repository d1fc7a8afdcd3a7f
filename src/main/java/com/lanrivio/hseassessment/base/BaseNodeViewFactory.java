package com.lanrivio.hseassessment.base;

import android.view.View;

/**
 * Subclasses map each view type to the binder that fills a row of that type, so every type the
 * list uses needs a binder here.
 */
public abstract class BaseNodeViewFactory {

    /**
     * Returns a custom ViewBinder for the specified view type.
     *
     * @param view     the view
     * @param viewType view type
     * @return a custom BaseNodeViewBinder
     */
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int viewType);

}
