// Stand-in for the Tencent map SDK's clustering algorithm
// (com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm).
// Items are taken in order; each item not yet in a cluster starts one and takes in every free item that lies, at the
// given zoom, within half the max distance (dp, on a 256 dp world tile) on both axes. The cluster sits on its first item.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    private int maxDistance = 100;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
    }

    public void setMaxDistanceAtZoom(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public Set<Cluster<T>> getClusters(Collection<T> items, double zoom) {
        double half = maxDistance / 2.0 / (256 * Math.pow(2, zoom));
        List<T> free = new ArrayList<>(items);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        while (!free.isEmpty()) {
            T seed = free.remove(0);
            double[] s = project(seed.getPosition());
            List<T> members = new ArrayList<>();
            members.add(seed);
            for (int i = 0; i < free.size(); i++) {
                double[] p = project(free.get(i).getPosition());
                if (Math.abs(p[0] - s[0]) <= half && Math.abs(p[1] - s[1]) <= half) members.add(free.remove(i--));
            }
            clusters.add(new StaticCluster<>(seed.getPosition(), members));
        }
        return clusters;
    }

    /** Web Mercator, world = unit square. */
    private static double[] project(LatLng latLng) {
        double x = latLng.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[]{x, y};
    }

    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
