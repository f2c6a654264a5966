/*
 * Checks the mall tab after login: the banner's four images, the category row and a goods grid
 * that loads both pages. It also checks a category screen's goods and the goods search. mallTab
 * logs in and opens the tab. names reads goods names from the adapter's data, not the drawn rows,
 * so goods off screen count too.
 */
package com.ralvadex.blockhexa.mall;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.CategoryActivity;
import com.ralvadex.blockhexa.activity.pay.GoodsSearchActivity;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall tab, a category's goods, the goods search. */
public class MallTabTest extends MallTestCase {
    private MainActivity mallTab() {
        login("13800000018");
        MainActivity main = open(MainActivity.class);
        press(main, R.id.botGroup2);
        return main;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object g : items(list)) names.add(((GoodsInfo) g).getName());
        return names;
    }

    @Test
    public void mallTabShowsBannerCategoriesAndAllPagesOfGoods() {
        MainActivity main = mallTab();
        Banner<?, ?> banner = main.findViewById(R.id.iv_banner);
        assertEquals(4, banner.getRealCount());
        assertEquals("[充电设备, 线缆配件, 车载用品, 养护清洁]", texts(main.findViewById(R.id.rv_category)).toString());
        RecyclerView grid = main.findViewById(R.id.fShopRecycler);
        // 34 goods at 30 a page: the second page is fetched when the end of the grid shows
        assertEquals(34, items(grid).size());
        List<String> shown = texts(grid);
        assertTrue(shown.toString(), shown.contains("家用7kW交流充电桩") && shown.contains("雨刮片") && shown.contains("￥49.00"));
    }

    @Test
    public void categoryShowsItsGoods() {
        MainActivity main = mallTab();
        RecyclerView categories = main.findViewById(R.id.rv_category);
        // The second chip, 线缆配件, opens a screen titled with that name that lists its seven goods.
        press(categories.getChildAt(1));
        CategoryActivity category = next(CategoryActivity.class);
        assertEquals("线缆配件", ((android.widget.TextView) category.findViewById(R.id.barTitle)).getText().toString());
        assertEquals("[漏电保护开关, 国标充电延长线, 三孔转换插头, 充电枪收纳盒, 充电线挂架, Type2转国标转接头, 电缆收纳包]",
                names(category.findViewById(R.id.rv_goods)).toString());
    }

    @Test
    public void searchShowsTheGoodsMatchingTheWord() {
        MainActivity main = mallTab();
        press(main.findViewById(R.id.fShopTitleName));
        GoodsSearchActivity search = next(GoodsSearchActivity.class);
        EditText word = search.findViewById(R.id.edit_search);
        RecyclerView grid = search.findViewById(R.id.rv_goods);
        press(search, R.id.tv_search);
        // An empty search leaves the grid hidden.
        assertEquals(View.GONE, grid.getVisibility());

        type(word, "雨刮");
        press(search, R.id.tv_search);
        // Matching is on part of the name: 雨刮 finds 雨刮片, and 轮胎 later finds 轮胎光亮剂.
        assertEquals("[雨刮片]", names(grid).toString());
        assertEquals(View.VISIBLE, grid.getVisibility());

        type(word, "充电桩");
        press(search, R.id.tv_search);
        // 充电桩 matches five goods wherever it stands in the name, at the start in 充电桩立柱 and at the
        // end in 家用7kW交流充电桩.
        assertEquals("[家用7kW交流充电桩, 21kW三相壁挂充电桩, 智能刷卡充电桩, 充电桩立柱, 充电桩防雨罩]", names(grid).toString());

        type(word, "轮胎");
        press(search, R.id.tv_search);
        assertEquals("[轮胎光亮剂]", names(grid).toString());

        type(word, "冰箱");
        press(search, R.id.tv_search);
        // A word that matches no goods hides the grid again, as the empty search did.
        assertEquals(View.GONE, grid.getVisibility());
    }
}
