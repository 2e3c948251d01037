package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;

/**
 * Next programmes of a channel: times and name.
 */
public class LvAdapterEpg extends RowAdapter<ResultEpg> {

    public LvAdapterEpg(Context context, int resource) {
        super(context, resource, R.layout.item_event);
    }

    /**
     * Unix seconds as hours and minutes, in the zone the programme guide uses.
     */
    private String timeEvent(final long unixSeconds) {
        // Built per call. The fixed GMT+3 offset ignores the device zone and daylight time, so 0
        // formats as "03:00".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        // Multiplying by the long 1000L gives milliseconds without int overflow.
        return sdf.format(new Date(unixSeconds * 1000L));
    }

    @Override
    void bind(View view, ResultEpg item) {
        ((TextView) view.findViewById(R.id.tvEpgTime)).setText(timeEvent(item.getStart()) + " - " + timeEvent(item.getEnd()));
        ((TextView) view.findViewById(R.id.tvEpgName)).setText(item.getName());
    }
}
