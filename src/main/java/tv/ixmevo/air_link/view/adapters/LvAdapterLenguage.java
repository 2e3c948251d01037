package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.ixmevo.air_link.R;

public class LvAdapterLenguage extends ArrayAdapter<String> {

    private List<String> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterLenguage(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateList(String[] list){
        this.list.clear();
        this.list.addAll(Arrays.asList(list));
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
        if(view == null) view = inflater.inflate(R.layout.item_lenguage, parent, false);

        TextView tvLenguageItem = (TextView) view.findViewById(R.id.tvLenguageItem);

        tvLenguageItem.setText(list.get(position));

        return view;
    }
}
