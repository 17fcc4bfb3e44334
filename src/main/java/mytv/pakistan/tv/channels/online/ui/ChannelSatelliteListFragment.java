/*
 * Loads the satellite channel list from the host activity's menu through Parse and shows it,
 * reloading every 15 minutes through refreshHandler. onCreateView wires up the views, takes the
 * menu from ChannelSatelliteListActivity and posts the first tick. Each load shows the progress
 * bar; its callback shows either the list or the retry button. Tapping a row opens
 * ChannelSatelliteActivity with that item. The loading flag, shared by loadChannels, its callback
 * and the handler, keeps ticks from starting a second fetch.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.ParseGate;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.ChannelSatellite;

import vn.cybevel.common.widget.RetryButton;

public class ChannelSatelliteListFragment extends Fragment {

    private ListView listView;
    private ChannelSatelliteAdapter adapter;
    private Menu menu;

    private ProgressBar progressBar;
    private RetryButton retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_channel_list, container, false);

        listView = (ListView) view.findViewById(R.id.channel_listview);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        retryButton = (RetryButton) view.findViewById(R.id.retryButton);
        retryButton.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChannels();
            }
        });

        // The host must be a ChannelSatelliteListActivity, or this cast throws. Sending message 0
        // at once starts the first load and the refresh chain.
        menu = ((ChannelSatelliteListActivity) getActivity()).getAppMenu();
        refreshHandler.sendEmptyMessage(0);

        return view;
    }

    /**
     * Set at the start of loadChannels and cleared in its callback; only timer ticks check it, so
     * retry always starts a load.
     */
    private boolean loading = false;
    private void loadChannels() {
        loading = true;

        // Cancels any pending run of the same query before starting a new one.
        menu.getQuery().cancel();
        menu.getQuery().findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException e) {
                // The parsed list is used only when there is no error and the fragment is still
                // attached.
                List<ChannelSatellite> channels = ParseGate.parseChannelSatellites(parseObjects);
                if (e != null) {
                    e.printStackTrace();
                } else {
                    // getActivity() returns null after detach, so no adapter is built then, though
                    // the views below still update.
                    if (getActivity() != null) {
                        adapter = new ChannelSatelliteAdapter(getActivity(), channels);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(itemClickListener);
                    }
                }

                progressBar.setVisibility(View.GONE);

                // On failure the list hides and retry shows; on success it is the other way round.
                listView.setVisibility(e != null ? View.GONE : View.VISIBLE);
                retryButton.setVisibility(e != null ? View.VISIBLE : View.GONE);

                loading = false;
            }
        });

        // These run as soon as the request is queued, so the spinner shows while the fetch waits.
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            final ChannelSatellite satellite = (ChannelSatellite) parent.getItemAtPosition(position);

            Intent intent = new Intent(getActivity(), ChannelSatelliteActivity.class);
            // The key must match the one ChannelSatelliteActivity reads back.
            intent.putExtra("EXTRA_CHANNEL_SATELLITE", satellite);
            startActivity(intent);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reloads every 900000 ms, which is 15 minutes. A tick that arrives mid-load skips
                // the fetch and keeps the chain.
                case 0: {
                    if (!loading) {
                        loadChannels();
                    }
                    sendEmptyMessageDelayed(0, 900000);
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Only redraws the rows an existing adapter already holds on return; reloading is left to
        // the timer and the retry button.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the refresh ticks; the next onCreateView posts the first one again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshHandler.removeCallbacksAndMessages(null);
    }
}
