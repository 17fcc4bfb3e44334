/*
 * List adapter that shows channel titles in rows of R.layout.it_channel and filters them by
 * case-insensitive substring. The constructor snapshots the list into originalItems. Each filter
 * pass searches that snapshot, then rewrites items in place. items is the same list the
 * ArrayAdapter base was given, so the base count follows it. A null or empty constraint puts the
 * full snapshot back.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.Channel;

public class ChannelAdapter extends ArrayAdapter<Channel> {

    /**
     * Caches a row's title view so a recycled row skips findViewById.
     */
    static class ChannelViewHolder {
        TextView titleView;

        public ChannelViewHolder(View root) {
            titleView = (TextView) root.findViewById(R.id.channel_title);
        }

        public void bind(Channel channel) {
            titleView.setText(channel.getTitle());
        }
    }

    private LayoutInflater inflater;
    private List<Channel> items;

    public ChannelAdapter(Context context, List<Channel> objects) {
        super(context, R.layout.it_channel, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = objects;

        // Must run after items is set, since the snapshot is copied from it.
        copyItems();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // items and the base class share one list, so positions here match the count the base
        // class reports after filtering.
        final Channel channel = items.get(position);
        ChannelViewHolder holder;
        // A row is inflated only when there is no recycled view; recycled views already carry
        // their holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.it_channel, parent, false);
            holder = new ChannelViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }

        holder.bind(channel);

        return convertView;
    }

    private List<Channel> originalItems;

    /**
     * Copies the current items into a new list. Call it again if items changes outside the filter,
     * or the next empty-constraint filter restores the older contents.
     */
    public void copyItems() {
        originalItems = new ArrayList<Channel>();
        for (final Channel channel: items) {
            originalItems.add(channel);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing and refilling in place keeps the list shared with the base class. For
                // example, with 5 channels and a constraint matching 2, items ends with those 2
                // while originalItems still holds all 5.
                items.clear();
                items.addAll((ArrayList<Channel>) results.values);

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                final ArrayList<Channel> results = new ArrayList<Channel>();
                if (constraint != null && constraint.toString().length() > 0) {
                    for (final Channel channel : originalItems) {
                        // Both sides are lower-cased, so "news" matches a title "Daily News HD".
                        if (channel.getTitle().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            results.add(channel);
                        }
                    }

                    filterResults.values = results;
                    filterResults.count = results.size();
                } else {
                    // With no constraint the snapshot itself is returned, and publishResults
                    // copies every original channel back into items.
                    synchronized (originalItems) {
                        filterResults.values = originalItems;
                        filterResults.count = originalItems.size();
                    }
                }
                return filterResults;
            }
        };
    }
}
