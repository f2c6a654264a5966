/*
 * Shows a two-tab FAQ screen. Each tab button sets curIndex and calls changeBtnStatus, which
 * underlines and darkens the chosen tab, grays the other, and shows that tab's list while hiding
 * the other one. The first tab fills faqList1 with a FaqListViewAdapter over FAQ entries loaded
 * from GameData. Tapping a question opens or closes its answer, and that open state lives in the
 * adapter so recycled rows show the right state.
 */
package com.ralvadex.blockhexa.activity.function;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.record.FaqInfo;
import com.ralvadex.blockhexa.databinding.ActivityFaqBinding;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends BaseActivity {
    ActivityFaqBinding mBinding;
    /**
     * Selected tab: 0 for the first list, 1 for the second. initView calls changeBtnStatus with
     * the default 0, so the first tab opens selected.
     */
    int curIndex = 0;

    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.faqTitleBtn1:
                    curIndex = 0;
                    changeBtnStatus();
                    break;
                case R.id.faqTitleBtn2:
                    curIndex = 1;
                    changeBtnStatus();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        mBinding = ActivityFaqBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.cjwt, R.color.white);
        setBarColor(true);
        mBinding.faqTitleBtn1.setOnClickListener(singleListener);
        mBinding.faqTitleBtn2.setOnClickListener(singleListener);
        changeBtnStatus();
    }

    /**
     * FAQ entries, filled on the first showNormalFaq call and reused afterwards, so later tab
     * switches do not reload them.
     */
    List<FaqInfo> faqInfos = new ArrayList<>();

    void changeBtnStatus() {
        if (curIndex == 0) {
            // The blue line is set as the bottom compound drawable, which underlines the active
            // tab. Clearing all four drawables on the other tab removes its line.
            mBinding.faqTitleBtn1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.line_blue));
            mBinding.faqTitleBtn2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.faqTitleBtn1.setTextColor(ResourcesUtils.getColor(R.color.black_000009));
            mBinding.faqTitleBtn2.setTextColor(ResourcesUtils.getColor(R.color.gray_7b7b7f));
            showNormalFaq();
        } else if (curIndex == 1) {
            mBinding.faqTitleBtn2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.line_blue));
            mBinding.faqTitleBtn1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.faqTitleBtn2.setTextColor(ResourcesUtils.getColor(R.color.black_000009));
            mBinding.faqTitleBtn1.setTextColor(ResourcesUtils.getColor(R.color.gray_7b7b7f));
            showInstallFaq();
        }
    }

    void showNormalFaq() {
        mBinding.faqList1.setVisibility(View.VISIBLE);
        mBinding.faqList2.setVisibility(View.INVISIBLE);
        // Loads only while the list is empty. If GameData returns an empty list, the load is tried
        // again on the next switch to this tab.
        if (faqInfos.size() < 1) {
            faqInfos = GameData.getFaqInfo();
        }
        // A new adapter is built each time, so its open-row state starts empty and every answer is
        // collapsed again after switching tabs.
        FaqListViewAdapter itemAdapter = new FaqListViewAdapter(faqInfos);
        mBinding.faqList1.setAdapter(itemAdapter);
    }

    void showInstallFaq() {
        mBinding.faqList2.setVisibility(View.VISIBLE);
        mBinding.faqList1.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
    }

    /**
     * 常见问题列表适配器
     */
    public class FaqListViewAdapter extends BaseAdapter {
        private final List<FaqInfo> dataList;
        /**
         * Positions whose answer is open; kept here, with the items, not in the recycled views.
         */
        private final SparseBooleanArray shown = new SparseBooleanArray();

        public FaqListViewAdapter(List<FaqInfo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows instead of failing.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ViewHolder viewHolder = null;
            // A row view is inflated only when the ListView has none to recycle. A recycled view
            // already carries its ViewHolder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_faq_list_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            convertView.setBottom(20);
            FaqInfo info = dataList.get(position);
            viewHolder.faqName.setText(info.issue);
            viewHolder.faqContent.setText(info.answer);
            // The holder is pointed at this row before the open state is applied, so its click
            // listener toggles the item the view now shows.
            viewHolder.position = position;
            viewHolder.faqContent.setVisibility(shown.get(position) ? View.VISIBLE : View.GONE);
            // An open answer turns the arrow to -90 degrees and a closed one to 90, matching what
            // the click listener sets.
            viewHolder.faqicon.setRotation(shown.get(position) ? -90 : 90);
            return convertView;
        }

        private final class ViewHolder {
            TextView faqName, faqContent;
            ImageView faqicon;
            /**
             * The row the view shows now; its expanded state is kept in the adapter.
             */
            int position;

            ViewHolder(View view) {
                faqName = view.findViewById(R.id.faqName);
                faqicon = view.findViewById(R.id.faqArrow);
                faqContent = view.findViewById(R.id.faqContent);
                // Answers start collapsed when a holder is created; getView sets each row's state.
                faqContent.setVisibility(View.GONE);
                // The listener is attached once per holder and reads the holder's position field
                // on each click, so it keeps working after the view is recycled for another row.
                if (!faqName.hasOnClickListeners()) {
                    faqName.setOnClickListener((v) -> {
                        // Example: tapping row 3 while it is closed stores true for key 3, shows
                        // the answer and turns the arrow to -90. Tapping again stores false and
                        // reverses both.
                        if (shown.get(position)) {
                            shown.put(position, false);
                            faqContent.setVisibility(View.GONE);
                            faqicon.setRotation(90);
                        } else {
                            shown.put(position, true);
                            faqContent.setVisibility(View.VISIBLE);
                            faqicon.setRotation(-90);
                        }
                    });
                }
            }
        }
    }
}
