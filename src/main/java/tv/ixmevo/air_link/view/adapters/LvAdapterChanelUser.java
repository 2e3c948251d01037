/*
 * Lists channels with a favourite checkbox. updateList swaps in ResultChanel items and refreshes,
 * and getView binds the name, the genre and a 40 by 40 logo, then ticks the box from the favourite
 * flag. Rows come from the private list, not from ArrayAdapter's own storage.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;

public class LvAdapterChanelUser extends ArrayAdapter<Chanel > {

    /**
     * getCount and every getView call read only this list.
     */
    private List<ResultChanel> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterChanelUser(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears, copies, then notifies; a null argument throws from addAll.
     */
    public void updateList(List<ResultChanel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<ResultChanel> getList(){
        return list;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // Inflates only when the row is not recycled.
        if(view == null) view = inflater.inflate(R.layout.item_chanel_user, parent, false);

        TextView tvChanel = (TextView) view.findViewById(R.id.tvChanelUser);
        ImageView ivChanel = (ImageView) view.findViewById(R.id.ivChanelUser);
        TextView tvGenre_id = (TextView) view.findViewById(R.id.tvGenre_idUser);
        CheckBox chUser = (CheckBox) view.findViewById(R.id.chArchiveUser);

        tvChanel.setText(list.get(position).getName());

            Picasso.with(context).load("http://media.example" + list.get(position).getLogo())
                    .resize(40, 40)
                    .into(ivChanel);

        tvGenre_id.setText(list.get(position).getGenreId());

        // A favourite value of 1 checks the box and every other value unchecks it, so a recycled
        // row never keeps an earlier tick.
        if (list.get(position).getFavorite() == 1) {
            chUser.setChecked(true);
            } else
                chUser.setChecked(false);


        return view;
    }
}
