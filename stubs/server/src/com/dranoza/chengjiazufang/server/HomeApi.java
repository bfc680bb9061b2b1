// Home, city, search, map and house-detail endpoints of the backend replacement: lists come from the
// store's rooms (vacant ones, i.e. without a current or coming lease), filtered by the seed's filter
// definitions ("sift"), sorted and paged by the request's params.
package com.dranoza.chengjiazufang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dranoza.chengjiazufang.server.BackendServer.*;

final class HomeApi {
    private static final String[] SIFT = {"area", "layout", "price", "more", "order"};

    private HomeApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/app/home/cityList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("cities")) out.add(c.deepCopy());
            return obj("citys", arr(out));
        });
        s.route("GET", "/app/home/getHome", r -> {
            JsonObject city = city(s, r);
            List<JsonObject> diamonds = new ArrayList<>();
            for (JsonObject d : s.list("diamonds")) {
                diamonds.add(obj("title", text(d, "title"), "icon", r.fileUrl(text(d, "icon")), "diamondsType", (int) num(d, "diamondsType")));
            }
            List<JsonObject> rooms = recommended(s, city);
            return obj("city", city.deepCopy(), "diamonds", arr(diamonds), "list", housing(r, page(rooms, 1, 10)),
                    "hasMore", hasMore(rooms.size(), 1, 10) ? 1 : 0);
        });
        s.route("GET", "/app/home/recommendList", r -> {
            List<JsonObject> rooms = recommended(s, city(s, r));
            long pageNum = r.num("pageNum", 1), size = r.num("pageCount", 10);
            return obj("list", housing(r, page(rooms, pageNum, size)), "hasMore", hasMore(rooms.size(), pageNum, size) ? 1 : 0);
        });
        s.route("GET", "/app/home/sift/getList", r -> sift(s, city(s, r)));
        s.route("GET", "/app/search/getAssociationSearch", r -> {
            String q = r.str("search", "").trim();
            JsonObject city = city(s, r);
            List<JsonObject> out = new ArrayList<>();
            if (!q.isEmpty()) {
                for (JsonObject p : s.list("properties")) {
                    JsonObject a = s.find("areas", "areaId", text(p, "areaId"));
                    if (!text(a, "cityId").equals(text(city, "cityId"))) continue;
                    if (!(text(p, "propertyAdrrName") + text(p, "propertyAdrr") + text(a, "houseAreaName")).contains(q)) continue;
                    int n = vacantIn(s, p).size();
                    out.add(obj("propertyAdrrName", text(p, "propertyAdrrName"), "houseAreaName", text(a, "houseAreaName"), "count", n + "套"));
                }
            }
            out.sort(Comparator.comparing((JsonObject o) -> -Integer.parseInt(text(o, "count").replace("套", ""))));
            return obj("propertyAdrrList", arr(out));
        });
        s.route("GET", "/app/search/getPropertyAdrr", r -> {
            JsonObject p = s.get("properties", "propertyAdrrName", r.need("search"), "未找到该小区");
            JsonObject a = s.find("areas", "areaId", text(p, "areaId"));
            List<JsonObject> rooms = vacantIn(s, p);
            double low = rooms.stream().mapToDouble(v -> num(v, "pricingMoney")).min().orElse(0);
            return obj("propertyAdrrName", text(p, "propertyAdrrName"), "houseAreaName", text(a, "houseAreaName"),
                    "propertyAdrr", text(p, "propertyAdrr"), "lowPrice", rooms.isEmpty() ? "" : numText(low), "count", "在租" + rooms.size() + "套");
        });
        s.route("POST", "/app/room/searchList", r -> searchList(s, r));
        s.route("GET", "/app/room/getMap", r -> mapList(s, r));
        s.route("GET", "/app/room/getRoomDetail", r -> roomDetail(s, r));
        s.route("GET", "/app/room/getTradingTip", r -> {
            JsonObject tip = s.seed("tradingTip").getAsJsonObject().deepCopy();
            for (JsonElement e : tip.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("picture", r.fileUrl(text(o, "picture")));
            }
            return obj("tradingTip", tip);
        });
    }

    /** The city of the request's cityId param (else the cityId header, else 20). */
    static JsonObject city(BackendServer s, Req r) {
        String id = r.str("cityId", r.header("cityId") != null ? r.header("cityId") : "20");
        return s.get("cities", "cityId", id, "暂未开通该城市");
    }

    /** A room with its house, property, area and vacancy flattened in, for filtering and display. */
    static JsonObject view(BackendServer s, JsonObject room) {
        JsonObject h = s.find("houses", "houseId", text(room, "houseId"));
        JsonObject p = s.find("properties", "propertyId", text(h, "propertyId"));
        JsonObject a = s.find("areas", "areaId", text(p, "areaId"));
        JsonObject v = room.deepCopy();
        for (String k : new String[]{"businessType", "layout", "building", "companyId", "stewardPhone"}) v.add(k, h.get(k));
        for (String k : new String[]{"propertyId", "propertyAdrrName", "propertyAdrr", "latitude", "longitude"}) v.add(k, p.get(k));
        for (String k : new String[]{"areaId", "cityId", "houseAreaName"}) v.add(k, a.get(k));
        String roomId = text(room, "roomId");
        boolean let = !s.where("tenants", t -> text(t, "roomId").equals(roomId) && !day(text(t, "endDate")).isBefore(today())).isEmpty();
        v.addProperty("vacant", !let);
        return v;
    }

    static List<JsonObject> views(BackendServer s, boolean vacantOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : s.list("rooms")) {
            JsonObject v = view(s, room);
            if (!vacantOnly || v.get("vacant").getAsBoolean()) out.add(v);
        }
        return out;
    }

    private static List<JsonObject> vacantIn(BackendServer s, JsonObject property) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views(s, true)) if (text(v, "propertyId").equals(text(property, "propertyId"))) out.add(v);
        return out;
    }

    /** Vacant rooms of the city: featured first, then newest. */
    private static List<JsonObject> recommended(BackendServer s, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views(s, true)) if (text(v, "cityId").equals(text(city, "cityId"))) out.add(v);
        out.sort(Comparator.comparing((JsonObject v) -> num(v, "featureHousingType") > 0 ? 0 : 1)
                .thenComparing(v -> text(v, "createTime"), Comparator.reverseOrder()));
        return out;
    }

    /** HousingBean rows of room views. */
    static JsonArray housing(Req r, List<JsonObject> views) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views) {
            boolean whole = num(v, "rentType") == 1;
            List<String> photos = strings(v, "photos");
            out.add(obj("roomId", (long) num(v, "roomId"), "businessType", (int) num(v, "businessType"),
                    "property", text(v, "propertyAdrrName") + "·" + (whole ? "整租 " + text(v, "layout") : "合租 " + text(v, "roomName")),
                    "buildingSpace", text(v, "buildingSpace"), "position", text(v, "houseAreaName") + " " + text(v, "propertyAdrr"),
                    "pricingMoney", text(v, "pricingMoney"), "url", photos.isEmpty() ? "" : r.fileUrl(photos.get(0)),
                    "featureHousingType", (int) num(v, "featureHousingType"), "featureHousingTitle", text(v, "featureHousingTitle")));
        }
        return arr(out);
    }

    // ---------------------------------------------------------------- filters

    /** The filter definitions: the seed's, with the city's areas as the area list. */
    private static JsonObject sift(BackendServer s, JsonObject city) {
        JsonObject out = new JsonObject();
        for (String k : SIFT) {
            JsonArray groups = new JsonArray();
            for (JsonObject g : groups(s, city, k)) {
                JsonArray opts = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("list")) {
                    JsonObject o = e.getAsJsonObject();
                    opts.add(obj("title", text(o, "title"), "content", (int) num(o, "content"), "param1", text(o, "param1")));
                }
                groups.add(obj("title", text(g, "title"), "list", opts));
            }
            out.add(k, obj("list", groups));
        }
        return out;
    }

    private static List<JsonObject> groups(BackendServer s, JsonObject city, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (kind.equals("area")) {
            List<JsonObject> opts = new ArrayList<>();
            opts.add(obj("title", "不限", "content", 0, "param1", "area"));
            for (JsonObject a : s.where("areas", a -> text(a, "cityId").equals(text(city, "cityId")))) {
                opts.add(obj("title", text(a, "houseAreaName"), "content", (int) num(a, "areaId"), "param1", "area", "field", "houseAreaName"));
            }
            out.add(obj("title", "区域", "list", arr(opts)));
        } else {
            for (JsonElement g : s.seed("sift").getAsJsonObject().getAsJsonArray(kind)) out.add(g.getAsJsonObject());
        }
        return out;
    }

    /** The option a request param names (by content or title), or null. */
    private static JsonObject option(BackendServer s, JsonObject city, String param1, String value) {
        for (String k : SIFT) {
            for (JsonObject g : groups(s, city, k)) {
                for (JsonElement e : g.getAsJsonArray("list")) {
                    JsonObject o = e.getAsJsonObject();
                    if (param1.equals(text(o, "param1")) && (value.equals(text(o, "content")) || value.equals(text(o, "title")))) return o;
                }
            }
        }
        return null;
    }

    /** True when the view's field equals the value, or contains it if the field is a list. */
    static boolean fieldIs(JsonObject v, String field, String value) {
        JsonElement e = v.get(field);
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (value.equals(text(obj("x", x), "x"))) return true;
            return false;
        }
        return value.equals(text(v, field));
    }

    /** Vacant rooms of the city matching keyword, diamond, sift options and typed rent bounds; sorted by "order". */
    private static List<JsonObject> filtered(BackendServer s, Req r, JsonObject city) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject v : views(s, true)) if (text(v, "cityId").equals(text(city, "cityId"))) rooms.add(v);
        String q = r.str("search", "").trim();
        if (!q.isEmpty()) rooms.removeIf(v -> !(text(v, "propertyAdrrName") + text(v, "propertyAdrr") + text(v, "houseAreaName")
                + text(v, "layout") + text(v, "roomName")).contains(q));
        String diamond = r.str("diamondsType");
        if (diamond != null && !diamond.equals("-1")) {
            JsonObject d = s.find("diamonds", "diamondsType", diamond);
            if (d == null) throw new ApiError("400", "未知的分类" + diamond);
            if (d.has("field")) rooms.removeIf(v -> !fieldIs(v, text(d, "field"), text(d, "value")));
        }
        double low = r.dbl("priceLow", Double.NEGATIVE_INFINITY), high = r.dbl("priceHigh", Double.POSITIVE_INFINITY);
        rooms.removeIf(v -> num(v, "pricingMoney") < low || num(v, "pricingMoney") > high);
        Map<String, String> params = new LinkedHashMap<>(r.query);
        for (String k : r.body.keySet()) params.put(k, r.str(k));
        JsonObject order = null;
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() == null) continue;
            JsonObject o = option(s, city, p.getKey(), p.getValue());
            if (o == null || !o.has("field")) continue;
            if (p.getKey().equals("order")) {
                order = o;
                continue;
            }
            String field = text(o, "field");
            if (o.has("low") || o.has("high")) {
                double lo = o.has("low") ? num(o, "low") : Double.NEGATIVE_INFINITY, hi = o.has("high") ? num(o, "high") : Double.POSITIVE_INFINITY;
                rooms.removeIf(v -> num(v, field) < lo || num(v, field) > hi);
            } else {
                String want = field.equals("houseAreaName") ? text(o, "title") : text(o, "content");
                rooms.removeIf(v -> !fieldIs(v, field, want));
            }
        }
        if (order != null) {
            String f = text(order, "field");
            Comparator<JsonObject> c = f.equals("createTime") ? Comparator.comparing((JsonObject v) -> text(v, f)) : Comparator.comparingDouble(v -> num(v, f));
            rooms.sort(order.has("desc") && order.get("desc").getAsBoolean() ? c.reversed() : c);
        }
        return rooms;
    }

    /** Search results; a first page without results answers searchType 2 with the city's recommendations. */
    private static Object searchList(BackendServer s, Req r) {
        JsonObject city = city(s, r);
        long pageNum = r.num("pageNum", 1), size = r.num("pageCount", 10), type = r.num("searchType", 1);
        List<JsonObject> rooms = type == 2 ? recommended(s, city) : filtered(s, r, city);
        if (rooms.isEmpty() && pageNum <= 1 && type != 2) {
            type = 2;
            rooms = recommended(s, city);
        }
        List<JsonObject> pageRooms = page(rooms, pageNum, size);
        return obj("list", pageRooms.isEmpty() && pageNum <= 1 ? null : housing(r, pageRooms), "searchType", (int) type,
                "hasMore", hasMore(rooms.size(), pageNum, size) ? 1 : 0, "total", rooms.size());
    }

    /** Areas with their properties, coordinates and counts of the filtered rooms. */
    private static Object mapList(BackendServer s, Req r) {
        Map<String, List<JsonObject>> byArea = new LinkedHashMap<>();
        for (JsonObject v : filtered(s, r, city(s, r))) byArea.computeIfAbsent(text(v, "areaId"), k -> new ArrayList<>()).add(v);
        List<JsonObject> areas = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byArea.entrySet()) {
            JsonObject a = s.find("areas", "areaId", e.getKey());
            Map<String, List<JsonObject>> byProperty = new LinkedHashMap<>();
            for (JsonObject v : e.getValue()) byProperty.computeIfAbsent(text(v, "propertyId"), k -> new ArrayList<>()).add(v);
            List<JsonObject> props = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> pe : byProperty.entrySet()) {
                JsonObject p = s.find("properties", "propertyId", pe.getKey());
                props.add(obj("propertyAdrrName", text(p, "propertyAdrrName"), "propertyAdrr", text(p, "propertyAdrr"),
                        "houseAreaName", text(a, "houseAreaName"), "latitude", num(p, "latitude"), "longitude", num(p, "longitude"),
                        "houseCount", String.valueOf(pe.getValue().size()), "joePrice", money(avgPrice(pe.getValue()))));
            }
            areas.add(obj("houseArea", e.getKey(), "houseAreaName", text(a, "houseAreaName"), "latitude", num(a, "latitude"),
                    "longitude", num(a, "longitude"), "houseCount", String.valueOf(e.getValue().size()),
                    "joePrice", money(avgPrice(e.getValue())), "propertyList", arr(props)));
        }
        areas.sort(Comparator.comparing((JsonObject o) -> -Integer.parseInt(text(o, "houseCount"))));
        return obj("areaList", arr(areas));
    }

    private static double avgPrice(List<JsonObject> rooms) {
        return rooms.stream().mapToDouble(v -> num(v, "pricingMoney")).average().orElse(0);
    }

    private static Object roomDetail(BackendServer s, Req r) {
        JsonObject room = s.get("rooms", "roomId", r.need("roomId"), "房源不存在");
        JsonObject v = view(s, room);
        String bt = r.str("businessType");
        if (bt != null && !bt.equals(text(v, "businessType"))) throw new ApiError("404", "房源不存在");
        JsonObject city = s.find("cities", "cityId", text(v, "cityId"));
        JsonObject p = s.find("properties", "propertyId", text(v, "propertyId"));
        boolean whole = num(v, "rentType") == 1;
        List<String> images = new ArrayList<>();
        for (String k : strings(v, "photos")) images.add(r.fileUrl(k));
        List<JsonObject> goods = new ArrayList<>();
        for (String k : strings(v, "goods")) goods.add(obj("icon", r.fileUrl(k)));
        JsonObject basic = obj("roomId", (long) num(v, "roomId"), "pricingMoney", text(v, "pricingMoney"),
                "detailProperty", text(v, "propertyAdrrName") + " " + text(v, "building") + (whole ? "" : " " + text(v, "roomName")),
                "paymentMethodTitle", text(v, "paymentMethodTitle"), "featureHousingType", (int) num(v, "featureHousingType"),
                "featureHousingTitle", text(v, "featureHousingTitle"), "layout", text(v, "layout"), "buildingSpace", text(v, "buildingSpace"),
                "houseTypeName", text(v, "houseTypeName"), "leaseRentTimeTitle", text(v, "leaseRentTimeTitle"),
                "viewingHouseTitle", text(v, "viewingHouseTitle"), "propertyAdrrName", text(v, "propertyAdrrName"),
                "propertyAdrrCount", String.valueOf(vacantIn(s, p).size()),
                "tradingTip", text(s.seed("tradingTip").getAsJsonObject(), "head"),
                "latitude", text(v, "latitude"), "longitude", text(v, "longitude"),
                "detailAddress", text(city, "cityName") + text(v, "houseAreaName") + text(v, "propertyAdrr") + text(v, "building"),
                "rentStatus", v.get("vacant").getAsBoolean() ? "待租" : "已租");
        JsonObject detail = obj("topImages", images, "housingGoods", arr(goods),
                "allServicePic", obj("url", r.fileUrl(s.seed("allServicePic").getAsString())), "basic", basic);
        return obj("disclaimer", s.seed("disclaimer").getAsString(), "broker", obj("phone", text(v, "stewardPhone")), "detail", detail);
    }
}
