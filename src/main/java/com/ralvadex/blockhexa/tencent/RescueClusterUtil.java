/*
 * Puts a list of repair merchants on a map as one clustered layer in a single pass. Each
 * MerchantInfo is wrapped in a MerchantItem and added to a new ClusterManager that has a
 * distance-based algorithm and RescueClusterRenderer, then cluster() runs once. The renderer draws
 * a group as a "+N" badge and a single merchant with a fixed icon. For each single merchant, it
 * stores that marker's options back on the MerchantInfo. Unlike the charging-station layer, this
 * manager is not set as a camera listener.
 */
package com.ralvadex.blockhexa.tencent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.MerchantInfo;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.List;
import java.util.Locale;

public class RescueClusterUtil {
    private static final String TAG = "RescueClusterUtil";

    /**
     * If CommonUtil.isEmptyList reports the list as empty, the method only logs and creates no
     * manager. Each call that proceeds builds a fresh ClusterManager, and nothing here removes
     * markers left from earlier calls.
     */
    public static void initMap(final Context context, TencentMap tencentMap, List<MerchantInfo> merchantList) {
        if (CommonUtil.isEmptyList(merchantList)) {
            Logs.d(TAG, "维修点信息为NUll ,不添加标注");
            return;
        }
        ClusterManager<MerchantItem> clusterManager = new ClusterManager<>(context, tencentMap);
        for (MerchantInfo info : merchantList) {
            clusterManager.addItem(new MerchantItem(info));
        }
        NonHierarchicalDistanceBasedAlgorithm<MerchantItem> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(context);
        algorithm.setMaxDistanceAtZoom(35);
        clusterManager.setAlgorithm(algorithm);
        clusterManager.setRenderer(new RescueClusterRenderer(context, tencentMap, clusterManager));

        // The map keeps RescueFragment's camera listener, which fetches and clusters the merchants
        // again after each move.
        clusterManager.cluster();
    }

    private static class RescueClusterRenderer extends DefaultClusterRenderer<MerchantItem> {

        private final Context context;

        public RescueClusterRenderer(Context context, TencentMap map, ClusterManager<MerchantItem> clusterManager) {
            super(context, map, clusterManager);
            this.context = context;
            // A group of two or more merchants is drawn as a badge, and a single merchant stays an
            // item marker.
            setMinClusterSize(2);
            setBuckets(new int[]{5, 10, 20, 30, 40, 50});
        }

        /**
         * Inflates the badge from item_marker_rescue. The count is formatted with Locale.ROOT, so
         * the digits stay ASCII whatever the device locale; 12 merchants give "+12". zIndex 3
         * keeps badges above single markers at 2.
         */
        @Override
        public void onBeforeClusterRendered(Cluster<MerchantItem> cluster, MarkerOptions markerOptions) {
            markerOptions.level(2);// 设置 Marker覆盖物的层级
            markerOptions.zIndex(3);// 设置Marker覆盖物的 Z 轴高度
            markerOptions.infoWindowEnable(false);
            markerOptions.title(TencentManager.MarkerType.cluster.name());
            @SuppressLint("InflateParams") View clusterView = View.inflate(
                    context, R.layout.item_marker_rescue, null);
            ((TextView) clusterView.findViewById(R.id.markerCount)).setText(String.format(Locale.ROOT, "+%d", cluster.getItems().size()));
            markerOptions.icon(BitmapDescriptorFactory.fromView(clusterView));
        }

        /**
         * Titles the marker with the merchant name rather than a MarkerType tag. It then stores
         * this same filled MarkerOptions instance on the MerchantInfo.
         */
        @Override
        public void onBeforeClusterItemRendered(MerchantItem item, MarkerOptions markerOptions) {
            markerOptions.level(2);// 设置 Marker覆盖物的层级
            markerOptions.zIndex(2);// 设置Marker覆盖物的 Z 轴高度
            markerOptions.infoWindowEnable(true);
            markerOptions.title(item.merchantInfo.getName());
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maintain_1));
            item.merchantInfo.setMarkerOptions(markerOptions);
        }
    }

    /**
     * getPosition builds a new LatLng from the merchant's latitude and longitude on every call, so
     * it reflects the MerchantInfo's current values.
     */
    private static class MerchantItem implements ClusterItem {
        MerchantInfo merchantInfo;

        public MerchantItem(MerchantInfo merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        @Override
        public LatLng getPosition() {
            return new LatLng(merchantInfo.getLatitude(), merchantInfo.getLongitude());
        }
    }
}
