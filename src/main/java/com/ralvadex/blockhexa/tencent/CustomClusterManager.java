/*
 * Builds a clustered marker layer of charging stations on a map, entirely inside the constructor.
 * The constructor reads the station list from GameData and wraps each entry in a ChargeItem. It
 * hands the items to a ClusterManager that uses a distance-based algorithm and a custom renderer,
 * then registers that manager as the map's camera listener. The renderer draws a group as a "+N"
 * badge and a lone station as an inflated layout with spigot count, price and per-type amounts.
 * The static helpers turn one station into a marker bitmap, and getClickMarker gives the same
 * layout on another background.
 */
package com.ralvadex.blockhexa.tencent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.List;

/**
 * Keeps the context so renderer callbacks and getCustomMultiMarker can inflate views. No field
 * holds the ClusterManager after the constructor returns; only the map's camera listener keeps it.
 */
public class CustomClusterManager {
    private final  Context mContext;
    public CustomClusterManager(Context context, TencentMap tencentMap) {
        mContext=context;
        // rendererClusterManager is passed only to the renderer's constructor. The items,
        // algorithm and renderer are all set on clusterManager.
        ClusterManager<ChargeItem> rendererClusterManager = new ClusterManager<ChargeItem>(context, tencentMap);
        ClusterManager<ChargeItem> clusterManager = new ClusterManager<ChargeItem>(context, tencentMap);
        List<JzChargeStandInfo> chargeStandInfos = GameData.getChargeStandInfo();
        if(chargeStandInfos==null||chargeStandInfos.size()<1){
            Logs.jz( "充电站信息为NUll ,不添加标注");
            return;
        }
        // Adds one ChargeItem per station in list order. Repeated stations are not filtered, so
        // each copy becomes its own item.
        for (int i = 0; i < chargeStandInfos.size(); i++) {
            clusterManager.addItem(new ChargeItem(chargeStandInfos.get(i)));
        }

        // setMaxDistanceAtZoom(35) sets the grouping distance the algorithm applies at each zoom
        // level. Raising it merges stations that sit farther apart into one cluster.
        NonHierarchicalDistanceBasedAlgorithm<ChargeItem> algorithm = new NonHierarchicalDistanceBasedAlgorithm<ChargeItem>(mContext);
        algorithm.setMaxDistanceAtZoom(35);
        clusterManager.setAlgorithm(algorithm);
        clusterManager.setRenderer(new CustomIconClusterRenderer(mContext, tencentMap, rendererClusterManager));

        clusterManager.cluster();
        tencentMap.setOnCameraChangeListener(clusterManager);
    }

    /**
     * 渲染器类
     *
     */
    private class CustomIconClusterRenderer extends DefaultClusterRenderer<ChargeItem> {

        /**
         * 构造函数
         *
         * @param context 上下文
         * @param map 地图对象
         * @param clusterManager 聚合图层对象
         */
        public CustomIconClusterRenderer(Context context, TencentMap map, ClusterManager<ChargeItem> clusterManager) {
            super(context, map, clusterManager);
            // With a minimum cluster size of 2, any group of two or more stations becomes a badge
            // and a single station stays an item marker. The buckets 5 to 50 go to the default
            // renderer, but the icon set below prints the exact item count.
            setMinClusterSize(2);
            setBuckets(new int[]{5, 10, 20, 30, 40, 50});
        }

        /**
         * Cluster markers use zIndex 3, above item markers at 2, so a badge overlaps nearby
         * stations. The title carries the MarkerType name "cluster", which tells them apart from
         * item markers titled "marker". For example, a group of 7 stations gets the label "+7".
         */
        @Override
        public void onBeforeClusterRendered(Cluster<ChargeItem> cluster, MarkerOptions markerOptions) {
            // 设置 Marker覆盖物的层级
            markerOptions.level(2);
            // 设置Marker覆盖物的 Z 轴高度
            markerOptions.zIndex(3);
            markerOptions.infoWindowEnable(false);
            markerOptions.title(TencentManager.MarkerType.cluster.name());
            markerOptions.icon(getCustomMultiMarker("+"+cluster.getItems().size()));
        }

        /**
         * An item marker enables its info window and is titled "marker". Its contentDescription
         * holds the station code, so the code travels with the marker. The icon comes from
         * getCustomMarker, which inflates a new view for every rendered item.
         */
        @Override
        public void onBeforeClusterItemRendered(ChargeItem item, MarkerOptions markerOptions) {
            // 设置 Marker覆盖物的层级
            markerOptions.level(2);
            // 设置Marker覆盖物的 Z 轴高度
            markerOptions.zIndex(2);
            markerOptions.infoWindowEnable(true);
            markerOptions.title(TencentManager.MarkerType.marker.name());
            markerOptions.contentDescription(item.getInfo().getCode());
            markerOptions.icon(getCustomMarker(mContext,item.getInfo()));
        }
    }

    /**
     * Adapts a JzChargeStandInfo to ClusterItem. It stores the LatLng returned by getPos() once,
     * at construction, and getPosition returns that stored value.
     */
    private static class ChargeItem implements ClusterItem {
        private final LatLng mLatLng;
        private final JzChargeStandInfo jzChargeStandInfo;
        public ChargeItem(JzChargeStandInfo _jzChargeStandInfo) {
            jzChargeStandInfo= _jzChargeStandInfo;
            mLatLng = _jzChargeStandInfo.getPos();
        }

        @Override
        public LatLng getPosition() {
            return mLatLng;
        }

        public JzChargeStandInfo getInfo() {
            return jzChargeStandInfo;
        }
    }

    /**
     * Inflates item_marker anew on each call with the application context, then fills in the price
     * and the spigot count. Each of the four type rows is shown only when its amount is above
     * zero. A zero or negative amount sets the row to GONE, so it takes no space. For example,
     * alternate 2 and direct 0 show a "2" row and drop the direct row entirely.
     */
    public static BitmapDescriptor getCustomMarker(Context context,JzChargeStandInfo poiItem) {
        View marker = View.inflate(context.getApplicationContext(), R.layout.item_marker, null);
        TextView tvData = marker.findViewById(R.id.markerCount);
        TextView markerPrice=marker.findViewById(R.id.markerPrice);
        markerPrice.setText(poiItem.jointPriceStr(poiItem,true));
        tvData.setText(String.valueOf(poiItem.getSpigotSize()));
        ConstraintLayout alternateNode=marker.findViewById(R.id.alternateNode);
        if (poiItem.getAlterAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_alternate);
            textView.setText(String.valueOf(poiItem.getAlterAmount()));
            alternateNode.setVisibility(View.VISIBLE);
        }else {
            alternateNode.setVisibility(View.GONE);
        }

        ConstraintLayout directNode=marker.findViewById(R.id.directNode);
        if (poiItem.getDirectAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_direct);
            textView.setText(String.valueOf(poiItem.getDirectAmount()));
            directNode.setVisibility(View.VISIBLE);
        }else {
            directNode.setVisibility(View.GONE);
        }

        ConstraintLayout cellNode=marker.findViewById(R.id.cellNode);
        if (poiItem.getCellAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_cell);
            textView.setText(String.valueOf(poiItem.getCellAmount()));
            cellNode.setVisibility(View.VISIBLE);
        }else {
            cellNode.setVisibility(View.GONE);
        }

        ConstraintLayout wirelessNode=marker.findViewById(R.id.wirelessNode);
        if (poiItem.getWirelessAmount()> 0){
            TextView textView=marker.findViewById(R.id.tv_wireless);
            textView.setText( String.valueOf(poiItem.getWirelessAmount()) );
            wirelessNode.setVisibility(View.VISIBLE);
        }else {
            wirelessNode.setVisibility(View.GONE);
        }
        return BitmapDescriptorFactory.fromView(marker);
    }

    /**
     * Works like getCustomMarker but first sets markerBg's background to qibao_cheng. The row
     * logic is duplicated in both methods, so any change to the rows must be made in both.
     */
    public static BitmapDescriptor getClickMarker(Context context,JzChargeStandInfo poiItem) {
        View marker = View.inflate(context.getApplicationContext(), R.layout.item_marker, null);
        ImageView imageView=marker.findViewById(R.id.markerBg);
        imageView.setBackgroundResource(R.mipmap.qibao_cheng);
        TextView tvData = marker.findViewById(R.id.markerCount);
        TextView markerPrice=marker.findViewById(R.id.markerPrice);
        markerPrice.setText(poiItem.jointPriceStr(poiItem,true));
        tvData.setText(String.valueOf(poiItem.getSpigotSize()));
        ConstraintLayout alternateNode=marker.findViewById(R.id.alternateNode);
        if (poiItem.getAlterAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_alternate);
            textView.setText(String.valueOf(poiItem.getAlterAmount()));
            alternateNode.setVisibility(View.VISIBLE);
        }else {
            alternateNode.setVisibility(View.GONE);
        }

        ConstraintLayout directNode=marker.findViewById(R.id.directNode);
        if (poiItem.getDirectAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_direct);
            textView.setText(String.valueOf(poiItem.getDirectAmount()));
            directNode.setVisibility(View.VISIBLE);
        }else {
            directNode.setVisibility(View.GONE);
        }

        ConstraintLayout cellNode=marker.findViewById(R.id.cellNode);
        if (poiItem.getCellAmount()>0){
            TextView textView=marker.findViewById(R.id.tv_cell);
            textView.setText(String.valueOf(poiItem.getCellAmount()));
            cellNode.setVisibility(View.VISIBLE);
        }else {
            cellNode.setVisibility(View.GONE);
        }

        ConstraintLayout wirelessNode=marker.findViewById(R.id.wirelessNode);
        if (poiItem.getWirelessAmount()> 0){
            TextView textView=marker.findViewById(R.id.tv_wireless);
            textView.setText( String.valueOf(poiItem.getWirelessAmount()) );
            wirelessNode.setVisibility(View.VISIBLE);
        }else {
            wirelessNode.setVisibility(View.GONE);
        }
        return BitmapDescriptorFactory.fromView(marker);
    }

    /**
     * Draws caller-formatted text, such as "+7", onto item_marker_mulit. It reads mContext, so
     * unlike the static marker helpers it needs an instance.
     */
    public BitmapDescriptor getCustomMultiMarker(String count) {
        View marker = View.inflate(mContext.getApplicationContext(), R.layout.item_marker_mulit, null);
        TextView tvData = marker.findViewById(R.id.markerCount);
        tvData.setText(count);
        return BitmapDescriptorFactory.fromView(marker);
    }
}
