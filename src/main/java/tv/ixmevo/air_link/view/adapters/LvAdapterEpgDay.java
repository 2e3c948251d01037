/*
 * Row adapter for plain strings: each item is the label of one guide day, written unchanged into
 * its row's day text view.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tv.ixmevo.air_link.R;

/**
 * Days of the programme guide.
 */
public class LvAdapterEpgDay extends RowAdapter<String> {

    public LvAdapterEpgDay(Context context, int resource) {
        super(context, resource, R.layout.item_epg_day);
    }

    @Override
    void bind(View view, String item) {
        ((TextView) view.findViewById(R.id.tvEpgDay)).setText(item);
    }
}
