/*
 * Row adapter that writes only the station's name into each radio row, so no other station field
 * appears in the list.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.radio.ResultRadio;

/**
 * Radio stations: the station name.
 */
public class LvAdapterRadio extends RowAdapter<ResultRadio> {

    public LvAdapterRadio(Context context, int resource) {
        super(context, resource, R.layout.item_radio);
    }

    @Override
    void bind(View view, ResultRadio item) {
        ((TextView) view.findViewById(R.id.tvRadio)).setText(item.getName());
    }
}
