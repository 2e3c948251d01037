package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_genres.ResultVideoGenres;

public class LvAdapterVideoGenres extends ArrayAdapter<ResultVideoGenres> {

    private List<ResultVideoGenres> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterVideoGenres(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateList(List<ResultVideoGenres> list){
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
        if(view == null) view = inflater.inflate(R.layout.item_video_genres, parent, false);

        TextView tvVideoGenre = (TextView) view.findViewById(R.id.tvVideoGenre);

        tvVideoGenre.setText(list.get(position).getTitle());

        return view;
    }
}
