/*
 * Serializable category record that holds an object id, a title, a logo and a tag, and exposes
 * them through getters only.
 */
package mytv.pakistan.tv.channels.online.model;

public class Category extends XObject {

    private String  objectId;

    private String title;
    private String logo;
    private String tag;

    public String getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getTag() {
        return tag;
    }
}
