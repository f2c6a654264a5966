// Stand-in for the Tencent map SDK's DefaultClusterRenderer
// (com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer): on each new grouping it takes
// its earlier markers off the stand-in map and adds one marker per cluster (if shouldRenderAsCluster) or one per item,
// letting subclasses fill in the options through onBeforeClusterRendered / onBeforeClusterItemRendered.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final TencentMap map;
    private final List<Marker> markers = new ArrayList<>();
    private int minClusterSize = 4;
    private int[] buckets = {10, 20, 50, 100, 200, 500, 1000};

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setBuckets(int[] buckets) {
        this.buckets = buckets;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    /** The size shown for a cluster: its own size below the first bucket, else the largest bucket it reaches. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= buckets[0]) return size;
        for (int i = buckets.length - 1; i > 0; i--) {
            if (size >= buckets[i]) return buckets[i];
        }
        return buckets[0];
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int bucket = getBucket(cluster);
        markerOptions.title(bucket < buckets[0] ? String.valueOf(bucket) : bucket + "+");
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /**
     * Markers are swapped at once without animation, whereas the library's renderer queues this
     * work and animates it.
     */
    public void onClustersChanged(Set<Cluster<T>> clusters) {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                markers.add(map.addMarker(options));
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    markers.add(map.addMarker(options));
                }
            }
        }
    }
}
