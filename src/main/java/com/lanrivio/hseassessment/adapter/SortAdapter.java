/*
 * Adapts a list of CommonEnt parameter/value pairs for an AdapterView, using the
 * activity_project_chooser_row layout. Each row caches its two TextViews in a ViewHolder stored as
 * the view's tag. The list field is public and read on every call, so changes to it appear the
 * next time rows are drawn.
 */
package com.lanrivio.hseassessment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.model.CommonEnt;

import java.util.ArrayList;

public class SortAdapter extends BaseAdapter {
    Context context;
    public ArrayList<CommonEnt> commonEntArrayList;

    public SortAdapter(Context context, ArrayList<CommonEnt> commonEntArrayList) {
        this.context = context;
        this.commonEntArrayList = commonEntArrayList;
    }

    @Override
    public int getCount() {
        return commonEntArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return commonEntArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get entry according to current position
        CommonEnt commonEnt = commonEntArrayList.get(position);

        // An inflater is used to create a hierarchy of view objects that will make up the row view
        // of list
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; later calls reuse the tagged
        // holder and skip the lookups.
        if (convertView == null) {
            // If we really are creating a new row
            convertView = layoutInflater.inflate(R.layout.activity_project_chooser_row, null);

            viewHolder = new ViewHolder();
            viewHolder.txtParameterName = convertView.findViewById(R.id.txtViewNamaProject);
            viewHolder.txtParameterValue = convertView.findViewById(R.id.txtViewKodeProject);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // content
        viewHolder.txtParameterName.setText(commonEnt.getParameter());
        viewHolder.txtParameterValue.setText(commonEnt.getValue());
        return convertView;
    }

    private class ViewHolder {
        TextView txtParameterName;
        TextView txtParameterValue;
    }
}
