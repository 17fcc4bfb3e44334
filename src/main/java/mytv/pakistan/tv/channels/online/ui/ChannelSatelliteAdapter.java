/*
 * List adapter that shows each ChannelSatellite's title in rows of R.layout.it_channel_satellite,
 * with no filtering. Recycled rows reuse a view holder kept in the row's tag. items is the same
 * list handed to the base class, so getView and the base count read the same data.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.ChannelSatellite;

public class ChannelSatelliteAdapter extends ArrayAdapter<ChannelSatellite> {

    /**
     * Caches a row's title view so a recycled row skips findViewById.
     */
    static class ChannelSatelliteViewHolder {
        TextView titleView;

        public ChannelSatelliteViewHolder(View root) {
            titleView = (TextView) root.findViewById(R.id.channel_satellite_title);
        }

        public void bind(ChannelSatellite channel) {
            titleView.setText(channel.getTitle());
        }
    }

    private LayoutInflater inflater;
    private List<ChannelSatellite> items;

    public ChannelSatelliteAdapter(Context context, List<ChannelSatellite> objects) {
        super(context, R.layout.it_channel_satellite, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChannelSatellite channel = items.get(position);
        ChannelSatelliteViewHolder holder;
        // A row is inflated only when there is nothing to recycle; otherwise the holder comes back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.it_channel_satellite, parent, false);
            holder = new ChannelSatelliteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChannelSatelliteViewHolder) convertView.getTag();
        }

        holder.bind(channel);

        return convertView;
    }
}
