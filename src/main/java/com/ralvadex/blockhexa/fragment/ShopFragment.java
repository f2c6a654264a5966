/*
 * Builds the shop tab: a banner of priority goods, a horizontal category strip and a two-column
 * grid of goods that grows page by page through the adapter's load-more module. Each section asks
 * the ShopData singleton for its data through a callback, and the success callback fills its own
 * view; the failure callbacks leave the views as they were. The cart button and the banner items
 * go to the login screen when no user is logged in. onCreateView must set mBinding before init
 * runs, because init, every callback and the shared click listener all read it.
 */
package com.ralvadex.blockhexa.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.pay.CartActivity;
import com.ralvadex.blockhexa.activity.pay.GoodsSearchActivity;
import com.ralvadex.blockhexa.activity.pay.ShopItemActivity;
import com.ralvadex.blockhexa.adapter.CategoryAdapter;
import com.ralvadex.blockhexa.adapter.ShopAdapter;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.OnSingleClickListener;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.shop.CategoryInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.FragmentShopBinding;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class ShopFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by every callback and by the click listener, so none of them
     * may run before the view is inflated.
     */
    private FragmentShopBinding mBinding;
    private CategoryAdapter categoryAdapter;
    private ShopAdapter shopAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShopBinding.inflate(inflater);
        // The cast holds only while shopBar sits directly in a ConstraintLayout; the top margin
        // then pushes the bar below the status bar, by that bar's height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.shopBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        mBinding.shopBar.setLayoutParams(layoutParams);
        init();
        return mBinding.getRoot();
    }

    public void onResume() {
        super.onResume();
        StatusBarUtils.setBarColor(getActivity(), true);
    }

    private void init() {

        ViewGroup.LayoutParams layoutParams = mBinding.shopTitleSlider.getLayoutParams();
        layoutParams.height = ResourcesUtils.getAdaptiveHight(requireContext(), 343, 168);
        mBinding.shopTitleSlider.setLayoutParams(layoutParams);

        // The banner is built only when the priority list comes back non-empty, so an empty or
        // failed fetch leaves the slider without an adapter.
        ShopData.getInstance().fetchPriorityGoods(new CallbackUtils.Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                if (!CommonUtil.isEmptyList(goodsInfos))
                    initBanner(goodsInfos);
            }

            @Override
            public void onFailed(int err) {

            }
        });

        // Categories scroll sideways in a single row; the adapter starts empty and is filled only
        // when a non-empty list arrives.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvCategory.setLayoutManager(mLayoutManager);
        categoryAdapter = new CategoryAdapter(requireContext());
        mBinding.rvCategory.setAdapter(categoryAdapter);

        ShopData.getInstance().fetchCategoryInfo(new CallbackUtils.Callback<List<CategoryInfo>>() {
            @Override
            public void onSucceed(List<CategoryInfo> categoryInfos) {
                // The null check keeps the log line from throwing when the callback passes a null
                // list.
                Logs.d(TAG, "fetchCategoryInfo: " + (categoryInfos == null ? 0 : categoryInfos.size()));
                if (!CommonUtil.isEmptyList(categoryInfos)) {
                    categoryAdapter.setNewInstance(categoryInfos);
                }
            }

            @Override
            public void onFailed(int err) {

            }
        });

        // Two columns, and scrolling turned off on the grid itself, so the grid does not scroll
        // its items on its own.
        MyGridLayout gridLayout = new MyGridLayout(requireContext(), 2);
        gridLayout.setScrollEnabled(false);
        gridLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.fShopRecycler.setLayoutManager(gridLayout);
        // 30 px spacing, split by SpaceItemDecoration into 30 below each item and 15 on one side.
        mBinding.fShopRecycler.addItemDecoration(new SpaceItemDecoration(30));
        mBinding.fShopRecycler.setPadding(0, 0, 0, 0);

        shopAdapter = new ShopAdapter(requireContext());
        // Reaching the end of the grid fetches the next page.
        shopAdapter.getLoadMoreModule().setOnLoadMoreListener(this::fetchGoods);
        mBinding.fShopRecycler.setAdapter(shopAdapter);
        mBinding.ivCart.setOnClickListener(singleClickListener);
        mBinding.fShopTitleName.setOnClickListener(singleClickListener);

        // Loads the first page; later pages come from the load-more listener set above, which
        // calls the same method.
        fetchGoods();
    }

    /**
     * Each call asks ShopData for the next page, then tells the load-more module whether more
     * pages remain.
     */
    private void fetchGoods() {
        ShopData.getInstance().fetchGoodsList(new CallbackUtils.Callback<List<GoodsInfo>>() {
            @Override
            public void onSucceed(List<GoodsInfo> goodsInfos) {
                if (!CommonUtil.isEmptyList(goodsInfos)) {
                    initGoods(goodsInfos);
                }
                // The load-more state is updated even when the page is empty, so the spinner still
                // stops; rIsLast set means loadMoreEnd, which stops further load requests,
                // otherwise loadMoreComplete allows the next one.
                if (ShopData.getInstance().rIsLast) {
                    shopAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    shopAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailed(int err) {

            }
        });
    }

    /**
     * Binds the priority goods to the banner: each slide shows the item's slide image through
     * Glide, with a circle indicator below.
     */
    private void initBanner(List<GoodsInfo> goodsInfo) {
        Logs.d(TAG, "initBanner: " + goodsInfo.size());
        mBinding.ivBanner.addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<GoodsInfo>(goodsInfo) {
                    @Override
                    public void onBindView(BannerImageHolder holder, GoodsInfo data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data.getSlide())
                                .into(holder.imageView);
                    }
                }, true)
                .setIndicator(new CircleIndicator(requireActivity()))
                .setOnBannerListener((data, position) -> {
                    // Opening an item needs a login; otherwise only the login screen opens and the
                    // item is not shown.
                    if (!UserData.isLogin()) {
                        ActivityManager.startActivity(LoginActivity.class);
                        return;
                    }
                    // The tapped GoodsInfo is handed to the item screen as a JSON string.
                    ActivityManager.startActivity(ShopItemActivity.class, GsonUtil.toJson(data));
                });
    }


    public void initGoods(List<GoodsInfo> goodsInfo) {
        // Each page is added to the same list, which setNewInstance alone does not redraw.
        shopAdapter.setNewInstance(goodsInfo);
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * One listener serves both the cart icon and the title, and it tells them apart by comparing
     * the clicked view with the bound views.
     */
    private final OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The cart needs a login, while search, below, opens for anyone.
            if (v.equals(mBinding.ivCart)) {
                if (!UserData.isLogin()) {
                    ActivityManager.startActivity(LoginActivity.class);
                    return;
                }
                ActivityManager.startActivity(CartActivity.class);
            } else if (v.equals(mBinding.fShopTitleName)) {
                ActivityManager.startActivity(GoodsSearchActivity.class);
            }
        }
    };

    /**
     * Gives each grid item a bottom gap of space and half of space on one side, picked by the
     * item's layout position.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 设置item底部的间距
            outRect.bottom = space;
            // 奇数位置设置左边间距，偶数位置设置右边间距
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() % 2 != 0) {
                // Odd positions get the half gap on their left and even positions on their right;
                // with space 30, position 3 gets left 15 and position 4 gets right 15, both with
                // bottom 30.
                outRect.left = space / 2;
            } else {
                outRect.right = space / 2;
            }
        }
    }

    /**
     * A GridLayoutManager whose vertical scrolling can be switched off by a flag.
     */
    public static class MyGridLayout extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public MyGridLayout(Context context, int spanCount) {
            super(context, spanCount);
        }


        public MyGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setScrollEnabled(boolean flag) {
            //是否允许滑动
            this.isScrollEnabled = flag;
        }

        /**
         * With the flag off this returns false whatever the orientation; with it on, the usual
         * grid rule applies.
         */
        @Override
        public boolean canScrollVertically() {
            //是否允许竖向滑动
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
