/*
 * Defines a list adapter that recolors the text views the base ArrayAdapter builds. Closed rows
 * get the text color, and drop-down rows get both the text color and the background color.
 */
package app.zalnovio.glue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows read textColor and backgroundColor each time they are drawn. Setting these fields after
 * the adapter is created affects rows built later; until then both are 0, which is a fully
 * transparent color.
 */
public final class ColoredArrayAdapter extends ArrayAdapter {
    public final int mode;
    public int backgroundColor;
    public int textColor;

    public ColoredArrayAdapter(Context context, int textViewResourceId, List list2, int mode) {
        super(context, textViewResourceId, list2);
        this.mode = mode;
    }

    /**
     * The cast requires the row layout passed to the constructor to inflate to a TextView. Both
     * branches of the switch set the text color only.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(this.textColor);
                return view;
            default:
                view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(this.textColor);
                return view;
        }
    }

    /**
     * Drop-down rows also get the background color. Without it, the list behind the text could
     * keep its default color.
     */
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                view.setTextColor(this.textColor);
                view.setBackgroundColor(this.backgroundColor);
                return view;
            default:
                view = (TextView) super.getDropDownView(position, convertView, parent);
                view.setTextColor(this.textColor);
                view.setBackgroundColor(this.backgroundColor);
                return view;
        }
    }
}
