/*
 * Lists charging stations within GameConst.SearchRange of the user. initView calls
 * GameData.confirmDistance, reads all stations from GameData, keeps those whose distance is below
 * the range, and hands them to DataAdapter. Rows missing a name or address get them from a
 * TencentManager lookup on a background thread. Every row is then filled through
 * SearchAssist.showDeatilsNode.
 */
package com.ralvadex.blockhexa.activity.function;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyActivity extends BaseActivity {

    private RecyclerView mRecycle;

    DataAdapter mAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_nearby);
        StatusBarUtils.setBarColor(this, false, R.color.my_bg_4b7eff);
        setBar(R.string.fjdz, R.color.my_bg_4b7eff);
        setBarColor(false);
        mRecycle = findViewById(R.id.nearby_list);
        LinearLayoutManager manager = new LinearLayoutManager(ActivityManager.mContext);
        //设置为纵向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        GameData.confirmDistance();
        //设置layoutManager
        mRecycle.setLayoutManager(manager);
        List<JzChargeStandInfo> data = GameData.getChargeStandInfo();
        List<JzChargeStandInfo> showData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The comparison is strict, so a station exactly at SearchRange is left out.
            if (data.get(i).distance < GameConst.SearchRange) {
                showData.add(data.get(i));
            }
        }

        mAdapter = new DataAdapter();
        mRecycle.setAdapter(mAdapter);
        // The adapter is attached before data arrives; setData then copies showData and refreshes
        // the list.
        mAdapter.setData(showData);
        // An empty result still leaves the empty adapter attached and only adds a toast.
        if (showData.size() < 1) {
            ToastUtils.Toast("附近没有充电站");
        }
    }

    @Override
    protected void initData() {
    }

    class DataAdapter extends RecyclerView.Adapter {
        public List<JzChargeStandInfo> mData;

        void setData(List<JzChargeStandInfo> data) {
            // Copies the list so the adapter's rows do not change along with the caller's list.
            mData = new ArrayList<>(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JzChargeStandInfo info = mData.get(position);
            DataHolder myHolder = (DataHolder) holder;
            if (info != null) {
                // A lookup starts only when the name or address is empty. Its result is written
                // only to this row's text views, so each new bind of such a row starts another
                // thread.
                if (TextUtils.isEmpty(info.getName()) || TextUtils.isEmpty(info.getAddress())) {
                    Thread thread = new Thread(() -> {
                        TencentManager.requestPosInfo(info.getPos(), new CallbackUtils.Callback<SearchInfo>() {
                            @Override
                            public void onSucceed(SearchInfo data) {
                                // Views may only be touched on the main thread, so the lookup's
                                // result is applied there.
                                runOnUiThread(() -> {
                                    // The result is written only if the holder still shows this
                                    // row; a view recycled during the lookup shows another station.
                                    if (myHolder.getAdapterPosition() != position) return;
                                    myHolder.infoName.setText(data.targetName);
                                    myHolder.infoAddress.setText(data.targetAddress);
                                });
                            }

                            // A failed lookup changes nothing in the row.
                            @Override
                            public void onFailed(int err) {

                            }
                        });
                    });
                    thread.start();
                }
                // Runs right after the lookup is started, so it fills the row from info without
                // waiting for the lookup's result.
                SearchAssist.showDeatilsNode(NearbyActivity.this, getContext(), myHolder.itemView, info, null);
            } else {
                // A null station shows a toast and leaves the recycled row with its previous
                // contents.
                ToastUtils.Toast("获取信息错误");
            }
        }

        @Override
        public int getItemCount() {
            // Null before setData, which counts as no rows.
            return mData == null ? 0 : mData.size();
        }

        class DataHolder extends RecyclerView.ViewHolder {
            TextView infoName;
            TextView infoAddress;

            public DataHolder(@NonNull View itemView) {
                super(itemView);
                infoName = itemView.findViewById(R.id.infoName);
                infoAddress = itemView.findViewById(R.id.infoAddress);
            }
        }
    }
}
