package com.ralvadex.blockhexa.start;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.GuideActivity;
import com.ralvadex.blockhexa.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide's four pages with their dots; start on the last page opens the main screen. */
public class GuideTest extends StartCase {
    @Test
    public void fourPagesWithDotsThenMain() {
        GuideActivity guide = open(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guideView);
        View next = guide.findViewById(R.id.guideNext);
        assertEquals(4, pager.getAdapter().getCount());
        assertPage(guide, 0);

        // A double tap on next moves one page only.
        tap(next);
        // There is no settle between the two clicks, so the second click lands before the first
        // page change completes.
        next.performClick();
        settle();
        assertPage(guide, 1);
        tap(next);
        assertPage(guide, 2);
        tap(next);
        assertPage(guide, 3);

        // Start opens the main screen and finishes the guide.
        tap(guide.findViewById(R.id.guideStart));
        next(MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    /** The pager shows that page, its dot alone is solid, and only the last page offers start instead of next. */
    private static void assertPage(GuideActivity guide, int page) {
        assertEquals(page, ((ViewPager) guide.findViewById(R.id.guideView)).getCurrentItem());
        // The dots are listed in page order, so dots[i] belongs to page i.
        int[] dots = {R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4};
        for (int i = 0; i < 4; i++) {
            // Only the current page's dot is built from circle_write. Every other dot is built
            // from circle_write_tran_40.
            assertEquals(i == page ? R.drawable.circle_write : R.drawable.circle_write_tran_40,
                    shadowOf(guide.findViewById(dots[i]).getBackground()).getCreatedFromResId());
        }
        // Page 3 is the last of the four.
        assertEquals(page == 3 ? View.INVISIBLE : View.VISIBLE, guide.findViewById(R.id.guideNext).getVisibility());
        assertEquals(page == 3 ? View.VISIBLE : View.INVISIBLE, guide.findViewById(R.id.guideStart).getVisibility());
    }
}
