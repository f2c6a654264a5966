/*
 * Full-screen place search dialog. Each edit of the text box sends a Tencent suggestion request
 * for the user's city, and each reply is passed through a Handler to showAutoComplete, which fills
 * the ListView. Tapping a suggestion builds a SearchInfo from that row's TextViews and stores it
 * as the current target through SearchAssist. Unless rescue mode is on, it also adds that target
 * to the search history, and then the dialog closes. With no preset keyword, the dialog clears the
 * current target and shows saved history entries as chips in a FlowLayout. Tapping a chip writes
 * its keyword into the box, which runs the same suggestion path.
 */
package com.ralvadex.blockhexa.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseDialog;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.custom.MyLocationInfo;
import com.ralvadex.blockhexa.data.utils.search.SearchAssist;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.ui.FlowLayout;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class SearchDialog extends BaseDialog {

    /**
     * Forwards messages to the dialog through a weak reference, so a queued message does not keep
     * a closed dialog reachable; if the dialog has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SearchDialog> mDialog;

        public MyHandler(SearchDialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchDialog dialog = mDialog.get();
            if (dialog != null) {
                dialog.handleMessage(msg);
            }
        }
    }

    /**
     * Tag for messages that carry a SuggestionResultObject from a suggestion reply to
     * handleMessage.
     */
    private final int MSG_SUGGESTION = 10000;

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that constructs the dialog.
     */
    private final MyHandler handler = new MyHandler(this);
    /**
     * When true, the history panel is hidden and picked targets are not saved to history; only the
     * constructor sets it.
     */
    private boolean isRescue = false;
    //编辑框
    EditText editText;
    //取消按钮
    ImageView cancleBtn;
    //列表
    ListView listView;
    //搜索记录根布局
    LinearLayout linearLayout3;
    FlowLayout flowLayout;
    private SuggestionAdapter suggestionAdapter;
    /**
     * Optional keyword put into the box on open; a non-empty value skips clearing the current
     * target and building the history panel.
     */
    String newRecordName;
    /**
     * Latest full text of the box, written by the text watcher and saved as the searchName of the
     * picked target.
     */
    String record = "";
    TextView deleteView;

    public SearchDialog(Context context, String name, boolean rescue) {
        super(context, R.style.FullDialog);
        newRecordName = name;
        isRescue = rescue;
    }


    @Override
    public void initView() {
        setContentView(R.layout.dialog_search);
        super.setWindow();
        initData();
        StatusBarUtils.setDialogColor(getWindow(), true, R.color.white);
        //设置搜索栏的上边距
        LinearLayout searchLayout = findViewById(R.id.ll_poi_search);
        // Moves the search bar below the status bar: the top margin is the status bar height plus
        // 10 dp converted to pixels by dip2px.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight() + ResourcesUtils.dip2px(getContext(), 10);
        searchLayout.setLayoutParams(params);
    }

    /**
     * Binds views and listeners, then picks the start state: a preset keyword goes straight into
     * the box, otherwise the current target is cleared and the history chips are built unless in
     * rescue mode.
     */
    protected void initData() {
        // 初始化搜索框
        editText = findViewById(R.id.mapEditor);
        cancleBtn = findViewById(R.id.search_button);
        listView = findViewById(R.id.search_list);
        // 搜索记录列表
        flowLayout = findViewById(R.id.record_list);
        // 搜索记录根布局
        linearLayout3 = findViewById(R.id.linearLayout3);
        //清除按钮
        deleteView = findViewById(R.id.mDeleteRecord);
        // Clears every saved record through SearchAssist and hides the chip area.
        deleteView.setOnClickListener(v -> {
            SearchAssist.clearAllSearchRecord();
            flowLayout.setVisibility(View.INVISIBLE);
        });
        editText.setVisibility(View.VISIBLE);
        cancleBtn.setVisibility(View.VISIBLE);
        editText.addTextChangedListener(textWatcher);
        // Hides the suggestions when the box loses focus; gaining focus does not reopen them, only
        // the next text change does.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!editText.hasFocus()) {
                listView.setVisibility(View.GONE);
            }
        });
        // Reads the chosen place back from the tapped row's TextViews, not from the adapter data.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            editText.removeTextChangedListener(textWatcher);
            CharSequence name = ((TextView) view.findViewById(R.id.sName)).getText();
            CharSequence address = ((TextView) view.findViewById(R.id.sAddress)).getText();
            CharSequence lon = ((TextView) view.findViewById(R.id.sLongitude)).getText();
            CharSequence lat = ((TextView) view.findViewById(R.id.sLatitude)).getText();
            CharSequence distance = ((TextView) view.findViewById(R.id.sDistance)).getText();
            listView.setVisibility(View.GONE);
            editText.addTextChangedListener(textWatcher);
            //点击之后的操作
            //保存选中的搜索目标并关闭弹窗
            SearchInfo searchInfo = new SearchInfo();
            searchInfo.isSearch = true;
            searchInfo.searchName = record;
            searchInfo.targetName = name.toString();
            searchInfo.targetAddress = address.toString();
            // The view with id sLongitude holds the latitude text and sLatitude holds the
            // longitude (see getView), so LatLng gets the latitude first and the longitude second;
            // parsing relies on the numeric text written by getView.
            searchInfo.targetLatlng = new LatLng(Double.parseDouble(lon.toString()), Double.parseDouble(lat.toString()));
            // The target becomes current in both modes; rescue mode skips only the history append.
            SearchAssist.setCurSearchInfo(searchInfo);
            if (!isRescue){
                //添加到搜索记录
                SearchAssist.addSearch(searchInfo);
            }
            dismiss();
        });
        cancleBtn.setOnClickListener(v -> {
            dismiss();
        });
        //判断是否有预设的搜索关键词
        if (!TextUtils.isEmpty(newRecordName)) {
            // Setting the preset text fires the text watcher, which requests suggestions and hides
            // the history panel; the current target is not cleared in this branch.
            editText.setText(newRecordName);
        } else {
            //清除搜索目标
            SearchAssist.setCurSearchInfo(null);
            // 救援模式下不显示搜索记录
            if (isRescue) {
                linearLayout3.setVisibility(View.GONE);
            } else {
                //处理搜索记录的布局
                linearLayout3.setVisibility(View.VISIBLE);
                LinkedList<SearchInfo> records = SearchAssist.getAllSearchRecord();
                // With no records, the history panel is left visible and no chips are added.
                if (records == null || records.size() < 1) {
                    return;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels, and every chip shares this one params object.
                params.setMargins(10, 5, 10, 5);
                if (flowLayout != null) {
                    flowLayout.removeAllViews();
                }
                // Each record becomes one inflated chip that shows its searchName, in list order.
                for (int i = 0; i < records.size(); i++) {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.search_record_item, null);
                    TextView mRecord = v.findViewById(R.id.mRecord);
                    String searchRecord = records.get(i).searchName;
                    //设置内容
                    mRecord.setText(searchRecord);
                    v.setLayoutParams(params);
                    // Tapping a chip writes its keyword into the box, which runs the watcher and a
                    // suggestion request.
                    v.setOnClickListener(l -> editText.setText(searchRecord));
                    flowLayout.addView(v, params);
                }
            }
        }
    }

    /**
     * 搜索地点
     */
    protected void searchPoi() {
        // 创建搜索实例
        TencentSearch search = new TencentSearch(ActivityManager.mContext);
        // An empty or all-space query shows an error toast and sends no request.
        String query = editText.getText().toString().trim();
        if (query.equals("") || query == null) {
            ToastUtils.Toast(MyApplication.currentAppliction().getResources().getString(R.string.string_error));
            return;
        }
        // Falls back to 北京 when no location is known; otherwise the city comes from the user's
        // stored location, and suggestion uses the same rule.
        String city = "北京";
        MyLocationInfo bdLocation = UserData.locationInfo();
        if (bdLocation != null) {
            city = bdLocation.getCity();
        }

        //设置搜索参数
        SearchParam.Region defaultRegion = new SearchParam.Region(city).autoExtend(false);
        SearchParam MyParam = new SearchParam(query, defaultRegion);
        // 发起搜索
        search.search(MyParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                Logs.tx("搜索地点时出错:" + arg1);
            }

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                SearchResultObject obj = (SearchResultObject) arg1;

                if (obj.data == null) {
                    // 查询无结果
                    return;
                }
            }
        });
    }


    /**
     * Only MSG_SUGGESTION is handled; other message codes do nothing.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUGGESTION: {
                showAutoComplete((SuggestionResultObject) msg.obj);
            }
            break;
        }
    }

    /**
     * An empty result hides the list. The adapter is built on the first non-empty result, and
     * later results reuse it by swapping its list and notifying the ListView.
     */
    protected void showAutoComplete(SuggestionResultObject object) {
        if (object.data.size() == 0) {
            listView.setVisibility(View.GONE);
            return;
        }
        if (suggestionAdapter == null) {
            this.suggestionAdapter = new SuggestionAdapter(object.data);
            listView.setAdapter(suggestionAdapter);
        } else {
            suggestionAdapter.setDatas(object.data);
            suggestionAdapter.notifyDataSetChanged();
        }
        listView.setVisibility(View.VISIBLE);
    }

    protected void suggestion(final String word) {
        // Blank input hides the list without sending a request, which is how clearing the box ends
        // the suggestions.
        if (word.trim().length() == 0) {
            listView.setVisibility(View.GONE);
            return;
        }
        String city = "北京";
        MyLocationInfo bdLocation = UserData.locationInfo();
        if (bdLocation != null) {
            city = bdLocation.getCity();
        }
        TencentSearch search = new TencentSearch(ActivityManager.mContext);

        // Each call builds a new TencentSearch and sends the keyword with the city; failures are
        // ignored, so the list keeps its previous rows.
        SuggestionParam suggestionParam = new SuggestionParam(word, city);
        search.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                // The box is checked again when the reply arrives, so a reply that comes after the
                // user cleared the text hides the list instead of showing results for old input.
                if (arg1 == null || editText.getText().toString().trim().length() == 0) {
                    listView.setVisibility(View.GONE);
                    return;
                }
                //传递数据
                Message msg = new Message();
                msg.what = MSG_SUGGESTION;
                msg.obj = arg1;
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * Keeps a reference to the list it is given; calling setDatas and then notifyDataSetChanged
     * replaces the shown rows.
     */
    class SuggestionAdapter extends BaseAdapter {
        List<SuggestionResultObject.SuggestionData> mSuggestionDatas;

        public SuggestionAdapter(List<SuggestionResultObject.SuggestionData> datas) {
            setDatas(datas);
        }

        public void setDatas(List<SuggestionResultObject.SuggestionData> datas) {
            this.mSuggestionDatas = datas;
        }

        @Override
        public int getCount() {
            return mSuggestionDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mSuggestionDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHolder stored as the view tag, and writes
         * coordinates as text so the click handler can parse them back.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_list, null);
                holder = new ViewHolder();
                holder.tvTitle = convertView.findViewById(R.id.sName);
                holder.tvAddress = convertView.findViewById(R.id.sAddress);
                // tvLatitude is bound to the sLongitude view and tvLongitude to sLatitude; the
                // click handler reads the views in the same crossed order.
                holder.tvLatitude = convertView.findViewById(R.id.sLongitude);
                holder.tvLongitude = convertView.findViewById(R.id.sLatitude);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvTitle.setText(mSuggestionDatas.get(position).title);
            holder.tvAddress.setText(mSuggestionDatas.get(position).address);
            holder.tvLatitude.setText(mSuggestionDatas.get(position).latLng.getLatitude() + "");
            holder.tvLongitude.setText(mSuggestionDatas.get(position).latLng.getLongitude() + "");
            return convertView;
        }

        private class ViewHolder {
            TextView tvTitle;
            TextView tvAddress;
            TextView tvLatitude;
            TextView tvLongitude;
        }
    }

    final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Every change, including clearing the box, updates `record` and triggers
            // `suggestion`. An empty or blank box shows the history panel, and any other text
            // shows the suggestion list instead.
            record = s.toString();
            suggestion(record);
            if (TextUtils.isEmpty(record.trim())) {
                linearLayout3.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
            } else {
                linearLayout3.setVisibility(View.INVISIBLE);
                flowLayout.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
