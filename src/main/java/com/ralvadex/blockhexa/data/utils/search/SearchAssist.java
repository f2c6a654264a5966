/*
 * Keeps a bounded, persisted history of searches plus the map state for showing a search or
 * charging-station result. The history lives in the static searchRecordLists, oldest first. init
 * loads it from PlayerPrefs, and every change goes through addSearch or clearAllSearchRecord,
 * which write the whole list back. showDeatilsNode fills a station details panel from a
 * JzChargeStandInfo and hands a SearchInfo to setToMapEvent. setToMapEvent binds the panel's route
 * button to open the map list, doing a position lookup first when the info did not come from the
 * search page.
 */
package com.ralvadex.blockhexa.data.utils.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.MapUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.LinkedList;

public class SearchAssist {
    /**
     * Oldest entry first and newest last, holding at most 10 entries once addSearch has run; init
     * replaces the whole list object.
     */
    public static LinkedList<SearchInfo> searchRecordLists = new LinkedList<>();
    /**
     * Shared slot written by setCurSearchInfo and read by getCurSearchInfo; nothing else in this
     * class touches it.
     */
    private static SearchInfo curSearchInfo = null;
    /**
     * The one search marker this class tracks, so a later addSearchMarker can remove it before
     * adding the next.
     */
    public static Marker mapMarker;

    /**
     * If PlayerPrefs yields null, the other methods each create an empty list on first use, so
     * callers get an empty history rather than null.
     */
    public static void init(){
        searchRecordLists = PlayerPrefs.getSearchInfo();
    }

    /**
     * Removing the old marker first keeps at most one search marker from this class on the map;
     * the new marker is both stored and returned.
     */
    public static Marker addSearchMarker(Context context,TencentMap map, SearchInfo searchInfo){
        if(mapMarker!=null){
            mapMarker.remove();
        }
        mapMarker = map.addMarker(TencentManager.getSearchMarker(context,searchInfo));
        return mapMarker;
    }

    /**
     * Returns the live list rather than a copy, so edits by callers change the history but are not
     * saved until the next addSearch or clear.
     */
    public static LinkedList<SearchInfo> getAllSearchRecord(){
        if(searchRecordLists==null){
            searchRecordLists = new LinkedList<>();
        }
        return searchRecordLists;
    }

    /**
     * Saving the emptied list makes the cleared history persist, not just the in-memory copy.
     */
    public static void clearAllSearchRecord(){
        if(searchRecordLists==null){
            searchRecordLists = new LinkedList<>();
        }
        searchRecordLists.clear();
        PlayerPrefs.SaveSeaarchInfo(searchRecordLists);
    }

    /**
     * Needs a non-null searchInfo; a null or empty searchName is ignored and nothing is saved.
     */
    public static void addSearch(SearchInfo searchInfo){
        if(searchRecordLists==null){
            searchRecordLists = new LinkedList<>();
        }
        if(TextUtils.isEmpty(searchInfo.searchName)){
            return ;
        }


        // Entries with the same searchName are removed so a repeated query moves to the end
        // instead of appearing twice.
        for(int i=0;i<searchRecordLists.size();i++){
            if(searchRecordLists.get(i).searchName.equals(searchInfo.searchName)){
                Logs.d("记录中包含了："+searchInfo.searchName);
                searchRecordLists.remove(i);
            }
        }
        // Example: with 10 distinct names stored and a new 11th name, the oldest is dropped and
        // the list stays at 10; if the new name was already stored, the loop above has shrunk the
        // list to 9 and nothing is evicted.
        if(searchRecordLists.size()>=10){
            searchRecordLists.removeFirst();
            Logs.d("从记录里删除了一个");
        }

        // Appending last keeps the newest query at the end, which getLastSearchRecord relies on;
        // the full list is then persisted.
        searchRecordLists.addLast(searchInfo);
        PlayerPrefs.SaveSeaarchInfo(searchRecordLists);
    }

    /**
     * Returns the most recent search, or null when the history is empty.
     */
    public static SearchInfo getLastSearchRecord(){
        if(searchRecordLists==null){
            searchRecordLists = new LinkedList<>();
        }
        if(searchRecordLists.size()<1){
            return null;
        }
        return searchRecordLists.getLast();
    }

    public static void setCurSearchInfo(SearchInfo searchInfo){
        curSearchInfo = searchInfo;
    }

    public static SearchInfo getCurSearchInfo(){
        return curSearchInfo;
    }

    /**
     * Shows the panel and both info nodes, fills name, address, distance and price, toggles one
     * row per charger type, then wires the route button and finally runs the optional callback.
     */
    public static void showDeatilsNode(Activity activity, Context context, View positionView, JzChargeStandInfo jzChargeStandInfo, CallbackUtils.Event callback){
        ConstraintLayout infoNode1 = positionView.findViewById(R.id.infoNode1);
        LinearLayout infoNode2 = positionView.findViewById(R.id.infoNode2);
        TextView infoName = positionView.findViewById(R.id.infoName);
        TextView infoAddress = positionView.findViewById(R.id.infoAddress);
        TextView infoPrice = positionView.findViewById(R.id.infoPrice);
        TextView infoDistance = positionView.findViewById(R.id.infoDiatance);
        ImageView imageView3 = positionView.findViewById(R.id.imageView3);
        ImageView imageView2 = positionView.findViewById(R.id.imageView2);
        TextView textView4 = positionView.findViewById(R.id.textView4);
        TextView textView5 = positionView.findViewById(R.id.textView5);

        positionView.setVisibility(View.VISIBLE);
        infoNode1.setVisibility(View.VISIBLE);
        infoNode2.setVisibility(View.VISIBLE);
        infoName.setText(jzChargeStandInfo.getName());
        infoAddress.setText(jzChargeStandInfo.getAddress());
        // When isCalculateDistance is set, distance already holds the value; otherwise the
        // distance is computed now between the station position and the user's current location
        // from UserData.
        if(jzChargeStandInfo.isCalculateDistance){
            infoDistance.setText(TencentManager.DoubleToString(jzChargeStandInfo.distance));
        }else{
            infoDistance.setText(TencentManager.DoubleToString(TencentManager.DistanceOfDouble(jzChargeStandInfo.getPos().getLatitude(),jzChargeStandInfo.getPos().getLongitude(), UserData.locationInfo().getLatitude(),UserData.locationInfo().getLongitude())));
        }
        // Any wireless chargers turn both icon and label pairs blue; zero turns them grey.
        if(jzChargeStandInfo.getWirelessAmount()>0){
            imageView3.setBackgroundResource(R.drawable.icon_24);
            textView5.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
            imageView2.setBackgroundResource(R.drawable.icon_install);
            textView4.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
        }else{
            imageView3.setBackgroundResource(R.drawable.icon_24_black);
            textView5.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
            imageView2.setBackgroundResource(R.drawable.icon_install_black);
            textView4.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
        }
        infoPrice.setText(jzChargeStandInfo.jointPriceStr(jzChargeStandInfo,false));

        // Each of the four type rows is shown with its count formatted into a string resource when
        // the count is above zero, and set to GONE otherwise so the layout collapses.
        ConstraintLayout alternateNode = positionView.findViewById(R.id.alternateNode);
        if(jzChargeStandInfo.getAlterAmount()>0){
            TextView tv_alternate = positionView.findViewById(R.id.tv_alternate);
            tv_alternate.setText(context.getString(R.string.alter,jzChargeStandInfo.getAlterAmount()));
            alternateNode.setVisibility(View.VISIBLE);
        }else{
            alternateNode.setVisibility(View.GONE);
        }

        ConstraintLayout directNode = positionView.findViewById(R.id.directNode);
        if(jzChargeStandInfo.getDirectAmount()>0){
            TextView tv_direct = positionView.findViewById(R.id.tv_direct);
            tv_direct.setText(context.getString(R.string.direct,jzChargeStandInfo.getDirectAmount()));
            directNode.setVisibility(View.VISIBLE);
        }else{
            directNode.setVisibility(View.GONE);
        }

        ConstraintLayout cellNode = positionView.findViewById(R.id.cellNode);
        if(jzChargeStandInfo.getCellAmount()>0){
            TextView tv_cell = positionView.findViewById(R.id.tv_cell);
            tv_cell.setText(context.getString(R.string.cell,jzChargeStandInfo.getCellAmount()));
            cellNode.setVisibility(View.VISIBLE);
        }else{
            cellNode.setVisibility(View.GONE);
        }

        ConstraintLayout wirelessNode = positionView.findViewById(R.id.wirelessNode);
        if(jzChargeStandInfo.getWirelessAmount()>0){
            TextView tv_wireless = positionView.findViewById(R.id.tv_wireless);
            tv_wireless.setText(context.getString(R.string.wireless,jzChargeStandInfo.getWirelessAmount()));
            wirelessNode.setVisibility(View.VISIBLE);
        }else{
            wirelessNode.setVisibility(View.GONE);
        }

        // isSearch false makes the route button look up the target's name and address from
        // targetLatlng before opening the map list; curAddress is the user's current address.
        SearchInfo searchInfo = new SearchInfo();
        searchInfo.curAddress = UserData.locationInfo().getAddress();
        searchInfo.isSearch = false;
        searchInfo.targetLatlng = jzChargeStandInfo.getPos();
        setToMapEvent(activity,context,positionView,searchInfo);

        // Runs only after the panel is filled and the button wired, so the callback sees the
        // finished panel.
        if(callback!=null){
            callback.onEvent();
        }
    }

    /**
     * Replaces the route handler on each call, so a reused panel or row routes to its current
     * SearchInfo.
     */
    public static void setToMapEvent(Activity activity, Context context, View positionView, SearchInfo info){
        Button infoRoute = positionView.findViewById(R.id.infoRoute);
        {
            infoRoute.setOnClickListener(v->{
                SearchInfo searchInfo = info;
                // Info from the search page already carries its target details, so the map list
                // opens at once.
                if(searchInfo.isSearch){
                    MapUtils.showMapList(context,searchInfo);
                }else{
                    // The loading indicator is closed on both the success and the failure path
                    // below.
                    GameData.showDelayLoading("",GameConst.timeout,null);
                    TencentManager.requestPosInfo(searchInfo.targetLatlng, new CallbackUtils.Callback<SearchInfo>() {
                        @Override
                        public void onSucceed(SearchInfo _info) {
                            GameData.closeLoading();
                            // The update and the map list run through runOnUiThread; the results
                            // are written into the captured info object, but isSearch stays false,
                            // so a later tap looks the position up again.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    searchInfo.targetAddress = _info.targetAddress;
                                    searchInfo.targetName = _info.targetName;
                                    MapUtils.showMapList(context,searchInfo);
                                }
                            });
                        }

                        @Override
                        public void onFailed(int err) {
                            // On failure a toast is shown, the loading indicator closes, and the
                            // map list is not opened.
                            ToastUtils.test("获取目标点信息错误");
                            GameData.closeLoading();
                        }
                    });
                }
            });
        }

    }
}
