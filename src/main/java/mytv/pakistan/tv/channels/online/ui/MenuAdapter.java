/*
 * Array adapter that draws each Menu as an it_menu row, loading its image URL into a
 * LoadingImageView and putting its title in a TextView. The same list is passed to ArrayAdapter,
 * so the row count and the positions read in getView come from one list.
 */
package mytv.pakistan.tv.channels.online.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mytv.pakistan.tv.channels.online.Menu;
import mytv.pakistan.tv.channels.online.R;

import vn.cybevel.common.widget.LoadingImageView;

/**
 * Menu adapter
 */
public class MenuAdapter extends ArrayAdapter<Menu> {

    private List<Menu> menus;
    private LayoutInflater inflater;

    public MenuAdapter(Context context, List<Menu> menus) {
        super(context, R.layout.it_menu, menus);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.menus = menus;
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Menu menu = menus.get(position);

        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params without adding it; the ListView adds the returned view itself.
        View view = inflater.inflate(R.layout.it_menu, parent, false);

        LoadingImageView icon = (LoadingImageView) view.findViewById(R.id.menu_logo);
        TextView title = (TextView) view.findViewById(R.id.menu_title);

        icon.setUrl(menu.getImageUrl());
        title.setText(menu.getTitle());

        return view;
    }
}
