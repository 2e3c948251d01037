/*
 * Row adapter for language names that also accepts a plain array: updateList wraps the array as a
 * list, and RowAdapter copies it into its own list before refreshing.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import tv.ixmevo.air_link.R;

/**
 * Languages of the settings dialog.
 */
public class LvAdapterLenguage extends RowAdapter<String> {

    public LvAdapterLenguage(Context context, int resource) {
        super(context, resource, R.layout.item_lenguage);
    }

    public void updateList(String[] list) {
        updateList(Arrays.asList(list));
    }

    @Override
    void bind(View view, String item) {
        ((TextView) view.findViewById(R.id.tvLenguageItem)).setText(item);
    }
}
