/*
 * Shows the signed-in user's wallet records in four tabs: all records, recharges, awards and
 * consumption. initView fills in the recharge and award totals and wires the tab buttons. initData
 * shows a loading dialog and requests page 1. refreshData sorts each returned record into the tab
 * lists and redraws a tab. Each tab's list view gets its adapter the first time it has records,
 * and a scroll listener loads the next page at the bottom and keeps a month header for the top
 * row. Later redraws hand the current list to that same adapter.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.ActivityWalletRecordBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.WalletRecordInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包记录
 * activity_wallet_record
 */
public class WalletRecordActivity extends BaseActivity {

    /**
     * Inflated in initView. Every other method reaches views through it, so initView must run
     * first.
     */
    ActivityWalletRecordBinding mBinding;

    List<WalletRecordInfo> allLists = new ArrayList<>();     //全部记录
    List<WalletRecordInfo> moneyLists = new ArrayList<>();   //充值记录
    List<WalletRecordInfo> awardLists = new ArrayList<>();   //赠送记录
    List<WalletRecordInfo> chargeLists = new ArrayList<>();  //消耗记录

    /**
     * Each adapter stays null until its tab is first drawn with at least one record. From then on
     * the tab redraws through updateData instead of building a new adapter.
     */
    ListViewAdapter allAdapter = null;                       //适配器
    ListViewAdapter moneyAdapter = null;
    ListViewAdapter awardAdapter = null;
    ListViewAdapter chargeAdapter = null;

    /**
     * Records asked for per request. pageNum is the next page: the scroll listener raises it
     * before a request, and a failed later page lowers it again.
     */
    int pageSize = 100;
    int pageNum = 1;
    /**
     * Set once the bottom is reached with no further page. After that, an idle scroll hides the
     * refresh area while GameNode.rIsLast holds.
     */
    boolean isShowHint = false;

    /**
     * Filled in tab order: all, recharge, award, consumption.
     */
    List<RadioButton> titleBtns = new ArrayList<>();

    @Override
    protected void initView() {
        mBinding = ActivityWalletRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.qbmx, R.color.white);
        setBarColor(true);

        // Month headers stay hidden until the scroll listener finds a row above the top one.
        closeHeadView();
        closeRefreshNode();
        // The all panel is shown before any data arrives.
        showItemUI(0);

        // These strings go into the text and also set the span ends.
        String totalMoney = UserData.getUserInfo().getMoneyRealTotalSyl();
        String totalAward = UserData.getUserInfo().getMoneyAwardTotalSyl();

        SpannableString moneyStr = new SpannableString("累计充值  " + totalMoney);
        // The prefix is four characters plus two spaces, so the spans run from index 6 over the
        // amount alone. For example, "12.50" gives the span 6 to 11.
        moneyStr.setSpan(new AbsoluteSizeSpan(16, true), 6, totalMoney.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        moneyStr.setSpan(new TypefaceSpan("sans-serif-black"), 6, totalMoney.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        moneyStr.setSpan(new ForegroundColorSpan(ResourcesUtils.getRGBColor(R.color.orange_ff7336)), 6, totalMoney.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.moneyTotal.setText(moneyStr);

        SpannableString awardStr = new SpannableString("累计赠送  " + totalAward);
        awardStr.setSpan(new AbsoluteSizeSpan(16, true), 6, totalAward.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        awardStr.setSpan(new TypefaceSpan("sans-serif-black"), 6, totalAward.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        awardStr.setSpan(new ForegroundColorSpan(ResourcesUtils.getRGBColor(R.color.orange_ff7336)), 6, totalAward.length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.awardTotal.setText(awardStr);

        titleBtns.add(mBinding.rdAll);
        titleBtns.add(mBinding.rdMoney);
        titleBtns.add(mBinding.rdAward);
        titleBtns.add(mBinding.rdCharge);

        // All four buttons share one listener. It redraws whichever tab becomes checked.
        for (int i = 0; i < titleBtns.size(); i++) {
            titleBtns.get(i).setOnCheckedChangeListener(checkedChangeListener);
        }

    }

    @Override
    protected void initData() {

        // The empty view is hidden while loading. The delayed loading event switches to the empty
        // view with the no-records text.
        showEmptyList(false, 0);
        GameData.showDelayLoading( "正在加载", GameConst.timeout, new CallbackUtils.Event() {
            @Override
            public void onEvent() {
                showEmptyList(true, R.string.zwqbmx);
            }
        });
        // isFirst is true, so no refresh row is shown and success draws the all tab.
        refreshData(pageNum, true);

    }

    /**
     * The pageNum parameter hides the field of the same name. On failure the field is set from it.
     */
    void refreshData(Integer pageNum, boolean isFirst) {
        if (!isFirst) showRefreshItem();
        // The callback runs in this activity, so its UI calls are made directly.
        UrlJz.getInstance().walletRecord(pageNum, pageSize, new CallbackUtils.Callback<List<WalletRecordInfo>>() {
            @Override
            public void onSucceed(List<WalletRecordInfo> infoList) {
                Logs.d("记录长度：" + infoList.size());
                // The refresh row and loading dialog close whether or not records came back.
                closeRefreshNode(); GameData.closeLoading();
                for (int i = 0; i < infoList.size(); i++) {
                    // A recharge record with a positive award goes into moneyLists as it is, and a
                    // copy flagged isAward into awardLists, so only the award tab shows the award.
                    if (infoList.get(i).getType().equals("充值")) {
                        moneyLists.add(infoList.get(i));
                        if (infoList.get(i).getAwardMoney() > 0) {
                            // The clone keeps the isAward flag off the original, which stays in
                            // moneyLists and allLists with its total fee.
                            WalletRecordInfo award = infoList.get(i).clone();
                            award.isAward = true;
                            awardLists.add(award);
                        }
                    }
                    if (infoList.get(i).getType().equals("消费")) {
                        // The same object also goes into allLists, so the all tab shows
                        // consumption with a minus sign too.
                        infoList.get(i).isCharge = true;
                        chargeLists.add(infoList.get(i));
                    }
                    // Every record lands in allLists, whatever its type.
                    allLists.add(infoList.get(i));
                }
                // Each list is replaced by what addYearMoth returns. The adapters keep their old
                // reference until a show method calls updateData with the new one.
                allLists = GameData.addYearMoth(allLists);
                moneyLists = GameData.addYearMoth(moneyLists);
                awardLists = GameData.addYearMoth(awardLists);
                chargeLists = GameData.addYearMoth(chargeLists);
                // The first load draws the all tab here. A later page redraws the tab being shown.
                if (isFirst) showAllUI();
                else for (RadioButton btn : titleBtns) if (btn.isChecked()) cutUI(btn.getId());
            }

            @Override
            public void onFailed(int err) {
                closeRefreshNode(); GameData.closeLoading();
                // A failed later page leaves the records already shown in place and can be asked
                // for again. Only a failed first load switches to the empty view.
                if (isFirst) showEmptyList(true, R.string.zwqbmx);
                else WalletRecordActivity.this.pageNum = pageNum - 1;
            }

        });

    }

    /**
     * resID is read only when showing, so callers pass 0 to hide. INVISIBLE keeps the view's space
     * in the layout.
     */
    void showEmptyList(boolean isShow, int resID) {
        if (isShow) {
            mBinding.emptyRecordNode.setVisibility(View.VISIBLE);
            mBinding.textView19.setText(ResourcesUtils.getString(resID));
        } else {
            mBinding.emptyRecordNode.setVisibility(View.INVISIBLE);
        }

    }

    void cutUI(int resId) {
        // Hiding first stops one tab's empty message from staying over a tab that has records.
        showEmptyList(false, 0);
        switch (resId) {
            case R.id.rdAll:
                showAllUI();
                break;
            case R.id.rdMoney:
                showMoneyUI();
                break;
            case R.id.rdAward:
                showAwardUI();
                break;
            case R.id.rdCharge:
                showChargeUI();
                break;
        }
    }

    /**
     * The tab panel is shown before the empty check, so an empty tab still shows its own panel
     * behind the message.
     */
    void showAllUI() {
        showItemUI(0);
        if (allLists.size() < 1) {
            showEmptyList(true, R.string.zwqbmx);
            return;
        }

        if (allAdapter == null) {
            // The adapter argument is null here, and show builds its own. The field is therefore
            // read back from the list view.
            show(allLists, allAdapter, mBinding.allListView, mBinding.allHeadView, mBinding.allHeadLayout);
            allAdapter = (ListViewAdapter) mBinding.allListView.getAdapter();
        } else {
            allAdapter.updateData(allLists);
        }
        // The click listener is set only once, however often the tab is redrawn.
        if (!mBinding.allHeadView.hasOnClickListeners()) {
            mBinding.allHeadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePicker(mBinding.allHeadView.getText().toString());
                }
            });
        }

    }

    /**
     * This works like showAllUI for panel 1 and the recharge list, with its own empty text.
     */
    void showMoneyUI() {
        showItemUI(1);
        if (moneyLists.size() < 1) {
            showEmptyList(true, R.string.zwczmx);
            return;
        }

        if (moneyAdapter == null) {
            show(moneyLists, moneyAdapter, mBinding.moneyListView, mBinding.moneyHeadView, mBinding.moneyHeadLayout);
            moneyAdapter = (ListViewAdapter) mBinding.moneyListView.getAdapter();
        } else {
            moneyAdapter.updateData(moneyLists);
        }
        if (!mBinding.moneyHeadView.hasOnClickListeners()) {
            mBinding.moneyHeadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePicker(mBinding.moneyHeadView.getText().toString());
                }
            });
        }

    }

    /**
     * This works like showAllUI for panel 2 and the award clones.
     */
    void showAwardUI() {
        showItemUI(2);
        if (awardLists.size() < 1) {
            showEmptyList(true, R.string.zwzsmx);
            return;
        }

        if (awardAdapter == null) {
            show(awardLists, awardAdapter, mBinding.awardListView, mBinding.awardHeadView, mBinding.awardHeadLayout);
            awardAdapter = (ListViewAdapter) mBinding.awardListView.getAdapter();
        } else {
            awardAdapter.updateData(awardLists);
        }
        if (!mBinding.awardHeadView.hasOnClickListeners()) {
            mBinding.awardHeadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePicker(mBinding.awardHeadView.getText().toString());
                }
            });
        }

    }

    /**
     * This works like showAllUI for panel 3 and the consumption records.
     */
    void showChargeUI() {
        showItemUI(3);
        if (chargeLists.size() < 1) {
            showEmptyList(true, R.string.zwxhmx);
            return;
        }

        if (chargeAdapter == null) {
            show(chargeLists, chargeAdapter, mBinding.chargeListView, mBinding.chargeHeadView, mBinding.chargeHeadLayout);
            chargeAdapter = (ListViewAdapter) mBinding.chargeListView.getAdapter();
        } else {
            chargeAdapter.updateData(chargeLists);
        }
        if (!mBinding.chargeHeadView.hasOnClickListeners()) {
            mBinding.chargeHeadView.setOnClickListener(view -> DatePicker(mBinding.chargeHeadView.getText().toString()));
        }

    }


    /**
     * The list view gets a new adapter built from infoLists. The scroll listener reads the
     * adapter's list for the month header.
     */
    void show(List<WalletRecordInfo> infoLists, ListViewAdapter adapter, ListView listView, TextView headView, ConstraintLayout headLayout) {

        // A new adapter is set on each call. Callers call this only while their adapter field is
        // null.
        listView.setAdapter(new ListViewAdapter(infoLists));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:  //当屏幕停止滚动时
                        // This closes the refresh area only after the no-more-records hint was
                        // shown.
                        if (GameNode.rIsLast && isShowHint) {
                            closeRefreshNode();
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:  //当屏幕滚动且用户使用触碰屏幕手指还在屏幕上
                        // The last row is visible. For example, with 40 rows the last visible
                        // position is 39.
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            if (!GameNode.rIsLast) {
                                // A page still loading (its row shown) is not asked for again.
                                if (mBinding.refreshItem.getVisibility() == View.VISIBLE) break;
                                // The field is raised before the request. The listener already
                                // runs on the UI thread, so runOnUiThread runs the block at once.
                                pageNum++;
                                runOnUiThread(
                                        () -> {
                                            refreshData(pageNum, false);
                                        }
                                );
                            } else {
                                // No further page, so the hint row is shown instead of a request.
                                showHintItem();
                                isShowHint = true;
                            }
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING: //由于用户的操作，屏幕产生惯性滚动
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A later page replaces the adapter's list through updateData.
                List<WalletRecordInfo> infoLists = ((ListViewAdapter) absListView.getAdapter()).dataList;
                try {
                    // Once the list is scrolled past row 0, the header floats with the month of
                    // the top visible row.
                    if (firstVisibleItem >= 1) {
                        headLayout.setVisibility(View.VISIBLE);
                        headView.setText(infoLists.get(firstVisibleItem).yearMonth);
                    } else {
                        // At the top the header is hidden, but its text is still set from row 0 so
                        // it is ready when it reappears.
                        if (infoLists != null && !TextUtils.isEmpty(infoLists.get(0).yearMonth)) {
                            headView.setText(infoLists.get(0).yearMonth);
                        }
                        headLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logs.d("滑动中出现问题:" + e.getMessage() + "  firstVisibleItem：" + firstVisibleItem);
                }
            }

        });
    }

    /**
     * 列表数据适配器
     */
    public class ListViewAdapter extends BaseAdapter {

        /**
         * This is the list on screen. updateData swaps it and redraws.
         */
        private List<WalletRecordInfo> dataList;
        public ListViewAdapter(List<WalletRecordInfo> dataList) {
            this.dataList = dataList;
        }

        public void updateData(List<WalletRecordInfo> dataList) {
            this.dataList = dataList;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids change when the list is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are never reused. Header and record rows use different layouts, so a fresh view
            // is inflated each time.
            convertView = null;
            if (dataList.get(position).isHead) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_head, null);
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_content, null);
            }

            // The holder looks up only the views of the layout kind just inflated.
            ViewHolder viewHolder = new ViewHolder(convertView,dataList.get(position).isHead);
            convertView.setTag(viewHolder);
            if (dataList.get(position).isHead) {
                viewHolder.recordHead.setText(dataList.get(position).yearMonth);
                if (!viewHolder.recordHead.hasOnClickListeners()) {
                    viewHolder.recordHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DatePicker(viewHolder.recordHead.getText().toString());
                        }
                    });
                }
            } else {
                if (viewHolder.recordName != null)
                    viewHolder.recordName.setText(dataList.get(position).getDescription());
                if (viewHolder.recordTime != null)
                    viewHolder.recordTime.setText(dataList.get(position).getPayTime());
                if (viewHolder.recordResult != null){
                    String status = dataList.get(position).getStatus();
                    // A status equal to 订单已取消 is shown as 已完成. Every other status is shown as it
                    // is.
                    if(status.equals("订单已取消"))
                        status = "已完成";
                    viewHolder.recordResult.setText(status);
                }

                if (viewHolder.recordPrice != null) {
                    // An award tab entry shows its award money rather than its total fee.
                    if (dataList.get(position).isAward) {
                        viewHolder.recordPrice.setText("+" + NumberUtils.dec( dataList.get(position).getAwardMoney()+"") + "元");
                    } else if (dataList.get(position).isCharge) {
                        viewHolder.recordPrice.setText("-" + NumberUtils.dec(dataList.get(position).getTotalFee()+"") + "元");
                    } else {
                        viewHolder.recordPrice.setText("+" + NumberUtils.dec(dataList.get(position).getTotalFee()+"") + "元");
                    }
                }
            }

            return convertView;

        }


        /**
         * Only the fields for its row kind are filled in and the rest stay null. This is why
         * getView checks each one before setting text.
         */
        private final class ViewHolder {

            TextView recordHead;

            TextView recordName;
            TextView recordTime;
            TextView recordResult;
            TextView recordPrice;

            ViewHolder(View convertView,boolean isHead) {
                if(isHead){
                    recordHead = convertView.findViewById(R.id.recordHead);

                }else{
                    recordName = convertView.findViewById(R.id.recordName);
                    recordTime = convertView.findViewById(R.id.recordTime);
                    recordResult = convertView.findViewById(R.id.recordResult);
                    recordPrice = convertView.findViewById(R.id.recordPrice);
                }
            }

        }

    }

    /**
     * This hides the loading row and the hint row together with the area that holds them.
     */
    void closeRefreshNode(){
        mBinding.refreshNode.setVisibility(View.GONE);
        mBinding.refreshItem.setVisibility(View.GONE);
        mBinding.hintItem.setVisibility(View.GONE);

    }

    /**
     * The scroll listener checks this row's visibility so it does not ask for a page while one is
     * loading.
     */
    void showRefreshItem(){
        mBinding.refreshNode.setVisibility(View.VISIBLE);
        mBinding.refreshItem.setVisibility(View.VISIBLE);

    }

    /**
     * This shows the no-more-records row in the same area as the loading row.
     */
    void showHintItem(){
        mBinding.refreshNode.setVisibility(View.VISIBLE);
        mBinding.hintItem.setVisibility(View.VISIBLE);

    }


    /**
     * Filled on the first showItemUI call, in the index order that the show methods pass: 0 to 3.
     */
    List<ConstraintLayout> itemLayout = new ArrayList<>();
    void showItemUI(int index) {
        if(itemLayout.size()<1){
            itemLayout.add(mBinding.allNode);
            itemLayout.add(mBinding.moneyNode);
            itemLayout.add(mBinding.awardNode);
            itemLayout.add(mBinding.chargeNode);
        }
        // Exactly the panel at index is shown. An index outside 0 to 3 hides all four.
        for (int i = 0; i < itemLayout.size(); i++) {
            if (index == i)
                itemLayout.get(i).setVisibility(View.VISIBLE);
            else
                itemLayout.get(i).setVisibility(View.GONE);
        }

    }

    /**
     * This hides every tab's floating month header.
     */
    void closeHeadView() {
        mBinding.allHeadLayout.setVisibility(View.GONE);
        mBinding.moneyHeadLayout.setVisibility(View.GONE);
        mBinding.awardHeadLayout.setVisibility(View.GONE);
        mBinding.chargeHeadLayout.setVisibility(View.GONE);

    }

    private void DatePicker(String yearMonth) {
    }


    /**
     * The listener fires for both the button being unchecked and the one being checked. Only the
     * checked one switches the tab. The unchecked one turns gray.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton rdBtn, boolean isChecked) {
            if(isChecked){
                rdBtn.setTextColor(ResourcesUtils.getColor(R.color.white));
                cutUI(rdBtn.getId());
            }else{
                rdBtn.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
            }

        }
    };

}
