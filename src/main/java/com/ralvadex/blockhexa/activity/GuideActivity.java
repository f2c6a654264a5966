/*
 * Four-page onboarding pager shown after consent. curIndex mirrors the selected page and drives
 * both the four indicator dots, through setDot, and which of the Next and Start buttons is
 * visible, through chagneStatus. Next moves the pager forward one page with animation, and the
 * page-change listener then updates curIndex and the UI. Start opens MainActivity and closes this
 * screen. The adapter serves a fixed list of views inflated once in initView.
 */
package com.ralvadex.blockhexa.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityGuideBinding;
import com.ralvadex.blockhexa.utils.Logs;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding mBinding;

    @Override
    protected void initView() {
        mBinding = ActivityGuideBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        // The dots are looked up before the first setDot call, because setDot uses all four
        // fields.
        dot1 = findViewById(R.id.dot_1);
        dot2 = findViewById(R.id.dot_2);
        dot3 = findViewById(R.id.dot_3);
        dot4 = findViewById(R.id.dot_4);
        setDot(true,false,false,false);
        // curIndex is set before chagneStatus, which reads it to show Next and hide Start on the
        // first page.
        curIndex = 0;

        chagneStatus();
        views = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent so that the adapter can attach each page to the pager later.
        views.add(inflater.inflate(R.layout.guide_page1, null, false));
        views.add(inflater.inflate(R.layout.guide_page2, null, false));
        views.add(inflater.inflate(R.layout.guide_page3, null, false));
        views.add(inflater.inflate(R.layout.guide_page4, null, false));
        pagerAdapter = new GuidePagerAdapter(views);
        mBinding.guideView.setAdapter(pagerAdapter);
        mBinding.guideView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and Next taps arrive here, so after start-up this is the only place
                // where curIndex changes.
                curIndex = position;
                chagneStatus();
                // Each position maps to one dot; the adapter has four pages, so no other position
                // reaches this switch.
                switch (position){
                    case 0:
                        setDot(true,false,false,false);
                        break;
                    case 1:
                        setDot(false,true,false,false);
                        break;
                    case 2:
                        setDot(false,false,true,false);
                        break;
                    case 3:
                        setDot(false,false,false,true);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.guideNext.setOnClickListener(singleListener);
        mBinding.guideStart.setOnClickListener(singleListener);
    }

    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()){
                case R.id.guideNext:
                    // Stops at index 3, the last page: from page 2 it moves to 3, and from page 3
                    // nothing happens.
                    if (curIndex+1<=3){
                        mBinding.guideView.setCurrentItem(curIndex+1,true);
                    }
                    break;
                case R.id.guideStart:
                    Logs.d("goToMain");
                    goToMain();
                    break;
            }
        }
    };

    /**
     * Pages 0 to 2 show Next, and page 3 swaps it for Start; INVISIBLE keeps the hidden button's
     * space in the layout.
     */
    void chagneStatus(){
        if (curIndex<3){
            mBinding.guideNext.setVisibility(View.VISIBLE);
            mBinding.guideStart.setVisibility(View.INVISIBLE);
        }else{
            mBinding.guideNext.setVisibility(View.INVISIBLE);
            mBinding.guideStart.setVisibility(View.VISIBLE);
        }
    }

    private ImageView dot1, dot2, dot3, dot4;
    private List<View> views;

    int curIndex;

    private GuidePagerAdapter pagerAdapter;


    /**
     * Each true argument gives that dot the circle_write drawable and each false one the other
     * drawable; every call in this class passes exactly one true.
     */
    private void setDot(boolean dot1Selected, boolean dot2Selected, boolean dot3Selected, boolean dot4Selected) {
        // 根据需要设置每个圆点的选中状态
        if (dot1Selected) {
            dot1.setBackgroundResource(R.drawable.circle_write);
        }else {
            dot1.setBackgroundResource(R.drawable.circle_write_tran_40);
        }
        if (dot2Selected) {
            dot2.setBackgroundResource(R.drawable.circle_write);
        }else {
            dot2.setBackgroundResource(R.drawable.circle_write_tran_40);
        }
        if (dot3Selected) {
            dot3.setBackgroundResource(R.drawable.circle_write);
        }else {
            dot3.setBackgroundResource(R.drawable.circle_write_tran_40);
        }
        if (dot4Selected) {
            dot4.setBackgroundResource(R.drawable.circle_write);
        }else {
            dot4.setBackgroundResource(R.drawable.circle_write_tran_40);
        }

    }

    @Override
    protected void initData() {

    }


    void goToMain(){
        ActivityManager.startActivity(MainActivity.class);
        // Finishing removes the guide from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    /**
     * Keeps the same View objects for the pager's whole lifetime: destroyItem only detaches a view
     * and instantiateItem attaches it again, so a page keeps its state after it is scrolled away.
     */
    public static class GuidePagerAdapter extends PagerAdapter {
        private final List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            // The page view itself serves as the key object, which is why isViewFromObject
            // compares by identity.
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }
}
