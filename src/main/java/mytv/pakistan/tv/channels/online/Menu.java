package mytv.pakistan.tv.channels.online;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.Collections;
import java.util.List;

/**
 * A list of channels the user can pick: its title, its image and the query of its objects. The
 * query is one instance, so a caller can cancel the find it started before starting another.
 */
public class Menu {

    private String title;
    private String imageUrl;
    private ParseQuery<ParseObject> query;

    public Menu(String title, String imageUrl, ParseQuery<ParseObject> query) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.query = query;
    }

    public static Menu createPakistanMenu() {
        return new Menu("Pakistan", null, ParseQuery.getQuery("Channel"));
    }

    public static Menu createPakistanSatelliteMenu() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ChannelSatellite");
        query.include("category");
        return new Menu("Pakistan Satellite", null, query);
    }

    /**
     * The drawer's menus; the satellite menu has a screen of its own.
     */
    public static List<Menu> getMenus() {
        return Collections.singletonList(createPakistanMenu());
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ParseQuery<ParseObject> getQuery() {
        return query;
    }
}
