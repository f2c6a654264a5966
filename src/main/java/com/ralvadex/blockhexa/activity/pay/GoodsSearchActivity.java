/*
 * Searches the shop's goods by name and shows the matches in a two-column grid. The back icon
 * closes the screen. The search label and the keyboard's search key both call search(). search()
 * fetches the full goods list from ShopData and filters it in the callback. It then replaces the
 * adapter's data and shows or hides the grid from the result. The binding and adapter are created
 * in initView and used by every later step.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.adapter.ShopAdapter;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityGoodsSearchBinding;
import com.ralvadex.blockhexa.fragment.ShopFragment;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen that shows goods in a two-column grid. The typed text is matched against the names
 * of the fetched goods; it is not passed to the fetch.
 */
public class GoodsSearchActivity extends BaseActivity {

    ActivityGoodsSearchBinding binding;
    private ShopAdapter shopAdapter;

    @Override
    protected void initView() {
        binding = ActivityGoodsSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the search bar's top margin to the status bar height, so the bar sits below the
        // status bar instead of under it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.searchBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        binding.searchBar.setLayoutParams(layoutParams);

        StatusBarUtils.setBarColor(this, true, R.color.white_f7f7f7);

        final int spanCount = 2; // 列数
        ShopFragment.MyGridLayout layoutManager = new ShopFragment.MyGridLayout(this, spanCount);
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(layoutManager);
        // The spacing is passed to the item decoration as a raw number without a dp conversion.
        int spacingInPixels = 30;
        binding.rvGoods.addItemDecoration(new ShopFragment.SpaceItemDecoration(spacingInPixels));
        binding.rvGoods.setPadding(0, 0, 0, 0);

        shopAdapter = new ShopAdapter(this);
        binding.rvGoods.setAdapter(shopAdapter);

        // Both views share one listener, which tells them apart by comparing the clicked view.
        binding.icBack.setOnClickListener(singleClickListener);
        binding.tvSearch.setOnClickListener(singleClickListener);
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 处理搜索操作
                search();
            }
            return false; // 不消费事件，以便系统默认处理
        });
    }

    @Override
    protected void initData() {
        // The grid starts hidden and becomes visible only after a search returns at least one
        // match.
        binding.rvGoods.setVisibility(View.GONE);
    }

    OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.equals(binding.icBack)) {
                // The check skips a second finish() when the activity is already closing, for
                // example after a quick double tap.
                if (!isFinishing()) {
                    finish();
                }
            } else if (v.equals(binding.tvSearch)) {
                search();
            }
        }
    };

    /**
     * Does nothing when the field is empty. Shows the mall's goods whose name contains the typed
     * text, and hides the grid when none does.
     */
    private void search() {
        if (TextUtils.isEmpty(binding.editSearch.getText()))
            return;
        // The text is trimmed, so "  tea " is matched as "tea".
        String word = binding.editSearch.getText().toString().trim();
        ShopData.getInstance().fetchGoodsList(new CallbackUtils.Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                // Filtering happens on the client with String.contains, a case-sensitive substring
                // test. For example, "tea" matches "Green tea" but not "Tea set". Goods with a
                // null name are skipped.
                List<GoodsInfo> matched = new ArrayList<>();
                for (GoodsInfo goodsInfo : goodsInfos) {
                    if (goodsInfo.getName() != null && goodsInfo.getName().contains(word)) {
                        matched.add(goodsInfo);
                    }
                }
                // The adapter gets the new list even when it is empty, so results from an earlier
                // search never stay in the adapter.
                shopAdapter.setNewInstance(matched);
                shopAdapter.notifyDataSetChanged();
                binding.rvGoods.setVisibility(CommonUtil.isEmptyList(matched) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(int errCode) {
                // Hiding the grid on failure keeps the previous search's results from showing next
                // to the error toast.
                binding.rvGoods.setVisibility(View.GONE);
                ToastUtils.show(getString(R.string.network_error));
            }
        });
    }
}
