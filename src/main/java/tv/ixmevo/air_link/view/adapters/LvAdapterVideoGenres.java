/*
 * Row adapter for the genres of a video category: each row shows the genre's title, and the list
 * is replaced as a whole through RowAdapter.updateList.
 */
package tv.ixmevo.air_link.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.video.video_genres.ResultVideoGenres;

/**
 * Video genres of a category: the genre title.
 */
public class LvAdapterVideoGenres extends RowAdapter<ResultVideoGenres> {

    public LvAdapterVideoGenres(Context context, int resource) {
        super(context, resource, R.layout.item_video_genres);
    }

    @Override
    void bind(View view, ResultVideoGenres item) {
        ((TextView) view.findViewById(R.id.tvVideoGenre)).setText(item.getTitle());
    }
}
