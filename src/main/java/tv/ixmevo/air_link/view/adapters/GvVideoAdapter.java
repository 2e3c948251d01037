/*
 * Feeds a grid of video entries. updateList replaces the adapter's own copy of ResultVideoInfo
 * items and refreshes, getCount reports that list's size, and getView fills each cell with the
 * name, the year and a cover image loaded by Picasso.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_info.ResultVideoInfo;

public class GvVideoAdapter extends ArrayAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Every count and cell is read from this list, not from ArrayAdapter's internal storage.
     */
    private List<ResultVideoInfo> list = new ArrayList<>();

    public GvVideoAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears, copies the given items in, then calls notifyDataSetChanged so the grid redraws; a
     * null argument throws from addAll.
     */
    public void updateList(List<ResultVideoInfo> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ResultVideoInfo> getList(){
        return list;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled cell when one is passed in and inflates only when none is.
        if (view == null) view = inflater.inflate(R.layout.item_video_info, parent, false);

        ImageView ivVideoInfo = (ImageView) view.findViewById(R.id.ivVideoInfo);

        TextView tvVideoName = (TextView) view.findViewById(R.id.tvVideoName);
        TextView tvVideoYear = (TextView) view.findViewById(R.id.tvVideoYear);

        tvVideoName.setText(list.get(position).getName());
        tvVideoYear.setText(list.get(position).getYear());

        // The cover path is appended to a fixed base URL, and Picasso loads the image
        // asynchronously into this cell's ImageView.
        Picasso.with(context).load("http://media.example" + list.get(position).getCover()).into(ivVideoInfo);

        return view;
    }
}
