/*
 * Picks a binder for a row view type: 0 yields a first-level binder, 1 yields a third-level binder
 * that gets the listener given at construction, and any other type yields null.
 */
package com.lanrivio.hseassessment.view;

import android.view.View;

import com.lanrivio.hseassessment.base.BaseNodeViewBinder;
import com.lanrivio.hseassessment.base.BaseNodeViewFactory;

public class MyNodeViewFactory extends BaseNodeViewFactory {
    ThirdLevelNodeViewBinder.ItemClickListener listener;

    public MyNodeViewFactory(ThirdLevelNodeViewBinder.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseNodeViewBinder getNodeViewBinder(View itemView, int viewType) {
        switch (viewType) {
            case 0:
                return new FirstLevelNodeViewBinder(itemView);
            case 1:
                return new ThirdLevelNodeViewBinder(itemView, listener);
        }
        return null;
    }
}
