// Part of the plain stand-in for the Baidu search and location SDKs (no such class in the SDK): reads the
// data file com/baidu/mapapi/search/poi-data.json from the classpath (the seed city, which is also the
// default device location, and the POIs) and answers nearby look-ups from it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SearchData {
    private static final String PATH = "/com/baidu/mapapi/search/poi-data.json";
    private static JsonObject root;

    private SearchData() {
    }

    public static synchronized JsonObject get() {
        if (root == null) {
            try (InputStream in = SearchData.class.getResourceAsStream(PATH)) {
                if (in == null) {
                    throw new IllegalStateException(PATH + " is not on the classpath");
                }
                root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return root;
    }

    /**
     * The POIs within radius metres of centre, nearest first, whose name or tags contain keyword and,
     * when tag is given, whose tags contain tag. With details, each carries its distance and tags.
     */
    public static List<PoiInfo> nearby(LatLng centre, int radius, String keyword, String tag, boolean details) {
        List<PoiInfo> found = new ArrayList<>();
        for (JsonElement element : get().getAsJsonArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            String name = poi.get("name").getAsString();
            String tags = poi.get("tag").getAsString();
            LatLng location = new LatLng(poi.get("lat").getAsDouble(), poi.get("lng").getAsDouble());
            double distance = distance(centre, location);
            if (distance > radius || !(name + ";" + tags).contains(keyword)
                    || (tag != null && !tag.isEmpty() && !tags.contains(tag))) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = poi.get("address").getAsString();
            info.area = poi.get("area").getAsString();
            info.location = location;
            if (details) {
                info.poiDetailInfo = new PoiDetailInfo();
                info.poiDetailInfo.distance = (int) Math.round(distance);
                info.poiDetailInfo.tag = tags;
            }
            found.add(info);
        }
        found.sort(Comparator.comparingDouble(info -> distance(centre, info.location)));
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
