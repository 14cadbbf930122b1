// Stand-in for the pager adapter of the pager model library that MainActivity uses; that library
// is not served by a registry here. It gives each page of a b_2 list and its title.
package github.chenupt.a.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class a_2 extends FragmentPagerAdapter {

    private final b_2 items;

    public a_2(FragmentManager manager, b_2 items) {
        super(manager);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return items.pages.get(position);
    }

    @Override
    public int getCount() {
        return items.pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.titles.get(position);
    }
}
