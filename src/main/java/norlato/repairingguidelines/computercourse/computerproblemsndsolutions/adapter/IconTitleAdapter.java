/*
 * Adds a per-row icon to the title list by decorating the TextView row that the parent adapter
 * builds.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows row i as titles[i] with the icon icons[i] at the start of its text.
 */
public class IconTitleAdapter extends TitleAdapter {

    Integer[] icons;

    public IconTitleAdapter(Context context, String[] titles, Integer[] icons) {
        super(context, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // icons must have an entry for every title index, or that row throws. The zeros leave the
        // top, right and bottom sides without drawables.
        row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return row;
    }
}
