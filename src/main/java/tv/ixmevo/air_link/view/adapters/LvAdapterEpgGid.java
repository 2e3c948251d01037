/*
 * Shows a programme guide. updateList stores ResultEpg events together with the index of the one
 * playing now. getView turns each event's start and end seconds into GMT+3 strings, marks
 * downloadable events with a filled icon and colours the playing row. Each helper builds a new
 * SimpleDateFormat on every call, so formatting keeps no shared state.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;

public class LvAdapterEpgGid  extends ArrayAdapter{

    private List<ResultEpg> list = new ArrayList<>();
    /**
     * Index in list of the event playing now, 0 until the first update; a value outside the list's
     * range highlights no row.
     */
    private int posPlayNow = 0;
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterEpgGid(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * pos is an index into the new list; both values are set before notifyDataSetChanged so the
     * redraw sees them together.
     */
    public void updateList(List<ResultEpg> list, int pos) {
        this.list.clear();
        this.list.addAll(list);
        posPlayNow = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ResultEpg> getList(){
        return list;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if(view == null) view = inflater.inflate(R.layout.item_gid, parent, false);

        TextView tvEventTime = (TextView) view.findViewById(R.id.tvEventTime);
        TextView tvEventDate = (TextView) view.findViewById(R.id.tvEventDate);
        TextView tvEvent = (TextView) view.findViewById(R.id.tvEvent);
        ImageView ivEventLoad = (ImageView) view.findViewById(R.id.ivEventLoad);

        TextView tvEpgGid = (TextView) view.findViewById(R.id.tvEpgGidData);

        // The date header and the two times below are all in GMT+3.
        tvEpgGid.setText(dateEvent(list.get(position).getStart()));
        tvEventTime.setText(timeEvent(list.get(position).getStart()));
        // Despite the view's name, this shows the event's end time.
        tvEventDate.setText(timeEvent(list.get(position).getEnd()));
        tvEvent.setText(list.get(position).getName());

        // A value of 1 shows the filled arrow, and anything else shows the outline.
        if(list.get(position).getDownloadable() == 1){
            ivEventLoad.setImageResource(R.drawable.arrow_down_bold_circle);
        } else {
            ivEventLoad.setImageResource(R.drawable.arrow_down_bold_circle_outline);
        }

        // Both branches set a colour, so a recycled row loses an earlier highlight.
        if(position == posPlayNow) {
            tvEvent.setTextColor(context.getResources().getColor(R.color.epg_now));
        } else{
            tvEvent.setTextColor(context.getResources().getColor(R.color.background_icon));
        }

        return view;
    }

    /**
     * Produces a 24-hour HH:mm string; for example, 0 seconds is midnight UTC, which is formatted
     * as 03:00 in GMT+3.
     */
    private String timeEvent(final long unixSeconds) {

        Date date = new Date(unixSeconds*1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+3")); // give a timezone reference for formatting

        return sdf.format(date);
    }

    /**
     * Formats as short weekday, day and short month, with a trailing space, using the default
     * locale and GMT+3 like timeEvent.
     */
    private String dateEvent(final long unixSeconds){
        // Seconds become milliseconds; with 0 and an English locale the result is "Thu, 1 Jan ".
        Date date = new Date(unixSeconds*1000L);
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, d MMM ");
        dayFormat.setTimeZone(TimeZone.getTimeZone("GMT+3"));

        return dayFormat.format(date);
    }
}
