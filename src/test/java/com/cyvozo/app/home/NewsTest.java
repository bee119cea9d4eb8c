/*
 * Covers the news list and a news item's detail, both reached from MainActivity's home tab with
 * HomeCase's tap and follow. The list test changes the server's news list in place through
 * reflection, so items added or cleared here change what the next request returns. The detail
 * tests check three things. A like or unlike moves the shown count by one and the change is kept
 * across screens. A like refused because another screen liked first leaves the stale screen as it
 * was.
 */
package com.cyvozo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.home.ui.InformationActivity;
import com.cyvozo.app.home.ui.InformationDetailActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.backend.BackendServer;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: the news list (paging, refresh, empty state) and a news item's detail with its like. */
public class NewsTest extends HomeCase {

    @Test
    public void newsListPagesRefreshesAndOpensADetail() throws Exception {
        // news() returns the list object the server itself holds, so items added or cleared here
        // show up in its later responses.
        List<JsonObject> news = news();
        for (int i = 10; i < 31; i++) { // 21 older items on line: 25 in all, two pages of 20
            // Each copy of the fourth item gets its own Id and a CreateTime whose seconds run from
            // 10 to 30, so the 21 copies all differ.
            JsonObject x = news.get(3).deepCopy();
            x.addProperty("Id", "X" + i);
            x.addProperty("CreateTime", "2000-01-01 00:00:" + i);
            news.add(x);
        }
        MainActivity main = openHome();
        tap(main, R.id.tv_more_information);
        InformationActivity list = follow(main, InformationActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_info_recycler);
        SmartRefreshLayout layout = list.findViewById(R.id.info_refreshLayout);
        // The first page shows 20 of the 25 items, and load-more brings the last 5.
        waitFor(() -> count(rv) == 20);
        assertEquals("春季流感高发，药房如何做好用药指导", text(row(rv, 0), R.id.infor_list_title));
        layout.autoLoadMore();
        waitFor(() -> count(rv) == 25);
        settle();
        layout.autoLoadMore(); // the last page is in: nothing more is asked for
        // Gives a request, if one was sent, time to come back before the count is checked again.
        Thread.sleep(300);
        settle();
        assertEquals(25, count(rv));
        // A refresh resets the list to the first page of 20.
        layout.autoRefresh();
        waitFor(() -> count(rv) == 20);
        settle();

        // Row 1 opens the second item, whose title the detail shows once it has loaded.
        tap(row(rv, 1));
        InformationDetailActivity detail = follow(list, InformationDetailActivity.class);
        waitFor(() -> "处方药销售合规要点".equals(text(detail, R.id.infor_detail_title)));

        news.clear(); // nothing on line: the empty state shows
        layout.autoRefresh();
        waitFor(() -> list.findViewById(R.id.no_refreshLayout).getVisibility() == View.VISIBLE);
        // In the empty state the refresh layout itself is hidden, and the no-data layout replaces
        // it.
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, count(rv));
    }

    @Test
    public void detailLikesAndUnlikesWithTheStandInsCount() throws Exception {
        MainActivity main = openHome();
        InformationDetailActivity d = openFirstNews(main);
        // The first item starts at 18 likes. Each like or unlike moves the count by one and swaps
        // the to_up and up_done icons.
        waitFor(() -> "18".equals(text(d, R.id.up_text)));
        assertEquals("春季流感高发，药房如何做好用药指导", text(d, R.id.infor_detail_title));
        assertEquals("近期流感进入高发期，门店应提醒顾客对症用药、足疗程服用，儿童用药需遵医嘱。", text(d, R.id.infor_detail_content));
        assertNotNull(((ImageView) d.findViewById(R.id.infor_detail_pic)).getDrawable());
        assertEquals(View.VISIBLE, d.findViewById(R.id.to_up).getVisibility());
        tap(d, R.id.go_up_layout);
        waitFor(() -> "19".equals(text(d, R.id.up_text)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.up_done).getVisibility());

        InformationDetailActivity again = openFirstNews(main); // the stand-in keeps the like
        waitFor(() -> "19".equals(text(again, R.id.up_text)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.up_done).getVisibility());
        tap(again, R.id.go_up_layout);
        // Tapping go_up_layout on a liked item unlikes it, back to 18.
        waitFor(() -> "18".equals(text(again, R.id.up_text)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.to_up).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.up_done).getVisibility());
        tap(again, R.id.to_up); // the icon itself likes too
        waitFor(() -> "19".equals(text(again, R.id.up_text)));
    }

    @Test
    public void aLikeTheStandInRefusesLeavesTheScreenAsItWas() throws Exception {
        MainActivity main = openHome();
        InformationDetailActivity first = openFirstNews(main);
        // Two detail screens of the same item, both showing 18 before either one likes.
        InformationDetailActivity stale = openFirstNews(main);
        waitFor(() -> "18".equals(text(first, R.id.up_text)) && "18".equals(text(stale, R.id.up_text)));
        tap(first, R.id.go_up_layout);
        waitFor(() -> "19".equals(text(first, R.id.up_text)));
        tap(stale, R.id.go_up_layout); // liked meanwhile on the other screen
        waitFor(() -> "已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        // The refused like changes nothing on the stale screen: it still shows 18 and the to_up
        // icon.
        assertEquals("18", text(stale, R.id.up_text));
        assertEquals(View.VISIBLE, stale.findViewById(R.id.to_up).getVisibility());
    }

    /**
     * Taps the first home news row and builds the detail activity that row started.
     */
    private static InformationDetailActivity openFirstNews(MainActivity main) throws Exception {
        tap(row(main.findViewById(R.id.home_info_recycler), 0));
        return follow(main, InformationDetailActivity.class);
    }

    /**
     * Reads the private news field of the inherited server instance. The cast is unchecked because
     * Field.get returns Object.
     */
    @SuppressWarnings("unchecked")
    private List<JsonObject> news() throws Exception {
        Field f = BackendServer.class.getDeclaredField("news");
        f.setAccessible(true);
        return (List<JsonObject>) f.get(server);
    }
}
