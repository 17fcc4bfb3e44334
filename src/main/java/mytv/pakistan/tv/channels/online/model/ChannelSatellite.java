/*
 * Serializable record of one channel's satellite reception details plus its Category, read through
 * getters only. ChannelSatelliteActivity puts these values into its detail text. Three getters
 * turn stored "<br>" markers into spaces before returning.
 */
package mytv.pakistan.tv.channels.online.model;

public class ChannelSatellite extends XObject {

    private String title, satellite, position, beam, srfec, frequency, system, eirp, encryption, packages, lang, source;

    private Category category;

    public Category getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getSatellite() {
        return satellite;
    }

    public String getPosition() {
        return position;
    }

    public String getBeam() {
        return beam;
    }

    public String getSrfec() {
        // Replaces every "<br>" with a space, so "A<br>B" is returned as "A B"; getSystem and
        // getSource do the same.
        return srfec.replace("<br>", " ");
    }

    public String getFrequency() {
        return frequency;
    }

    public String getSystem() {
        return system.replace("<br>", " ");
    }

    public String getEirp() {
        return eirp;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getPackages() {
        return packages;
    }

    public String getLang() {
        return lang;
    }

    public String getSource() {
        return source.replace("<br>", " ");
    }
}
