/*
 * Lists TV channels from its own ResultChanel list. updateList swaps the contents and refreshes,
 * and getView binds each row's name, number and genre, a logo fetched by Picasso, and an icon for
 * the archive flag.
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
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;

public class LvAdapterChanel extends ArrayAdapter<Chanel> {

    /**
     * getCount and getView read only this list; ArrayAdapter's own storage stays empty.
     */
    private List<ResultChanel> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public LvAdapterChanel(Context context, int resource) {
        super(context, resource);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

   /**
    * Clears, copies and notifies in that order; passing null throws from addAll.
    */
   public void updateList(List<ResultChanel> list){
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
    public List<ResultChanel> getList(){
        return list;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when no recycled row is passed in.
        if(view == null) view = inflater.inflate(R.layout.item_chanel, parent,false);

        TextView tvChanel = (TextView) view.findViewById(R.id.tvChanel);
        ImageView ivChanel = (ImageView) view.findViewById(R.id.ivChanel);
        TextView tvGenre_id = (TextView) view.findViewById(R.id.tvGenre_id);
        ImageView ivArchive = (ImageView) view.findViewById(R.id.ivArchive);
        TextView tvNamberChanel = (TextView) view.findViewById(R.id.tvNamberChanel);

        tvChanel.setText(list.get(position).getName());
        // toString is called on the number, so every channel needs a non-null number here.
        tvNamberChanel.setText(list.get(position).getNumber().toString());
        // The logo path is joined to a fixed base URL and scaled to 60 by 55 pixels before
        // display.
        Picasso.with(context).load("http://media.example" + list.get(position).getLogo())
                    .resize(60,55)
                    .into(ivChanel);

        tvGenre_id.setText(list.get(position).getGenreId());

        // An archive value of 1 shows the checked bookmark, and any other value, 0 included, shows
        // the outline; setting an image in both branches resets recycled rows.
        if(list.get(position).getArchive() == 1){
            ivArchive.setImageResource(R.drawable.bookmark_check);
        } else {
            ivArchive.setImageResource(R.drawable.bookmark_outline);
        }

        return view;
    }
}
