package tv.ixmevo.air_link.model.dto;

/**
 * A row of the main menu: drawable id and label.
 */
public class MenuItem {

    /**
     * Boxed Integer, so an item may have a null icon; the getter returns it unchanged.
     */
    private Integer icon;
    private String name;

    public MenuItem(Integer icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
