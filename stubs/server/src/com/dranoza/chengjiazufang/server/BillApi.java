// Tenant bills and payment of the backend replacement. Rent bills are laid out from each lease of the
// seed (deposit plus one bill per pay period, paid up to the lease's "paidUntil"); amounts, late fees and
// order totals are computed from the stored bills. Payment is a billing stand-in: the pay endpoints check
// the order and answer that it stays unpaid.
package com.dranoza.chengjiazufang.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dranoza.chengjiazufang.server.BackendServer.*;

/**
 * Routes registered here read the stored bills, price each one through total and lateFee, and
 * return them as BillBean objects. Rent bills are laid out before any route is added, and every
 * stored bill without an id gets one more than the highest existing id. payBefore stores an order
 * under tenantsOrders with a "ZD" number built from today's date and its id; personalPay and
 * notify look that order up by number and check that it belongs to the signed-in user.
 */
final class BillApi {
    static final String UNPAID = "支付渠道暂未开通，订单未支付";

    private BillApi() {
    }

    static void register(BackendServer s) {
        layOutRentBills(s);
        s.route("GET", "/app/bill/tenants/typeList", r -> obj("list", s.collection("billTypes").deepCopy()));
        s.route("GET", "/app/bill/tenants/getBillList", r -> billList(s, r));
        s.route("POST", "/app/pay/income/isOrder", r -> {
            r.user();
            List<Long> chosen = new ArrayList<>(), unpaid = new ArrayList<>();
            for (String x : r.list("payCountList")) if (Long.parseLong(x) != 0) chosen.add(Long.parseLong(x));
            for (String x : r.list("notPayCountList")) if (Long.parseLong(x) != 0) unpaid.add(Long.parseLong(x));
            checkInOrder(chosen, unpaid);
            return null;
        });
        s.route("POST", "/app/pay/income/payBefore", r -> payBefore(s, r));
        s.route("POST", "/app/pay/income/personalPay", r -> {
            JsonObject order = tenantsOrder(s, r);
            if (r.str("payWay", "").isEmpty()) throw new ApiError("400", "请选择支付方式");
            log("income order " + text(order, "tenantsOrderId") + " pay " + r.str("payWay") + ": " + UNPAID);
            throw new ApiError("402", UNPAID);
        });
        Handler notify = r -> {
            JsonObject order = tenantsOrder(s, r);
            return obj("tenantsOrderId", text(order, "tenantsOrderId"), "payStatus", (int) num(order, "status"),
                    "payStatusDesc", num(order, "status") == 1 ? "已支付" : "未支付");
        };
        s.route("GET", "/app/pay/income/notify", notify);
        s.route("POST", "/app/pay/income/notify", notify);
    }

    /** Deposit and period rent bills (type 1) of every lease that has none yet; then ids for all bills. */
    private static void layOutRentBills(BackendServer s) {
        List<JsonObject> made = new ArrayList<>();
        for (JsonObject t : s.list("tenants")) {
            String tid = text(t, "tenantsId");
            if (!s.where("bills", b -> tid.equals(text(b, "tenantsId")) && num(b, "type") == 1).isEmpty()) continue;
            LocalDate start = day(text(t, "startDate")), end = day(text(t, "endDate")), paidUntil = day(text(t, "paidUntil"));
            int months = Math.max(1, (int) num(t, "periodMonths"));
            made.add(rentBill(tid, 0, "押金", num(t, "deposit"), 0, start, end, !start.isAfter(paidUntil)));
            int k = 1;
            for (LocalDate ps = start; !ps.isAfter(end); ps = ps.plusMonths(months), k++) {
                LocalDate pe = ps.plusMonths(months).minusDays(1);
                if (pe.isAfter(end)) pe = end;
                made.add(rentBill(tid, k, "第" + k + "期租金", num(t, "rent") * months, num(t, "serviceFee") * months, ps, pe, !pe.isAfter(paidUntil)));
            }
        }
        for (JsonObject b : made) s.collection("bills").add(b);
        for (JsonObject b : s.list("bills")) {
            if (!b.has("id")) {
                long id = 0;
                for (JsonObject x : s.list("bills")) if (x.has("id")) id = Math.max(id, (long) num(x, "id"));
                b.addProperty("id", id + 1);
            }
        }
    }

    private static JsonObject rentBill(String tid, int k, String name, double money, double service, LocalDate from, LocalDate to, boolean paid) {
        return obj("tenantsId", Long.parseLong(tid), "type", 1, "payCount", k, "isDeposit", k == 0 ? 1 : 0, "billName", name,
                "houseMoney", money, "payMoney", money, "serviceMoney", service, "otherCost", 0, "deductEarnest", 0,
                "collectionDate", from.format(DAY), "startValidDate", from.format(DAY), "endValidDate", to.format(DAY),
                "payStatus", paid ? 3 : 1, "realPayDate", paid ? from.minusDays(2).format(DAY) : null);
    }

    static boolean isPaid(JsonObject b) {
        return num(b, "payStatus") == 3 || (num(b, "type") == 2 && num(b, "payStatus") == 2);
    }

    /** Late fee of an unpaid period rent bill: rent x rate x days past its collection date. */
    static double lateFee(BackendServer s, JsonObject b) {
        if (isPaid(b) || num(b, "type") != 1 || num(b, "isDeposit") == 1) return 0;
        long days = ChronoUnit.DAYS.between(day(text(b, "collectionDate")), today());
        return days <= 0 ? 0 : round2(num(b, "payMoney") * num(s.seed("billing").getAsJsonObject(), "lateFeeRate") * days);
    }

    /** What the tenant owes for a bill. */
    static double total(BackendServer s, JsonObject b) {
        if (num(b, "type") != 1) return round2(num(b, "payMoney"));
        return round2(num(b, "payMoney") + num(b, "otherCost") + num(b, "serviceMoney") + lateFee(s, b) - num(b, "deductEarnest"));
    }

    /** BillBean of a stored bill. */
    static JsonObject billOut(BackendServer s, JsonObject b) {
        double fee = lateFee(s, b), total = total(s, b);
        long overdue = isPaid(b) ? 0 : Math.max(0, ChronoUnit.DAYS.between(day(text(b, "collectionDate")), today()));
        return obj("id", (long) num(b, "id"), "type", (int) num(b, "type"), "billName", text(b, "billName"),
                "collectionDate", text(b, "collectionDate"), "startValidDate", text(b, "startValidDate", ""),
                "endValidDate", text(b, "endValidDate", ""), "houseMoney", num(b, "houseMoney"), "payMoney", num(b, "payMoney"),
                "otherCost", num(b, "otherCost"), "otherCostDesc", text(b, "otherCostDesc", ""), "deductEarnest", num(b, "deductEarnest"),
                "serviceMoney", num(b, "serviceMoney"), "lateFeeMoney", fee, "totalMoney", total,
                "finalMoney", total, "realPayDate", text(b, "realPayDate", ""), "payStatus", (int) num(b, "payStatus"),
                "payCount", (int) num(b, "payCount"), "isDeposit", (int) num(b, "isDeposit"),
                "earnestId", num(b, "type") == 2 ? (long) num(b, "id") : 0, "overdue", overdue > 0 ? 1 : 0, "overdueDay", overdue);
    }

    /** The signed-in user's lease named by tenantsId (or else by roomId). */
    static JsonObject lease(BackendServer s, Req r, JsonObject user) {
        String tid = r.str("tenantsId", ""), roomId = r.str("roomId", "");
        for (JsonObject t : s.where("tenants", t -> text(t, "userId").equals(text(user, "userId")))) {
            if (tid.isEmpty() ? roomId.equals(text(t, "roomId")) : tid.equals(text(t, "tenantsId"))) return t;
        }
        if (tid.isEmpty() && roomId.isEmpty()) throw new ApiError("400", "请先选择房屋");
        throw new ApiError("403", "未找到您的租约");
    }

    private static Object billList(BackendServer s, Req r) {
        JsonObject user = r.user();
        JsonObject t = lease(s, r, user);
        long type = r.num("type", 1), pageNum = r.num("pageNum", 1), size = r.num("pageCount", 20);
        List<JsonObject> bills = s.where("bills", b -> text(b, "tenantsId").equals(text(t, "tenantsId")) && num(b, "type") == type);
        bills.sort(Comparator.comparing((JsonObject b) -> num(b, "payCount")).thenComparing(b -> text(b, "collectionDate")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : page(bills, pageNum, size)) out.add(billOut(s, b));
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : usableCoupons(s, user)) {
            coupons.add(obj("vid", (long) num(c, "vid"), "vouchersType", (int) num(c, "vouchersType"), "vouchersName", text(c, "vouchersName"),
                    "faceValue", num(c, "faceValue"), "endDate", text(c, "endDate")));
        }
        List<JsonObject> earnests = new ArrayList<>();
        for (JsonObject b : s.where("bills", b -> text(b, "tenantsId").equals(text(t, "tenantsId")) && num(b, "type") == 2 && isPaid(b))) {
            earnests.add(obj("earnestId", (long) num(b, "id"), "money", num(b, "payMoney")));
        }
        return obj("list", out.isEmpty() ? null : arr(out), "vouchersList", arr(coupons), "earnestList", arr(earnests),
                "hasMore", hasMore(bills.size(), pageNum, size) ? 1 : 0, "total", bills.size());
    }

    static List<JsonObject> usableCoupons(BackendServer s, JsonObject user) {
        return s.where("coupons", c -> text(c, "userId").equals(text(user, "userId")) && !"true".equals(text(c, "used"))
                && !day(text(c, "endDate")).isBefore(today()));
    }

    /** Period rent bills must be paid in order: the chosen ones are the earliest unpaid ones. */
    private static void checkInOrder(List<Long> chosen, List<Long> unpaid) {
        unpaid.sort(null);
        chosen.sort(null);
        for (int i = 0; i < chosen.size(); i++) {
            if (i >= unpaid.size() || !chosen.get(i).equals(unpaid.get(i))) {
                throw new ApiError("400", "请按顺序缴纳账单，请先缴纳第" + unpaid.get(Math.min(i, unpaid.size() - 1)) + "期租金");
            }
        }
    }

    private static Object payBefore(BackendServer s, Req r) {
        JsonObject user = r.user();
        List<JsonObject> bills = new ArrayList<>();
        JsonElement arrears = r.el("billArrears");
        if (arrears != null && arrears.isJsonArray()) {
            for (JsonElement e : arrears.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                bills.add(s.get("bills", "id", text(a, "billAndArrearsId"), "账单不存在"));
            }
        }
        if (r.str("earnestId") != null) bills.add(s.get("bills", "id", r.str("earnestId"), "账单不存在"));
        if (bills.isEmpty()) throw new ApiError("400", "请选择需要支付的账单");
        double sum = 0, rentSum = 0;
        for (JsonObject b : bills) {
            JsonObject t = s.find("tenants", "tenantsId", text(b, "tenantsId"));
            if (t == null || !text(t, "userId").equals(text(user, "userId"))) throw new ApiError("403", "无权支付该账单");
            if (isPaid(b)) throw new ApiError("400", text(b, "billName") + "已支付，无需再次支付");
            sum += total(s, b);
            if (num(b, "payCount") != 0) rentSum += total(s, b);
        }
        List<String> vids = r.list("vouchersIds");
        double face = 0;
        for (String vid : vids) {
            JsonObject c = s.find("coupons", "vid", vid);
            if (c == null || !usableCoupons(s, user).contains(c)) throw new ApiError("400", "优惠券不可用");
            face += num(c, "faceValue");
        }
        if (face > 0 && rentSum - face <= 0) throw new ApiError("400", "租金合计金额不能小于优惠券总金额，请重新选择优惠券");
        List<Long> ids = new ArrayList<>();
        for (JsonObject b : bills) ids.add((long) num(b, "id"));
        JsonObject order = s.insert("tenantsOrders", "id", obj("userId", (long) num(user, "userId"), "billIds", ids,
                "vouchersIds", vids, "earnestIds", r.list("earnestIds"), "amount", round2(sum - face), "status", 0, "createTime", now(),
                "businessType", r.str("businessType"), "companyId", r.str("companyId"), "payClientSource", r.str("payClientSource")));
        order.addProperty("tenantsOrderId", "ZD" + today().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", (long) num(order, "id")));
        return obj("tenantsOrderId", text(order, "tenantsOrderId"), "orderId", "", "amount", money(num(order, "amount")),
                "payWay", s.collection("payWays").deepCopy());
    }

    private static JsonObject tenantsOrder(BackendServer s, Req r) {
        JsonObject user = r.user();
        JsonObject order = s.get("tenantsOrders", "tenantsOrderId", r.need("tenantsOrderId"), "订单不存在");
        if (!text(order, "userId").equals(text(user, "userId"))) throw new ApiError("403", "无权操作该订单");
        return order;
    }
}
