package mytv.pakistan.tv.channels.online.model;

/**
 * One playable channel: its title, its link and the link's type (see PlayerVideo).
 */
public class Channel extends XObject {

    private String title, link, type;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
