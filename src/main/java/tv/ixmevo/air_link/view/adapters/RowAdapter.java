package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters that show one row layout per item: keeps its own list, which
 * updateList replaces, and lets each adapter fill the row.
 */
public abstract class RowAdapter<T> extends ArrayAdapter<T> {

    /**
     * Rows come only from this list; ArrayAdapter's own storage is never filled.
     */
    private final List<T> list = new ArrayList<>();
    private final LayoutInflater inflater;
    private final int row;

    RowAdapter(Context context, int resource, int row) {
        super(context, resource);
        this.row = row;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the items, so later changes to the caller's list show only after another call. An
     * empty list leaves no rows.
     */
    public void updateList(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // attachToRoot stays false because the ListView adds the row itself. A recycled row keeps
        // the previous item's content, so bind must set every view it uses.
        if (view == null) view = inflater.inflate(row, parent, false);
        bind(view, list.get(position));
        return view;
    }

    /**
     * Fills a row with one item.
     */
    abstract void bind(View view, T item);
}
