// Rent-default claims, repair requests and lease/entrust details of the backend replacement. Claims and
// repairs are stored as sent (photo/video URLs from the object store) and listed per house or lease;
// the details are computed from the lease, its bills and the house's rooms. (House/room switching uses
// the lists in UserApi.)
package com.dranoza.chengjiazufang.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dranoza.chengjiazufang.server.BackendServer.*;

final class RepairApi {
    private static final String[] RATINGS = {"sweepStatus", "mannerStatus", "extraFeeStatus", "onTimeStatus", "overallStatus"};
    private static final String[] STAGES = {"createStatusVO", "auditStatusVO", "sateStatusVO", "urnalStatusVO"};

    private RepairApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/app/my/landlord/claim/getList", r -> {
            JsonObject h = LandlordApi.house(s, r);
            List<JsonObject> claims = s.where("claims", c -> text(c, "houseId").equals(text(h, "houseId")));
            claims.sort(Comparator.comparing((JsonObject c) -> text(c, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(claims, r.num("pageNum", 0), r.num("pageSize", 0))) out.add(claimOut(s, r, c));
            return obj("infos", arr(out));
        });
        s.route("GET", "/app/my/landlord/claim/get", r -> {
            JsonObject c = s.get("claims", "id", r.need("id"), "理赔申请不存在");
            LandlordApi.owned(s, r.user(), s.find("houses", "houseId", text(c, "houseId")));
            return claimOut(s, r, c);
        });
        s.route("POST", "/app/my/landlord/claim/save", r -> {
            JsonObject h = LandlordApi.house(s, r);
            String remark = r.str("remark", "").trim();
            if (remark.isEmpty()) throw new ApiError("400", "请输入问题描述");
            List<String> pictures = r.list("pictures");
            if (pictures.isEmpty()) throw new ApiError("400", "请上传图片");
            JsonObject c = s.insert("claims", "id", obj("houseId", (long) num(h, "houseId"), "createTime", now(), "status", "1",
                    "remark", remark, "pictures", pictures, "video", r.str("video", ""), "claimSource", r.num("claimSource", 1),
                    "applicantId", (long) num(r.user(), "userId")));
            return obj("id", text(c, "id"));
        });
        s.route("GET", "/app/my/repair/list", r -> {
            List<JsonObject> repairs = visibleRepairs(s, r);
            repairs.sort(Comparator.comparing((JsonObject x) -> text(x, "createTime")).reversed());
            long pageNum = r.num("pageNum", 1), size = r.num("pageSize", 20);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(repairs, pageNum, size)) {
                JsonObject o = obj("id", text(x, "id"), "createTime", text(x, "createTime"), "serviceTime", serviceTime(s, x), "remarks", text(x, "remarks"));
                for (String st : STAGES) o.add(st, x.get(st).deepCopy());
                out.add(o);
            }
            return obj("infos", arr(out), "hasMore", hasMore(repairs.size(), pageNum, size) ? 1 : 0);
        });
        s.route("GET", "/app/my/repair/detail", r -> {
            JsonObject x = repair(s, r);
            List<String> images = new ArrayList<>(), videos = new ArrayList<>();
            for (String k : strings(x, "images")) images.add(r.fileUrl(k));
            for (String k : strings(x, "videos")) videos.add(r.fileUrl(k));
            JsonObject o = obj("id", text(x, "id"), "remarks", text(x, "remarks"), "serviceTime", serviceTime(s, x),
                    "registrantTime", text(x, "createTime"), "mobile", text(x, "mobile"), "images", images, "videos", videos,
                    "isAppraise", (int) num(x, "isAppraise"));
            for (String st : STAGES) o.add(st, x.get(st).deepCopy());
            return o;
        });
        s.route("POST", "/app/my/repair/appraise", r -> {
            JsonObject x = repair(s, r);
            if (num(x.getAsJsonObject("auditStatusVO"), "status") == 1) throw new ApiError("400", "已驳回的报修单无法评价");
            if (num(x, "isAppraise") == 1) throw new ApiError("400", "该报修单已评价");
            JsonObject appraise = new JsonObject();
            for (String k : RATINGS) {
                long v = r.num(k, 0);
                if (v < 0 || v > 3) throw new ApiError("400", "评价选项不正确");
                if (v > 0) appraise.addProperty(k, v);
            }
            if (appraise.size() == 0) throw new ApiError("400", "请至少选择一项评价");
            appraise.addProperty("time", now());
            x.add("appraise", appraise);
            x.addProperty("isAppraise", 1);
            return null;
        });
        s.route("POST", "/app/my/repair/apply", r -> apply(s, r));
        s.route("GET", "/app/my/tenants/getTenantsDetail", r -> tenantsDetail(s, r));
        s.route("GET", "/app/my/landlord/getlandlordDetail", r -> landlordDetail(s, r));
    }

    private static JsonObject claimOut(BackendServer s, Req r, JsonObject c) {
        List<String> pics = new ArrayList<>();
        for (String k : strings(c, "pictures")) pics.add(r.fileUrl(k));
        JsonObject h = s.find("houses", "houseId", text(c, "houseId"));
        JsonObject applicant = s.find("users", "userId", text(h, "landlordId"));
        return obj("id", text(c, "id"), "createTime", text(c, "createTime"), "status", text(c, "status"),
                "statusName", text(s.seed("claimStatuses").getAsJsonObject(), text(c, "status")), "remark", text(c, "remark"),
                "pictures", pics, "video", r.fileUrl(text(c, "video", "")), "applicant", text(applicant, "name"),
                "propertyName", UserApi.landlordHouse(s, h).get("property").getAsString());
    }

    /** Repairs of the landlord's house (roleType 1), of the tenant's lease (2), else all the user may see. */
    private static List<JsonObject> visibleRepairs(BackendServer s, Req r) {
        JsonObject user = r.user();
        long role = r.num("roleType", 0);
        if (role == 1) {
            JsonObject h = LandlordApi.house(s, r);
            return s.where("repairs", x -> text(x, "houseId").equals(text(h, "houseId")));
        }
        if (role == 2) {
            JsonObject t = BillApi.lease(s, r, user);
            return s.where("repairs", x -> text(t, "tenantsId").equals(text(x, "tenantsId")));
        }
        return s.where("repairs", x -> mayView(s, user, x));
    }

    private static boolean mayView(BackendServer s, JsonObject user, JsonObject x) {
        JsonObject h = s.find("houses", "houseId", text(x, "houseId"));
        JsonObject t = s.find("tenants", "tenantsId", text(x, "tenantsId"));
        return text(user, "userId").equals(text(h, "landlordId")) || (t != null && text(user, "userId").equals(text(t, "userId")));
    }

    private static JsonObject repair(BackendServer s, Req r) {
        JsonObject x = s.get("repairs", "id", r.need("repairId"), "报修单不存在");
        if (!mayView(s, r.user(), x)) throw new ApiError("403", "无权查看该报修单");
        return x;
    }

    private static String serviceTime(BackendServer s, JsonObject x) {
        String period = text(s.seed("repairPeriods").getAsJsonObject(), text(x, "expecPeriodType", ""));
        return text(x, "expectDate") + " " + (period != null ? period : text(x, "expectStartTime") + "-" + text(x, "expectEndTime"));
    }

    private static JsonObject stage(int status, String desc, String time) {
        return obj("status", status, "desc", desc, "time", time, "refuseReason", "");
    }

    private static Object apply(BackendServer s, Req r) {
        JsonObject user = r.user();
        long role = r.num("roleType", 0);
        JsonObject h, t = null;
        if (role == 1) {
            h = LandlordApi.house(s, r);
        } else if (role == 2) {
            t = BillApi.lease(s, r, user);
            h = s.find("houses", "houseId", text(s.find("rooms", "roomId", text(t, "roomId")), "houseId"));
        } else {
            throw new ApiError("400", "请先选择房屋");
        }
        String remarks = r.str("remarks", "").trim(), mobile = r.str("mobile", "").trim();
        if (remarks.isEmpty()) throw new ApiError("400", "请输入问题描述");
        if (remarks.length() > 300) throw new ApiError("400", "问题描述不能超过300字");
        if (!mobile.matches("1\\d{10}|0\\d{9,11}")) throw new ApiError("400", "请输入正确的联系方式");
        List<String> images = r.list("imageList"), videos = r.list("video");
        if (images.isEmpty() && videos.isEmpty()) throw new ApiError("400", "请上传图片或视频");
        LocalDate date;
        try {
            date = LocalDate.parse(r.need("expectDate"));
        } catch (DateTimeParseException e) {
            throw new ApiError("400", "期望日期格式不正确");
        }
        if (date.isBefore(today())) throw new ApiError("400", "期望日期不能早于今天");
        long period = r.num("expecPeriodType", 0);
        String from = r.str("expectStartTime", ""), to = r.str("expectEndTime", "");
        if (period < 0 || period > 3) throw new ApiError("400", "期望时段不正确");
        if (period == 0 && !(from.matches("\\d\\d:\\d\\d") && to.matches("\\d\\d:\\d\\d") && from.compareTo(to) < 0)) {
            throw new ApiError("400", "请选择期望上门时间");
        }
        String now = now();
        JsonObject x = s.insert("repairs", "id", obj("houseId", (long) num(h, "houseId"),
                "roomId", t == null ? null : (long) num(t, "roomId"), "tenantsId", t == null ? null : (long) num(t, "tenantsId"),
                "roleType", (int) role, "companyId", text(h, "companyId"), "remarks", remarks, "mobile", mobile,
                "images", images, "videos", videos, "createTime", now, "expectDate", date.format(DAY),
                "expecPeriodType", period == 0 ? null : period, "expectStartTime", period == 0 ? from : "", "expectEndTime", period == 0 ? to : "",
                "createStatusVO", stage(2, "已提交", now), "auditStatusVO", stage(0, "待审核", ""),
                "sateStatusVO", stage(0, "待派单", ""), "urnalStatusVO", stage(0, "待完工", ""), "isAppraise", 0, "userId", (long) num(user, "userId")));
        return obj("id", text(x, "id"));
    }

    private static Object tenantsDetail(BackendServer s, Req r) {
        JsonObject t = BillApi.lease(s, r, r.user());
        JsonObject room = UserApi.tenantRoom(s, t);
        List<JsonObject> bills = s.where("bills", b -> text(b, "tenantsId").equals(text(t, "tenantsId")));
        int paid = 0;
        double owed = 0;
        for (JsonObject b : bills) {
            if (BillApi.isPaid(b)) {
                if (num(b, "type") == 1) paid++;
            } else if (!day(text(b, "collectionDate")).isAfter(today())) {
                owed += BillApi.total(s, b);
            }
        }
        return obj("infos", arr(List.of(
                info("租约信息", LandlordApi.kv("房屋", text(room, "roomName")), LandlordApi.kv("租期", text(t, "startDate") + " 至 " + text(t, "endDate")),
                        LandlordApi.kv("月租金", money(num(t, "rent")) + "元"), LandlordApi.kv("押金", money(num(t, "deposit")) + "元"),
                        LandlordApi.kv("付款方式", text(t, "payMethod")), LandlordApi.kv("租约状态", text(room, "houseStatus"))),
                info("账单情况", LandlordApi.kv("已缴账单", paid + "笔"), LandlordApi.kv("当前应缴", money(owed) + "元")),
                info("管家服务", LandlordApi.kv("管家电话", text(room, "stewardPhone"))))));
    }

    private static Object landlordDetail(BackendServer s, Req r) {
        JsonObject h = LandlordApi.house(s, r);
        JsonObject bean = UserApi.landlordHouse(s, h);
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : s.where("rooms", x -> text(x, "houseId").equals(text(h, "houseId")))) {
            JsonObject lease = s.where("tenants", t -> text(t, "roomId").equals(text(room, "roomId")) && !day(text(t, "endDate")).isBefore(today()))
                    .stream().findFirst().orElse(null);
            rooms.add(LandlordApi.kv(text(room, "roomName"), lease == null ? "空置" : "已租（至" + text(lease, "endDate") + "）"));
        }
        double income = 0;
        for (JsonObject b : LandlordApi.incomes(s, h, true)) income += num(b, "share");
        return obj("infos", arr(List.of(
                info("委托信息", LandlordApi.kv("房屋", text(bean, "property")), LandlordApi.kv("托管期限", text(h, "hostingStart") + " 至 " + text(h, "hostingEnd")),
                        LandlordApi.kv("委托合同", text(h, "contractNo")), LandlordApi.kv("托管状态", text(bean, "houseStatus"))),
                info("房间出租情况", rooms.toArray(new JsonObject[0])),
                info("收益", LandlordApi.kv("累计收益", money(income) + "元"), LandlordApi.kv("可提现余额", money(LandlordApi.balance(s, h)) + "元"),
                        LandlordApi.kv("待抵扣欠款", money(num(h, "arrearMoney")) + "元")))));
    }

    private static JsonObject info(String head, JsonObject... body) {
        return obj("head", head, "body", arr(List.of(body)));
    }
}
