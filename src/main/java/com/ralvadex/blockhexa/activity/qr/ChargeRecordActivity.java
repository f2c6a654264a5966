/*
 * Shows the user's charge records as one list with month header rows and a sticky month label at
 * the top. initData requests a single page of records and shows a loading prompt until either
 * callback fires. A non-empty result is copied, passed through GameData.addYearMothRecharge, and
 * the returned list becomes infoList. That same list feeds both RecordListViewAdapter and the
 * scroll listener, so list positions and infoList indexes always refer to the same entry.
 */
package com.ralvadex.blockhexa.activity.qr;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.databinding.ActivityChargeRecordBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeRecordInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.DateUtlis;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordActivity extends BaseActivity {
    ActivityChargeRecordBinding mBinding;
    /**
     * Bottom padding in pixels for record rows, computed from 20dp in initView; getView reads it,
     * so initView must run first.
     */
    int botPx = 0;
    /**
     * Nothing changes pageNum or pageSize, so only the first 100 records are ever requested.
     */
    Integer pageNum = 1;
    Integer pageSize = 100;
    /**
     * Stays null until a non-empty result arrives, and then holds the list with its header
     * entries.
     */
    List<RechargeRecordInfo> infoList;
    /**
     * Month of the row at the top of the list, written by the scroll listener.
     */
    String yearMonth = "";
    @Override
    protected void initView() {
        mBinding = ActivityChargeRecordBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        botPx = ResourcesUtils.dip2px(getContext(), 20);

        StatusBarUtils.setBarColor(this,true, R.color.white);
        setBar(R.string.cdjl, R.color.white);
        setBarColor(true);
        // The sticky label stays hidden until the list scrolls past its first row.
        mBinding.allHeadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        GameData.showDelayLoading("正在加载",GameConst.timeout,null);
        UrlJz.getInstance().getRechargeRecords(pageNum, pageSize, new CallbackUtils.Callback<List<RechargeRecordInfo>>() {
            @Override
            public void onSucceed(List<RechargeRecordInfo> rechargeRecordInfos) {
                GameData.closeLoading();
                // A null or empty result sets no adapter and shows no message, so the list stays
                // blank.
                if (rechargeRecordInfos != null && rechargeRecordInfos.size() > 0){
                    infoList = new ArrayList<>();
                    // The records are copied one by one into a list owned by this screen before
                    // they are handed to addYearMothRecharge.
                    for(int i = 0;i<rechargeRecordInfos.size();i++){
                        infoList.add(rechargeRecordInfos.get(i));
                    }
                    if (infoList.size() < 1)return;
                    infoList = GameData.addYearMothRecharge(infoList);
                    mBinding.crRecordList.setAdapter(new RecordListViewAdapter(infoList));
                    // Gives the sticky label the first entry's month before any scroll event
                    // fires.
                    mBinding.allHeadView.setText(infoList.get(0).yearMonth);
                    mBinding.allHeadView.setOnClickListener(view -> DatePicker(mBinding.allHeadView.getText().toString()));
                    mBinding.crRecordList.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {}
                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            // When row 1 or later is at the top, the label shows that row's month.
                            // For example, if the fifth row (index 4) is first visible, the label
                            // shows infoList.get(4).yearMonth.
                            if (firstVisibleItem >= 1){
                                mBinding.allHeadLayout.setVisibility(View.VISIBLE);
                                mBinding.allHeadView.setText(infoList.get(firstVisibleItem).yearMonth);
                                yearMonth = infoList.get(firstVisibleItem).yearMonth;
                            }else {
                                // At the top the first entry's month is kept only if it is
                                // non-empty, and the label is hidden either way.
                                if (infoList != null && !TextUtils.isEmpty(infoList.get(0).yearMonth)){
                                    mBinding.allHeadView.setText(infoList.get(0).yearMonth);
                                    yearMonth = infoList.get(firstVisibleItem).yearMonth;
                                }
                                mBinding.allHeadLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailed(int code) {
                // On failure the loading prompt closes and the list stays empty.
                Logs.d("获取充电记录失败");
                GameData.closeLoading();
            }
        });

    }

    /**
     * Builds two kinds of rows: entries with isHead set become month headers, and all others
     * become charge record rows.
     */
    public class RecordListViewAdapter extends BaseAdapter {
        private final List<RechargeRecordInfo> dataList;

        public RecordListViewAdapter(List<RechargeRecordInfo> list) {
            dataList = list;
        }

        @Override
        public int getCount() {
            // A null list shows as an empty list rather than throwing.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Each row's id is simply its position.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            RechargeRecordInfo info = dataList.get(position);
            View view;
            if(info.isHead)
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_head, null);
            else
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_charge_record, null);
            // A record row gets bottom padding only when the next row is also a record, and the
            // last row is always padded. For example, with rows [head, rec, rec, head, rec], rows
            // 1 and 4 are padded, row 2 is not because a header follows it, and row 0 is a header.
            if(position < (dataList.size()-1)){
                boolean isNextHead = dataList.get(position+1).isHead;
                if(!info.isHead && !isNextHead){
                    view.setPadding(0, 0, 0, botPx);
                }
            }else {
                view.setPadding(0,0,0,botPx);
            }
            holder = new ViewHolder(view, info.isHead);
            if(info.isHead){
                holder.recordHead.setText(info.yearMonth);
                // The view was just inflated, so this check always passes and the click is set
                // exactly once per view.
                if(!holder.recordHead.hasOnClickListeners()){
                    holder.recordHead.setOnClickListener(v ->{
                        DatePicker(holder.recordHead.getText().toString());
                    });
                }
            } else {
                holder.orderNumber.setText(String.valueOf(info.getOutTradeNo()));
                // Charge time is in seconds and is formatted by DateUtlis.secondToString. The fee
                // goes through NumberUtils.dec and gets a currency suffix.
                holder.useTime.setText(DateUtlis.secondToString(info.getChargeTime()));
                holder.cost.setText(String.format("%s元",NumberUtils.dec(String.valueOf(info.getTotalFee()))));
                holder.facilityId.setText(info.getPileCode());
                holder.address.setText(info.getPileSiteName());
                // The same status text fills two different views in the record layout.
                holder.status.setText(info.getStatus());
                holder.statusBot.setText(info.getStatus());
                holder.beginTime.setText(info.getPayTime());
            }
            return view;
        }

        /**
         * Only the fields for the row's kind are looked up. The others stay null, so a header
         * holder must never touch the record fields, and a record holder must never touch the
         * header field.
         */
        private final class ViewHolder {
            TextView recordHead;
            TextView orderNumber;
            TextView useTime;
            TextView cost;
            TextView facilityId;
            TextView address;
            TextView status;
            TextView beginTime;
            TextView statusBot;

            ViewHolder(View view, boolean isHead) {
                if(isHead){
                    recordHead = view.findViewById(R.id.recordHead);
                }else {
                    orderNumber = view.findViewById(R.id.drValue1);
                    useTime = view.findViewById(R.id.drValue3);
                    cost = view.findViewById(R.id.drValue4);
                    facilityId = view.findViewById(R.id.drValue5);
                    address = view.findViewById(R.id.drValue6);
                    status = view.findViewById(R.id.drValue7);
                    // beginTime is bound to drValue2 and receives the pay time.
                    beginTime = view.findViewById(R.id.drValue2);
                    statusBot = view.findViewById(R.id.drStatus);
                }
            }
        }
    }

    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            v.getId();
        }
    };

    void searchRecord(){
    }

    private void DatePicker(String selectYearMonth) {
    }


}
