// Helper of the Tencent search and location stand-ins (not part of any SDK): the place list they answer from,
// read from places.csv next to this class.
package com.tencent.lbssearch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StubPlaces {
    public static class Place {
        public String title, address, province, city, district;
        public double lat, lng;
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places != null) return places;
        List<Place> list = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StubPlaces.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(",");
                if (line.startsWith("#") || f.length < 7) continue;
                Place p = new Place();
                p.title = f[0];
                p.address = f[1];
                p.province = f[2];
                p.city = f[3];
                p.district = f[4];
                p.lat = Double.parseDouble(f[5]);
                p.lng = Double.parseDouble(f[6]);
                list.add(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException("places.csv unreadable", e);
        }
        places = list;
        return places;
    }

    /** The place nearest to the point, with its distance in metres in out[0]. */
    public static Place nearest(double lat, double lng, double[] out) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        if (out != null) out[0] = bestD;
        return best;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.sin(Math.toRadians(lat2 - lat1) / 2), b = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double h = a * a + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * b * b;
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
