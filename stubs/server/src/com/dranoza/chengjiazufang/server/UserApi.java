// Sign-in stand-in of the backend replacement: SMS codes, login, logout, image codes, password reset and
// the signed-in user's house/room lists. SMS-code login checks the code this server sent (printed to the
// log, readable through BackendServer.lastSmsCode). Password login: the app RSA-encrypts the password with
// a public key whose private half we do not have, so this stand-in cannot check it; it accepts any
// well-formed Base64 RSA ciphertext (whole 128-byte blocks) for a known account, and stores the ciphertext
// sent by a password reset as is.
package com.dranoza.chengjiazufang.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.dranoza.chengjiazufang.server.BackendServer.*;

final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/app/user/sendLoginSms", r -> sendSms(s, account(r, "account")));
        s.route("POST", "/app/user/doLogin", r -> doLogin(s, r));
        s.route("GET", "/app/user/logout", r -> {
            String token = r.header("token");
            if (token != null) s.tokens.remove(token);
            return null;
        });
        s.route("GET", "/app/user/getLoginUser", r -> loginInfo(r.user(), r.header("token")));
        s.route("GET", "/app/user/getImageCode", r -> imageCode(s));
        s.route("GET", "/app/user/getSmsCode", r -> {
            String id = r.need("id");
            String expected = s.imageCodes.remove(id);
            if (expected == null) throw new ApiError("400", "图形验证码已失效，请刷新");
            if (!expected.equalsIgnoreCase(r.str("code", "").trim())) throw new ApiError("400", "图形验证码错误");
            return sendSms(s, account(r, "account"));
        });
        s.route("POST", "/app/user/updatePwd", r -> {
            JsonObject user = knownUser(s, account(r, "account"));
            checkSms(s, text(user, "account"), r.need("smsCode"));
            user.addProperty("password", ciphertext(r.need("password")));
            return null;
        });
        s.route("GET", "/app/my/landlord/getHouseList", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.where("houses", h -> text(h, "landlordId").equals(text(u, "userId")))) {
                out.add(landlordHouse(s, h));
            }
            return obj("houseList", arr(out));
        });
        s.route("GET", "/app/bill/tenants/getRoomList", r -> {
            JsonObject u = r.user();
            String phone = r.str("phone", text(u, "account"));
            if (!phone.equals(text(u, "account"))) throw new ApiError("403", "只能查询本人的房间");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("tenants", t -> text(t, "userId").equals(text(u, "userId")))) {
                out.add(tenantRoom(s, t));
            }
            out.sort((a, b) -> text(b, "startDate").compareTo(text(a, "startDate")));
            return obj("list", arr(out));
        });
    }

    /** An 11-digit mobile number param. */
    private static String account(Req r, String name) {
        String phone = r.str(name, "").trim();
        if (phone.isEmpty()) throw new ApiError("400", "手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw new ApiError("400", "手机号格式不正确");
        return phone;
    }

    private static JsonObject knownUser(BackendServer s, String phone) {
        JsonObject u = s.find("users", "account", phone);
        if (u == null) throw new ApiError("404", "该手机号未注册");
        return u;
    }

    private static Object sendSms(BackendServer s, String phone) {
        knownUser(s, phone);
        Long last = s.smsSentAt.get(phone);
        if (last != null && System.currentTimeMillis() - last < s.smsIntervalMs) {
            throw new ApiError("429", "验证码已发送，请" + ((s.smsIntervalMs - System.currentTimeMillis() + last) / 1000 + 1) + "秒后再试");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.smsCodes.put(phone, code);
        s.smsSentAt.put(phone, System.currentTimeMillis());
        s.lastSmsCode = code;
        log("SMS to " + phone + ": " + code);
        return null;
    }

    private static void checkSms(BackendServer s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw new ApiError("400", "请先获取验证码");
        if (!sent.equals(code.trim())) throw new ApiError("400", "验证码错误");
        s.smsCodes.remove(phone);
    }

    /** The RSA ciphertext as sent (Base64 of whole 128-byte blocks); code 400 otherwise. */
    private static String ciphertext(String b64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw new ApiError("400", "密码格式不正确");
        }
        if (bytes.length == 0 || bytes.length % 128 != 0) throw new ApiError("400", "密码格式不正确");
        return b64;
    }

    private static Object doLogin(BackendServer s, Req r) {
        String phone = account(r, "account");
        JsonObject user = knownUser(s, phone);
        long mode = r.num("loginMode", -1);
        if (mode == 1) {
            checkSms(s, phone, r.need("smsCode"));
        } else if (mode == 0) {
            String pwd = r.str("password", "");
            if (pwd.isEmpty()) throw new ApiError("400", "密码不能为空");
            ciphertext(pwd);
        } else {
            throw new ApiError("400", "不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, (long) num(user, "userId"));
        return loginInfo(user, token);
    }

    private static JsonObject loginInfo(JsonObject u, String token) {
        return obj("token", token, "userType", (int) num(u, "userType"), "account", text(u, "account"),
                "userName", text(u, "name"), "openId", null);
    }

    /** A random 4-character code drawn as a PNG, Base64, keyed by a new id. */
    private static Object imageCode(BackendServer s) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(RANDOM.nextInt(chars.length())));
        String id = UUID.randomUUID().toString();
        s.imageCodes.put(id, code.toString());
        log("image code " + id + ": " + code);
        String png = Base64.getEncoder().encodeToString(drawPng(code.toString(), RANDOM.nextInt(256), 120, 48));
        return obj("id", id, "image", png);
    }

    /** LandlordHouseBean of a house. */
    static JsonObject landlordHouse(BackendServer s, JsonObject h) {
        JsonObject p = s.find("properties", "propertyId", text(h, "propertyId"));
        boolean active = !today().isBefore(day(text(h, "hostingStart"))) && !today().isAfter(day(text(h, "hostingEnd")));
        return obj("houseId", (long) num(h, "houseId"), "businessType", (int) num(h, "businessType"),
                "companyId", text(h, "companyId"), "property", text(p, "propertyAdrrName") + " " + text(h, "building"),
                "houseStatus", active ? "托管中" : today().isBefore(day(text(h, "hostingStart"))) ? "待托管" : "已到期",
                "stewardPhone", text(h, "stewardPhone"), "hostingCreateTime", text(h, "hostingStart"),
                "hostingEndTIme", text(h, "hostingEnd"), "contract", text(h, "contractNo"));
    }

    /** SiftRoomBean of a lease. */
    static JsonObject tenantRoom(BackendServer s, JsonObject t) {
        JsonObject room = s.find("rooms", "roomId", text(t, "roomId"));
        JsonObject h = s.find("houses", "houseId", text(room, "houseId"));
        JsonObject p = s.find("properties", "propertyId", text(h, "propertyId"));
        String status = today().isAfter(day(text(t, "endDate"))) ? "已到期"
                : today().isBefore(day(text(t, "startDate"))) ? "待入住" : "租住中";
        return obj("tenantsId", (long) num(t, "tenantsId"), "roomId", (long) num(room, "roomId"),
                "housingId", (long) num(h, "houseId"), "businessType", (int) num(h, "businessType"),
                "companyId", text(h, "companyId"),
                "roomName", text(p, "propertyAdrrName") + " " + text(h, "building") + " " + text(room, "roomName"),
                "houseStatus", status, "stewardPhone", text(h, "stewardPhone"),
                "startDate", text(t, "startDate"), "endDate", text(t, "endDate"));
    }
}
