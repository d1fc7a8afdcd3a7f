package com.lanrivio.hseassessment.helper;

import com.lanrivio.hseassessment.utils.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree walks for TreeViewAdapter. Each method changes the nodes' state and returns the nodes
 * whose rows the adapter must insert, remove or refresh, in list (pre-order) order.
 */
public class TreeHelper {

    /**
     * Expands the node (and all its descendants when includeChild) and returns the rows that now
     * show below it.
     */
    public static List<TreeNode> expandNode(TreeNode treeNode, boolean includeChild) {
        List<TreeNode> expandedNodes = new ArrayList<>();
        treeNode.setExpanded(true);
        if (includeChild) {
            for (TreeNode child : getAllNodes(treeNode)) {
                child.setExpanded(true);
            }
        }
        addVisibleChildren(expandedNodes, treeNode);
        return expandedNodes;
    }

    /**
     * Collapses the node (and all its descendants when includeChild) and returns the rows that
     * showed below it before.
     */
    public static List<TreeNode> collapseNode(TreeNode treeNode, boolean includeChild) {
        List<TreeNode> collapsedNodes = new ArrayList<>();
        addVisibleChildren(collapsedNodes, treeNode);
        treeNode.setExpanded(false);
        if (includeChild) {
            for (TreeNode child : getAllNodes(treeNode)) {
                child.setExpanded(false);
            }
        }
        return collapsedNodes;
    }

    /**
     * Sets the node and all its descendants, and returns the descendants that show as rows right
     * after the node.
     */
    public static List<TreeNode> selectNodeAndChild(TreeNode treeNode, boolean select) {
        List<TreeNode> visibleNodes = new ArrayList<>();
        treeNode.setSelected(select);
        for (TreeNode child : getAllNodes(treeNode)) {
            child.setSelected(select);
        }
        if (treeNode.isExpanded()) {
            addVisibleChildren(visibleNodes, treeNode);
        }
        return visibleNodes;
    }

    /**
     * A parent becomes selected once all its children are, and deselected as soon as one is not.
     * Returns the ancestors that changed; the root is left alone.
     */
    public static List<TreeNode> selectParentIfNeedWhenNodeSelected(TreeNode treeNode, boolean select) {
        List<TreeNode> changedNodes = new ArrayList<>();
        TreeNode parent = treeNode.getParent();
        while (parent != null && parent.getParent() != null) {
            boolean parentSelected = select;
            if (select) {
                for (TreeNode sibling : parent.getChildren()) {
                    if (!sibling.isSelected()) {
                        parentSelected = false;
                        break;
                    }
                }
            }
            if (parent.isSelected() == parentSelected) {
                break;
            }
            parent.setSelected(parentSelected);
            changedNodes.add(parent);
            parent = parent.getParent();
        }
        return changedNodes;
    }

    /**
     * All descendants of the given node in pre-order, expanded or not; the node itself is not in
     * the list.
     */
    public static List<TreeNode> getAllNodes(TreeNode root) {
        List<TreeNode> allNodes = new ArrayList<>();
        for (TreeNode child : root.getChildren()) {
            allNodes.add(child);
            allNodes.addAll(getAllNodes(child));
        }
        return allNodes;
    }

    /**
     * Adds the rows below an expanded node: each child, followed by its own rows when it is
     * expanded.
     */
    private static void addVisibleChildren(List<TreeNode> list, TreeNode treeNode) {
        for (TreeNode child : treeNode.getChildren()) {
            list.add(child);
            if (child.isExpanded()) {
                addVisibleChildren(list, child);
            }
        }
    }
}
