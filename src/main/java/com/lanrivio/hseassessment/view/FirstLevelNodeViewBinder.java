/*
 * Binds a first-level tree row: it shows the node's value as text, turns the arrow to match the
 * expanded state and indents the row by the node's level. The getter overrides give the base
 * binder this row's layout and the view ids inside it. The arrow is set directly on bind and
 * animated on toggle, and both use the same angles.
 */
package com.lanrivio.hseassessment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.base.CheckableNodeViewBinder;
import com.lanrivio.hseassessment.utils.TreeNode;

public class FirstLevelNodeViewBinder extends CheckableNodeViewBinder {

    TextView textView;
    ImageView imageView;
    LinearLayout nodeContainer;

    public FirstLevelNodeViewBinder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.node_name_view);
        imageView = itemView.findViewById(R.id.arrow_img);
        nodeContainer = itemView.findViewById(R.id.node_container);
    }

    /**
     * Padding is in pixels, so a node at level 2 is indented 50 px. Rotation is set without
     * animation here because the row may be recycled from another node.
     */
    @Override
    public void bindView(final TreeNode treeNode) {
        textView.setText(treeNode.getValue().toString());
        imageView.setRotation(treeNode.isExpanded() ? 90 : 0);
        nodeContainer.setPadding(25*treeNode.getLevel(), 0, 0, 0);
    }

    /**
     * Ends at 90 or 0 degrees, the same angles bindView sets, so a later rebind does not jump.
     */
    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            imageView.animate().rotation(90).setDuration(200).start();
        } else {
            imageView.animate().rotation(0).setDuration(200).start();
        }
    }

    @Override
    public int getCheckableRadioId1() {
        return R.id.radio_1;
    }

    @Override
    public int getCheckableRadioId2() {
        return R.id.radio_2;
    }

    @Override
    public int getCheckableRadioId3() {
        return R.id.radio_3;
    }

    @Override
    public int getCheckableRadioId4() {
        return R.id.radio_4;
    }

    @Override
    public int getCheckableRadioIdClear() {
        return R.id.radio_button_option_clear;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_level;
    }

    @Override
    public int getLayoutClosingId() {
        return R.id.layout_photoClosing;
    }
    /**
     * Returns 0, which is not a resource id, for both corrective-suggestion views, so this row
     * supplies neither.
     */
    @Override
    public int getLayoutCorrectiveSuggestionTitle() {
        return 0;
    }

    @Override
    public int getEditTextCorrectiveSuggestion() {
        return 0;
    }
}
