/*
 * Lists the titles through ArrayAdapter. The row layout's root is a TextView, which
 * IconTitleAdapter relies on when it casts each row.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows row i as titles[i], in the platform's one-line list item.
 */
public class TitleAdapter extends ArrayAdapter<String> {

    public TitleAdapter(Context context, String[] titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
