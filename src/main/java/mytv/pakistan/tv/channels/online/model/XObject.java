/*
 * Empty Serializable base that lets model objects such as ChannelSatellite travel as Intent
 * extras.
 */
package mytv.pakistan.tv.channels.online.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class XObject implements Serializable {
}
