package tv.ixmevo.air_link.view;

import java.util.List;

import tv.ixmevo.air_link.model.dto.MenuItem;

/**
 * View contract for the screen that shows the media menu.
 */
public interface MediaView extends View {
    void showMediaMenu(List<MenuItem> menu);
}
