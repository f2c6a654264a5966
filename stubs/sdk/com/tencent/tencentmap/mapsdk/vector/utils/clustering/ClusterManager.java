// Stand-in for the Tencent map SDK's ClusterManager (com.tencent.tencentmap.mapsdk.vector.utils.clustering):
// holds the items, groups them with the algorithm at the map's current zoom and hands the groups to the renderer,
// which puts markers on the stand-in map. As camera listener it groups again when the zoom has changed.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements TencentMap.OnCameraChangeListener {
    private final Context context;
    private final TencentMap map;
    private final List<T> items = new ArrayList<>();
    private NonHierarchicalDistanceBasedAlgorithm<T> algorithm;
    private DefaultClusterRenderer<T> renderer;
    private float clusteredZoom = -1;

    public ClusterManager(Context context, TencentMap map) {
        this.context = context;
        this.map = map;
        algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(context);
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    /**
     * Grouping and rendering run at once on the caller's thread, whereas the library groups on a
     * background task.
     */
    public void cluster() {
        if (renderer == null) renderer = new DefaultClusterRenderer<>(context, map, this);
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(items, clusteredZoom));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        if (cameraPosition.zoom != clusteredZoom) cluster();
    }
}
