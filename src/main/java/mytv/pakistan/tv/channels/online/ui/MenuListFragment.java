/*
 * Side-menu fragment that lists the menus from Menu.getMenus through MenuAdapter and passes a
 * tapped menu to the hosting MainActivity's showMenu. One menus list backs both the adapter and
 * the click lookup, so a row position maps straight to its Menu.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.List;

import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.R;

public class MenuListFragment  extends SherlockFragment {

    private ListView listView;
    private MenuAdapter adapter;
    private List<Menu> menus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_menu_list, container, false);
        listView = (ListView) view.findViewById(R.id.menu_listview);
        menus = Menu.getMenus();
        adapter = new MenuAdapter(getActivity(), menus);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        return view;
    }

    /**
     * adapter is null until onCreateView has run; when it exists, each resume redraws the rows
     * from the list's current contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The cast needs the fragment to be hosted by MainActivity; any other host throws
            // ClassCastException.
            Menu menu = menus.get(position);
            ((MainActivity) getActivity()).showMenu(menu);
        }
    };
}
