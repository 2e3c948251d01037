package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.MenuItem;

public class LvMenuAdapter extends ArrayAdapter<MenuItem> {

    private List<MenuItem> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvMenuAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateList(List<MenuItem> list){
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
        if(view == null) view = inflater.inflate(R.layout.item_menu, parent, false);

        ImageView ivMenuItem = (ImageView) view.findViewById(R.id.ivMenuItem);
        TextView tvMenuItem = (TextView) view.findViewById(R.id.tvMenuItem);

        // The icon is a drawable resource id.
        ivMenuItem.setImageResource(list.get(position).getIcon());
        tvMenuItem.setText(list.get(position).getName());

        return view;
    }
}
