// Landlord money of the backend replacement: statement by hosting year, wallet, withdrawals, withholding
// orders and contracts. The wallet balance is the landlord's share of the paid rent bills of the house's
// rooms less its withdrawals; order payment is a billing stand-in that answers unpaid.
package com.dranoza.chengjiazufang.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dranoza.chengjiazufang.server.BackendServer.*;

final class LandlordApi {
    private static final String[] WITHDRAW_STATUS = {"", "审核中", "已到账", "提现失败"};
    private static final String[] ORDER_STATUS = {"待支付", "已支付", "已取消"};

    private LandlordApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/app/my/landlord/bill/list", r -> statement(s, r));
        s.route("GET", "/app/my/landlord/walletBalance", r -> {
            JsonObject h = house(s, r);
            return obj("balanceMoney", balance(s, h), "arrearMoney", num(h, "arrearMoney"), "houseId", (long) num(h, "houseId"));
        });
        s.route("GET", "/app/my/landlord/checkPayoutApply", r -> {
            checkPayout(s, house(s, r));
            return null;
        });
        s.route("GET", "/app/my/landlord/payoutApply", r -> {
            JsonObject h = house(s, r);
            return obj("transferBankAndNumber", text(h, "bankAccount"), "arrearMoney", num(h, "arrearMoney"), "balanceMoney", balance(s, h));
        });
        s.route("POST", "/app/my/landlord/payoutApply", r -> withdraw(s, r));
        s.route("GET", "/app/my/landlord/withdrawalHistory", r -> {
            JsonObject h = house(s, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : withdrawals(s, h)) {
                int st = (int) num(w, "status");
                out.add(obj("withdrawId", (long) num(w, "withdrawId"), "withdrawHeaderTitle", "提现至" + text(w, "bankAccount"),
                        "createTime", text(w, "createTime"), "realMoney", num(w, "realMoney"), "withdrawPayWayType", 1,
                        "withdrawPayWayTypeTitle", "银行卡", "withdrawStatus", st, "withdrawStatusTitle", WITHDRAW_STATUS[st],
                        "withdrawalErrorReason", text(w, "reason", "")));
            }
            return out.isEmpty() ? null : obj("withdrawHistoryList", arr(out)); // none: no data, the app shows its empty view
        });
        s.route("GET", "/app/my/landlord/withdrawalHistoryDetail", r -> {
            JsonObject w = s.get("withdrawals", "withdrawId", r.need("withdrawId"), "提现记录不存在");
            owned(s, r.user(), s.find("houses", "houseId", text(w, "houseId")));
            int st = (int) num(w, "status");
            List<JsonObject> detail = List.of(kv("提现金额", money(num(w, "money"))), kv("抵扣欠款", money(num(w, "arrearMoney"))),
                    kv("实际到账", money(num(w, "realMoney"))), kv("收款账户", text(w, "bankAccount")), kv("申请时间", text(w, "createTime")));
            return obj("detail", arr(detail), "progress", obj("applyBegin", obj("time", text(w, "createTime")),
                    "applyResult", obj("constant", WITHDRAW_STATUS[st], "time", text(w, "finishTime", ""), "status", st)));
        });
        s.route("GET", "/app/my/landlord/order/list", r -> {
            JsonObject h = house(s, r);
            List<JsonObject> orders = s.where("orders", o -> text(o, "houseId").equals(text(h, "houseId")));
            orders.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders) out.add(orderOut(s, o));
            return obj("infos", arr(out));
        });
        s.route("GET", "/app/my/landlord/order/addbefore", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(s, house(s, r))) {
                out.add(obj("productId", text(p, "productId"), "productName", text(p, "productName"), "price", money(num(p, "price")),
                        "priceDesc", "¥" + money(num(p, "price")), "productDesc", text(p, "productDesc")));
            }
            if (out.isEmpty()) throw new ApiError("404", "暂无可购买的服务");
            return obj("infos", arr(out));
        });
        s.route("POST", "/app/my/landlord/order/add", r -> {
            JsonObject h = house(s, r);
            String pid = r.need("productId");
            JsonObject p = products(s, h).stream().filter(x -> pid.equals(text(x, "productId"))).findFirst()
                    .orElseThrow(() -> new ApiError("400", "该服务不可购买"));
            if (!s.where("orders", o -> text(o, "houseId").equals(text(h, "houseId")) && pid.equals(text(o, "productId")) && num(o, "status") == 0).isEmpty()) {
                throw new ApiError("400", "该服务已有待支付的订单");
            }
            String id = "DK" + today().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", s.collection("orders").size() + 1);
            JsonObject o = obj("orderId", id, "houseId", (long) num(h, "houseId"), "productId", pid, "amount", num(p, "price"),
                    "status", 0, "createTime", now());
            s.collection("orders").add(o);
            return orderOut(s, o);
        });
        s.route("GET", "/app/my/landlord/order/confirm", r -> orderOut(s, unpaidOrder(s, r)));
        s.route("GET", "/app/my/landlord/order/payBefore", r -> {
            JsonObject o = unpaidOrder(s, r);
            return obj("orderId", text(o, "orderId"), "tenantsOrderId", "", "amount", money(num(o, "amount")),
                    "payWay", s.collection("payWays").deepCopy());
        });
        s.route("POST", "/app/my/landlord/order/personalPay", r -> {
            JsonObject o = s.get("orders", "orderId", r.need("orderId"), "订单不存在");
            owned(s, r.user(), s.find("houses", "houseId", text(o, "houseId")));
            if (num(o, "status") != 0) throw new ApiError("400", "订单" + ORDER_STATUS[(int) num(o, "status")]);
            if (r.str("payWay", "").isEmpty()) throw new ApiError("400", "请选择支付方式");
            log("order " + text(o, "orderId") + " pay " + r.str("payWay") + ": " + BillApi.UNPAID);
            throw new ApiError("402", BillApi.UNPAID);
        });
        s.route("GET", "/app/my/landlord/order/detail", r -> {
            JsonObject o = s.get("orders", "orderId", r.need("orderId"), "订单不存在");
            owned(s, r.user(), s.find("houses", "houseId", text(o, "houseId")));
            return orderOut(s, o);
        });
        s.route("POST", "/app/my/getContractList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : contracts(s, r)) {
                out.add(obj("contractId", (long) num(c, "contractId"), "contractNo", text(c, "contractNo"), "contractType", (int) num(c, "contractType"),
                        "isSign", (int) num(c, "isSign"), "contractPeriod", text(c, "startDate") + " 至 " + text(c, "endDate"),
                        "propertyAdrrName", place(s, c), "housePic", r.fileUrl(photo(s, c))));
            }
            return obj("infos", arr(out));
        });
        s.route("POST", "/app/my/previewContract", r -> {
            JsonObject c = contract(s, r);
            if (num(c, "isSign") != 1) throw new ApiError("400", "合同尚未签署");
            return obj("contractViewUrl", r.base() + "/contracts/" + text(c, "contractId"));
        });
        s.route("POST", "/app/my/contractSignLink", r -> {
            JsonObject c = contract(s, r);
            if (num(c, "isSign") == 1) throw new ApiError("400", "合同已签署");
            return obj("contractViewUrl", r.base() + "/contracts/" + text(c, "contractId") + "/sign");
        });
        s.route("GET", "/contracts/*", r -> contractPage(s, r, false));
        s.route("POST", "/contracts/*", r -> contractPage(s, r, true));
    }

    static JsonObject kv(String key, Object value) {
        return obj("key", key, "value", value);
    }

    /** The signed-in landlord's house named by houseId (or housingId). */
    static JsonObject house(BackendServer s, Req r) {
        String id = r.str("houseId", r.str("housingId", ""));
        if (id.isEmpty()) throw new ApiError("400", "请先选择房屋");
        return owned(s, r.user(), s.get("houses", "houseId", id, "房屋不存在"));
    }

    static JsonObject owned(BackendServer s, JsonObject user, JsonObject h) {
        if (h == null || !text(h, "landlordId").equals(text(user, "userId"))) throw new ApiError("403", "无权查看该房屋");
        return h;
    }

    /** Paid period rent bills of the house's rooms, with the landlord's share as "share". */
    static List<JsonObject> incomes(BackendServer s, JsonObject h, boolean paidOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : s.where("rooms", x -> text(x, "houseId").equals(text(h, "houseId")))) {
            for (JsonObject t : s.where("tenants", t -> text(t, "roomId").equals(text(room, "roomId")))) {
                for (JsonObject b : s.where("bills", b -> text(b, "tenantsId").equals(text(t, "tenantsId")) && num(b, "type") == 1 && num(b, "isDeposit") == 0)) {
                    if (paidOnly && !BillApi.isPaid(b)) continue;
                    JsonObject x = b.deepCopy();
                    x.addProperty("roomName", text(room, "roomName"));
                    x.addProperty("share", round2(num(b, "houseMoney") * (1 - num(h, "commissionRate"))));
                    out.add(x);
                }
            }
        }
        return out;
    }

    static List<JsonObject> withdrawals(BackendServer s, JsonObject h) {
        List<JsonObject> out = s.where("withdrawals", w -> text(w, "houseId").equals(text(h, "houseId")));
        out.sort(Comparator.comparing((JsonObject w) -> text(w, "createTime")).reversed());
        return out;
    }

    static double balance(BackendServer s, JsonObject h) {
        double sum = 0;
        for (JsonObject b : incomes(s, h, true)) sum += num(b, "share");
        for (JsonObject w : withdrawals(s, h)) if (num(w, "status") != 3) sum -= num(w, "money");
        return round2(sum);
    }

    private static void checkPayout(BackendServer s, JsonObject h) {
        if (balance(s, h) <= 0) throw new ApiError("400", "暂无可提现金额");
        if (text(h, "bankAccount", "").isEmpty()) throw new ApiError("400", "请先绑定收款银行卡");
        for (JsonObject w : withdrawals(s, h)) if (num(w, "status") == 1) throw new ApiError("400", "您有一笔提现正在审核中，请稍后再试");
    }

    private static Object withdraw(BackendServer s, Req r) {
        JsonObject h = house(s, r);
        checkPayout(s, h);
        double money = round2(r.dbl("money", 0)), balance = balance(s, h);
        if (money <= 0) throw new ApiError("400", "提现金额不可为0");
        if (money > balance) throw new ApiError("400", "提现金额不可大于可提现余额");
        double arrear = Math.min(money, num(h, "arrearMoney")), real = round2(money - arrear);
        if (r.str("realMoney") != null && Math.abs(r.dbl("realMoney", 0) - real) > 0.005) throw new ApiError("400", "实际到账金额有误，请刷新后重试");
        h.addProperty("arrearMoney", round2(num(h, "arrearMoney") - arrear));
        s.insert("withdrawals", "withdrawId", obj("houseId", (long) num(h, "houseId"), "money", money, "arrearMoney", arrear,
                "realMoney", real, "createTime", now(), "status", 1, "bankAccount", text(h, "bankAccount")));
        return null;
    }

    /** Hosting years of the house and the statement of the chosen one (default: the current year). */
    private static Object statement(BackendServer s, Req r) {
        JsonObject h = house(s, r);
        LocalDate start = day(text(h, "hostingStart")), end = day(text(h, "hostingEnd"));
        int years = 0, current = 1;
        for (LocalDate y = start; !y.isAfter(end); y = y.plusYears(1)) {
            years++;
            if (!today().isBefore(y)) current = years;
        }
        long chosen = r.num("year", current);
        if (chosen < 1 || chosen > years) throw new ApiError("400", "年份不存在");
        List<JsonObject> yearList = new ArrayList<>();
        for (int i = 1; i <= years; i++) {
            LocalDate ys = start.plusYears(i - 1), ye = ys.plusYears(1).minusDays(1);
            yearList.add(obj("year", i, "start", ys.format(DAY), "end", (ye.isAfter(end) ? end : ye).format(DAY),
                    "yearName", "第" + i + "年", "isCheck", i == chosen ? 1 : 0));
        }
        LocalDate ys = start.plusYears(chosen - 1), ye = ys.plusYears(1).minusDays(1);
        List<JsonObject> items = new ArrayList<>();
        if (chosen == current) {
            double bal = balance(s, h);
            items.add(item("可提现余额", money(bal), "", "", 1, 0, "", List.of(kv("可提现金额", bal))));
            if (num(h, "arrearMoney") > 0) {
                items.add(item("待抵扣欠款", money(num(h, "arrearMoney")), "", "", 4, 2, "待抵扣", List.of(kv("欠款金额", num(h, "arrearMoney")))));
            }
        }
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (JsonObject b : incomes(s, h, false)) {
            LocalDate d = day(text(b, "startValidDate"));
            if (!d.isBefore(ys) && !d.isAfter(ye) && !d.isAfter(today())) months.computeIfAbsent(text(b, "startValidDate").substring(0, 7), k -> new ArrayList<>()).add(b);
        }
        List<JsonObject> dated = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            double got = 0, rent = 0;
            boolean all = true;
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject b : m.getValue()) {
                rent += num(b, "houseMoney");
                if (BillApi.isPaid(b)) got += num(b, "share");
                else all = false;
                body.add(kv(b.get("roomName").getAsString() + (BillApi.isPaid(b) ? "租金" : "租金（待收）"), num(b, "houseMoney")));
            }
            body.add(kv("平台服务费", round2(-rent * num(h, "commissionRate"))));
            LocalDate first = LocalDate.parse(m.getKey() + "-01");
            dated.add(item(m.getKey().replace("-", "年") + "月租金收益", money(got), first.format(DAY), first.plusMonths(1).minusDays(1).format(DAY),
                    2, all ? 4 : 2, all ? "已入账" : "待收款", body));
        }
        for (JsonObject w : withdrawals(s, h)) {
            LocalDate d = day(text(w, "createTime"));
            if (d.isBefore(ys) || d.isAfter(ye)) continue;
            int st = (int) num(w, "status");
            dated.add(item("提现", money(num(w, "realMoney")), text(w, "createTime").substring(0, 10), "", 3,
                    st == 1 ? 1001 : st == 2 ? 1002 : 3, WITHDRAW_STATUS[st],
                    List.of(kv("提现金额", num(w, "money")), kv("抵扣欠款", num(w, "arrearMoney")), kv("实际到账", num(w, "realMoney")))));
        }
        dated.sort(Comparator.comparing((JsonObject o) -> text(o.getAsJsonObject("head"), "startTime")).reversed());
        items.addAll(dated);
        return obj("yearList", arr(yearList), "yearStatistics", arr(items));
    }

    private static JsonObject item(String title, String realMoney, String startTime, String endTime, int style, int offset, String offsetTitle, List<JsonObject> body) {
        return obj("head", obj("title", title, "realMoney", realMoney, "startTime", startTime, "endTime", endTime, "pageStyleType", style,
                "offsetStatus", offset, "offsetStatusTitle", offsetTitle), "body", arr(body));
    }

    private static List<JsonObject> products(BackendServer s, JsonObject h) {
        return s.where("products", p -> HomeApi.fieldIs(p, "businessTypes", text(h, "businessType")));
    }

    private static JsonObject orderOut(BackendServer s, JsonObject o) {
        JsonObject p = s.find("products", "productId", text(o, "productId"));
        int st = (int) num(o, "status");
        return obj("orderId", text(o, "orderId"), "productId", text(o, "productId"), "productName", text(p, "productName"),
                "productDesc", text(p, "productDesc"), "price", money(num(p, "price")), "amount", money(num(o, "amount")),
                "status", st, "statusDesc", ORDER_STATUS[st], "bizOrderNo", text(o, "bizOrderNo", ""),
                "successTime", text(o, "successTime", ""), "createTime", text(o, "createTime"));
    }

    private static JsonObject unpaidOrder(BackendServer s, Req r) {
        JsonObject h = house(s, r);
        JsonObject o = s.get("orders", "orderId", r.need("orderId"), "订单不存在");
        if (!text(o, "houseId").equals(text(h, "houseId"))) throw new ApiError("403", "订单不属于该房屋");
        if (num(o, "status") != 0) throw new ApiError("400", "订单" + ORDER_STATUS[(int) num(o, "status")]);
        return o;
    }

    // ---------------------------------------------------------------- contracts

    /** The contracts of the landlord's house (contractUserType 1) or of the tenant's lease (2). */
    private static List<JsonObject> contracts(BackendServer s, Req r) {
        JsonObject user = r.user();
        String type = r.str("contractUserType", "");
        List<JsonObject> out;
        if (type.equals("1")) {
            JsonObject h = house(s, r);
            out = s.where("contracts", c -> num(c, "contractUserType") == 1 && text(c, "houseId").equals(text(h, "houseId")));
        } else if (type.equals("2")) {
            JsonObject t = BillApi.lease(s, r, user);
            out = s.where("contracts", c -> num(c, "contractUserType") == 2 && text(c, "tenantsId", "").equals(text(t, "tenantsId")));
        } else {
            throw new ApiError("400", "请先选择房屋");
        }
        out.sort(Comparator.comparing((JsonObject c) -> text(c, "startDate")).reversed());
        return out;
    }

    /** The contract named by contractId, if it is of the signed-in user's house (landlord) or lease (tenant). */
    private static JsonObject contract(BackendServer s, Req r) {
        JsonObject c = s.get("contracts", "contractId", r.need("contractId"), "合同不存在"), user = r.user();
        JsonObject party = num(c, "contractUserType") == 1 ? s.find("users", "userId", text(houseOf(s, c), "landlordId"))
                : s.find("users", "userId", text(s.find("tenants", "tenantsId", text(c, "tenantsId")), "userId"));
        if (party == null || !text(party, "userId").equals(text(user, "userId"))) throw new ApiError("403", "无权查看该合同");
        return c;
    }

    private static JsonObject houseOf(BackendServer s, JsonObject c) {
        if (c.has("houseId")) return s.find("houses", "houseId", text(c, "houseId"));
        JsonObject t = s.find("tenants", "tenantsId", text(c, "tenantsId"));
        return s.find("houses", "houseId", text(s.find("rooms", "roomId", text(t, "roomId")), "houseId"));
    }

    private static String place(BackendServer s, JsonObject c) {
        JsonObject h = houseOf(s, c);
        return text(s.find("properties", "propertyId", text(h, "propertyId")), "propertyAdrrName") + " " + text(h, "building");
    }

    private static String photo(BackendServer s, JsonObject c) {
        JsonObject room = c.has("tenantsId") ? s.find("rooms", "roomId", text(s.find("tenants", "tenantsId", text(c, "tenantsId")), "roomId"))
                : s.where("rooms", x -> text(x, "houseId").equals(text(houseOf(s, c), "houseId"))).stream().findFirst().orElse(null);
        List<String> p = strings(room, "photos");
        return p.isEmpty() ? "" : p.get(0);
    }

    /** The page a contract link opens in the browser: /contracts/<id> shows it, /contracts/<id>/sign signs it (POST). */
    private static Object contractPage(BackendServer s, Req r, boolean post) {
        String[] parts = r.path.split("/");
        JsonObject c = s.find("contracts", "contractId", parts.length > 2 ? parts[2] : "");
        boolean sign = parts.length > 3 && parts[3].equals("sign");
        if (c == null) return new Raw(404, "text/html;charset=UTF-8", "<p>合同不存在</p>".getBytes(StandardCharsets.UTF_8));
        if (post && sign && num(c, "isSign") != 1) {
            c.addProperty("isSign", 1);
            c.addProperty("signTime", now());
        }
        String type = text(s.seed("contractTypes").getAsJsonObject(), text(c, "contractType"), "合同");
        String html = "<html><head><meta charset='utf-8'><title>" + type + "</title></head><body><h3>" + type + " " + text(c, "contractNo")
                + "</h3><p>房屋：" + place(s, c) + "</p><p>期限：" + text(c, "startDate") + " 至 " + text(c, "endDate") + "</p><p>状态："
                + (num(c, "isSign") == 1 ? "已签署 " + text(c, "signTime", "") : "未签署") + "</p>"
                + (sign && num(c, "isSign") != 1 ? "<form method='post'><button type='submit'>确认签署</button></form>" : "") + "</body></html>";
        return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
