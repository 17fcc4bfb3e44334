/*
 * Loads the channel list for the host activity's current menu from Parse and shows it, reloading
 * every 15 minutes through refreshHandler. onCreateView wires up the views, takes the menu from
 * MainActivity and posts the first tick. Each load shows the progress bar first; its callback then
 * shows either the list or the retry button. Tapping a row opens PlayerActivity for that channel.
 * The loading flag, shared by loadChannels, its callback and the handler, keeps timer ticks from
 * starting a second fetch.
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

import mytv.pakistan.tv.channels.online.App;
import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.ParseGate;
import mytv.pakistan.tv.channels.online.R;
import mytv.pakistan.tv.channels.online.model.Channel;

import vn.cybevel.common.widget.RetryButton;
import vn.cybevel.player.model.PlayerVideo;
import vn.cybevel.player.ui.PlayerActivity;

public class ChannelListFragment extends Fragment {

    private ListView channelListView;
    private ChannelAdapter adapter;
    private Menu menu;

    private ProgressBar progressBar;
    private RetryButton retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_channel_list, container, false);

        channelListView = (ListView) view.findViewById(R.id.channel_listview);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        retryButton = (RetryButton) view.findViewById(R.id.retryButton);
        retryButton.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChannels();
            }
        });

        // The host must be a MainActivity, or this cast throws; the menu's query drives every
        // load. Sending message 0 at once starts the first load and the 15-minute chain.
        menu = ((MainActivity) getActivity()).getCurrentMenu();
        refreshHandler.sendEmptyMessage(0);

        return view;
    }

    /**
     * Set at the start of loadChannels and cleared in its callback; only timer ticks check it, so
     * a retry click always starts a load.
     */
    private boolean loading = false;
    private void loadChannels() {
        loading = true;

        // Cancels any pending run of the same query before starting a new one.
        menu.getQuery().cancel();
        menu.getQuery().findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException e) {
                if (e != null) {
                    e.printStackTrace();
                } else {
                    // getActivity() returns null once the fragment is detached, so no adapter is
                    // built then; the view updates below still run.
                    if (getActivity() != null) {
                        List<Channel> channels = ParseGate.parseChannels(parseObjects);
                        adapter = new ChannelAdapter(getActivity(), channels);
                        channelListView.setAdapter(adapter);
                        channelListView.setOnItemClickListener(itemClickListener);
                    }
                }

                progressBar.setVisibility(View.GONE);

                // On failure the list hides and retry shows; on success it is the other way round.
                channelListView.setVisibility(e != null ? View.GONE : View.VISIBLE);
                retryButton.setVisibility(e != null ? View.VISIBLE : View.GONE);

                loading = false;
            }
        });

        // These run as soon as the request is queued, so the spinner is visible while the fetch
        // waits.
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                      int position, long id) {
            final Channel channel = (Channel) parent.getItemAtPosition(position);

            // The player input combines the channel's title, link and type with the current
            // config's ad-ban flag, and is passed under PlayerVideo.EXTRA_PLAYER_VIDEO.
            PlayerVideo video = new PlayerVideo(channel.getTitle(), channel.getLink(), channel.getType(), App.getConfig().isAdmobBanned());

            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.putExtra(PlayerVideo.EXTRA_PLAYER_VIDEO, video);
            startActivity(intent);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 900000 ms is 15 minutes. A tick that arrives while loading starts no fetch, but
                // still schedules the next tick.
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

        // Only redraws the rows an existing adapter already holds on return; no reload happens
        // here.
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
