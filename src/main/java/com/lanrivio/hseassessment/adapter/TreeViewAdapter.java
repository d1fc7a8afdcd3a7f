/*
 * Adapter that shows a tree of TreeNode objects as a flat RecyclerView list and binds each row's
 * checkbox and assessment radio buttons. The visible rows live in expandedNodeList, built by
 * walking the root's descendants depth first and descending only into expanded nodes. Each binder
 * from BaseNodeViewFactory is also the row's ViewHolder. For checkable binders, onBindViewHolder
 * reads each radio's checked state from flags on the node and enables it according to isSubmit,
 * isAccepted, the current login, image counts and a lock flag. Radio clicks rewrite those flags,
 * rebind every row and report the choice to the listener. Expanding, collapsing, selecting and
 * deleting splice rows into or out of expandedNodeList and send matching notify calls; setTreeView
 * should run before rows are created, because binders receive the tree view only at creation.
 */
package com.lanrivio.hseassessment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.hseassessment.base.BaseNodeViewBinder;
import com.lanrivio.hseassessment.base.BaseNodeViewFactory;
import com.lanrivio.hseassessment.base.CheckableNodeViewBinder;
import com.lanrivio.hseassessment.helper.TreeHelper;
import com.lanrivio.hseassessment.utils.TreeNode;
import com.lanrivio.hseassessment.utils.TreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every position used here or passed to a notify call is an index into expandedNodeList, so that
 * list and the notify calls must change together.
 */
public class TreeViewAdapter extends RecyclerView.Adapter {

    /**
     * Visible rows in display order. The root itself is never a row, and a node appears only when
     * each of its ancestors below the root is expanded.
     */
    private List<TreeNode> expandedNodeList;
    public BaseNodeViewFactory baseNodeViewFactory;
    private TreeNode root;
    /**
     * Placeholder view handed to the factory so a binder can be built only to read its layout id
     * before the real row view exists.
     */
    private View EMPTY_PARAMETER;
    private Context context;
    private TreeView treeView;
    /**
     * Boxed flag; the `== true` checks below unbox it, so it must not be null when a checkable row
     * binds.
     */
    private Boolean isSubmit;
    /**
     * Compared with equals during binding, so this and isAccepted must be non-null whenever a
     * checkable row is bound.
     */
    private String NIKCurrentLogin;
    private String isAccepted;
    private String isApproved;
    /**
     * Told the detail id and the option index on every radio click; it is called without a null
     * check.
     */
    private TreeViewAdapterListener listener;

    /**
     * The visible list is built before returning, so getItemCount is valid right after
     * construction. The tree view is not set here and comes later through setTreeView.
     */
    public TreeViewAdapter(Context context, TreeNode root, BaseNodeViewFactory baseNodeViewFactory, TreeViewAdapterListener listener, boolean isSubmit, String isApproved, String isAccepted, String NIKCurrentLogin) {
        this.context = context;
        this.root = root;
        this.baseNodeViewFactory = baseNodeViewFactory;
        this.isSubmit = isSubmit;
        this.isApproved = isApproved;
        this.isAccepted = isAccepted;
        this.NIKCurrentLogin = NIKCurrentLogin;
        this.EMPTY_PARAMETER = new View(context);
        this.expandedNodeList = new ArrayList<>();
        this.listener = listener;
        buildExpandedNodeList();
    }

    /**
     * Clears the list before refilling it, so repeated calls rebuild the rows instead of appending
     * duplicates.
     */
    private void buildExpandedNodeList() {
        expandedNodeList.clear();
        for (TreeNode treeNode : this.root.getChildren()) {
            insertNode(this.expandedNodeList, treeNode);
        }
    }

    /**
     * Pre-order walk: a node is added before its children, and a collapsed node's subtree is
     * skipped. Example: if root has A (expanded, children A1 and A2) and B (collapsed, child B1),
     * the list becomes [A, A1, A2, B].
     */
    private void insertNode(List<TreeNode> list, TreeNode treeNode) {
        list.add(treeNode);
        if (!treeNode.hasChild()) {
            return;
        }
        if (!treeNode.isExpanded()) {
            return;
        }
        for (TreeNode child :
                treeNode.getChildren()) {
            insertNode(list, child);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The node's getIsLastTree value is the view type, and the factory receives it as viewType
        // when it picks a binder and layout.
        return expandedNodeList.get(position).getIsLastTree();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory is asked twice: here with the placeholder only to learn the layout id, then
        // below with the inflated view. attachToRoot is false because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(this.baseNodeViewFactory.getNodeViewBinder(EMPTY_PARAMETER, viewType).getLayoutId(), parent, false);
        BaseNodeViewBinder viewBinder = this.baseNodeViewFactory.getNodeViewBinder(view, viewType);
        // Passes whatever tree view is set at creation time; holders created before setTreeView
        // get null.
        viewBinder.setTreeView(treeView);
        // The binder is itself the ViewHolder, which the cast in onBindViewHolder relies on.
        return viewBinder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View nodeView = holder.itemView;
        final TreeNode treeNode = expandedNodeList.get(position);
        final BaseNodeViewBinder viewBinder = ((BaseNodeViewBinder) holder);
        // A toggle id of 0 means the binder has no dedicated trigger view. Listeners are set again
        // on every bind because holders are recycled and must capture the node now at this
        // position.
        if (viewBinder.getToggleTriggerViewId() != 0) {
            View triggerView = nodeView.findViewById(viewBinder.getToggleTriggerViewId());
            if (triggerView != null) {
                triggerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The adapter flips the flag and splices rows first, so the binder is told
                        // the state after the toggle.
                        onNodeToggled(treeNode);
                        viewBinder.onNodeToggled(treeNode, treeNode.isExpanded());
                    }
                });
            }
        } else {
            //whole view triggers toggle action
            if (treeNode.isItemClickEnable()) {
                // Without a trigger view, the whole row toggles, but only for nodes that allow
                // item clicks.
                nodeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onNodeToggled(treeNode);
                        viewBinder.onNodeToggled(treeNode, treeNode.isExpanded());
                    }
                });
            }
        }

        // Checkable binders must supply a CheckBox id; any other view type, or a missing view,
        // ends binding with a ClassCastException.
        if (viewBinder instanceof CheckableNodeViewBinder) {
            View checkableView = nodeView.findViewById(((CheckableNodeViewBinder) viewBinder).getCheckableViewId());
            if (checkableView == null || !(checkableView instanceof CheckBox)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }
            CheckBox checkableView_temp = ((CheckBox) checkableView);
            checkableView_temp.setChecked(treeNode.isSelected());
            checkableView_temp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read inside the click handler, after the CheckBox has already flipped, so
                    // this is the new state.
                    boolean isChecked = checkableView_temp.isChecked();
                    selectNode(isChecked, treeNode);
                    ((CheckableNodeViewBinder) viewBinder).onNodeSelectedChanged(treeNode, isChecked);
                }
            });
        }

        // The same binder type also carries five radio buttons: options 1 to 4 and a clear option.
        // Each block below sets the checked state from the node, decides whether the radio is
        // enabled, then installs a click handler that makes its own flag the only one set.
        if (viewBinder instanceof CheckableNodeViewBinder) {
            final CheckableNodeViewBinder viewBinderRadio = ((CheckableNodeViewBinder) viewBinder);
            final View viewCorrective = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
            final View viewLayoutCorrectiveTitle = nodeView.findViewById(viewBinderRadio.getLayoutCorrectiveSuggestionTitle());
            // Corrective fields start hidden on each bind; the blocks below show them again only
            // when option 1 or 2 is selected. The title view is assumed present whenever the edit
            // field is found.
            if (viewCorrective != null) {
                viewCorrective.setVisibility(View.GONE);
                viewLayoutCorrectiveTitle.setVisibility(View.GONE);
            }

            View checkableView4 = nodeView.findViewById(viewBinderRadio.getCheckableRadioId4());
            // Hidden by default; it becomes visible only when the form is submitted and option 1
            // or 2 is selected.
            final RelativeLayout layoutClosing = nodeView.findViewById(viewBinderRadio.getLayoutClosingId());
            layoutClosing.setVisibility(View.GONE);
            // Each radio id must resolve to a RadioButton; otherwise binding stops with a
            // ClassCastException.
            if (checkableView4 == null || !(checkableView4 instanceof RadioButton)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }

            RadioButton checkableView_temp4 = ((RadioButton) checkableView4);
            checkableView_temp4.setChecked(treeNode.isSelectedradioButton4());

            // For a selected option, the saved suggestion is restored into the edit field, which
            // becomes read-only once submitted. The field found here must be an EditText for the
            // assignment to work.
            if(treeNode.isSelectedradioButton4() == true) {
                viewCorrective.setVisibility(View.GONE);
                viewLayoutCorrectiveTitle.setVisibility(View.GONE);
                EditText editText = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
                editText.setText(treeNode.getCorrectiveSuggestion());
                if(isSubmit == true) {
                    editText.setEnabled(false);
                }
            }

            // once accepted, the radio buttons stay editable only for the listed logins
            if(isSubmit == true) {
                // After submit, every radio is disabled whatever the login.
                checkableView_temp4.setEnabled(false);

                if (treeNode.isSelectedradioButton4() == true){
                    layoutClosing.setVisibility(View.GONE);
                }
            }else {
                // Enabling when not submitted: with getNilai1 non-null and both image counts 0,
                // the radio is disabled for every login. With at least one image count above 0, or
                // with getNilai1 null, only the accepted-and-login test decides. Example:
                // getNilai1 set, getJumlahGambar 2, isAccepted "0" gives an enabled radio.
                if(treeNode.getNilai1() != null) {
                    if(treeNode.getJumlahGambar() > 0) {
                        // True only when isAccepted is "1" and the login matches none of the five
                        // listed values; then the radio is disabled.
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp4.setEnabled(false);
                        } else {
                            checkableView_temp4.setEnabled(true);
                        }
                    } else if(treeNode.getJumlahGambarTemuanAll() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp4.setEnabled(false);
                        } else {
                            checkableView_temp4.setEnabled(true);
                        }
                    } else {
                        checkableView_temp4.setEnabled(false);
                    }
                } else {
                    if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                        checkableView_temp4.setEnabled(false);
                    } else {
                        checkableView_temp4.setEnabled(true);
                    }
                }
            }

            // The option 4 click hides the corrective and closing views, clears the other four
            // flags, and empties the suggestion. notifyDataSetChanged rebinds every row, so the
            // other radios' checked state and the visibility are recomputed from the node flags.
            checkableView_temp4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewCorrective.setVisibility(View.GONE);
                    viewLayoutCorrectiveTitle.setVisibility(View.GONE);
                    layoutClosing.setVisibility(View.GONE);

                    // Flags change before notifyDataSetChanged so the rebind reads the new
                    // selection.
                    treeNode.setSelectedradioButton4(true);
                    treeNode.setSelectedradioButton3(false);
                    treeNode.setSelectedradioButton2(false);
                    treeNode.setSelectedradioButton1(false);
                    treeNode.setSelectedradioButtonClear(false);
                    treeNode.setCorrectiveSuggestion("");
                    notifyDataSetChanged();
                    // Option 4 is reported with index 4; the listener gets the node's detail id,
                    // not a row position.
                    listener.onRadioClick(treeNode.getHSE_Assesment_Detail_ID(), 4);
                }
            });

            // Option 3 follows the same steps as option 4 and keeps the corrective fields hidden
            // when selected.
            View checkableView3 = nodeView.findViewById(viewBinderRadio.getCheckableRadioId3());
            if (checkableView3 == null || !(checkableView3 instanceof RadioButton)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }

            RadioButton checkableView_temp3 = ((RadioButton) checkableView3);
            checkableView_temp3.setChecked(treeNode.isSelectedradioButton3());

            // Hidden for option 3, although its click handler shows them; the rebind triggered by
            // that click runs this code and hides them again.
            if(treeNode.isSelectedradioButton3() == true) {
                viewCorrective.setVisibility(View.GONE);
                viewLayoutCorrectiveTitle.setVisibility(View.GONE);
                EditText editText = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
                editText.setText(treeNode.getCorrectiveSuggestion());
                if(isSubmit == true) {
                    editText.setEnabled(false);
                }
            }

            // After submit, selecting option 3 leaves the closing layout hidden.
            if(isSubmit == true) {
                checkableView_temp3.setEnabled(false);

                if (treeNode.isSelectedradioButton3() == true){
                    layoutClosing.setVisibility(View.GONE);
                }
            }else {
                if(treeNode.getNilai1() != null) {
                    if(treeNode.getJumlahGambar() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp3.setEnabled(false);
                        } else {
                            checkableView_temp3.setEnabled(true);
                        }
                    } else if(treeNode.getJumlahGambarTemuanAll() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp3.setEnabled(false);
                        } else {
                            checkableView_temp3.setEnabled(true);
                        }
                    } else {
                        checkableView_temp3.setEnabled(false);
                    }
                } else {
                    if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                        checkableView_temp3.setEnabled(false);
                    } else {
                        checkableView_temp3.setEnabled(true);
                    }
                }
            }

            // Visibility set here lasts only until the rebind that notifyDataSetChanged starts,
            // which recomputes it from the flags.
            checkableView_temp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewCorrective.setVisibility(View.VISIBLE);
                    viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                    treeNode.setSelectedradioButton3(true);
                    treeNode.setSelectedradioButton4(false);
                    treeNode.setSelectedradioButton2(false);
                    treeNode.setSelectedradioButton1(false);
                    treeNode.setSelectedradioButtonClear(false);
                    treeNode.setCorrectiveSuggestion("");
                    notifyDataSetChanged();
                    listener.onRadioClick(treeNode.getHSE_Assesment_Detail_ID(), 3);
                }
            });

            // Option 2: when selected, the corrective fields stay visible and, after submit, so
            // does the closing layout.
            View checkableView2 = nodeView.findViewById(viewBinderRadio.getCheckableRadioId2());
            if (checkableView2 == null || !(checkableView2 instanceof RadioButton)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }

            RadioButton checkableView_temp2 = ((RadioButton) checkableView2);
            checkableView_temp2.setChecked(treeNode.isSelectedradioButton2());

            // Options 1 and 2 are the only ones that leave the corrective fields visible after a
            // rebind.
            if(treeNode.isSelectedradioButton2() == true) {
                viewCorrective.setVisibility(View.VISIBLE);
                viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                EditText editText = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
                editText.setText(treeNode.getCorrectiveSuggestion());
                if(isSubmit == true) {
                    editText.setEnabled(false);
                }
            }

            if(isSubmit == true) {
                checkableView_temp2.setEnabled(false);

                // Once submitted, the closing layout is shown for a selected option 2 whatever the
                // closing image count.
                if(treeNode.isSelectedradioButton2() == true){
                    if(treeNode.getJumlahGambarClosing() > 0) {
                        layoutClosing.setVisibility(View.VISIBLE);
                    } else {
                        layoutClosing.setVisibility(View.VISIBLE);
                    }
                }

            }else {

                // Only option 2 checks the lock: a locked node (getIsLock() == 1) disables it
                // before the image counts or the login are looked at.
                if(treeNode.getIsLock() == 1) {
                    checkableView_temp2.setEnabled(false);
                } else if(treeNode.getNilai1() != null) {
                    if(treeNode.getJumlahGambar() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp2.setEnabled(false);
                        } else {
                            checkableView_temp2.setEnabled(true);
                        }
                    } else if(treeNode.getJumlahGambarTemuanAll() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp2.setEnabled(false);
                        } else {
                            checkableView_temp2.setEnabled(true);
                        }
                    } else {
                        checkableView_temp2.setEnabled(false);
                    }
                } else {
                    if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                        checkableView_temp2.setEnabled(false);
                    } else {
                        checkableView_temp2.setEnabled(true);
                    }
                }
            }

            // Reports index 2 after making option 2 the only selected flag and emptying the
            // suggestion.
            checkableView_temp2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewCorrective.setVisibility(View.VISIBLE);
                    viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                    treeNode.setSelectedradioButton2(true);
                    treeNode.setSelectedradioButton4(false);
                    treeNode.setSelectedradioButton3(false);
                    treeNode.setSelectedradioButton1(false);
                    treeNode.setSelectedradioButtonClear(false);
                    treeNode.setCorrectiveSuggestion("");
                    notifyDataSetChanged();
                    listener.onRadioClick(treeNode.getHSE_Assesment_Detail_ID(), 2);
                }
            });

            // Option 1 mirrors option 2, except that it does not check the lock.
            View checkableView1 = nodeView.findViewById(viewBinderRadio.getCheckableRadioId1());
            if (checkableView1 == null || !(checkableView1 instanceof RadioButton)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }

            RadioButton checkableView_temp1 = ((RadioButton) checkableView1);
            checkableView_temp1.setChecked(treeNode.isSelectedradioButton1());

            if(treeNode.isSelectedradioButton1() == true) {
                viewCorrective.setVisibility(View.VISIBLE);
                viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                EditText editText = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
                editText.setText(treeNode.getCorrectiveSuggestion());
                if(isSubmit == true) {
                    editText.setEnabled(false);
                }
            }

            if(isSubmit == true) {
                checkableView_temp1.setEnabled(false);

                // As with option 2, a submitted form with option 1 selected shows the closing
                // layout.
                if(treeNode.isSelectedradioButton1() == true){
                    if(treeNode.getJumlahGambarClosing() > 0) {
                        layoutClosing.setVisibility(View.VISIBLE);
                    } else {
                        layoutClosing.setVisibility(View.VISIBLE);
                    }
                }

            }else {

                // Same decision table as options 2 to 4: the image counts matter only when
                // getNilai1 is non-null.
                if(treeNode.getNilai1() != null) {
                    if(treeNode.getJumlahGambar() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp1.setEnabled(false);
                        } else {
                            checkableView_temp1.setEnabled(true);
                        }
                    } else if(treeNode.getJumlahGambarTemuanAll() > 0) {
                        if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                            checkableView_temp1.setEnabled(false);
                        } else {
                            checkableView_temp1.setEnabled(true);
                        }
                    } else {
                        checkableView_temp1.setEnabled(false);
                    }
                } else {
                    if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                        checkableView_temp1.setEnabled(false);
                    } else {
                        checkableView_temp1.setEnabled(true);
                    }
                }
            }

            // Reports index 1 after making option 1 the only selected flag.
            checkableView_temp1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewCorrective.setVisibility(View.VISIBLE);
                    viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                    treeNode.setSelectedradioButton1(true);
                    treeNode.setSelectedradioButton3(false);
                    treeNode.setSelectedradioButton2(false);
                    treeNode.setSelectedradioButton4(false);
                    treeNode.setSelectedradioButtonClear(false);
                    treeNode.setCorrectiveSuggestion("");
                    notifyDataSetChanged();
                    listener.onRadioClick(treeNode.getHSE_Assesment_Detail_ID(), 1);
                }
            });

            // The clear option: when selected, it hides the corrective fields like options 3 and
            // 4.
            View checkableViewClear = nodeView.findViewById(viewBinderRadio.getCheckableRadioIdClear());
            if (checkableViewClear == null || !(checkableViewClear instanceof RadioButton)) {
                throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
            }

            RadioButton checkableView_tempClear = ((RadioButton) checkableViewClear);
            checkableView_tempClear.setChecked(treeNode.isSelectedradioButtonClear());

            if(treeNode.isSelectedradioButtonClear() == true) {
                viewCorrective.setVisibility(View.GONE);
                viewLayoutCorrectiveTitle.setVisibility(View.GONE);
                EditText editText = nodeView.findViewById(viewBinderRadio.getEditTextCorrectiveSuggestion());
                editText.setText(treeNode.getCorrectiveSuggestion());
                if(isSubmit == true) {
                    editText.setEnabled(false);
                }
            }

            if(isSubmit == true) {
                checkableView_tempClear.setEnabled(false);

                if (treeNode.isSelectedradioButtonClear() == true) {
                    layoutClosing.setVisibility(View.GONE);
                }
            }else {
                // The clear radio ignores getNilai1 and the image counts; only the
                // accepted-and-login test decides whether it is enabled.
                if(isAccepted.equals("1") && !NIKCurrentLogin.equals("100001") && !NIKCurrentLogin.equals("100002") && !NIKCurrentLogin.equals("100003") && !NIKCurrentLogin.equals("USR0001") && !NIKCurrentLogin.equals("100004")) {
                    checkableView_tempClear.setEnabled(false);
                } else {
                    checkableView_tempClear.setEnabled(true);
                }
            }

            // Sets only the clear flag and reports index 0, so the listener tells clear (0) apart
            // from options 1 to 4.
            checkableView_tempClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewCorrective.setVisibility(View.VISIBLE);
                    viewLayoutCorrectiveTitle.setVisibility(View.VISIBLE);
                    treeNode.setSelectedradioButton1(false);
                    treeNode.setSelectedradioButton3(false);
                    treeNode.setSelectedradioButton2(false);
                    treeNode.setSelectedradioButton4(false);
                    treeNode.setSelectedradioButtonClear(true);
                    treeNode.setCorrectiveSuggestion("");
                    notifyDataSetChanged();
                    listener.onRadioClick(treeNode.getHSE_Assesment_Detail_ID(), 0);
                }
            });




        }


        // Runs last, so the binder's own binding sees the checked states and listeners already set
        // and can add to them.
        viewBinder.bindView(treeNode);
    }

    /**
     * Marks the node, then its descendants, then any ancestors TreeHelper decides to change; only
     * rows present in the visible list are refreshed.
     */
    public void selectNode(boolean selected, TreeNode treeNode) {
        treeNode.setSelected(selected);
        selectChildren(treeNode, selected);
        selectParentIfNeed(treeNode, selected);
    }

    private void selectChildren(TreeNode treeNode, boolean selected) {
        // The refreshed range starts at the node's row and covers the changed nodes plus the node
        // itself. Example: node at position 3 with 2 changed nodes refreshes positions 3, 4 and 5.
        // Nothing is refreshed when the node is not visible or nothing changed.
        List<TreeNode> changedTreeNodes = TreeHelper.selectNodeAndChild(treeNode, selected);
        int startPositionNode = this.expandedNodeList.indexOf(treeNode);
        if (startPositionNode != -1 && changedTreeNodes.size() > 0) {
            notifyItemRangeChanged(startPositionNode, changedTreeNodes.size() + 1);
        }
    }

    private void selectParentIfNeed(TreeNode treeNode, boolean selected) {
        // Each changed ancestor is refreshed on its own, and ancestors that are not visible rows
        // are skipped.
        List<TreeNode> changedNodes = TreeHelper.selectParentIfNeedWhenNodeSelected(treeNode, selected);
        if (changedNodes.size() > 0) {
            for (TreeNode node :
                    changedNodes) {
                int parentIndex = expandedNodeList.indexOf(node);
                if (parentIndex != -1) {
                    notifyItemChanged(parentIndex);
                }
            }
        }
    }

    /**
     * The flag flips before the splice, so expandNode and collapseNode see the new state.
     */
    private void onNodeToggled(TreeNode treeNode) {
        treeNode.setExpanded(!treeNode.isExpanded());
        if (treeNode.isExpanded()) {
            expandNode(treeNode);
        } else {
            collapseNode(treeNode);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null instead of throwing.
        return expandedNodeList == null ? 0 : expandedNodeList.size();
    }

    public interface TreeViewAdapterListener {
        /**
         * index is 1 to 4 for the options and 0 for the clear option.
         */
        void onRadioClick(String HSE_Assesment_Detail_ID, Integer index);
    }

    /**
     * Rebuilds the visible list but sends no notify call, so the caller must tell RecyclerView
     * about the change.
     */
    public void refreshView() {
        buildExpandedNodeList();
    }

    /**
     * index is the parent's row; new rows go right after it. An out-of-range index, such as -1 for
     * a parent that is not visible, inserts nothing. Example: parent at 2 with 3 nodes places them
     * at 3, 4 and 5 and notifies a range starting at 3 with count 3.
     */
    private void insertNodesAtIndex(int index, List<TreeNode> pendingAddImportTreeNodes) {
        if (index < 0 || index > expandedNodeList.size() - 1) {
            return;
        }
        if (pendingAddImportTreeNodes == null) {
            return;
        }
        expandedNodeList.addAll(index + 1, pendingAddImportTreeNodes);
        notifyItemRangeInserted(index + 1, pendingAddImportTreeNodes.size());
    }

    /**
     * Removes the given nodes wherever they sit in the list, then reports a range of the same size
     * starting just after the parent's row. Nothing happens for an out-of-range index or a null
     * list.
     */
    private void removeNodesAtIndex(int index, List<TreeNode> pendingRemovedImportTreeNodes) {
        if (index < 0 || index > expandedNodeList.size() - 1) {
            return;
        }
        if (pendingRemovedImportTreeNodes == null) {
            return;
        }
        this.expandedNodeList.removeAll(pendingRemovedImportTreeNodes);
        notifyItemRangeRemoved(index + 1, pendingRemovedImportTreeNodes.size());
    }

    public void expandNode(TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        // TreeHelper supplies the nodes to add, and the node's current row gives the insertion
        // point.
        List<TreeNode> pendingAddNodelist = TreeHelper.expandNode(treeNode, false);
        insertNodesAtIndex(expandedNodeList.indexOf(treeNode), pendingAddNodelist);
    }

    public void collapseNode(TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        // The position is looked up before removal, so it is still the parent's own row.
        List<TreeNode> pendingRemovedNodelist = TreeHelper.collapseNode(treeNode, false);
        removeNodesAtIndex(expandedNodeList.indexOf(treeNode), pendingRemovedNodelist);
    }

    /**
     * Nodes without a parent, such as the root, are ignored. The node is detached only if a walk
     * from the root finds it. Its visible descendants are collapsed out first, then its own row is
     * removed and reported.
     */
    public void deleteNode(TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        if (treeNode.getParent() == null) {
            return;
        }
        int changeDataIndex = TreeHelper.getAllNodes(root).indexOf(treeNode);
        if (changeDataIndex != -1) {
            treeNode.getParent().removeChild(treeNode);
        }
        // Runs before the row itself is removed, so collapseNode still finds the node's position
        // and the range lines up.
        collapseNode(treeNode);
        int notifyIndex = expandedNodeList.indexOf(treeNode);
        if (notifyIndex != -1) {
            expandedNodeList.remove(treeNode);
            notifyItemRemoved(notifyIndex);
        }
    }

    /**
     * Binders receive this value only in onCreateViewHolder, so it should be set before the list
     * is laid out.
     */
    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }
}
