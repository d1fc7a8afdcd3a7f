/*
 * Displays a three-level tree of HSE items read from the asset list_tree.json. onCreate wires up
 * the toolbar and container and parses the asset into listItems. It then links those items by
 * parent ID into TreeNodes under a fresh root, wraps the root in a TreeView and adds its view to
 * the container. The options menu then drives that TreeView, so every menu action relies on
 * onCreate having finished.
 */
package com.lanrivio.hseassessment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.adapter.TreeViewAdapter;
import com.lanrivio.hseassessment.model.HSEItemEnt;
import com.lanrivio.hseassessment.utils.TreeNode;
import com.lanrivio.hseassessment.utils.TreeView;
import com.lanrivio.hseassessment.view.MyNodeViewFactory;
import com.lanrivio.hseassessment.view.ThirdLevelNodeViewBinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements ThirdLevelNodeViewBinder.ItemClickListener, TreeViewAdapter.TreeViewAdapterListener {
    protected Toolbar toolbar;
    private ViewGroup containerView;
    private TreeView treeView;
    private TreeNode root;
    JSONArray jsonListSPNDummy = null;
    JSONObject item;

    /**
     * Filled by loadJSONFromAsset and read by buildTreeHSE; its order sets the order of sibling
     * nodes in the tree.
     */
    public  List<HSEItemEnt> listItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        super .setContentView(R.layout.activity_main);
        initView();
        // Must run before buildTreeHSE, which builds only from what listItems holds at that
        // moment; the returned string is always null and is ignored.
        loadJSONFromAsset();
        // The root must exist before buildTreeHSE attaches top-level nodes to it, and the tree
        // must be complete before TreeView is created from it.
        root = TreeNode.root();
        buildTreeHSE();
        treeView = new TreeView(root, this, new MyNodeViewFactory(this), this, false, "0", "0", "");
        View view =  treeView.getView();
        // The tree fills the container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(view);
    }

    @Override
    public boolean  onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return  true;
    }


    /**
     * This method  enables you to interact with the options menu:
     * expanding, collapsing, selecting and deselecting tree nodes,
     * or showing the selected nodes.
     */
    @Override
    public  boolean onOptionsItemSelected(MenuItem item) {
        // Item IDs not matched below do nothing here; in every case the superclass result is
        // returned.
        switch  (item.getItemId()){
            case  R.id.expand_all:
                treeView.expandAll();
                break ;
            case  R.id.collapse_all:
                treeView.collapseAll();
                break ;
            case R.id.deselect_all:
                treeView.deselectAll();
                break;
            case  R.id. expand_level:
                treeView.expandLevel(1);
                break ;
            case  R.id.collapse_level:
                treeView.collapseLevel(1);
                break ;
            case  R.id.select_all:
                treeView.selectAll();
                break;
            case R.id. show_select_node:
                Toast.makeText(getApplication(),  getSelectedNodes(), Toast.LENGTH_LONG).show();
                break ;
        }
        return  super .onOptionsItemSelected(item);
    }


    /**
     * this method is responsible for generating a string representation of the selected
     * node values, the length of the  printed data has been arbitrarily limited
     */

    private  String getSelectedNodes(){
        StringBuilder sb =  new  StringBuilder();
        sb.append("You have selected: ");

        List<TreeNode> selectedNodes = treeView.getSelectedNodes();
        for  (int index = 0 ; index < selectedNodes.size(); index ++){
            // At most five values are shown. With eight selected nodes, indices 0 to 4 each append
            // their value and a comma, then index 5 appends "...and 3 more." and stops; with none
            // selected only the prefix is returned.
            if  (index >= 5 ){
                sb.append( "...and " + (selectedNodes.size() - 5 ) + " more." );
                break ;
            }
            String selectedNodeString =  selectedNodes.get(index).getValue().toString();
            selectedNodeString +=  ","  ;
            sb.append(selectedNodeString);
        }

        return  sb.toString();

    }

    /**
     * Links items into at most three levels: items whose parent ID is "0" become level-0 nodes,
     * items naming such a node as parent become level 1, and their children become level 2. Each
     * level rescans the whole list, so the cost grows with the cube of the item count. For A(ID 1,
     * parent 0), B(2, parent 1), C(3, parent 2) and D(4, parent 3), the tree is A, then B, then C,
     * and D is left out because nothing is placed below level 2.
     */
    private void buildTreeHSE() {

        for (int i = 0; i < listItems.size(); i++) {

            if(listItems.get(i).getParentID().equals("0")){
                TreeNode parent = new TreeNode(listItems.get(i).name);
                parent.setLevel(0);
                for (int j = 0; j < listItems.size(); j++) {
                    if(listItems.get(i).getID_Item().equals(listItems.get(j).getParentID())){
                        TreeNode children = new TreeNode(listItems.get(j).name);
                        children.setLevel(1);
                        for (int k = 0; k < listItems.size(); k++) {
                            if(listItems.get(j).getID_Item().equals(listItems.get(k).getParentID())) {
                                TreeNode grandSon = new TreeNode(listItems.get(k).name);
                                grandSon.setLevel(2);
                                children.addChild(grandSon);
                            }
                        }
                        parent.addChild(children);
                    }
                }

                root.addChild(parent);
            }
        }
    }

    /**
     * Builds a fixed sample tree instead of reading data: 20 parents, each with 10 children
     * holding 5 grandchildren each, so 20 + 200 + 1000 = 1220 nodes.
     */
    private  void buildTree(){

        for  (int i = 0; i < 20 ; i++) {
            TreeNode parent =  new TreeNode( new  String( "Parent  No." + i));
            parent.setLevel( 0 );
            for  ( int j = 0 ; j < 10 ; j ++ ){
                TreeNode children =  new  TreeNode( new  String( "Child No." + j));
                children.setLevel( 1 );
                for  ( int k = 0 ; k < 5 ; k ++ ){
                    TreeNode grandSon =  new  TreeNode( new  String( "Grand Child No." + k));
                    grandSon.setLevel( 2 );
                    children.addChild(grandSon);
                }
                parent.addChild(children);
            }
            root.addChild(parent);
        }

    }

    private void setLightStatusBar(View view){
        int flags = view.getSystemUiVisibility();
        getWindow().setStatusBarColor(Color.WHITE);
        // OR-ing the flag keeps any visibility flags already set on the view while asking for dark
        // status bar icons on the white bar.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }

    private void initView(){
        toolbar = findViewById(R.id.toolbar);
        // The container view in activity_main must be a RelativeLayout, or this cast throws
        // ClassCastException.
        containerView = (RelativeLayout)findViewById(R.id.container);
        setSupportActionBar(toolbar);
    }


    public String loadJSONFromAsset() {
        // Clearing first means a repeated call replaces the list rather than appending duplicates.
        listItems.clear();
        String json = null;
        try {
            InputStream is = getApplicationContext()
                    .getAssets().open("list_tree.json");
            // The buffer is sized from available() and filled with a single read call; the bytes
            // are then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // If the asset cannot be opened or read, parsing is skipped and listItems stays empty,
            // which gives an empty tree.
            return null;
        }


        try {
            jsonListSPNDummy  = new JSONArray(json);

            if (jsonListSPNDummy.length() > 0) {
                for (int i = 0; i < jsonListSPNDummy.length(); i++) {
                    item = jsonListSPNDummy.getJSONObject(i);

                    // Each object is turned back into text and mapped by Gson onto HSEItemEnt. If
                    // the text is not a JSON array, or an element is not an object, the
                    // JSONException is caught after the loop and any items added before it are
                    // kept.
                    HSEItemEnt data = new Gson().fromJson(item.toString(), HSEItemEnt.class);
                    listItems.add(data);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This and the following overrides satisfy ThirdLevelNodeViewBinder.ItemClickListener and
     * TreeViewAdapter.TreeViewAdapterListener, which lets the activity be passed into TreeView in
     * onCreate. Their bodies are empty, so these events change nothing in the activity.
     */
    @Override
    public void onDoneClick(String idItem, String correctiveSuggestionString, Integer nilaiGet) {
    }

    @Override
    public void onAddFindingClick(String idItem, Integer position, Integer isClosing, TreeNode treeNode) {
    }

    @Override
    public void onCameraClick(String idItem, Integer position, Integer isClosing, TreeNode treeNode) {
    }

    @Override
    public void onImageItemClickOld(String idItem, Integer isClosing, TreeNode treeNode) {
    }

    @Override
    public void onImageItemClick(String idItem, Integer isClosing, TreeNode treeNode) {
    }

    @Override
    public void onRadioClick(String idDetail, Integer index) {
    }
}
