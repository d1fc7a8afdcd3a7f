/*
 * Puts a tree of TreeNode into a RecyclerView and carries out the tree actions against it. Bulk
 * actions (expand or collapse all or by level, select or deselect all) only flip flags on every
 * node that TreeHelper.getAllNodes returns, then call refreshTreeView so the adapter rebuilds its
 * rows. Single-node actions go to the adapter's own expand, collapse, select and delete methods
 * instead. The root, the adapter and the view are set once in the constructor and never reassigned
 * here.
 */
package com.lanrivio.hseassessment.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.hseassessment.adapter.TreeViewAdapter;
import com.lanrivio.hseassessment.base.BaseNodeViewFactory;
import com.lanrivio.hseassessment.base.SelectableTreeAction;
import com.lanrivio.hseassessment.helper.TreeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree in a RecyclerView through TreeViewAdapter and carries out the tree actions on it.
 * Levels are the ones the caller gave the nodes; the root is never a row.
 */
public class TreeView implements SelectableTreeAction {
    private TreeNode root;
    private TreeViewAdapter adapter;
    private RecyclerView rootView;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory baseNodeViewFactory, TreeViewAdapter.TreeViewAdapterListener listener, boolean isSubmitted, String isApproved, String isAccepted, String NIKCurrentLogin) {
        this.root = root;
        // The submission and approval state and the login NIK reach the adapter only here; this
        // class offers no way to pass new values later.
        adapter = new TreeViewAdapter(context, root, baseNodeViewFactory, listener, isSubmitted, isApproved, isAccepted, NIKCurrentLogin);
        adapter.setTreeView(this);
        rootView = new RecyclerView(context);
        rootView.setLayoutManager(new LinearLayoutManager(context));
        rootView.setAdapter(adapter);
    }

    /**
     * The RecyclerView that shows the tree; the same view on every call.
     */
    public View getView() {
        return rootView;
    }

    /**
     * Rebuilds the rows from the nodes' current state and redraws them all.
     */
    public void refreshTreeView() {
        adapter.refreshView();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void expandNode(TreeNode treeNode) {
        // The guard means the adapter is asked to expand only a collapsed node; collapseNode
        // mirrors this for expanded nodes.
        if (!treeNode.isExpanded()) {
            adapter.expandNode(treeNode);
        }
    }

    @Override
    public void collapseNode(TreeNode treeNode) {
        if (treeNode.isExpanded()) {
            adapter.collapseNode(treeNode);
        }
    }

    @Override
    public void expandAll() {
        // Every node's flag is set, hidden ones included, so the whole tree opens after a single
        // rebuild.
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            treeNode.setExpanded(true);
        }
        refreshTreeView();
    }

    @Override
    public void collapseAll() {
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            treeNode.setExpanded(false);
        }
        refreshTreeView();
    }

    /**
     * Expands every node of the given level; nodes under a collapsed parent stay hidden.
     */
    @Override
    public void expandLevel(int level) {
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            if (treeNode.getLevel() == level) {
                treeNode.setExpanded(true);
            }
        }
        refreshTreeView();
    }

    @Override
    public void collapseLevel(int level) {
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            if (treeNode.getLevel() == level) {
                treeNode.setExpanded(false);
            }
        }
        refreshTreeView();
    }

    @Override
    public void addNode(TreeNode parentNode, TreeNode addNode) {
        // The new node's level is not set here, so the caller sets it beforehand. The whole list
        // is then rebuilt rather than one row inserted.
        parentNode.addChild(addNode);
        refreshTreeView();
    }

    @Override
    public void deleteNode(TreeNode deleteNode) {
        // Unlike addNode, nothing is unlinked or refreshed here; the adapter handles the removal
        // entirely.
        adapter.deleteNode(deleteNode);
    }

    @Override
    public void toggleNode(TreeNode treeNode) {
        // Decides from the node's own flag and then goes through the guarded methods above, so the
        // adapter is only asked for an actual change of state.
        if (treeNode.isExpanded()) {
            collapseNode(treeNode);
        } else {
            expandNode(treeNode);
        }
    }

    @Override
    public List<TreeNode> getAllNodes() {
        return TreeHelper.getAllNodes(root);
    }

    @Override
    public void selectNode(TreeNode treeNode) {
        // A single selection goes through the adapter, while selectAll and deselectAll set flags
        // and rebuild.
        adapter.selectNode(true, treeNode);
    }

    @Override
    public void deselectNode(TreeNode treeNode) {
        adapter.selectNode(false, treeNode);
    }

    @Override
    public void selectAll() {
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            treeNode.setSelected(true);
        }
        refreshTreeView();
    }

    @Override
    public void deselectAll() {
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            treeNode.setSelected(false);
        }
        refreshTreeView();
    }

    /**
     * Selected nodes in tree order, shown or not.
     */
    @Override
    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> selectedNodes = new ArrayList<>();
        for (TreeNode treeNode : TreeHelper.getAllNodes(root)) {
            if (treeNode.isSelected()) {
                selectedNodes.add(treeNode);
            }
        }
        return selectedNodes;
    }
}
