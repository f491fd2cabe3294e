// Stands in for the app's REST backend (Utility/APIInterface) and the SMS relay behind api/send/message, and serves the gateway stand-in.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's API, the uploaded images and the gateway pages from one JDK HttpServer, with
 * every record held in static fields that reset() rebuilds from the seed JSON, so nothing outlives
 * a restart or a reset. handle parses each request into a Req and then calls route while holding
 * the class lock, so the handlers share the lists and maps without further locking. Only sms has a
 * lock of its own, because lastMessageTo reads it from outside that lock.
 */
public class StandIn {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Paths usable without a bearer token; route also lets every page/ path through.
     */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("login", "register", "user/check", "send/message",
            "reset/password", "classes/list", "get/latest/app_version", "general/merchant"));
    static final List<String[]> sms = new ArrayList<>();
    static JsonObject seed, version;
    static List<JsonObject> questions, users, purchases, exams;
    static Map<String, String> tokens;
    static Map<String, Set<String>> members;
    static Set<String> views;
    static Map<String, byte[]> files;
    static LocalDate day0;
    private final HttpServer server;

    private StandIn(HttpServer server) {
        this.server = server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Serving http://localhost:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port() + "/");
    }

    public static StandIn start(int port) throws IOException {
        reset();
        HttpServer h = HttpServer.create(new InetSocketAddress(port), 0);
        h.createContext("/", StandIn::handle);
        // Handler threads are daemons, so they do not by themselves keep the JVM alive.
        h.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        h.start();
        return new StandIn(h);
    }

    /**
     * Rereads the seed file (path from the standin.seed system property) and clears every store,
     * the gateway's included. day0 becomes today, so group exam schedules count from the last
     * reset.
     */
    public static synchronized void reset() {
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.seed", "stubs/seed.json"))), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        version = seed.getAsJsonObject("app_version").deepCopy();
        questions = new ArrayList<>();
        users = new ArrayList<>();
        purchases = new ArrayList<>();
        exams = new ArrayList<>();
        tokens = new HashMap<>();
        members = new HashMap<>();
        views = new HashSet<>();
        files = new HashMap<>();
        synchronized (sms) {
            sms.clear();
        }
        Gateway.reset();
        day0 = LocalDate.now();
        int answerId = 0;
        for (JsonObject c : list("chapters")) {
            List<String[]> qs = new ArrayList<>();
            if (c.has("mcq")) for (JsonElement e : c.getAsJsonArray("mcq")) {
                JsonArray m = e.getAsJsonArray();
                String[] q = new String[m.size()];
                for (int i = 0; i < q.length; i++) q[i] = m.get(i).getAsString();
                qs.add(q);
            }
            boolean mul = s(c, "op").equals("x");
            for (int i = 1; i <= num(s(c, "generate"), 0); i++) {
                // For i=1, x=2+7%19=9 and y=3+11%23=14, giving 9+14=23 (126 when op is x), with
                // wrong choices 24, 21 and 33.
                int x = 2 + i * 7 % 19, y = 3 + i * 11 % 23, z = mul ? x * y : x + y;
                qs.add(new String[]{"What is " + x + (mul ? " × " : " + ") + y + "?", "" + z, "" + (z + 1), "" + (z - 2), "" + (z + 10)});
            }
            for (String[] q : qs) {
                String id = String.valueOf(questions.size() + 1);
                JsonArray ans = new JsonArray();
                for (int k = 1; k < q.length; k++) {
                    // Rotates the choices by the current question count, so the correct one (q[1])
                    // changes place; with four choices and no earlier questions, k=1..4 gives
                    // j=2,3,4,1.
                    int j = (k + questions.size()) % (q.length - 1) + 1;
                    ans.add(o("id", String.valueOf(++answerId), "quesid", id, "answer", q[j], "iscorrect", j == 1 ? "1" : "0"));
                }
                questions.add(o("id", id, "question_id", id, "title", q[0], "class_id", s(find(list("subjects"), s(c, "subject_id")), "class_id"),
                        "subject_id", s(c, "subject_id"), "chapter_id", s(c, "id"), "status", "1", "answers", ans));
            }
        }
    }

    public static synchronized void setLatestVersion(int code, String name) {
        version.addProperty("version_code", code);
        version.addProperty("version_name", name);
    }

    /**
     * Texts are only recorded and printed here, never delivered, and this reads the newest one
     * back. It matches on the last 11 digits, so a number written with and without a country
     * prefix is the same, and it gives null when there is none.
     */
    public static String lastMessageTo(String phone) {
        synchronized (sms) {
            for (int i = sms.size() - 1; i >= 0; i--) if (tail(sms.get(i)[0]).equals(tail(phone))) return sms.get(i)[1];
        }
        return null;
    }

    static class Req {
        String method, path, token, host;
        JsonObject in = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();

        String v(String k) {
            return s(in, k);
        }
    }

    static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void handle(HttpExchange x) throws IOException {
        Req r = new Req();
        r.method = x.getRequestMethod();
        r.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        // Without an Authorization header this becomes the text null, which is never a key of
        // tokens.
        r.token = String.valueOf(x.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer\\s+", "");
        r.host = x.getRequestHeaders().getFirst("Host");
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = x.getRequestBody().readAllBytes();
        int code = 200;
        Object out;
        try {
            // The query string is read first, so a body field with the same name replaces it.
            form(x.getRequestURI().getRawQuery(), r.in);
            if (ct.startsWith("multipart/")) multipart(body, ct, r);
            else if (ct.contains("urlencoded")) form(new String(body, UTF_8), r.in);
            else if (body.length > 0) {
                JsonElement j = new JsonParser().parse(new String(body, UTF_8));
                if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) r.in.add(e.getKey(), e.getValue());
            }
            synchronized (StandIn.class) {
                out = route(r);
            }
            // Only a null from route becomes a 404; fail bodies still go out with status 200.
            if (out == null) throw new HttpError(404, "Not Found");
        } catch (HttpError e) {
            code = e.code;
            out = fail(e.getMessage(), new JsonObject());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = fail(String.valueOf(e), new JsonObject());
        }
        byte[] b = out instanceof byte[] ? (byte[]) out : out.toString().getBytes(UTF_8);
        // Byte arrays are uploads and go out as JPEG, Json as JSON, strings starting with < (the
        // gateway pages) as HTML, and anything else as plain text.
        x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : out instanceof JsonElement ? "application/json"
                : out.toString().startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static void form(String q, JsonObject in) {
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (!p[0].isEmpty()) in.addProperty(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
    }

    static void multipart(byte[] body, String ct, Req r) {
        // The boundary comes from the Content-Type; ISO-8859-1 maps each byte to one char, so file
        // bytes survive the turn back into bytes.
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            // Drops the CRLF that comes before the next boundary.
            byte[] v = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) r.files.put(m.group(1), v);
            else r.in.addProperty(m.group(1), new String(v, UTF_8).replaceAll("^\"(.*)\"$", "$1"));
        }
    }

    static Object route(Req r) {
        if (r.path.startsWith("uploads/")) return files.get(r.path.substring(8));
        if (!r.path.startsWith("api/") && !r.path.equals("general/merchant")) return Gateway.route(r.path, r.in);
        String p = r.path.replaceFirst("^api/", "");
        JsonObject u = tokens.containsKey(r.token) ? find(users, tokens.get(r.token)) : null;
        // u is the account behind the bearer token; every path outside OPEN and page/ needs it, so
        // the cases that read u find it set.
        if (u == null && !OPEN.contains(p) && !p.startsWith("page/")) throw new HttpError(401, "Unauthenticated.");
        JsonObject account;
        switch (p) {
            case "user/check":
                return byPhone(r.v("phone")) == null ? list(new ArrayList<>(), "This phone number is not registered")
                        : fail("This phone number is already registered", new JsonArray());
            case "login":
                account = byPhone(r.v("phone"));
                if (account == null) return fail("No account found with this phone number", new JsonObject());
                if (!s(account, "password").equals(r.v("password"))) return fail("Wrong password", new JsonObject());
                return ok(profile(account, token(account)), "Logged in successfully");
            case "register": {
                if (byPhone(r.v("phone")) != null) return fail("This phone number is already registered", new JsonObject());
                for (String k : new String[]{"name", "phone", "password", "class"})
                    if (r.v(k).isEmpty()) return fail("The " + k + " field is required", new JsonObject());
                if (r.v("password").length() < 8) return fail("The password must be at least 8 characters", new JsonObject());
                if (find(list("classes"), r.v("class")) == null) return fail("Selected class not found", new JsonObject());
                // Referral codes match ignoring case; a code given but not found is refused.
                JsonObject ref = users.stream().filter(z -> s(z, "code").equalsIgnoreCase(r.v("code"))).findFirst().orElse(null);
                if (!r.v("code").isEmpty() && ref == null) return fail("Invalid referral code", new JsonObject());
                String id = String.valueOf(users.size() + 1);
                account = o("id", id, "name", r.v("name"), "school_name", r.v("school_name"), "phone", r.v("phone"), "password", r.v("password"),
                        "class", r.v("class"), "group_id", r.v("group_id"), "gender", "", "profile_img", "", "code", "EH" + (1000 + users.size() + 1),
                        "referred_by", ref == null ? "" : s(ref, "id"), "created_at", now(), "updated_at", now());
                users.add(account);
                return ok(profile(account, token(account)), "Account created successfully");
            }
            case "send/message":
                if (r.v("phone").isEmpty() || r.v("msg").isEmpty()) return fail("Phone and message are required", new JsonObject());
                synchronized (sms) {
                    sms.add(new String[]{r.v("phone"), r.v("msg")});
                }
                System.out.println("SMS to " + r.v("phone") + ": " + r.v("msg"));
                return ok(new JsonObject(), "Verification code sent");
            case "reset/password":
                account = byPhone(r.v("phone"));
                if (account == null) return fail("No account found with this phone number", new JsonObject());
                if (r.v("password").length() < 8) return fail("The password must be at least 8 characters", new JsonObject());
                account.addProperty("password", r.v("password"));
                return ok(profile(account, null), "Password changed successfully");
            case "change/password":
                if (!s(u, "password").equals(r.v("old_password"))) return fail("Old password is incorrect", new JsonObject());
                if (r.v("new_password").length() < 8) return fail("The password must be at least 8 characters", new JsonObject());
                u.addProperty("password", r.v("new_password"));
                return ok(profile(u, null), "Password changed successfully");
            case "user": {
                if (r.method.equals("GET")) return ok(profile(u, null), "");
                if (r.v("name").isEmpty()) return fail("The name field is required", new JsonObject());
                if (find(list("classes"), r.v("class")) == null) return fail("Selected class not found", new JsonObject());
                for (String k : new String[]{"name", "school_name", "class", "group_id", "gender"}) if (r.in.has(k)) u.addProperty(k, r.v(k));
                byte[] img = r.files.get("profile_img");
                if (img != null) {
                    String n = "u" + s(u, "id") + "-" + (files.size() + 1) + ".jpg";
                    files.put(n, img);
                    u.addProperty("profile_img", "http://" + r.host + "/uploads/" + n);
                }
                u.addProperty("updated_at", now());
                return ok(profile(u, null), "Profile updated");
            }
            case "logout":
                tokens.remove(r.token);
                return ok(new JsonObject(), "Logged out");
            case "general/merchant":
                return list(new ArrayList<>(), "");
            case "get/latest/app_version":
                return ok(version, "");
            case "referral/code": {
                long n = users.stream().filter(z -> s(z, "referred_by").equals(s(u, "id"))).count();
                return ok(o("id", s(u, "id"), "user_id", s(u, "id"), "code", s(u, "code"), "referral_count", String.valueOf(n), "validate", "1",
                        "abc", s(seed, "referral_message")), "");
            }
            case "classes/list":
                return list(list("classes"), "");
            case "questions":
                return page(questions.stream().filter(q -> r.v("chapter_id").isEmpty() ? s(q, "subject_id").equals(r.v("subject_id"))
                        : s(q, "chapter_id").equals(r.v("chapter_id"))).collect(Collectors.toList()), r);
            case "exam/questions": {
                List<String> ids = Arrays.asList(r.v("chapter_id").split(","));
                List<JsonObject> l = questions.stream().filter(q -> ids.contains(s(q, "chapter_id"))).collect(Collectors.toList());
                Collections.shuffle(l);
                return list(l.subList(0, Math.min(l.size(), num(r.v("limit"), l.size()))), "");
            }
            case "model_question": {
                JsonObject[] ge = groupExam(r.v("exam_question_id"));
                return ge == null ? fail("Exam not found", new JsonArray()) : list(groupQuestions(ge[1]), "");
            }
            case "store/exam/results": {
                JsonObject e = find(exams, r.v("exam_id")), q = find(questions, r.v("question_id"));
                if (e == null || !mine(e, u)) return fail("Exam not found", new JsonObject());
                if (q == null) return fail("Question not found", new JsonObject());
                boolean right = false;
                for (JsonElement a : q.getAsJsonArray("answers"))
                    right |= s(a.getAsJsonObject(), "id").equals(r.v("answer_id")) && s(a.getAsJsonObject(), "iscorrect").equals("1");
                JsonArray res = e.getAsJsonArray("results");
                // A new answer to the same question replaces the earlier one, and correct_ans is
                // then recounted from all stored answers.
                for (int i = res.size() - 1; i >= 0; i--) if (s(res.get(i).getAsJsonObject(), "question_id").equals(r.v("question_id"))) res.remove(i);
                res.add(o("exam_id", s(e, "id"), "question_id", r.v("question_id"), "answer_id", r.v("answer_id").isEmpty() ? "0" : r.v("answer_id"),
                        "is_correct_ans", right ? "1" : "0"));
                int c = 0;
                for (JsonElement x : res) c += s(x.getAsJsonObject(), "is_correct_ans").equals("1") ? 1 : 0;
                e.addProperty("correct_ans", String.valueOf(c));
                return ok(new JsonObject(), "Answer saved");
            }
            case "exam/start":
                return examStart(r, u);
            case "exam/update": {
                String id = r.v("id");
                // Without an id, every running exam of this user is ended.
                List<JsonObject> l = (id.isEmpty() ? exams.stream().filter(e -> s(e, "exam_status").equals("running")) : Stream.of(find(exams, id)))
                        .filter(e -> e != null && mine(e, u)).collect(Collectors.toList());
                if (l.isEmpty() && !id.isEmpty()) return fail("Exam not found", new JsonObject());
                for (JsonObject e : l) {
                    e.addProperty("exam_status", r.v("exam_status").isEmpty() ? "complete" : r.v("exam_status"));
                    if (r.in.has("exam_total_time")) e.addProperty("exam_total_time", r.v("exam_total_time"));
                    // A client-sent correct_ans is taken only when no per-answer results were
                    // stored.
                    if (e.getAsJsonArray("results").size() == 0 && r.in.has("correct_ans")) e.addProperty("correct_ans", r.v("correct_ans"));
                }
                return ok(l.isEmpty() ? new JsonObject() : exam(l.get(l.size() - 1), false), "Exam end");
            }
            case "exams":
                return page(exams.stream().filter(e -> mine(e, u)).sorted(Comparator.comparing((JsonObject e) -> num(s(e, "id"), 0)).reversed())
                        .map(e -> exam(e, false)).collect(Collectors.toList()), r);
            case "exam/history_by/package": {
                JsonObject pu = find(purchases, r.v("package_id"));
                if (pu == null || !mine(pu, u)) return fail("Package not found", new JsonObject());
                JsonObject j = purchase(pu);
                j.add("exams", arr(exams.stream().filter(e -> s(e, "purchase_id").equals(s(pu, "id"))).map(e -> exam(e, false)).collect(Collectors.toList())));
                return ok(j, "");
            }
            case "packages":
                return list(list("packages").stream().map(StandIn::pack).collect(Collectors.toList()), "");
            case "loyalty/add/package":
                return addPurchase(r, u);
            case "loyalty/update/purchase": {
                JsonObject pu = find(purchases, r.v("purchase_id"));
                String st = r.v("payment_status");
                if (pu == null || !mine(pu, u)) return fail("Purchase not found", new JsonObject());
                // A purchase moves from waiting to completed or failed only once. Completing it
                // also issues and completes any free package linked to it.
                if (!s(pu, "payment_status").equals("waiting")) return fail("This purchase is already " + s(pu, "payment_status"), new JsonObject());
                if (!st.equals("completed") && !st.equals("failed")) return fail("Invalid payment status", new JsonObject());
                pu.addProperty("payment_status", st);
                if (st.equals("completed")) {
                    complete(pu);
                    JsonObject free = find(list("packages"), s(pu, "free_package_id"));
                    if (free != null) complete(newPurchase(free.deepCopy(), u, s(free, "id")));
                }
                return ok(purchase(pu), st.equals("completed") ? "Purchase successful" : "Purchase failed");
            }
            case "purchase/history":
            case "wallet/purchase/histroy":
                // from is compared against the full purchase date-time text, while to is compared
                // against its date part only.
                return page(purchases.stream().filter(x -> mine(x, u) && s(x, "payment_status").equals("completed")
                        && (p.startsWith("wallet") || !s(x, "purchase_type").equals("public_group"))
                        && (r.v("from").isEmpty() || s(x, "purchase_date").compareTo(r.v("from")) >= 0)
                        && (r.v("to").isEmpty() || s(x, "purchase_date").substring(0, 10).compareTo(r.v("to")) <= 0))
                        .sorted(Comparator.comparing((JsonObject x) -> num(s(x, "id"), 0)).reversed()).map(StandIn::purchase).collect(Collectors.toList()), r);
            case "loyalty/purchase/list":
                return list(purchases.stream().filter(x -> mine(x, u) && s(x, "payment_status").equals("completed")
                        && !s(x, "purchase_type").equals("public_group") && !expired(x)).map(StandIn::purchase).collect(Collectors.toList()), "");
            case "my_offers":
                return list(list("offers").stream().filter(f -> s(f, "valid_to").compareTo(LocalDate.now().toString()) >= 0).map(f -> {
                    JsonObject j = f.deepCopy();
                    j.addProperty("views", views.contains(s(u, "id") + ":" + s(f, "id")) ? 1 : 0);
                    return j;
                }).collect(Collectors.toList()), "");
            case "store/my_offer_views":
                if (find(list("offers"), r.v("my_offer_id")) == null) return fail("Offer not found", new JsonObject());
                views.add(s(u, "id") + ":" + r.v("my_offer_id"));
                return ok(new JsonObject(), "");
            case "student_groups":
            case "public/student_groups":
                // student_groups lists only the groups this user joined; the public path lists all
                // of them.
                return page(list("student_groups").stream().filter(g -> p.startsWith("public") || member(g, u)).map(g -> group(g, u))
                        .collect(Collectors.toList()), r);
            case "group/exam/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject g : list("student_groups"))
                    if (member(g, u)) for (JsonElement e : g.getAsJsonArray("exams")) l.add(groupExamJson(g, e.getAsJsonObject()));
                l.sort(Comparator.comparing(e -> s(e, "exam_schedule")));
                return page(l, r);
            }
            case "group/exam/result": {
                JsonObject[] ge = groupExam(r.v("exam_question_id"));
                if (ge == null || !s(ge[0], "id").equals(r.v("student_group_id"))) return fail("Exam not found", new JsonObject());
                JsonObject j = groupExamJson(ge[0], ge[1]);
                List<JsonObject> st = new ArrayList<>();
                for (String id : members(ge[0])) {
                    JsonObject l = light(find(users, id)), e = exams.stream().filter(x -> s(x, "user_id").equals(id)
                            && s(x, "exam_question_id").equals(s(ge[1], "id"))).reduce((a, b) -> b).orElse(null);
                    l.addProperty("exam_status", e == null ? "" : s(e, "exam_status"));
                    l.addProperty("correct_ans", e == null ? 0 : num(s(e, "correct_ans"), 0));
                    l.addProperty("total_question", e == null ? 0 : num(s(e, "total_question"), 0));
                    st.add(l);
                }
                st.sort(Comparator.comparing((JsonObject x) -> x.get("correct_ans").getAsInt()).reversed());
                j.add("students", arr(st));
                return ok(j, "");
            }
            case "assign/student_groups": {
                JsonObject g = find(list("student_groups"), r.v("student_group_id"));
                if (g == null) return fail("Group not found", new JsonObject());
                // A group with a price above zero needs a completed purchase for it before a user
                // may join.
                if (num(s(g, "price"), 0) > 0 && !groupPaid(g, u)) return fail("Payment is required to join this group", new JsonObject());
                members(g).add(s(u, "id"));
                return ok(group(g, u), "Joined " + s(g, "title"));
            }
        }
        // Splits at the last slash, so subject/list/3 gives the prefix subject/list/ and the id 3;
        // a path with no slash has an empty prefix, matches nothing and ends as a 404.
        String id = p.substring(p.lastIndexOf('/') + 1);
        switch (p.substring(0, p.lastIndexOf('/') + 1)) {
            case "page/":
                return seed.getAsJsonObject("pages").has(id) ? ok(seed.getAsJsonObject("pages").get(id), "") : fail("Page not found", new JsonObject());
            case "subject/list/":
                return list(list("subjects").stream().filter(z -> s(z, "class_id").equals(id)).map(z -> o("id", s(z, "id"), "title", s(z, "title"),
                        "class_id", s(z, "class_id"), "image", s(z, "image"), "is_active", "1", "count_chapter",
                        String.valueOf(list("chapters").stream().filter(c -> s(c, "subject_id").equals(s(z, "id"))).count()))).collect(Collectors.toList()), "");
            case "chapter/list/":
                return list(list("chapters").stream().filter(c -> s(c, "subject_id").equals(id)).map(StandIn::chapter).collect(Collectors.toList()), "");
            case "exams/": {
                JsonObject e = find(exams, id);
                return e == null || !mine(e, u) ? fail("Exam not found", new JsonObject()) : ok(exam(e, true), "");
            }
            case "student_group/": {
                JsonObject g = find(list("student_groups"), id);
                return g == null ? fail("Group not found", new JsonObject()) : ok(group(g, u), "");
            }
        }
        return null;
    }

    static Object examStart(Req r, JsonObject u) {
        // The start time the app sends ("yyyy-MM-dd HH-mm-ss") is stored as a date-time; without one it is now.
        String at = r.v("exam_datetime").replaceFirst("^(\\d{4}-\\d\\d-\\d\\d) (\\d\\d)\\D(\\d\\d)\\D(\\d\\d)$", "$1 $2:$3:$4");
        JsonObject e = o("id", String.valueOf(exams.size() + 1), "user_id", s(u, "id"), "class_id", r.v("class_id"),
                "exam_datetime", at.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") ? at : now(),
                "exam_status", "running", "correct_ans", "0", "exam_total_time", "0", "results", new JsonArray());
        if (!r.v("exam_question_id").isEmpty()) {
            JsonObject[] ge = groupExam(r.v("exam_question_id"));
            if (ge == null) return fail("Exam not found", new JsonObject());
            if (!member(ge[0], u)) return fail("You have not joined this group", new JsonObject());
            if (!status(ge[1]).equals("ongoing")) return fail("This exam is not running now", new JsonObject());
            e.addProperty("student_group_id", s(ge[0], "id"));
            e.addProperty("exam_question_id", s(ge[1], "id"));
            e.addProperty("subject_id", r.v("subject_id").isEmpty() ? s(ge[1], "subject_id") : r.v("subject_id"));
            // Chapter ids are stored with a trailing comma; exam() drops the empty piece this
            // leaves when splitting.
            e.addProperty("chapter_id", String.join(",", strings(ge[1].getAsJsonArray("chapter_ids"))) + ",");
            e.addProperty("total_question", String.valueOf(groupQuestions(ge[1]).size()));
            e.addProperty("per_question_time", ge[1].get("per_question_time").getAsInt());
        } else {
            JsonObject pu = find(purchases, r.v("purchase_id"));
            if (pu == null || !mine(pu, u) || !s(pu, "payment_status").equals("completed")) return fail("Package not found", new JsonObject());
            if (expired(pu)) return fail("This package has expired", new JsonObject());
            List<String> ch = Arrays.stream(r.v("chapter_id").split(",")).filter(c -> !c.isEmpty()).collect(Collectors.toList());
            long n = questions.stream().filter(q -> ch.contains(s(q, "chapter_id"))).count();
            if (n == 0) return fail("No questions found in the selected chapters", new JsonObject());
            e.addProperty("purchase_id", s(pu, "id"));
            e.addProperty("package_id", s(pu, "order_id"));
            e.addProperty("subject_id", r.v("subject_id"));
            e.addProperty("chapter_id", r.v("chapter_id"));
            // The number of questions is capped by the package's question_limit.
            e.addProperty("total_question", String.valueOf(Math.min(n, pu.get("question_limit").getAsInt())));
            e.addProperty("per_question_time", pu.get("time_per_question").getAsInt());
        }
        exams.add(e);
        return ok(exam(e, false), "Exam started");
    }

    static Object addPurchase(Req r, JsonObject u) {
        if (!r.v("purchase_type").equals("public_group")) {
            JsonObject k = find(list("packages"), r.v("order_id"));
            return k == null ? fail("Package not found", new JsonObject()) : ok(purchase(newPurchase(k.deepCopy(), u, s(k, "id"))), "Purchase created");
        }
        JsonObject g = find(list("student_groups"), r.v("student_group_id"));
        if (g == null) return fail("Group not found", new JsonObject());
        if (member(g, u)) return fail("You have already joined this group", new JsonObject());
        JsonObject p = o("title", s(g, "title"), "price", s(g, "price"), "package_type", num(s(g, "price"), 0) > 0 ? "purchased" : "free",
                "purchase_type", "public_group", "student_group_id", s(g, "id"), "duration", "365", "exam", -1);
        return ok(purchase(newPurchase(p, u, "")), "Purchase created");
    }

    static JsonObject newPurchase(JsonObject p, JsonObject u, String order) {
        String id = String.valueOf(purchases.size() + 1);
        p.addProperty("id", id);
        p.addProperty("purchase_id", id);
        p.addProperty("order_id", order);
        p.addProperty("user_id", s(u, "id"));
        p.addProperty("transaction_id", "EHQ" + System.currentTimeMillis() + id);
        p.addProperty("payment_status", "waiting");
        p.addProperty("created_at", now());
        purchases.add(p);
        return p;
    }

    static JsonObject complete(JsonObject p) {
        p.addProperty("payment_status", "completed");
        p.addProperty("purchase_date", now());
        p.addProperty("start_date", now());
        // A package without a readable duration runs 30 days and ends at 23:59:59.
        p.addProperty("end_date", LocalDate.now().plusDays(num(s(p, "duration"), 30)) + " 23:59:59");
        return p;
    }

    static boolean expired(JsonObject p) {
        int ex = p.has("exam") ? p.get("exam").getAsInt() : 0;
        // A purchase has expired when it has no end date, when its end date is past, or when its
        // exam count has reached a cap that is not -1.
        return s(p, "end_date").length() < 10 || LocalDate.parse(s(p, "end_date").substring(0, 10)).isBefore(LocalDate.now())
                || ex != -1 && examCount(p) >= ex;
    }

    static long examCount(JsonObject p) {
        return exams.stream().filter(e -> s(e, "purchase_id").equals(s(p, "id"))).count();
    }

    static JsonObject purchase(JsonObject p) {
        JsonObject j = p.deepCopy();
        j.remove("free_package_id");
        j.addProperty("exam_count", examCount(p));
        return j;
    }

    static JsonObject pack(JsonObject k) {
        JsonObject j = k.deepCopy(), free = find(list("packages"), s(k, "free_package_id"));
        j.remove("free_package_id");
        if (free != null) j.add("free_package", free);
        return j;
    }

    static JsonObject chapter(JsonObject c) {
        return o("id", s(c, "id"), "subject_id", s(c, "subject_id"), "title", s(c, "title"),
                "count_question", String.valueOf(questions.stream().filter(q -> s(q, "chapter_id").equals(s(c, "id"))).count()));
    }

    static JsonObject exam(JsonObject e, boolean detail) {
        JsonObject j = e.deepCopy(), z = find(list("subjects"), s(e, "subject_id"));
        JsonArray res = (JsonArray) j.remove("results"), ch = new JsonArray(), d = new JsonArray();
        j.add("subject", z == null ? new JsonObject() : z);
        for (String c : s(e, "chapter_id").split(",")) if (find(list("chapters"), c) != null) ch.add(chapter(find(list("chapters"), c)));
        j.add("chapter", ch);
        JsonObject[] ge = groupExam(s(e, "exam_question_id"));
        if (ge != null) {
            j.addProperty("question_title", s(ge[1], "question_title"));
            j.addProperty("exam_schedule", schedule(ge[1]).format(DATE_TIME));
            j.add("student_group", groupRef(ge[0]));
        }
        if (detail) for (JsonElement x : res) {
            JsonObject a = x.getAsJsonObject().deepCopy();
            a.add("question", find(questions, s(a, "question_id")));
            d.add(a);
        }
        if (detail) j.add("exam_results", d);
        return j;
    }

    static Set<String> members(JsonObject g) {
        return members.computeIfAbsent(s(g, "id"), k -> new LinkedHashSet<>());
    }

    static boolean member(JsonObject g, JsonObject u) {
        return members(g).contains(s(u, "id"));
    }

    static boolean groupPaid(JsonObject g, JsonObject u) {
        return purchases.stream().anyMatch(x -> mine(x, u) && s(x, "student_group_id").equals(s(g, "id")) && s(x, "payment_status").equals("completed"));
    }

    static JsonObject groupRef(JsonObject g) {
        return o("id", s(g, "id"), "title", s(g, "title"), "teacher", o("name", s(g, "teacher")));
    }

    static JsonObject group(JsonObject g, JsonObject u) {
        JsonArray st = new JsonArray(), ex = new JsonArray();
        for (String id : members(g)) st.add(light(find(users, id)));
        for (JsonElement e : g.getAsJsonArray("exams")) ex.add(groupExamJson(g, e.getAsJsonObject()));
        return o("id", s(g, "id"), "title", s(g, "title"), "price", s(g, "price"), "created_at", day0 + " 00:00:00", "updated_at", day0 + " 00:00:00",
                "total_student", String.valueOf(st.size()), "total_exam_questions", String.valueOf(ex.size()), "teacher", o("name", s(g, "teacher")),
                "students", st, "exam_questions", ex, "is_purchase", member(g, u) || groupPaid(g, u) ? "1" : "0");
    }

    static JsonObject[] groupExam(String id) {
        for (JsonObject g : list("student_groups"))
            for (JsonElement e : g.getAsJsonArray("exams")) if (s(e.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{g, e.getAsJsonObject()};
        return null;
    }

    static JsonObject groupExamJson(JsonObject g, JsonObject e) {
        JsonArray ch = new JsonArray();
        for (String c : strings(e.getAsJsonArray("chapter_ids"))) ch.add(chapter(find(list("chapters"), c)));
        JsonObject z = find(list("subjects"), s(e, "subject_id"));
        return o("id", s(e, "id"), "exam_question_id", s(e, "id"), "question_title", s(e, "question_title"), "exam_schedule", schedule(e).format(DATE_TIME),
                "is_expired", status(e), "subject", z == null ? new JsonObject() : z, "chapter", ch, "total_question", String.valueOf(groupQuestions(e).size()),
                "per_question_time", e.get("per_question_time"), "student_group_id", s(g, "id"), "student_group", groupRef(g));
    }

    static List<JsonObject> groupQuestions(JsonObject e) {
        List<String> ch = strings(e.getAsJsonArray("chapter_ids"));
        // A group exam takes the first total_question questions (40 when that is unset) of its
        // chapters, in seed order.
        return questions.stream().filter(q -> ch.contains(s(q, "chapter_id"))).limit(num(s(e, "total_question"), 40)).collect(Collectors.toList());
    }

    static LocalDateTime schedule(JsonObject e) {
        // Exams start at 10:00, starts_in_days after day0.
        return day0.plusDays(num(s(e, "starts_in_days"), 0)).atTime(10, 0);
    }

    static String status(JsonObject e) {
        LocalDateTime t = LocalDateTime.now();
        // An exam is ongoing from its start until days days later (one day by default).
        return t.isBefore(schedule(e)) ? "upcoming" : t.isAfter(schedule(e).plusDays(num(s(e, "days"), 1))) ? "expired" : "ongoing";
    }

    static JsonObject profile(JsonObject u, String token) {
        JsonObject j = u.deepCopy(), c = find(list("classes"), s(u, "class")), g = null;
        j.remove("password");
        if (c != null) for (JsonElement x : c.getAsJsonArray("groups")) if (s(x.getAsJsonObject(), "id").equals(s(u, "group_id"))) g = x.getAsJsonObject();
        j.add("class_object", c == null ? o("id", "", "title", "", "groups", new JsonArray()) : c);
        j.add("group", g == null ? o("id", "", "name", "") : g);
        if (token != null) j.addProperty("access_token", token);
        return j;
    }

    static JsonObject light(JsonObject u) {
        return o("id", s(u, "id"), "name", s(u, "name"), "school_name", s(u, "school_name"), "profile_img", s(u, "profile_img"));
    }

    static String token(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(u, "id"));
        return t;
    }

    static JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : users.stream().filter(u -> tail(s(u, "phone")).equals(tail(phone))).findFirst().orElse(null);
    }

    static boolean mine(JsonObject x, JsonObject u) {
        return s(x, "user_id").equals(s(u, "id"));
    }

    static String tail(String phone) {
        String d = phone.replaceAll("\\D", "");
        return d.length() > 11 ? d.substring(d.length() - 11) : d;
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        // For example, 33 items with per=15 and page 3 give items 30 to 32 and last_page 3; a page
        // past the end gives empty data.
        int per = Math.max(1, num(r.v("paginate"), 15)), pg = Math.max(1, num(r.v("page"), 1));
        return ok(o("current_page", pg, "data", arr(all.subList(Math.min(all.size(), (pg - 1) * per), Math.min(all.size(), pg * per))),
                "last_page", Math.max(1, (all.size() + per - 1) / per), "per_page", per, "total", all.size()), "");
    }

    static JsonObject list(List<JsonObject> l, String message) {
        return o("success", true, "message", message, "data", arr(l), "last_page", 1, "current_page", 1, "helpline", s(seed, "helpline"));
    }

    static JsonObject ok(JsonElement data, String message) {
        return o("success", true, "message", message, "data", data);
    }

    static JsonObject fail(String message, JsonElement data) {
        return o("success", false, "message", message, "data", data);
    }

    /**
     * Arguments alternate key and value; any value that is not Json, a number or a boolean is
     * stored as its text.
     */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return j;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    static JsonObject find(List<JsonObject> l, String id) {
        return l.stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
    }

    static String s(JsonObject j, String k) {
        // Gives an empty string for a missing object, a missing key, or a value that is null or
        // not a primitive.
        return j != null && j.has(k) && j.get(k).isJsonPrimitive() ? j.get(k).getAsString() : "";
    }

    static int num(String s, int d) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return d;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }
}
