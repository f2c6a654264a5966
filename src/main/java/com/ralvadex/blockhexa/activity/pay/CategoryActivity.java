/*
 * Lists the goods of one shop category in a two-column grid. The category arrives as JSON in the
 * intent extra under ActivityManager.activityKey. initData parses it, shows its name as the title
 * and fetches that category's goods from ShopData. A non-empty result is bound and shown, while an
 * empty result or a failed fetch hides the grid.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.adapter.ShopAdapter;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.shop.CategoryInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityCategoryBinding;
import com.ralvadex.blockhexa.fragment.ShopFragment;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.util.List;

public class CategoryActivity extends BaseActivity {
    private ActivityCategoryBinding binding;
    private ShopAdapter shopAdapter;

    @Override
    protected void initView() {
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.goods_category, R.color.white);
        setBarColor(true);

        // Two columns laid out vertically, spaced by SpaceItemDecoration with 30, and the list
        // padding set to 0.
        ShopFragment.MyGridLayout layout = new ShopFragment.MyGridLayout(this, 2);
        layout.setScrollEnabled(false);
        layout.setOrientation(RecyclerView.VERTICAL);
        binding.rvGoods.setLayoutManager(layout);
        binding.rvGoods.addItemDecoration(new ShopFragment.SpaceItemDecoration(30));
        binding.rvGoods.setPadding(0, 0, 0, 0);
        shopAdapter = new ShopAdapter(this);
        binding.rvGoods.setAdapter(shopAdapter);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra(ActivityManager.activityKey);
        // A missing or empty extra skips both the title change and the fetch, so the grid keeps
        // its layout state.
        if (!TextUtils.isEmpty(json)) {
            CategoryInfo categoryInfo = GsonUtil.fromJson(json, CategoryInfo.class);
            setBarTitle(categoryInfo.getName());
            ShopData.getInstance().fetchGoodsListByCategory(categoryInfo.getId(), new CallbackUtils.Callback<List<GoodsInfo>>() {
                @Override
                public void onSucceed(List<GoodsInfo> goodsList) {
                    Logs.d(TAG, "fetchGoodsListByCategory: onSucceed");
                    // Only a non-empty list replaces the adapter data; an empty one just hides the
                    // grid.
                    if (!CommonUtil.isEmptyList(goodsList)) {
                        shopAdapter.setNewInstance(goodsList);
                        binding.rvGoods.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvGoods.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailed(int err) {
                    Logs.d(TAG, "fetchGoodsListByCategory: onFailed");
                    binding.rvGoods.setVisibility(View.GONE);
                }
            });
        }
    }
}
