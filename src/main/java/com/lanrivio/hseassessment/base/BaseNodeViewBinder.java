package com.lanrivio.hseassessment.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.hseassessment.utils.TreeNode;
import com.lanrivio.hseassessment.utils.TreeView;

/**
 * Holder of one tree row. Subclasses name the row's layout and fill it from the node.
 */
public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {
    protected TreeView treeView;

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * Layout inflated for rows of this binder.
     */
    public abstract int getLayoutId();

    public abstract void bindView(TreeNode treeNode);

    /**
     * Id of the view whose click expands or collapses the node; 0 means the whole row.
     */
    public int getToggleTriggerViewId() {
        return 0;
    }

    /**
     * Called after the node was expanded or collapsed by a click on its row.
     */
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
