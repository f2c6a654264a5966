/*
 * Robolectric test of the help pages reached from the main screen's function grid. It signs in,
 * then opens grid entries by adapter position: 4 for the FAQ, 3 for the user guide and 5 for
 * settings, which leads on to about-us. The FAQ part checks that rows expand on tap and that the
 * two title buttons switch between the two lists.
 */
package com.ralvadex.blockhexa.map;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.AboutUsActivity;
import com.ralvadex.blockhexa.activity.function.FAQActivity;
import com.ralvadex.blockhexa.activity.function.SettingActivity;
import com.ralvadex.blockhexa.activity.function.UserGuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user tab's FAQ (two tabs, answers open on tap), user guide and, through settings, about-us pages. */
public class HelpPagesTest extends MapTestCase {
    /**
     * findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
     * position must be on screen. The tap goes to the item's functionRoot view.
     */
    static void entry(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.functionNode);
        tap(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.functionRoot));
    }

    @Test
    public void helpPagesOpenAndWork() {
        grantLocation();
        login("13900000033");
        MainActivity main = open(MainActivity.class);

        entry(main, 4);
        FAQActivity faq = next(FAQActivity.class);
        assertEquals("常见问题", ((TextView) faq.findViewById(R.id.barTitle)).getText().toString());
        ListView common = faq.findViewById(R.id.faqList1);
        // The adapter reports four questions, but the ListView creates no row views until
        // populateItems forces a layout of its items.
        assertEquals(4, common.getAdapter().getCount());
        shadowOf(common).populateItems();
        View row = common.getChildAt(1);
        assertEquals("如何无线充电？", ((TextView) row.findViewById(R.id.faqName)).getText().toString());
        // Answers start collapsed; tapping a question's name makes its answer visible.
        assertEquals(View.GONE, row.findViewById(R.id.faqContent).getVisibility());
        tap(row.findViewById(R.id.faqName));
        assertEquals(View.VISIBLE, row.findViewById(R.id.faqContent).getVisibility());
        // The second title button shows the second list and only makes the first one INVISIBLE,
        // not GONE. The first button brings it back.
        tap(faq.findViewById(R.id.faqTitleBtn2));
        assertEquals(View.VISIBLE, faq.findViewById(R.id.faqList2).getVisibility());
        assertEquals(View.INVISIBLE, common.getVisibility());
        tap(faq.findViewById(R.id.faqTitleBtn1));
        assertEquals(View.VISIBLE, common.getVisibility());
        // The bar's back button finishes the FAQ screen.
        tap(faq.findViewById(R.id.barGoback));
        assertTrue(faq.isFinishing());

        entry(main, 3);
        UserGuideActivity guide = next(UserGuideActivity.class);
        assertEquals("使用指南", ((TextView) guide.findViewById(R.id.barTitle)).getText().toString());

        entry(main, 5);
        SettingActivity settings = next(SettingActivity.class);
        tap(settings.findViewById(R.id.aboutUsBtn));
        AboutUsActivity about = next(AboutUsActivity.class);
        tap(about.findViewById(R.id.usBackBtn));
        assertTrue(about.isFinishing());
    }
}
