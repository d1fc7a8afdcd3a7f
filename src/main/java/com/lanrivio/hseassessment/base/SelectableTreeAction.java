package com.lanrivio.hseassessment.base;

import com.lanrivio.hseassessment.utils.TreeNode;

import java.util.List;

/**
 * Adds selection on top of the tree operations, and getSelectedNodes reflects the select and
 * deselect calls made so far.
 */
public interface SelectableTreeAction extends BaseTreeAction{
    /**
     * Select specified node
     */
    void selectNode(TreeNode treeNode);

    /**
     * Cancel Select specified node
     */
    void deselectNode(TreeNode treeNode);

    /**
     * Select all nodes
     */
    void selectAll();

    /**
     * Deselect all nodes
     */
    void deselectAll();

    /**
     * return all selected nodes
     */
    List<TreeNode> getSelectedNodes();
}
