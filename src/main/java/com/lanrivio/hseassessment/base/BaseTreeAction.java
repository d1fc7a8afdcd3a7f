/*
 * Declares tree operations on TreeNode objects: expanding and collapsing a node, the whole tree or
 * one level, toggling a node, adding a node under a parent, deleting a node, and listing nodes.
 */
package com.lanrivio.hseassessment.base;

import com.lanrivio.hseassessment.utils.TreeNode;

import java.util.List;

/**
 * tree operation interface
 */
public interface BaseTreeAction {

    void expandNode(TreeNode treeNode);

    void collapseNode(TreeNode treeNode);

    void expandAll();

    void collapseAll();

    void expandLevel(int level);

    void collapseLevel(int level);

    void addNode(TreeNode parentNode, TreeNode addNode);

    void deleteNode(TreeNode deleteNode);

    void toggleNode(TreeNode treeNode);

    List<TreeNode> getAllNodes();

}
