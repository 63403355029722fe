/*
 * Adapter that shows each string of a list as one CircularView and reuses the view passed back for
 * recycling when there is one. Item ids are just positions.
 */
package com.dortedex.coloringview.CircularList;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ScrollAdapter extends BaseAdapter {

    private static final String TAG = "ScrollAdapter";
    /**
     * Kept by reference, not copied, so getCount and getItem read whatever the list holds at call
     * time.
     */
    private List<String> scrollViews;

    public ScrollAdapter(List<String> scrollViews) {
        super();
        this.scrollViews = scrollViews;
    }

    @Override
    public int getCount() {
        return scrollViews.size();
    }

    @Override
    public String getItem(int position) {
        return scrollViews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled view came from this adapter; any other view type would
        // throw ClassCastException.
        CircularView view = (CircularView) convertView;
        if (view == null) {
            view = new CircularView(parent.getContext());
        }
        String string = getItem(position);
        // Logs every bound string at debug level each time a row is drawn.
        Log.d(TAG, string);
        view.setText(string);
        return view;
    }

}
