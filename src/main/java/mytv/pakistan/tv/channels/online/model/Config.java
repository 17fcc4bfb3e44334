/*
 * Serializable holder for app-wide settings: a title, publisher name, package name and web
 * address, plus banned, production and ad-ban flags, each with a getter and setter.
 * ChannelSatelliteListActivity stores a freshly parsed instance with App.setConfig. Screens read
 * it back through App.getConfig() to build store links, choose how back press behaves and pass the
 * ad-ban flag to the player.
 */
package mytv.pakistan.tv.channels.online.model;

public class Config extends XObject {

    private String title, publisherName, packageName, web;

    /**
     * isBanned makes ChannelSatelliteListActivity show a banned notice on back press, and
     * isAdmobBanned is passed into each PlayerVideo.
     */
    private boolean isBanned, isProduction, isAdmobBanned;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public void setBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    public boolean isProduction() {
        return isProduction;
    }

    public void setProduction(boolean isProduction) {
        this.isProduction = isProduction;
    }

    public boolean isAdmobBanned() {
        return isAdmobBanned;
    }

    public void setAdmobBanned(boolean isAdmobBanned) {
        this.isAdmobBanned = isAdmobBanned;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
