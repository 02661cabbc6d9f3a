/*
 * Stand-in for the KIAF VIP portal, the server behind ApiInterface; it replaces the portal for runs and tests.
 * A small HTTP server on 127.0.0.1 answering the endpoints the app calls (form-encoded POSTs, JSON answers with
 * the app's model fields). State lives in memory, seeded from stubs/portal-data.json. Invitation links that
 * checkEmail "sends" go to the outbox and are printed.
 */
package org.welrirex.kiafvip.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PortalServer {
    static final int PAGE = 10;
    static final Gson GSON = new Gson();

    static class Guest { String email, mobile, regdate, readdate; }
    static class Vip { String code, email, name, type; boolean active; Guest guest; }
    static class Account { String id, login, password, code; boolean news; }
    static class Program { String post_id, program_date, address, thumbnail; Map<String, String> title; String[] program_type; int capacity; boolean companion; }
    static class Application { String code, post_id; int personnel; }
    static class Benefit { String cate, link_url; Map<String, String> post_title, vip_benefit; }
    static class Data {
        List<Vip> vips;
        List<Account> accounts;
        JsonObject banners;
        JsonArray program_types;
        List<Program> programs;
        List<Application> applications;
        String[] benefit_categories;
        List<Benefit> benefits;
        JsonArray viewing_rooms;
        JsonArray partners;
    }

    public final List<String> outbox = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> artworkMessages = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> inquiries = new CopyOnWriteArrayList<>();
    private final Data data;
    private final HttpServer server;
    private int nextId;

    private PortalServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream("stubs/portal-data.json"), UTF_8)) {
            data = GSON.fromJson(reader, Data.class);
        }
        for (JsonElement room : data.viewing_rooms) {
            for (JsonElement artwork : room.getAsJsonObject().getAsJsonArray("artwork")) {
                artwork.getAsJsonObject().add("gallery_title", room.getAsJsonObject().get("gallery_title"));
                artwork.getAsJsonObject().add("gallery_post_id", room.getAsJsonObject().get("ovr_post_id"));
            }
        }
        for (Account account : data.accounts) {
            nextId = Math.max(nextId, Integer.parseInt(account.id) + 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PortalServer portal = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("KIAF VIP portal stand-in at " + portal.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), p);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^api/", "");
        System.out.println("portal: " + path + " " + p);
        Object answer;
        int code = 200;
        try {
            answer = answer(path, p);
            if (answer == null) {
                code = 404;
                answer = result(false, "no such endpoint");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = result(false, e.toString());
        }
        byte[] body = GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "auth/check": return authCheck(f(p, "user_login"), f(p, "user_pass"));
            case "auth/invitation": return authInvitation(f(p, "code"));
            case "user/checkEmail": return checkEmail(f(p, "email"));
            case "user/regist": return regist(f(p, "user_login"), f(p, "user_pass"), f(p, "news_letter"), f(p, "invitation_code"));
            case "user/home": return home(f(p, "invitation_code"));
            case "invite/guest_invite": return guestInvite(f(p, "invitation_code"), f(p, "email"), f(p, "mobile"));
            case "event/programType": return data.program_types;
            case "event/programList": return programList(f(p, "lang_code"), f(p, "program_type"), f(p, "last_post_id"), f(p, "search"));
            case "event/programCheck": return programCheck(account(p), program(f(p, "post_id")));
            case "event/programApply": return programApply(account(p), program(f(p, "post_id")), f(p, "personnel"));
            case "event/programCancel": return programCancel(account(p), f(p, "post_id"));
            case "event/programMyList": return programMyList(account(p), f(p, "lang_code"));
            case "user/benefitCate": return data.benefit_categories;
            case "user/vipBenefitList": return benefitList(vip(f(p, "invitation_code")), f(p, "lang_code"), f(p, "cate"));
            case "ovr/list": return data.viewing_rooms;
            case "ovr/detail": return found(room(f(p, "post_id")));
            case "ovr/artwork": return found(artwork(f(p, "post_id")));
            case "ovr/search": return search(f(p, "type"), f(p, "search").toLowerCase());
            case "ovr/artwork_message": return artworkMessage(p);
            case "user/inquiry": return inquiry(f(p, "invitation_code"), f(p, "message"));
            case "user/checknews": return checkNews(account(p));
            case "user/updatenews": return updateNews(account(p), f(p, "news_letter"));
            case "user/delete": return delete(account(p));
            case "event/partners": return data.partners;
            default: return null;
        }
    }

    private Object authCheck(String login, String password) {
        for (Account a : data.accounts) {
            if (a.login.equals(login) && a.password.equals(password)) {
                Vip v = vip(a.code);
                return v.active ? login(v, a.id) : result(false, "405");
            }
        }
        return result(false, "wrong login or password");
    }

    private Object authInvitation(String code) {
        Vip v = vip(code);
        if (v == null) return result(false, "unknown invitation code");
        if (!v.active) return result(false, "405");
        Account a = accountOf(code);
        return login(v, a == null ? "" : a.id);
    }

    private Map<String, Object> login(Vip v, String userId) {
        Map<String, Object> r = result(true, "success");
        r.put("user_id", userId);
        r.put("name", v.name);
        r.put("email", v.email);
        r.put("vip", true);
        r.put("invitation_code", v.code);
        r.put("type", v.type);
        return r;
    }

    private Object checkEmail(String email) {
        for (Vip v : data.vips) {
            if (v.email.equalsIgnoreCase(email)) {
                String link = "kiafvip://invitation?code=" + v.code;
                outbox.add(link);
                System.out.println("portal: invitation to " + v.email + ": " + link);
                return result(true, "sent");
            }
        }
        return result(false, "not a VIP e-mail");
    }

    private Object regist(String login, String password, String news, String code) {
        Vip v = vip(code);
        if (v == null || !v.active) return result(false, "unknown invitation code");
        if (login.isEmpty() || password.isEmpty()) return result(false, "login and password required");
        if (accountOf(code) != null) return result(false, "this invitation already has an account");
        for (Account a : data.accounts) {
            if (a.login.equals(login)) return result(false, "login taken");
        }
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.login = login;
        a.password = password;
        a.code = code;
        a.news = news.equals("1");
        data.accounts.add(a);
        return user(v, a);
    }

    private Map<String, Object> user(Vip v, Account a) {
        Map<String, Object> r = result(true, "success");
        r.put("user_id", a.id);
        r.put("name", v.name);
        r.put("email", v.email);
        r.put("invitation_code", v.code);
        r.put("news", String.valueOf(a.news));
        return r;
    }

    private Object home(String code) {
        Vip v = vip(code);
        if (v == null || !v.active) return result(false, "unknown invitation code");
        Map<String, Object> r = result(true, "success");
        for (String key : data.banners.keySet()) {
            r.put(key, data.banners.get(key).getAsString());
        }
        r.put("program_application", data.applications.stream().anyMatch(a -> a.code.equals(code)));
        if (v.guest != null) {
            r.put("guest_email", v.guest.email);
            r.put("guest_mobile", v.guest.mobile);
            r.put("regdate", v.guest.regdate);
            r.put("readdate", v.guest.readdate);
        }
        return r;
    }

    private Object guestInvite(String code, String email, String mobile) {
        Vip v = vip(code);
        if (v == null) return result(false, "unknown invitation code");
        if (email.isEmpty() && mobile.isEmpty()) return result(false, "e-mail or mobile required");
        v.guest = new Guest();
        v.guest.email = email.isEmpty() ? null : email;
        v.guest.mobile = mobile.isEmpty() ? null : mobile;
        v.guest.regdate = LocalDate.now().toString();
        System.out.println("portal: " + v.code + " invited companion " + (email.isEmpty() ? mobile : email));
        return result(true, "success");
    }

    private Object programList(String lang, String type, String lastPostId, String search) {
        List<Object> list = new ArrayList<>();
        boolean after = lastPostId.isEmpty();
        for (Program pr : data.programs) {
            if (!type.isEmpty() && !type.equals("all") && !Arrays.asList(pr.program_type).contains(type)) continue;
            if (pr.title.values().stream().noneMatch(t -> t.toLowerCase().contains(search.toLowerCase()))) continue;
            if (!after) {
                after = pr.post_id.equals(lastPostId);
            } else if (list.size() < PAGE) {
                list.add(program(pr, lang));
            }
        }
        return list;
    }

    private Map<String, Object> program(Program pr, String lang) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("post_id", pr.post_id);
        r.put("post_title", pr.title.getOrDefault(lang, pr.title.get("en")));
        r.put("program_date", pr.program_date);
        r.put("address", pr.address);
        r.put("thumbnail", pr.thumbnail);
        r.put("companion", pr.companion ? "1" : "0");
        r.put("program_type", pr.program_type);
        return r;
    }

    private Object programCheck(Account a, Program pr) {
        if (a == null || pr == null) return result(false, "unknown user or program");
        Application ap = application(a.code, pr.post_id);
        Map<String, Object> r = result(true, "success");
        r.put("apply", ap != null);
        r.put("soldout", ap == null && seats(pr) >= pr.capacity);
        if (ap != null) {
            r.put("personnel", ap.personnel);
            r.put("qrcode", qrcode(ap));
        }
        return r;
    }

    private Object programApply(Account a, Program pr, String personnel) {
        if (a == null || pr == null) return result(false, "unknown user or program");
        if (application(a.code, pr.post_id) != null) return result(false, "already applied");
        if (!personnel.equals("1") && !(personnel.equals("2") && pr.companion)) return result(false, "personnel must be 1, or 2 where a companion is allowed");
        int n = Integer.parseInt(personnel);
        if (seats(pr) + n > pr.capacity) return result(false, "soldout");
        Application ap = new Application();
        ap.code = a.code;
        ap.post_id = pr.post_id;
        ap.personnel = n;
        data.applications.add(ap);
        return result(true, "success");
    }

    private Object programCancel(Account a, String postId) {
        Application ap = a == null ? null : application(a.code, postId);
        if (ap == null) return result(false, "no such application");
        data.applications.remove(ap);
        return result(true, "success");
    }

    private Object programMyList(Account a, String lang) {
        List<Object> list = new ArrayList<>();
        if (a == null) return list;
        for (Application ap : data.applications) {
            if (ap.code.equals(a.code)) {
                Map<String, Object> r = program(program(ap.post_id), lang);
                r.put("qrcode", qrcode(ap));
                r.put("personnel", String.valueOf(ap.personnel));
                list.add(r);
            }
        }
        return list;
    }

    private int seats(Program pr) {
        return data.applications.stream().filter(ap -> ap.post_id.equals(pr.post_id)).mapToInt(ap -> ap.personnel).sum();
    }

    private static String qrcode(Application ap) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            String ticket = "KIAFVIP-TICKET:" + ap.code + ":" + ap.post_id + ":" + ap.personnel;
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(ticket, BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Object benefitList(Vip v, String lang, String cate) {
        List<Object> list = new ArrayList<>();
        if (v == null) return list;
        for (Benefit b : data.benefits) {
            if (cate.isEmpty() || cate.equals("all") || b.cate.equals(cate)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("cate", b.cate);
                r.put("post_title", b.post_title.getOrDefault(lang, b.post_title.get("en")));
                r.put("vip_benefit", b.vip_benefit.getOrDefault(lang, b.vip_benefit.get("en")));
                r.put("link_url", b.link_url);
                list.add(r);
            }
        }
        return list;
    }

    private Object search(String type, String keyword) {
        List<Object> galleries = new ArrayList<>();
        List<Object> artworks = new ArrayList<>();
        for (JsonElement e : data.viewing_rooms) {
            JsonObject room = e.getAsJsonObject();
            JsonArray works = room.getAsJsonArray("artwork");
            if ((type.isEmpty() || type.equals("gallery")) && s(room, "gallery_title").toLowerCase().contains(keyword)) {
                galleries.add(hit("gallery", s(room, "ovr_post_id"), s(room, "gallery_title"), s(room, "gallery_city"), s(room, "booth_number"),
                        works.size() > 0 ? s(works.get(0).getAsJsonObject(), "thumbnail") : null));
            }
            for (JsonElement w : works) {
                JsonObject work = w.getAsJsonObject();
                if ((type.isEmpty() || type.equals("artwork"))
                        && (s(work, "title") + "\n" + s(work, "artist_name")).toLowerCase().contains(keyword)) {
                    artworks.add(hit("artwork", s(work, "id"), s(work, "title"), s(work, "artist_name"), s(room, "booth_number"), s(work, "thumbnail")));
                }
            }
        }
        galleries.addAll(artworks);
        return galleries;
    }

    private static Map<String, Object> hit(String type, String id, String name, String info, String booth, String thumbnail) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result_type", type);
        r.put("result_id", id);
        r.put("result_name", name);
        r.put("result_info", info);
        r.put("booth_number", booth);
        r.put("thumbnail", thumbnail);
        return r;
    }

    private Object artworkMessage(Map<String, String> p) {
        if (vip(f(p, "invitation_code")) == null || artwork(f(p, "post_id")) == null) return result(false, "unknown invitation code or artwork");
        Map<String, String> message = new LinkedHashMap<>();
        for (String key : new String[] {"invitation_code", "user_id", "post_id", "name", "mobile", "email", "message"}) {
            message.put(key, f(p, key));
        }
        artworkMessages.add(message);
        System.out.println("portal: artwork message " + message);
        return result(true, "success");
    }

    private Object inquiry(String code, String message) {
        if (vip(code) == null) return result(false, "unknown invitation code");
        Map<String, String> inquiry = new LinkedHashMap<>();
        inquiry.put("invitation_code", code);
        inquiry.put("message", message);
        inquiries.add(inquiry);
        System.out.println("portal: inquiry " + inquiry);
        return result(true, "success");
    }

    private Object checkNews(Account a) {
        return a == null ? result(false, "unknown user") : user(vip(a.code), a);
    }

    private Object updateNews(Account a, String news) {
        if (a == null) return result(false, "unknown user");
        a.news = news.equals("true") || news.equals("1");
        return result(true, "success");
    }

    private Object delete(Account a) {
        if (a == null) return result(false, "unknown user");
        data.accounts.remove(a);
        System.out.println("portal: deleted account " + a.login);
        return result(true, "success");
    }

    private Vip vip(String code) {
        return data.vips.stream().filter(v -> v.code.equals(code)).findFirst().orElse(null);
    }

    private Account accountOf(String code) {
        return data.accounts.stream().filter(a -> a.code.equals(code)).findFirst().orElse(null);
    }

    private Account account(Map<String, String> p) {
        return data.accounts.stream().filter(a -> a.id.equals(f(p, "user_id")) && a.code.equals(f(p, "invitation_code"))).findFirst().orElse(null);
    }

    private Program program(String postId) {
        return data.programs.stream().filter(pr -> pr.post_id.equals(postId)).findFirst().orElse(null);
    }

    private Application application(String code, String postId) {
        return data.applications.stream().filter(ap -> ap.code.equals(code) && ap.post_id.equals(postId)).findFirst().orElse(null);
    }

    private JsonObject room(String postId) {
        for (JsonElement room : data.viewing_rooms) {
            if (s(room.getAsJsonObject(), "ovr_post_id").equals(postId)) return room.getAsJsonObject();
        }
        return null;
    }

    private JsonObject artwork(String id) {
        for (JsonElement room : data.viewing_rooms) {
            for (JsonElement artwork : room.getAsJsonObject().getAsJsonArray("artwork")) {
                if (s(artwork.getAsJsonObject(), "id").equals(id)) return artwork.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object found(JsonObject item) {
        if (item == null) return result(false, "not found");
        JsonObject r = item.deepCopy();
        r.addProperty("status", true);
        r.addProperty("message", "success");
        return r;
    }

    private static Map<String, Object> result(boolean status, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        return r;
    }

    private static String f(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
