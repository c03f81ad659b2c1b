/*
 * Stand-in for the app's backend: the account/upload/version host, the friends and news host, the law portal,
 * the order service and the task service, all answered by one local HTTP server that routes by path only.
 * Every request is a POST (form-encoded, or multipart for uploads); every answer is the app's envelope
 * {"status_code":200,"message":"...","data":"<Base64 of the JSON>"}. State is held in memory; data the app
 * cannot create itself (OAuth client, app version, task types, laws and their filters, orders, official news)
 * comes from seed.json beside this class on the class path. SMS and e-mail codes are printed to stdout
 * ("SMS to <phone>: <code>"), standing in for the gateways. Uploaded files are kept in a temp dir and served
 * back by GET /files/<id>/<name> on the host the request came in on.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final long DAY = 24L * 3600 * 1000;
    private static final long ACCESS_TTL = 7 * DAY, REFRESH_TTL = 30 * DAY, CODE_TTL = 10 * 60 * 1000L;

    private final HttpServer http;
    private final Path fileDir;
    private final JsonObject seed;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>(), emailCodes = new HashMap<>();
    private final Map<Integer, Map<String, Object>> auths = new HashMap<>();
    private final Map<Integer, FileRec> files = new HashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, Entry>> friends = new HashMap<>();
    private final List<Entry> requests = new ArrayList<>();
    private final Map<Integer, News> news = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, Notice> notices = new LinkedHashMap<>();
    private final Map<Integer, Integer> noticesSeen = new HashMap<>();
    private final Map<Integer, JsonObject> laws = new LinkedHashMap<>(), orders = new LinkedHashMap<>(),
            officials = new LinkedHashMap<>();
    private final Map<Integer, Integer> officialCovers = new HashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> lawCollections = new HashMap<>(),
            orderCollections = new HashMap<>();
    private final Map<Integer, String> taskTypes = new LinkedHashMap<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final Map<Integer, SubTask> subTasks = new LinkedHashMap<>();
    private final Map<Integer, Comment> taskComments = new LinkedHashMap<>();
    private final Map<Integer, Comment> lawAttachments = new LinkedHashMap<>();

    static class User {
        int userID, sex, head;
        String phone, salt, pass, nickname, realname = "", company = "", email = "";
        Set<String> pushIds = new LinkedHashSet<>();
    }

    static class Token {
        final int userID;
        final long expires;

        Token(int userID, long ttl) {
            this.userID = userID;
            this.expires = System.currentTimeMillis() + ttl;
        }
    }

    static class Code {
        final String code;
        final long expires = System.currentTimeMillis() + CODE_TTL;

        Code(String code) {
            this.code = code;
        }
    }

    static class FileRec {
        int id;
        String name, uploader;
        Path path;
    }

    static class Group {
        int id, owner;
        String name;
        boolean isDefault;
    }

    /** A friend-list entry (owner -> friend) or a pending friend request (from -> to). */
    static class Entry {
        int from, to, groupID;
        String alias;

        Entry(int from, int to, String alias, int groupID) {
            this.from = from;
            this.to = to;
            this.alias = alias;
            this.groupID = groupID;
        }
    }

    static class News {
        int id, author;
        String content;
        List<Integer> files;
        long created;
        Set<Integer> likers = new HashSet<>();
    }

    /** A news comment, a sub-task comment or a law attachment; target = the news, sub-task or task it is on. */
    static class Comment {
        int id, target, userID, replayUserID, parent, isReplay, type;
        String userName, title, content, createdAt;
        long created;
    }

    static class Notice {
        int id, recipient, commentID, newsID;
        boolean read;
    }

    static class Task {
        int id, creator, typeID, level, remidType, isFinish;
        String title, detail, solution;
        List<Integer> files, approvers;
        long startTime, remidTime;
    }

    static class SubTask {
        int id, parent, executor, isFinish;
        String description;
        long endTime;
    }

    static class Req {
        String path, host;
        Map<String, String> p = new HashMap<>();
        String fileName;
        byte[] fileBytes;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        fileDir = Files.createTempDirectory("backend-files");
        for (JsonElement e : seed.getAsJsonArray("taskTypes")) {
            taskTypes.put(e.getAsJsonObject().get("typeID").getAsInt(),
                    e.getAsJsonObject().get("typeName").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("laws")) {
            laws.put(e.getAsJsonObject().get("lawID").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            orders.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("officials")) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("officalID").getAsInt();
            officials.put(id, o);
            if (o.has("cover")) {
                officialCovers.put(id, addFile("offical" + id + ".png",
                        Base64.getDecoder().decode(o.get("cover").getAsString()), "").id);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        for (FileRec f : files.values()) {
            f.path.toFile().delete();
        }
        fileDir.toFile().delete();
    }

    /** The phone's inbox, for the SMS gateway's stand-in: the last code sent to that phone. */
    public synchronized String smsCodeFor(String phone) {
        Code c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** The mailbox, for the e-mail gateway's stand-in: the last code sent to that address by that user. */
    public synchronized String emailCodeFor(int userID, String email) {
        Code c = emailCodes.get(userID + "|" + email);
        return c == null ? null : c.code;
    }

    /** The push service's view of a user (by login phone): the registration ids the app registered. */
    public synchronized Set<String> pushIdsFor(String phone) {
        User u = userByLogin(phone);
        return u == null ? Collections.<String>emptySet() : new LinkedHashSet<>(u.pushIds);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on http://127.0.0.1:" + server.port());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                throw error(405, "请求方式错误");
            }
            Req r = readRequest(ex, path);
            Object data;
            synchronized (this) {
                data = route(r);
            }
            reply(ex, 200, "ok", data);
        } catch (ApiError e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 599, "服务器内部错误", null);
        } finally {
            ex.close();
        }
    }

    private Object route(Req r) {
        String[] parts = r.path.split("/");
        if (parts.length != 4 || !parts[1].equals("api")) {
            throw error(404, "接口不存在");
        }
        switch (parts[2]) {
            case "user":
            case "common":
                return account(r, parts[3]);
            case "friends":
                return friends(r, parts[3]);
            case "news":
                return news(r, parts[3]);
            case "law":
                return law(r, parts[3]);
            case "order":
                return order(r, parts[3]);
            case "task":
            case "attachment":
                return task(r, parts[3]);
            default:
                throw error(404, "接口不存在");
        }
    }

    private void reply(HttpExchange ex, int code, String message, Object data) throws IOException {
        String json = data == null ? "{}" : gson.toJson(data);
        String body = gson.toJson(map("status_code", code, "message", message,
                "data", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8))));
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        FileRec f;
        synchronized (this) {
            f = parts.length > 2 && parts[2].matches("\\d{1,9}") ? files.get(Integer.valueOf(parts[2])) : null;
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.name);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f.path));
    }

    private Req readRequest(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host != null ? host : "127.0.0.1:" + port();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        byte[] body = out.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!b.find()) {
                throw error(400, "上传格式错误");
            }
            parseMultipart(body, b.group(1), r);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    r.p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return r;
    }

    /** Splits a multipart/form-data body: file parts go to fileName/fileBytes, the others to the params. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no leading CRLF.
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            int headerEnd = indexOf(body, headEnd, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                throw error(400, "上传格式错误");
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = headerAttr(headers, "name"), fileName = headerAttr(headers, "filename");
            if (fileName != null) {
                r.fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                r.fileBytes = content;
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String headerAttr(String headers, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static ApiError error(int code, String message) {
        return new ApiError(code, message);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The parameter, with absent and the client's literal "null" both read as "". */
    private static String param(Req r, String key) {
        String v = r.p.get(key);
        return v == null || v.equals("null") ? "" : v;
    }

    private static String need(Req r, String key, String message) {
        String v = param(r, key).trim();
        if (v.isEmpty()) {
            throw error(400, message);
        }
        return v;
    }

    private static int intParam(Req r, String key) {
        try {
            return Integer.parseInt(param(r, key).trim());
        } catch (NumberFormatException e) {
            throw error(400, "参数错误：" + key);
        }
    }

    private static int intParam(Req r, String key, int def) {
        return param(r, key).trim().isEmpty() ? def : intParam(r, key);
    }

    private static long longParam(Req r, String key, long def) {
        try {
            return param(r, key).trim().isEmpty() ? def : Long.parseLong(param(r, key).trim());
        } catch (NumberFormatException e) {
            throw error(400, "参数错误：" + key);
        }
    }

    /** Reads a list of ids sent as "[1,2,3]". */
    private static List<Integer> ids(Req r, String key) {
        List<Integer> out = new ArrayList<>();
        for (String part : param(r, key).replaceAll("[\\[\\]\\s\"]", "").split(",")) {
            if (!part.isEmpty() && !part.equals("null")) {
                try {
                    out.add(Integer.valueOf(part));
                } catch (NumberFormatException e) {
                    throw error(400, "参数错误：" + key);
                }
            }
        }
        return out;
    }

    /** One page of a list: page is 1-based, no limit means everything. */
    private static <T> List<T> page(Req r, List<T> all) {
        int limit = intParam(r, "limit", Integer.MAX_VALUE), page = intParam(r, "page", 1);
        long from = (long) (page - 1) * limit;
        return from >= all.size() ? new ArrayList<T>()
                : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + limit)));
    }

    private int next(String kind) {
        int id = counters.containsKey(kind) ? counters.get(kind) + 1 : 1;
        counters.put(kind, id);
        return id;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(millis);
    }

    private static Map<String, Object> dateObject(long millis) {
        return map("date", format("yyyy-MM-dd HH:mm:ss", millis) + ".000000", "timezone_type", 3,
                "timezone", TimeZone.getDefault().getID());
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private FileRec addFile(String name, byte[] bytes, String uploader) {
        FileRec f = new FileRec();
        f.id = next("file");
        f.name = name.isEmpty() ? "file" + f.id : name;
        f.uploader = uploader;
        f.path = fileDir.resolve(String.valueOf(f.id));
        try {
            Files.write(f.path, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        files.put(f.id, f);
        return f;
    }

    private String url(Req r, FileRec f) {
        try {
            return "http://" + r.host + "/files/" + f.id + "/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String head(Req r, User u) {
        return files.containsKey(u.head) ? url(r, files.get(u.head)) : "";
    }

    // ---------------------------------------------------------------- account, upload, version

    private User optUser(Req r) {
        Token t = accessTokens.get(param(r, "access_token"));
        return t == null || t.expires < now() ? null : users.get(t.userID);
    }

    private User auth(Req r) {
        User u = optUser(r);
        if (u == null) {
            throw error(301, "登录已过期，请重新登录");
        }
        return u;
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw error(404, "用户不存在");
        }
        return u;
    }

    private User me(Req r) {
        return user(intParam(r, "userID"));
    }

    private User userByLogin(String login) {
        for (User u : users.values()) {
            if (u.phone.equals(login) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(login))) {
                return u;
            }
        }
        return null;
    }

    private static String phone(Req r) {
        String phone = need(r, "phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw error(400, "手机号码格式不正确");
        }
        return phone;
    }

    private void checkCode(Map<String, Code> codes, String key, Req r) {
        Code c = codes.get(key);
        if (c == null || c.expires < now() || !c.code.equals(param(r, "code").trim())) {
            throw error(406, "验证码错误或已过期");
        }
        codes.remove(key);
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private void checkClient(Req r, String grantType) {
        JsonObject client = seed.getAsJsonObject("client");
        if (!client.get("id").getAsString().equals(param(r, "client_id"))
                || !client.get("secret").getAsString().equals(param(r, "client_secret"))) {
            throw error(401, "客户端认证失败");
        }
        if (!grantType.equals(param(r, "grant_type"))) {
            throw error(400, "不支持的授权方式");
        }
    }

    private Map<String, Object> issueTokens(int userID) {
        String access = UUID.randomUUID().toString().replace("-", ""),
                refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Token(userID, ACCESS_TTL));
        refreshTokens.put(refresh, new Token(userID, REFRESH_TTL));
        return map("access_token", access, "refresh_token", refresh, "token_type", "Bearer",
                "expires_in", ACCESS_TTL / 1000);
    }

    private Map<String, Object> userJson(Req r, User u) {
        return map("userID", u.userID, "nickname", u.nickname, "headimgurl", head(r, u), "sex", u.sex,
                "realname", u.realname, "phone", u.phone, "email", u.email, "company", u.company);
    }

    private Object account(Req r, String op) {
        switch (op) {
            case "smsSend": {
                String phone = phone(r);
                String code = newCode();
                smsCodes.put(phone, new Code(code));
                System.out.println("SMS to " + phone + ": " + code);
                return map();
            }
            case "register": {
                String phone = phone(r);
                if (userByLogin(phone) != null) {
                    throw error(409, "该手机号已注册");
                }
                String password = need(r, "password", "请输入密码");
                checkCode(smsCodes, phone, r);
                User u = new User();
                u.userID = next("user");
                u.phone = phone;
                u.nickname = "用户" + phone.substring(7);
                u.salt = newCode();
                u.pass = hash(u.salt, password);
                users.put(u.userID, u);
                defaultGroup(u.userID);
                return map();
            }
            case "changePassword": {
                String phone = phone(r);
                User u = userByLogin(phone);
                if (u == null) {
                    throw error(404, "该手机号未注册");
                }
                String password = need(r, "password", "请输入密码");
                checkCode(smsCodes, phone, r);
                u.pass = hash(u.salt, password);
                accessTokens.values().removeIf(t -> t.userID == u.userID);
                refreshTokens.values().removeIf(t -> t.userID == u.userID);
                return map();
            }
            case "login": {
                checkClient(r, "password");
                User u = userByLogin(need(r, "username", "请输入账户"));
                if (u == null) {
                    throw error(404, "用户不存在");
                }
                if (!u.pass.equals(hash(u.salt, param(r, "password")))) {
                    throw error(403, "密码错误");
                }
                return issueTokens(u.userID);
            }
            case "getAccessToken": {
                checkClient(r, "refresh_token");
                Token t = refreshTokens.remove(param(r, "refresh_token"));
                if (t == null || t.expires < now()) {
                    throw error(300, "登录信息过期，请重新登录");
                }
                return issueTokens(t.userID);
            }
            case "getUserInfo":
                return userJson(r, auth(r));
            case "editUserInfo": {
                User u = auth(r);
                String nickname = param(r, "nickname").trim();
                int sex = intParam(r, "sex", u.sex);
                if (sex < 0 || sex > 2) {
                    throw error(400, "性别参数错误");
                }
                if (!nickname.isEmpty()) {
                    u.nickname = nickname;
                }
                u.sex = sex;
                return userJson(r, u);
            }
            case "emailSend": {
                User u = auth(r);
                String email = need(r, "email", "请输入邮箱");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw error(400, "邮箱格式不正确");
                }
                String code = newCode();
                emailCodes.put(u.userID + "|" + email, new Code(code));
                System.out.println("E-mail to " + email + ": " + code);
                return map();
            }
            case "emailCheck": {
                User u = auth(r);
                String email = need(r, "email", "请输入邮箱");
                checkCode(emailCodes, u.userID + "|" + email, r);
                u.email = email;
                return map();
            }
            case "setPhoto": {
                User u = auth(r);
                FileRec f = storeUpload(r);
                u.head = f.id;
                return map("message", url(r, f), "headimgurl", url(r, f));
            }
            case "uploadFile": {
                FileRec f = storeUpload(r);
                return map("id", f.id, "fileName", f.name, "filePath", url(r, f));
            }
            case "checkVersion": {
                JsonObject v = seed.getAsJsonObject("version");
                return map("android", v.get("android").getAsString(), "ios", v.get("ios").getAsString());
            }
            case "getAuthentication": {
                Map<String, Object> a = auths.get(auth(r).userID);
                return a != null ? a : map("id", 0, "handlerID", 0, "realname", "", "company", "", "IDCardNumber", "",
                        "IDCardFront", "", "IDCardBack", "", "result", "", "created_at", "", "updated_at", "");
            }
            case "editAuthentication": {
                User u = auth(r);
                String realname = need(r, "realname", "请输入真实姓名"),
                        number = need(r, "IDCardNumber", "请输入身份证号码");
                Map<String, Object> old = auths.get(u.userID);
                String time = format("yyyy-MM-dd HH:mm:ss", now());
                auths.put(u.userID, map("id", old != null ? old.get("id") : next("auth"), "handlerID", 0,
                        "realname", realname, "company", param(r, "company").trim(), "IDCardNumber", number,
                        "IDCardFront", param(r, "IDCardFront"), "IDCardBack", param(r, "IDCardBack"),
                        "result", "审核通过", "created_at", old != null ? old.get("created_at") : time,
                        "updated_at", time));
                u.realname = realname;
                u.company = param(r, "company").trim();
                return map();
            }
            case "jpushRegister": {
                boolean add = "add".equals(param(r, "method"));
                User u = add ? auth(r) : null;
                // A registration id names one device: it goes to the user who logs in there, and a
                // logout there removes it even when the session has already expired.
                for (User other : users.values()) {
                    other.pushIds.remove(param(r, "jpushId"));
                }
                if (add && !param(r, "jpushId").isEmpty()) {
                    u.pushIds.add(param(r, "jpushId"));
                }
                return map("jpushId", param(r, "jpushId"));
            }
            default:
                throw error(404, "接口不存在");
        }
    }

    private FileRec storeUpload(Req r) {
        if (r.fileBytes == null || r.fileBytes.length == 0) {
            throw error(400, "没有收到上传的文件");
        }
        return addFile(r.fileName, r.fileBytes, param(r, "userID"));
    }

    // ---------------------------------------------------------------- friends

    private Map<Integer, Entry> friendsOf(int userID) {
        Map<Integer, Entry> mine = friends.get(userID);
        if (mine == null) {
            friends.put(userID, mine = new LinkedHashMap<>());
        }
        return mine;
    }

    private Group defaultGroup(int userID) {
        for (Group g : groups.values()) {
            if (g.owner == userID && g.isDefault) {
                return g;
            }
        }
        return addGroup(userID, "我的好友", true);
    }

    private Group addGroup(int userID, String name, boolean isDefault) {
        Group g = new Group();
        g.id = next("group");
        g.owner = userID;
        g.name = name;
        g.isDefault = isDefault;
        groups.put(g.id, g);
        return g;
    }

    private Group group(Req r, User me) {
        Group g = groups.get(intParam(r, "groupID"));
        if (g == null || g.owner != me.userID) {
            throw error(404, "分组不存在");
        }
        return g;
    }

    private String groupName(Req r, User me, Group except) {
        String name = need(r, "groupName", "分组名称不能为空");
        for (Group g : groups.values()) {
            if (g.owner == me.userID && g != except && g.name.equals(name)) {
                throw error(409, "该分组已存在");
            }
        }
        return name;
    }

    private Map<String, Object> profile(Req r, User u) {
        return map("nickName", u.nickname, "realName", u.realname, "headImgurl", head(r, u), "sex", u.sex,
                "phone", u.phone, "email", u.email, "company", u.company);
    }

    private Entry request(int from, int to) {
        for (Entry q : requests) {
            if (q.from == from && q.to == to) {
                return q;
            }
        }
        throw error(404, "好友申请不存在");
    }

    private Entry friendEntry(Req r, Map<Integer, Entry> mine) {
        Entry e = mine.get(intParam(r, "friendUserID"));
        if (e == null) {
            throw error(404, "该用户不是您的好友");
        }
        return e;
    }

    private Object friends(Req r, String op) {
        User me = me(r);
        Map<Integer, Entry> mine = friendsOf(me.userID);
        List<Object> list = new ArrayList<>();
        switch (op) {
            case "getGroupsByUserId":
                defaultGroup(me.userID);
                for (Group g : groups.values()) {
                    if (g.owner == me.userID) {
                        list.add(map("groupID", g.id, "groupName", g.name));
                    }
                }
                return map("group", list);
            case "addGroup":
                addGroup(me.userID, groupName(r, me, null), false);
                return map();
            case "editGroupByGroupId": {
                Group g = group(r, me);
                g.name = groupName(r, me, g);
                return map();
            }
            case "delGroupByGroupId": {
                Group g = group(r, me);
                if (g.isDefault) {
                    throw error(400, "默认分组不能删除");
                }
                int fallback = defaultGroup(me.userID).id;
                for (Entry e : mine.values()) {
                    if (e.groupID == g.id) {
                        e.groupID = fallback;
                    }
                }
                for (Entry q : requests) {
                    if (q.groupID == g.id) {
                        q.groupID = fallback;
                    }
                }
                groups.remove(g.id);
                return map();
            }
            case "getAllFriendsByUserId":
                for (Entry e : mine.values()) {
                    Map<String, Object> f = profile(r, users.get(e.to));
                    f.put("friendUserID", e.to);
                    f.put("aliasName", e.alias);
                    f.put("groupID", e.groupID);
                    f.put("groupName", groups.get(e.groupID).name);
                    list.add(f);
                }
                return map("friends", page(r, list));
            case "getFriendDetailByFriendId": {
                User f = user(intParam(r, "friendUserID"));
                Map<String, Object> p = profile(r, f);
                p.put("friendUserID", f.userID);
                p.put("aliasName", mine.containsKey(f.userID) ? mine.get(f.userID).alias : "");
                return map("user", p);
            }
            case "searchSomeoneToBeFriendByNameOrPhone": {
                String q = param(r, "search").trim().toLowerCase(Locale.ROOT);
                for (User u : users.values()) {
                    if (u != me && !mine.containsKey(u.userID) && (u.phone.contains(q)
                            || u.email.toLowerCase(Locale.ROOT).contains(q)
                            || u.nickname.toLowerCase(Locale.ROOT).contains(q) || u.realname.contains(q))) {
                        Map<String, Object> p = profile(r, u);
                        p.put("userID", u.userID);
                        list.add(p);
                    }
                }
                return map("stranger", page(r, list));
            }
            case "addFriendByUserId": {
                User f = user(intParam(r, "friendUserID"));
                if (mine.containsKey(f.userID)) {
                    throw error(409, "你们已经是好友了");
                }
                int groupID = param(r, "groupID").isEmpty() ? defaultGroup(me.userID).id : group(r, me).id;
                requests.removeIf(q -> q.from == me.userID && q.to == f.userID);
                requests.add(new Entry(me.userID, f.userID, param(r, "aliasName").trim(), groupID));
                return map();
            }
            case "getAddMessage":
                for (Entry q : requests) {
                    if (q.to == me.userID) {
                        Map<String, Object> p = profile(r, users.get(q.from));
                        p.put("userID", q.from);
                        list.add(p);
                    }
                }
                return map("message", list);
            case "appendAddMe": {
                int from = intParam(r, "friendUserID");
                Entry q = request(from, me.userID);
                requests.removeIf(x -> (x.from == from && x.to == me.userID) || (x.from == me.userID && x.to == from));
                friendsOf(from).put(me.userID, new Entry(from, me.userID, q.alias, q.groupID));
                mine.put(from, new Entry(me.userID, from, "", defaultGroup(me.userID).id));
                return map();
            }
            case "reduceAddMe":
                requests.remove(request(intParam(r, "friendUserID"), me.userID));
                return map();
            case "editFriendByFriendId":
                friendEntry(r, mine).alias = param(r, "aliasName").trim();
                return map();
            case "editFriendGroupByFriendID": {
                Entry e = friendEntry(r, mine);
                e.groupID = group(r, me).id;
                return map();
            }
            case "deleteFriendByFriendId": {
                Entry e = friendEntry(r, mine);
                mine.remove(e.to);
                friendsOf(e.to).remove(me.userID);
                return map();
            }
            default:
                throw error(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- news

    /** A post, if the one asking may see it: its author and the author's friends. */
    private News newsItem(Req r) {
        News n = news.get(intParam(r, "newID"));
        if (n == null || !mayRead(me(r).userID, n.author)) {
            throw error(404, "该动态不存在或已被删除");
        }
        return n;
    }

    private boolean mayRead(int reader, int author) {
        return reader == author || friendsOf(author).containsKey(reader);
    }

    private Map<String, Object> newsJson(Req r, News n) {
        User a = users.get(n.author);
        List<String> ids = new ArrayList<>(), paths = new ArrayList<>(), names = new ArrayList<>();
        for (int id : n.files) {
            FileRec f = files.get(id);
            if (f != null) {
                ids.add(String.valueOf(id));
                paths.add(url(r, f));
                names.add(f.name);
            }
        }
        int count = 0;
        for (Comment c : comments.values()) {
            count += c.target == n.id ? 1 : 0;
        }
        return map("newsID", n.id, "userID", n.author, "nickName", a.nickname, "headImgurl", head(r, a),
                "content", n.content, "commentsNum", count, "likesNum", n.likers.size(), "fileID", ids,
                "filePath", paths, "fileName", names, "created_at", dateObject(n.created));
    }

    private List<Object> newsOf(Req r, Set<Integer> authors) {
        List<Object> list = new ArrayList<>();
        for (News n : news.values()) {
            if (authors.contains(n.author)) {
                list.add(0, newsJson(r, n));
            }
        }
        return page(r, list);
    }

    private void notify(int recipient, Comment c, User commenter) {
        if (recipient != commenter.userID) {
            Notice x = new Notice();
            x.id = next("notice");
            x.recipient = recipient;
            x.commentID = c.id;
            x.newsID = c.target;
            notices.put(x.id, x);
        }
    }

    private JsonObject officialJson(Req r, int id) {
        JsonObject o = officials.get(id).deepCopy();
        o.remove("cover");
        FileRec cover = files.get(officialCovers.get(id));
        o.addProperty("fileID", cover != null ? cover.id : 0);
        o.addProperty("filePath", cover != null ? url(r, cover) : "");
        return o;
    }

    private Object news(Req r, String op) {
        List<Object> list = new ArrayList<>();
        switch (op) {
            case "getAllCanSeeNews": {
                List<Integer> ids = new ArrayList<>(officials.keySet());
                ids.sort((a, b) -> officials.get(b).get("created_at").getAsString()
                        .compareTo(officials.get(a).get("created_at").getAsString()));
                for (int id : ids) {
                    list.add(officialJson(r, id));
                }
                return map("offical", page(r, list));
            }
            case "getAllCanSeeNewsByOfficalID":
                if (!officials.containsKey(intParam(r, "officalID"))) {
                    throw error(404, "该资讯不存在");
                }
                return officialJson(r, intParam(r, "officalID"));
            default:
                break;
        }
        User me = me(r);
        switch (op) {
            case "addNews": {
                News n = new News();
                n.content = need(r, "content", "内容不能为空");
                n.files = ids(r, "image");
                for (int id : n.files) {
                    if (!files.containsKey(id)) {
                        throw error(400, "图片不存在，请重新上传");
                    }
                }
                n.id = next("news");
                n.author = me.userID;
                n.created = now();
                news.put(n.id, n);
                return map();
            }
            case "delNews": {
                News n = newsItem(r);
                if (n.author != me.userID) {
                    throw error(403, "只能删除自己的动态");
                }
                news.remove(n.id);
                comments.values().removeIf(c -> c.target == n.id);
                notices.values().removeIf(x -> x.newsID == n.id);
                return map();
            }
            case "getMyNews":
                if (!mayRead(me.userID, user(intParam(r, "friendUserID")).userID)) {
                    throw error(403, "只有好友才能查看TA的动态");
                }
                return map("news", newsOf(r, Collections.singleton(user(intParam(r, "friendUserID")).userID)));
            case "getNews": {
                Set<Integer> authors = new HashSet<>(friendsOf(me.userID).keySet());
                authors.add(me.userID);
                return map("news", newsOf(r, authors));
            }
            case "getNewsByNewsID":
                return map("news", newsJson(r, newsItem(r)));
            case "getNewsDetailByNewsId": {
                News n = newsItem(r);
                for (Comment c : comments.values()) {
                    if (c.target == n.id) {
                        User u = users.get(c.userID);
                        list.add(map("commentID", c.id, "newsID", c.target, "userID", c.userID, "nickName", u.nickname,
                                "headImgurl", head(r, u), "content", c.content, "replayUserID", c.replayUserID,
                                "replayUserName", users.get(c.replayUserID).nickname, "patientCommentID", c.parent,
                                "type", c.isReplay, "isReplay", c.isReplay, "created_at", dateObject(c.created)));
                    }
                }
                return map("comments", list);
            }
            case "addComment": {
                News n = newsItem(r);
                Comment c = new Comment();
                c.content = need(r, "content", "评论内容不能为空");
                c.replayUserID = intParam(r, "replayUserID", 0) > 0
                        ? user(intParam(r, "replayUserID")).userID : me.userID;
                c.parent = Math.max(intParam(r, "patientCommentID", 0), 0);
                if (c.parent > 0 && (!comments.containsKey(c.parent) || comments.get(c.parent).target != n.id)) {
                    throw error(404, "回复的评论不存在");
                }
                c.isReplay = intParam(r, "isReplay", 0);
                c.id = next("comment");
                c.target = n.id;
                c.userID = me.userID;
                c.created = now();
                comments.put(c.id, c);
                notify(n.author, c, me);
                if (c.isReplay == 1 && c.replayUserID != n.author) {
                    notify(c.replayUserID, c, me);
                }
                return map();
            }
            case "delComment": {
                News n = newsItem(r);
                Comment c = comments.get(intParam(r, "commentID"));
                if (c == null || c.target != n.id) {
                    throw error(404, "评论不存在");
                }
                if (c.userID != me.userID && n.author != me.userID) {
                    throw error(403, "无法删除他人的评论");
                }
                comments.remove(c.id);
                notices.values().removeIf(x -> x.commentID == c.id);
                return map();
            }
            case "addLike":
                newsItem(r).likers.add(me.userID);
                return map();
            case "reduceLike":
                newsItem(r).likers.remove(me.userID);
                return map();
            case "getNotice": {
                int seen = noticesSeen.containsKey(me.userID) ? noticesSeen.get(me.userID) : 0;
                boolean fresh = notices.values().stream()
                        .anyMatch(x -> x.recipient == me.userID && !x.read && x.id > seen);
                return map("replay", fresh ? "1" : "0");
            }
            case "cancelNotice":
                for (Notice x : notices.values()) {
                    if (x.recipient == me.userID && !x.read) {
                        Comment c = comments.get(x.commentID);
                        User u = users.get(c.userID);
                        list.add(0, map("commentID", c.id, "newsID", c.target, "nickname", u.nickname,
                                "userID", u.userID, "headImgurl", head(r, u), "content", c.content, "type", c.isReplay,
                                "parentCommentID", c.parent, "news", map("content", news.get(c.target).content)));
                    }
                    if (x.recipient == me.userID) {
                        noticesSeen.put(me.userID, x.id);
                    }
                }
                return map("newsComment", list);
            case "readComment": {
                int commentID = intParam(r, "commentID");
                for (Notice x : notices.values()) {
                    if (x.recipient == me.userID && x.commentID == commentID) {
                        x.read = true;
                    }
                }
                return map();
            }
            default:
                throw error(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- law and order

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.get(key));
        }
        return o;
    }

    private JsonObject lawRow(JsonObject law) {
        return pick(law, "lawID", "title", "issuedUnit", "issuedDate", "type", "industry", "application", "area");
    }

    private JsonObject lawOf(Req r) {
        JsonObject law = laws.get(intParam(r, "lawID"));
        if (law == null) {
            throw error(404, "该法规不存在");
        }
        return law;
    }

    private LinkedHashSet<Integer> collection(Map<Integer, LinkedHashSet<Integer>> all, User u) {
        LinkedHashSet<Integer> c = all.get(u.userID);
        if (c == null) {
            all.put(u.userID, c = new LinkedHashSet<>());
        }
        return c;
    }

    private Object law(Req r, String op) {
        List<Object> list = new ArrayList<>();
        switch (op) {
            case "getLawFilterCondition":
                return seed.getAsJsonObject("lawFilter");
            case "getLawList": {
                List<JsonObject> found = new ArrayList<>();
                outer:
                for (JsonObject law : laws.values()) {
                    for (String key : new String[]{"type", "industry", "application", "area", "issuedUnit"}) {
                        String wanted = param(r, key).trim();
                        if (!wanted.isEmpty() && !wanted.equals(law.get(key).getAsString())) {
                            continue outer;
                        }
                    }
                    found.add(law);
                }
                found.sort((a, b) -> b.get("issuedDate").getAsString().compareTo(a.get("issuedDate").getAsString()));
                for (JsonObject law : found) {
                    list.add(lawRow(law));
                }
                return map("law", page(r, list));
            }
            case "searchLaw": {
                String keyword = param(r, "title").trim();
                for (JsonObject law : laws.values()) {
                    String title = law.get("title").getAsString();
                    if (title.contains(keyword)) {
                        JsonObject row = lawRow(law);
                        if (!keyword.isEmpty()) {
                            row.addProperty("title",
                                    title.replace(keyword, "<font color=\"#e53935\">" + keyword + "</font>"));
                        }
                        list.add(row);
                    }
                }
                return map("law", page(r, list));
            }
            case "getLawDetailsByLawID": {
                JsonObject law = lawOf(r).deepCopy();
                User u = optUser(r);
                law.addProperty("isCollected",
                        u != null && collection(lawCollections, u).contains(law.get("lawID").getAsInt()));
                return law;
            }
            case "collecteLaw": {
                LinkedHashSet<Integer> c = collection(lawCollections, auth(r));
                int id = lawOf(r).get("lawID").getAsInt();
                if (!c.remove(id)) {
                    c.add(id);
                }
                return map();
            }
            case "getCollectedLaw":
                for (int id : collection(lawCollections, auth(r))) {
                    list.add(0, lawRow(laws.get(id)));
                }
                return map("law", page(r, list));
            default:
                throw error(404, "接口不存在");
        }
    }

    /** An order with its steps latest first and its current status taken from the latest step. */
    private JsonObject orderJson(JsonObject order) {
        JsonObject o = order.deepCopy();
        List<JsonObject> steps = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("statusDetails")) {
            steps.add(e.getAsJsonObject());
        }
        steps.sort((a, b) -> b.get("operationTime").getAsString().compareTo(a.get("operationTime").getAsString()));
        JsonArray sorted = new JsonArray();
        for (JsonObject step : steps) {
            if (!step.has("display")) {
                step.add("display", new JsonArray());
            }
            sorted.add(step);
        }
        o.add("statusDetails", sorted);
        o.addProperty("statusTitle", steps.isEmpty() ? "" : steps.get(0).get("statusTitle").getAsString());
        o.addProperty("statusID", steps.isEmpty() ? 0 : steps.get(0).get("statusID").getAsInt());
        o.add("updated_at", steps.isEmpty() ? o.get("created_at") : steps.get(0).get("operationTime"));
        return o;
    }

    private Object order(Req r, String op) {
        LinkedHashSet<Integer> collected = collection(orderCollections, auth(r));
        switch (op) {
            case "searchOrder": {
                String contract = need(r, "contractID", "请输入合同号");
                for (JsonObject o : orders.values()) {
                    if (o.get("contractID").getAsString().equalsIgnoreCase(contract)) {
                        collected.remove(o.get("id").getAsInt());
                        collected.add(o.get("id").getAsInt());
                        return orderJson(o);
                    }
                }
                throw error(404, "未找到该合同号对应的订单");
            }
            case "getCollectedOrder": {
                List<Object> list = new ArrayList<>();
                for (int id : collected) {
                    list.add(0, orderJson(orders.get(id)));
                }
                return map("order", page(r, list));
            }
            case "getOrderById": {
                JsonObject o = orders.get(intParam(r, "id"));
                if (o == null) {
                    throw error(404, "订单不存在");
                }
                return orderJson(o);
            }
            default:
                throw error(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- tasks

    private Task taskOf(Req r, String key) {
        Task t = tasks.get(intParam(r, key));
        if (t == null) {
            throw error(404, "任务不存在或已被删除");
        }
        return t;
    }

    private SubTask subTaskOf(Req r) {
        SubTask st = subTasks.get(intParam(r, "subTaskID"));
        if (st == null) {
            throw error(404, "子任务不存在或已被删除");
        }
        return st;
    }

    /** Reads the task fields of addTask/editTaskByTaskId into t; what is absent keeps old's value. */
    private void readTask(Req r, Task t, Task old) {
        long now = now() / 1000;
        t.title = param(r, "title").trim();
        String type = param(r, "typeID").trim();
        t.typeID = type.matches("\\d{1,9}") ? Integer.parseInt(type) : 0;
        t.level = intParam(r, "level", 0);
        t.detail = param(r, "detail");
        t.solution = param(r, "solution");
        t.files = ids(r, "attchFile");
        t.approvers = old != null && param(r, "approval").isEmpty() ? old.approvers : ids(r, "approval");
        t.startTime = longParam(r, "startTime", old != null ? old.startTime : now);
        t.remidTime = longParam(r, "remidTime", old != null ? old.remidTime : t.startTime);
        t.remidType = intParam(r, "remidType", old != null ? old.remidType : -1);
        t.isFinish = intParam(r, "isFinish", old != null ? old.isFinish : 0) == 1 ? 1 : 0;
    }

    private Map<String, Object> userMini(Req r, User u) {
        return map("userID", u.userID, "nickname", u.nickname, "realname", u.realname, "headimgurl", head(r, u));
    }

    private Map<String, Object> taskRow(Req r, Task t) {
        List<Object> subs = new ArrayList<>();
        for (SubTask st : subTasks.values()) {
            if (st.parent == t.id) {
                subs.add(map("subTaskID", st.id, "userID", st.executor, "isFinish", st.isFinish));
            }
        }
        return map("taskID", t.id, "title", t.title, "typeID", t.typeID,
                "typeName", taskTypes.containsKey(t.typeID) ? taskTypes.get(t.typeID) : "", "level", t.level,
                "isFinish", t.isFinish, "startTime", t.startTime, "userInfo", userMini(r, users.get(t.creator)),
                "subTasks", subs);
    }

    private Map<String, Object> subTaskJson(SubTask st) {
        return map("subTaskID", st.id, "parentTaskID", st.parent, "userID", st.executor, "description", st.description,
                "endTime", st.endTime, "isFinish", st.isFinish);
    }

    private List<Object> taskRows(Req r, User u, boolean received) {
        List<Task> found = new ArrayList<>();
        for (Task t : tasks.values()) {
            boolean executor = subTasks.values().stream().anyMatch(st -> st.parent == t.id && st.executor == u.userID);
            if (received ? t.creator != u.userID && (executor || t.approvers.contains(u.userID))
                    : t.creator == u.userID) {
                found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(b.startTime, a.startTime));
        List<Object> list = new ArrayList<>();
        for (Task t : found) {
            list.add(taskRow(r, t));
        }
        return list;
    }

    private void deleteSubTask(SubTask st) {
        subTasks.remove(st.id);
        taskComments.values().removeIf(c -> c.target == st.id);
    }

    private Object task(Req r, String op) {
        List<Object> list = new ArrayList<>();
        switch (op) {
            case "getTaskTypes":
                for (Map.Entry<Integer, String> e : taskTypes.entrySet()) {
                    list.add(map("typeID", e.getKey(), "typeName", e.getValue()));
                }
                return map("types", list);
            case "addTask": {
                Task t = new Task();
                t.creator = me(r).userID;
                readTask(r, t, null);
                t.id = next("task");
                tasks.put(t.id, t);
                return map("id", t.id);
            }
            case "editTaskByTaskId": {
                Task old = taskOf(r, "taskID");
                if (me(r).userID != old.creator) {
                    throw error(403, "只有任务的创建者可以修改任务");
                }
                Task t = new Task();
                t.id = old.id;
                t.creator = old.creator;
                readTask(r, t, old);
                tasks.put(t.id, t);
                return map();
            }
            case "getTasksByUserId":
                return map("list", taskRows(r, me(r), false));
            case "getReceiveTasksByUserId":
                return map("list", taskRows(r, me(r), true));
            case "getTaskDetailByTaskId": {
                Task t = tasks.get(intParam(r, "taskID"));
                if (t == null) {
                    throw error(500, "该任务已被删除");
                }
                Map<String, Object> detail = taskRow(r, t);
                List<Object> attachments = new ArrayList<>(), approvals = new ArrayList<>(), subs = new ArrayList<>();
                for (int id : t.files) {
                    if (files.containsKey(id)) {
                        attachments.add(map("fileID", id, "fileName", files.get(id).name,
                                "filePath", url(r, files.get(id))));
                    }
                }
                for (int id : t.approvers) {
                    User a = users.get(id);
                    approvals.add(map("userID", a.userID, "nickname", a.nickname, "headimgurl", head(r, a),
                            "company", a.company));
                }
                for (SubTask st : subTasks.values()) {
                    if (st.parent == t.id) {
                        Map<String, Object> sub = subTaskJson(st);
                        sub.put("userInfo", userMini(r, users.get(st.executor)));
                        subs.add(sub);
                    }
                }
                detail.remove("userInfo");
                detail.putAll(map("userID", t.creator, "detail", t.detail, "solution", t.solution,
                        "remidTime", t.remidTime, "remidType", t.remidType, "attchFiles", attachments,
                        "approvals", approvals, "subTasks", subs));
                return detail;
            }
            case "delTaskByTaskId": {
                Task t = taskOf(r, "taskID");
                tasks.remove(t.id);
                for (SubTask st : new ArrayList<>(subTasks.values())) {
                    if (st.parent == t.id) {
                        deleteSubTask(st);
                    }
                }
                lawAttachments.values().removeIf(a -> a.target == t.id);
                return map();
            }
            case "finishTaskByTaskId":
                taskOf(r, "taskID").isFinish = 1;
                return map();
            case "addSubTask": {
                Task t = taskOf(r, "parentTaskID");
                SubTask st = new SubTask();
                if (intParam(r, "userID", 0) <= 0) {
                    throw error(400, "请选择子任务的执行者");
                }
                st.executor = user(intParam(r, "userID")).userID;
                st.description = need(r, "description", "子任务的描述不能为空");
                need(r, "endTime", "子任务的结束时间不能为空");
                st.endTime = longParam(r, "endTime", 0);
                st.parent = t.id;
                st.id = next("subTask");
                subTasks.put(st.id, st);
                return subTaskJson(st);
            }
            case "delSubTaskBySubTaskId":
                deleteSubTask(subTaskOf(r));
                return map();
            case "finishSubTaskBySubTaskId":
                subTaskOf(r).isFinish = 1;
                return map();
            case "addCommentToSubTaskBySubTaskId": {
                SubTask st = subTaskOf(r);
                User u = me(r);
                Comment c = new Comment();
                c.type = intParam(r, "type", 1);
                c.content = need(r, "content", "评论内容不能为空");
                c.userName = param(r, "userName").trim().isEmpty() ? u.nickname : param(r, "userName").trim();
                c.userID = u.userID;
                c.target = st.id;
                c.createdAt = format("yyyy-MM-dd HH:mm:ss", now());
                c.id = next("taskComment");
                taskComments.put(c.id, c);
                return map();
            }
            case "getCommentsBySubTaskId": {
                SubTask st = subTaskOf(r);
                for (Comment c : taskComments.values()) {
                    if (c.target == st.id) {
                        list.add(map("subTaskID", st.id, "userID", String.valueOf(c.userID), "userName", c.userName,
                                "type", String.valueOf(c.type), "content", c.content, "created_at", c.createdAt));
                    }
                }
                return map("list", list);
            }
            case "getTaskSenderAndReceiver": {
                Task t = taskOf(r, "taskID");
                SubTask st = subTaskOf(r);
                return map("sendUserName", users.get(t.creator).nickname,
                        "recUserName", users.get(st.executor).nickname);
            }
            case "addAttachment": {
                Comment a = new Comment();
                a.target = taskOf(r, "taskID").id;
                a.title = need(r, "title", "法规标题不能为空");
                a.content = param(r, "content");
                if (a.content.trim().isEmpty()) {
                    throw error(400, "法规内容不能为空");
                }
                a.id = next("lawAttachment");
                lawAttachments.put(a.id, a);
                return map();
            }
            case "getAttachmentByTaskID": {
                Task t = taskOf(r, "taskID");
                for (Comment a : lawAttachments.values()) {
                    if (a.target == t.id) {
                        list.add(map("attachmentID", a.id, "title", a.title, "content", a.content));
                    }
                }
                return map("attachment", list);
            }
            case "delAttachment":
                if (lawAttachments.remove(intParam(r, "attachmentID")) == null) {
                    throw error(404, "法规附件不存在");
                }
                return map();
            default:
                throw error(404, "接口不存在");
        }
    }
}
