package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.epg.ResultEpg;

public class LvAdapterEpg extends ArrayAdapter<ResultEpg> {

    private List<ResultEpg> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterEpg(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateList(List<ResultEpg> list){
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
        if(view == null) view = inflater.inflate(R.layout.item_event, parent, false);

        TextView tvEpgTime = (TextView) view.findViewById(R.id.tvEpgTime);
        TextView tvEpgName = (TextView) view.findViewById(R.id.tvEpgName);

        tvEpgTime.setText(timeEvent(list.get(position).getStart()) + " - " + timeEvent(list.get(position).getEnd()));
        tvEpgName.setText(list.get(position).getName());

        return view;
    }

    /**
     * Unix seconds as hours and minutes, in the zone the programme guide uses.
     */
    private String timeEvent(final long unixSeconds) {
        Date date = new Date(unixSeconds*1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+3"));

        return sdf.format(date);
    }
}
