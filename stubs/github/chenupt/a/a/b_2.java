// Stand-in for the page list of the pager model library that MainActivity uses; that library is
// not served by a registry here. It keeps the titles and the pages in the order they are added.
package github.chenupt.a.a;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    final List titles = new ArrayList();

    final List<Fragment> pages = new ArrayList<Fragment>();

    public void a(List titles) {
        this.titles.addAll(titles);
    }

    public void a(Fragment page) {
        pages.add(page);
    }
}
