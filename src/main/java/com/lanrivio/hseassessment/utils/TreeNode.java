/*
 * Builds a mutable tree in which each node also carries the per-row rating state that the
 * checklist screen reads and writes. addChild and removeChild keep a child's parent pointer in
 * step with the parent's child list. Nothing derives the level from the tree, so whoever builds
 * the tree sets it. The expand and select flags are plain state that the tree view reads when it
 * rebuilds its rows; the other fields are carried for the row, with no logic here.
 */
package com.lanrivio.hseassessment.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the checklist tree: its value, parent and children, expand and select state, and
 * the rating fields of the assessment item it shows.
 */
public class TreeNode {
    /**
     * Kept exactly as given and never read inside this class; the node made by root() holds null
     * here.
     */
    private Object value;
    private TreeNode parent;
    /**
     * Created empty for every node and never replaced, so getChildren never returns null and
     * hasChild is false for a leaf.
     */
    private List<TreeNode> children = new ArrayList<>();
    /**
     * Zero until setLevel is called. addChild neither copies nor increases the parent's level, so
     * the builder sets it on each node.
     */
    private int level;
    private boolean expanded;
    private boolean selected;
    private boolean itemClickEnable = true;

    /**
     * Row view type: 0 first-level row, 1 third-level row.
     */
    private int IsLastTree;
    private int IsLock;
    private String Nilai1;
    private String Nilai2;
    private String Nilai3;
    private String Nilai4;
    private int JumlahGambar;
    private int JumlahGambarClosing;
    private int JumlahGambarTemuanAll;
    private int NilaiAssessmentProyekDetail;
    private int RadioSelectedIndex;
    private String HSE_Assesment_Detail_ID;
    private String CorrectiveSuggestion;
    private String IsAccepted;
    private String NIKCurrentLogin;
    /**
     * The five radio flags are independent: setting one leaves the others as they were, so a
     * caller that wants a single choice clears the rest itself.
     */
    private boolean selectedradioButton1;
    private boolean selectedradioButton2;
    private boolean selectedradioButton3;
    private boolean selectedradioButton4;
    private boolean selectedradioButtonClear;

    /**
     * The new node has level 0, is collapsed and unselected, and has no parent until another node
     * adopts it through addChild.
     */
    public TreeNode(Object value) {
        this.value = value;
    }

    /**
     * The invisible top of a tree: its children are the first rows.
     */
    public static TreeNode root() {
        return new TreeNode(null);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Appends without checking. Adding the same node twice lists it twice. A node already under
     * another parent stays in that parent's list while only its parent pointer moves here.
     */
    public void addChild(TreeNode treeNode) {
        children.add(treeNode);
        treeNode.parent = this;
    }

    public void removeChild(TreeNode treeNode) {
        // List.remove matches by equals, which TreeNode does not override, so only this exact node
        // is removed. The parent pointer is cleared only when the node was found, so a node
        // belonging to another parent is left untouched.
        if (children.remove(treeNode)) {
            treeNode.parent = null;
        }
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * Returns the live list, not a copy. Changes made through it bypass addChild and removeChild
     * and so leave the child's parent pointer as it was.
     */
    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean hasChild() {
        return children.size() > 0;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isItemClickEnable() {
        return itemClickEnable;
    }

    public int getIsLastTree() {
        return IsLastTree;
    }

    public void setIsLastTree(int isLastTree) {
        IsLastTree = isLastTree;
    }

    public int getIsLock() {
        return IsLock;
    }

    public void setIsLock(int isLock) {
        IsLock = isLock;
    }

    public String getNilai1() {
        return Nilai1;
    }

    public void setNilai1(String nilai1) {
        Nilai1 = nilai1;
    }

    public String getNilai2() {
        return Nilai2;
    }

    public void setNilai2(String nilai2) {
        Nilai2 = nilai2;
    }

    public String getNilai3() {
        return Nilai3;
    }

    public void setNilai3(String nilai3) {
        Nilai3 = nilai3;
    }

    public String getNilai4() {
        return Nilai4;
    }

    public void setNilai4(String nilai4) {
        Nilai4 = nilai4;
    }

    public int getJumlahGambar() {
        return JumlahGambar;
    }

    public void setJumlahGambar(int jumlahGambar) {
        JumlahGambar = jumlahGambar;
    }

    public int getJumlahGambarClosing() {
        return JumlahGambarClosing;
    }

    public void setJumlahGambarClosing(int jumlahGambarClosing) {
        JumlahGambarClosing = jumlahGambarClosing;
    }

    public int getJumlahGambarTemuanAll() {
        return JumlahGambarTemuanAll;
    }

    public void setJumlahGambarTemuanAll(int jumlahGambarTemuanAll) {
        JumlahGambarTemuanAll = jumlahGambarTemuanAll;
    }

    public int getNilaiAssessmentProyekDetail() {
        return NilaiAssessmentProyekDetail;
    }

    public void setNilaiAssessmentProyekDetail(int nilaiAssessmentProyekDetail) {
        NilaiAssessmentProyekDetail = nilaiAssessmentProyekDetail;
    }

    public void setRadioSelectedIndex(int radioSelectedIndex) {
        RadioSelectedIndex = radioSelectedIndex;
    }

    public String getHSE_Assesment_Detail_ID() {
        return HSE_Assesment_Detail_ID;
    }

    public void setHSE_Assesment_Detail_ID(String HSE_Assesment_Detail_ID) {
        this.HSE_Assesment_Detail_ID = HSE_Assesment_Detail_ID;
    }

    public String getCorrectiveSuggestion() {
        return CorrectiveSuggestion;
    }

    public void setCorrectiveSuggestion(String correctiveSuggestion) {
        CorrectiveSuggestion = correctiveSuggestion;
    }

    public String getIsAccepted() {
        return IsAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        IsAccepted = isAccepted;
    }

    public String getNIKCurrentLogin() {
        return NIKCurrentLogin;
    }

    public void setNIKCurrentLogin(String NIKCurrentLogin) {
        this.NIKCurrentLogin = NIKCurrentLogin;
    }

    public boolean isSelectedradioButton1() {
        return selectedradioButton1;
    }

    public void setSelectedradioButton1(boolean selectedradioButton1) {
        this.selectedradioButton1 = selectedradioButton1;
    }

    public boolean isSelectedradioButton2() {
        return selectedradioButton2;
    }

    public void setSelectedradioButton2(boolean selectedradioButton2) {
        this.selectedradioButton2 = selectedradioButton2;
    }

    public boolean isSelectedradioButton3() {
        return selectedradioButton3;
    }

    public void setSelectedradioButton3(boolean selectedradioButton3) {
        this.selectedradioButton3 = selectedradioButton3;
    }

    public boolean isSelectedradioButton4() {
        return selectedradioButton4;
    }

    public void setSelectedradioButton4(boolean selectedradioButton4) {
        this.selectedradioButton4 = selectedradioButton4;
    }

    public boolean isSelectedradioButtonClear() {
        return selectedradioButtonClear;
    }

    public void setSelectedradioButtonClear(boolean selectedradioButtonClear) {
        this.selectedradioButtonClear = selectedradioButtonClear;
    }
}
