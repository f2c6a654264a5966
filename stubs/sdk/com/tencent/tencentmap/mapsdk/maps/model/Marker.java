// Stand-in for the Tencent map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model.Marker): a marker on the
// stand-in map. It keeps the very MarkerOptions it was added with; title and icon changes go into those options.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public String getContentDescription() {
        return options.getContentDescription();
    }

    public void remove() {
        owner.remove(this);
    }
}
