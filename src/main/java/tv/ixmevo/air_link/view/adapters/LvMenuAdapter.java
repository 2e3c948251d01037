package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.MenuItem;

/**
 * Rows of the main menu: icon and label.
 */
public class LvMenuAdapter extends RowAdapter<MenuItem> {

    public LvMenuAdapter(Context context, int resource) {
        super(context, resource, R.layout.item_menu);
    }

    /**
     * Icon and label are both set on every call, because rows are reused for other items.
     */
    @Override
    void bind(View view, MenuItem item) {
        // The icon is a drawable resource id.
        ((ImageView) view.findViewById(R.id.ivMenuItem)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.tvMenuItem)).setText(item.getName());
    }
}
