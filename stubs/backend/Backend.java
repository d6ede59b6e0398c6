// Stand-in for the backend that the app talks to (which can't be had here): an HTTP server on
// 127.0.0.1 that keeps everything in memory and answers the paths, fields and error codes the
// app's ApiClient uses, with the rules (auth, two-factor, organizations, limits) done for real.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {
    private static final int UPLOADS_PER_DAY = 30, QUESTIONS_PER_DAY = 20, CODE_TRIES = 5;
    private static final long CHALLENGE_MILLIS = 10 * 60_000, LOCK_MILLIS = 30_000;
    /** The app records AAC at 48 kbit/s, so this many bytes make one second of audio. */
    private static final int BYTES_PER_SECOND = 6_000;
    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:\\.\\d+)?");
    private static final Set<String> STOP_WORDS = Set.of("the", "and", "did", "does", "what", "which",
            "who", "when", "where", "why", "how", "about", "with", "that", "this", "have", "has", "had",
            "was", "were", "for", "from", "her", "his", "she", "him", "they", "them", "their", "you",
            "your", "are", "any", "all", "patient", "patients", "visit", "visits", "last", "time", "tell",
            "told", "say", "said", "come", "back", "mention", "mentioned");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Every method and path served ("*" stands for an id); anything else is 404 before auth. */
    private static final Set<String> ROUTES = Set.of("POST auth/sign-up/email", "POST auth/sign-in/email",
            "POST auth/two-factor/verify-totp", "POST auth/two-factor/verify-backup-code", "GET auth/get-session",
            "POST auth/sign-out", "GET auth/organization/list", "POST auth/organization/create",
            "POST auth/organization/set-active", "GET auth/organization/get-full-organization", "GET v1/me",
            "POST v1/account/delete", "GET v1/patients", "POST v1/patients", "GET v1/appointments",
            "POST v1/appointments", "GET v1/appointments/*", "GET v1/appointments/*/status",
            "PATCH v1/appointments/*", "POST v1/appointments/*/sign", "POST v1/appointments/*/copied",
            "POST v1/appointments/*/audio", "GET v1/templates", "GET v1/preferences", "PUT v1/preferences",
            "POST v1/ask", "GET v1/ask/*", "GET v1/ask");

    private static final class User {
        final String id = newId(), name, email;
        final byte[] salt = randomBytes(16), passwordHash;
        String secret;
        final Set<String> backupCodes = new LinkedHashSet<>();
        boolean needsSetup;
        User(String name, String email, String password) {
            this.name = name; this.email = email; this.passwordHash = hash(password, salt);
        }
    }
    private static final class Session {
        final String token = newToken(); final User user; String activeOrg;
        Session(User user) { this.user = user; }
    }
    /** A sign-in that passed the password and waits for the second factor (held in a cookie). */
    private static final class Challenge {
        final User user; final long expires = System.currentTimeMillis() + CHALLENGE_MILLIS;
        int misses; long lockedUntil;
        Challenge(User user) { this.user = user; }
    }
    private static final class Org {
        final String id = newId(), name, slug; final Set<String> members = new LinkedHashSet<>();
        boolean signing;
        Org(String name, String slug) { this.name = name; this.slug = slug; }
    }
    private record Patient(String id, String org, String name, String dob) {}
    private static final class Appt {
        final String id = newId(), org, patientId, templateId, consentMethod, consentAt, createdAt;
        String status = "recording", transcript, note, signedAt, copiedAt, failAt;
        byte[] audio;
        List<String> checkNumbers = new ArrayList<>();
        Appt(String org, String patientId, String templateId, String consentMethod) {
            this.org = org; this.patientId = patientId; this.templateId = templateId;
            this.consentMethod = consentMethod; this.consentAt = this.createdAt = now();
        }
    }
    private static final class Question {
        final String id = newId(), org, userId, text; int reads; JSONObject reply;
        Question(String org, String userId, String text) { this.org = org; this.userId = userId; this.text = text; }
    }
    /** An error answer: HTTP status plus the code the app reads. */
    private static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final JSONArray templates;
    private final Map<String, User> users = new HashMap<>(); // by lower-case email
    private final Map<String, Session> sessions = new HashMap<>(); // by token
    private final Map<String, Challenge> challenges = new HashMap<>(); // by cookie value
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<String, Patient> patients = new LinkedHashMap<>();
    private final Map<String, Appt> appts = new LinkedHashMap<>();
    private final Map<String, Question> questions = new LinkedHashMap<>();
    private final Map<String, Integer> dailyCounts = new HashMap<>(); // "kind|org|day"
    private boolean signUpOpen = true;
    private int failUploads, failStatus, uploads;
    private String failCode;

    private Backend() throws IOException {
        templates = loadTemplates();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend"); t.setDaemon(true); return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    // region Public API for tests and the start command

    /** Starts a server on a free port of 127.0.0.1. */
    public static Backend start() throws IOException { return new Backend(); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Turns on two-factor for an existing account; returns the secret and fresh backup codes. */
    public synchronized TwoFactor enableTwoFactor(String email) {
        User u = existingUser(email);
        u.secret = base32(randomBytes(20));
        u.backupCodes.clear();
        while (u.backupCodes.size() < 8) u.backupCodes.add(base32(randomBytes(6)).toLowerCase()); // 10 characters
        u.needsSetup = false;
        return new TwoFactor(u.secret, List.copyOf(u.backupCodes));
    }

    /** The RFC 6238 code (SHA1, 6 digits, 30 s steps) of a Base32 secret at the given time. */
    public static String totp(String base32Secret, long timeMillis) {
        return totpAt(base32Decode(base32Secret), Math.floorDiv(timeMillis, 30_000L));
    }

    /** Ends every sign-in waiting for its second factor, as ten minutes would. */
    public synchronized void expireTwoFactorChallenges() { challenges.clear(); }

    public synchronized void requireTwoFactorSetup(String email, boolean on) { existingUser(email).needsSetup = on; }

    /** The next n audio uploads answer with this status before any rule or data is touched. */
    public synchronized void failNextUploads(int n, int status) { failNextUploads(n, status, "TRY_AGAIN_LATER"); }

    /** The same, with this error code, as "daily_limit" when the clinic has used up the day. */
    public synchronized void failNextUploads(int n, int status, String code) { failUploads = n; failStatus = status; failCode = code; }

    /** Forgets every bearer token, so the next call of each client gets 401. */
    public synchronized void revokeAllSessions() { sessions.clear(); }

    public synchronized int uploadsReceived() { return uploads; }

    /** Sunny fails on this visit when a read finds it at the stage: "recording" (no audio kept),
     *  "transcribing" (the audio kept) or "drafting" (the transcript kept). */
    public synchronized void failAt(String appointmentId, String stage) { appts.get(appointmentId).failAt = stage; }

    public synchronized byte[] audioOf(String appointmentId) {
        Appt a = appts.get(appointmentId);
        return a == null || a.audio == null ? null : a.audio.clone();
    }

    public synchronized void setSignUpOpen(boolean open) { signUpOpen = open; }

    // endregion

    // region HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The whole body is read first, so even an early error answer reaches a streaming client.
            byte[] body = ex.getRequestBody().readAllBytes();
            int status = 200;
            Object out;
            try {
                synchronized (this) { out = route(ex, body); }
            } catch (Fail f) {
                status = f.status;
                out = new JSONObject().put("code", f.code).put("message", f.getMessage());
            } catch (JSONException e) {
                status = 400;
                out = new JSONObject().put("code", "BAD_REQUEST").put("message", String.valueOf(e.getMessage()));
            } catch (Exception e) {
                status = 500;
                out = new JSONObject().put("code", "INTERNAL_ERROR").put("message", String.valueOf(e));
            }
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, byte[] body) throws Exception {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        if (!path.startsWith("/api/")) throw notFound("No such endpoint");
        String[] seg = path.substring(5).split("/");
        // Appointment and question ids become "*" so that one case matches every id.
        String id = null;
        if (seg.length > 2 && seg[0].equals("v1") && (seg[1].equals("appointments") || seg[1].equals("ask"))) {
            id = seg[2];
            seg[2] = "*";
        }
        String key = ex.getRequestMethod() + " " + String.join("/", seg);
        if (!ROUTES.contains(key)) throw notFound("No such endpoint");
        if (key.equals("POST v1/appointments/*/audio") && failUploads > 0) {
            failUploads--;
            throw new Fail(failStatus, failCode, "Upload failed on purpose");
        }
        JSONObject in = key.endsWith("/audio") ? null : json(body);
        switch (key) {
            case "POST auth/sign-up/email": return signUp(in);
            case "POST auth/sign-in/email": return signIn(ex, in);
            case "POST auth/two-factor/verify-totp": return verifyTwoFactor(ex, in, false);
            case "POST auth/two-factor/verify-backup-code": return verifyTwoFactor(ex, in, true);
            default: break;
        }
        Session s = session(ex);
        switch (key) {
            case "GET auth/get-session":
                return new JSONObject().put("user", userJson(s.user)).put("session", new JSONObject()
                        .put("userId", s.user.id).put("activeOrganizationId", orNull(s.activeOrg)));
            case "POST auth/sign-out":
                sessions.remove(s.token);
                return new JSONObject().put("success", true);
            case "GET auth/organization/list": {
                JSONArray list = new JSONArray();
                for (Org o : orgs.values()) if (o.members.contains(s.user.id)) list.put(orgJson(o));
                return list;
            }
            case "POST auth/organization/create": return createOrg(s, in);
            case "POST auth/organization/set-active": {
                Org o = orgs.get(in.optString("organizationId"));
                if (o == null || !o.members.contains(s.user.id)) throw new Fail(403, "NOT_A_MEMBER", "You are not a member of this organization");
                s.activeOrg = o.id;
                return orgJson(o);
            }
            case "GET auth/organization/get-full-organization": {
                Org o = orgs.get(s.activeOrg);
                if (o == null) throw new Fail(400, "NO_ACTIVE_ORGANIZATION", "No organization is active");
                return orgJson(o).put("members", o.members.size());
            }
            case "GET v1/me": return new JSONObject().put("needsTwoFactorSetup", s.user.needsSetup);
            case "POST v1/account/delete": return deleteAccount(s, in);
            default: break;
        }
        Org org = activeOrg(s);
        switch (key) {
            case "GET v1/patients": {
                JSONArray list = new JSONArray();
                for (Patient p : patients.values()) if (p.org.equals(org.id)) list.put(patientJson(p));
                return new JSONObject().put("patients", list);
            }
            case "POST v1/patients": return createPatient(org, in);
            case "GET v1/appointments": {
                List<Appt> mine = new ArrayList<>();
                for (Appt a : appts.values()) if (a.org.equals(org.id)) mine.add(advance(a));
                Collections.reverse(mine); // newest first
                JSONArray list = new JSONArray();
                for (Appt a : mine) list.put(new JSONObject().put("id", a.id).put("patientId", a.patientId)
                        .put("status", a.status).put("createdAt", a.createdAt).put("noAudio", a.audio == null));
                return new JSONObject().put("appointments", list);
            }
            case "POST v1/appointments": return createAppt(org, in);
            case "GET v1/appointments/*": return apptJson(advance(appt(org, id)));
            case "GET v1/appointments/*/status":
                return new JSONObject().put("status", advance(appt(org, id)).status);
            case "PATCH v1/appointments/*": return saveNote(appt(org, id), in);
            case "POST v1/appointments/*/sign": {
                Appt a = appt(org, id);
                requireReview(a);
                a.status = "signed";
                a.signedAt = now();
                return apptJson(a);
            }
            case "POST v1/appointments/*/copied": {
                Appt a = appt(org, id);
                a.copiedAt = now();
                return new JSONObject().put("id", a.id).put("copiedAt", a.copiedAt);
            }
            case "POST v1/appointments/*/audio": return upload(org, appt(org, id), body);
            case "GET v1/templates": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < templates.length(); i++) {
                    JSONObject t = templates.getJSONObject(i);
                    list.put(new JSONObject().put("id", t.getString("id")).put("name", t.getString("name")));
                }
                return new JSONObject().put("templates", list);
            }
            case "GET v1/preferences": return new JSONObject().put("signing", org.signing);
            case "PUT v1/preferences": {
                if (!(in.opt("signing") instanceof Boolean on)) throw new Fail(400, "INVALID_SIGNING", "signing must be true or false");
                org.signing = on;
                return new JSONObject().put("signing", on);
            }
            case "POST v1/ask": return ask(s, org, in);
            case "GET v1/ask/*": return answer(org, id);
            case "GET v1/ask": {
                Question latest = null;
                for (Question q : questions.values()) if (q.org.equals(org.id) && q.userId.equals(s.user.id)) latest = q;
                return latest == null ? new JSONObject()
                        : new JSONObject().put("latest", new JSONObject().put("id", latest.id).put("question", latest.text));
            }
            default: throw notFound("No such endpoint");
        }
    }

    private static JSONObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new Fail(400, "INVALID_JSON", "The body is not a JSON object");
        }
    }

    private Session session(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
        if (s == null) throw new Fail(401, "UNAUTHORIZED", "Sign in first");
        return s;
    }

    private Org activeOrg(Session s) {
        Org o = orgs.get(s.activeOrg);
        if (o == null || !o.members.contains(s.user.id)) throw new Fail(403, "NO_ACTIVE_ORGANIZATION", "Choose an organization first");
        return o;
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1].replace("\"", "");
            }
        return null;
    }

    // endregion

    // region Accounts and two-factor

    private JSONObject signUp(JSONObject in) throws JSONException {
        if (!signUpOpen) throw new Fail(400, "EMAIL_PASSWORD_SIGN_UP_DISABLED", "Sign-up with email and password is closed");
        String name = in.optString("name").trim(), email = in.optString("email").trim().toLowerCase();
        String password = in.optString("password");
        if (name.isEmpty()) throw new Fail(400, "INVALID_NAME", "Name is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "INVALID_EMAIL", "Invalid email");
        if (password.length() < 8) throw new Fail(400, "PASSWORD_TOO_SHORT", "Password must have at least 8 characters");
        if (password.length() > 128) throw new Fail(400, "PASSWORD_TOO_LONG", "Password is too long");
        if (users.containsKey(email)) throw new Fail(422, "USER_ALREADY_EXISTS", "User already exists");
        User u = new User(name, email, password);
        users.put(email, u);
        return newSession(u);
    }

    private JSONObject signIn(HttpExchange ex, JSONObject in) throws JSONException {
        User u = users.get(in.optString("email").trim().toLowerCase());
        if (u == null || !passwordMatches(u, in.optString("password")))
            throw new Fail(401, "INVALID_EMAIL_OR_PASSWORD", "Invalid email or password");
        if (u.secret == null) return newSession(u);
        String cookie = newToken();
        challenges.put(cookie, new Challenge(u));
        // No Max-Age: it would make java.net.HttpCookie treat it as an RFC 2965 cookie with quotes.
        ex.getResponseHeaders().add("Set-Cookie", "two_factor=" + cookie + "; Path=/; HttpOnly; SameSite=Lax");
        return new JSONObject().put("twoFactorRedirect", true);
    }

    private JSONObject verifyTwoFactor(HttpExchange ex, JSONObject in, boolean backup) throws JSONException {
        String cookie = cookie(ex, "two_factor");
        Challenge c = cookie == null ? null : challenges.get(cookie);
        long now = System.currentTimeMillis();
        if (c == null || c.expires < now || users.get(c.user.email) != c.user || c.user.secret == null)
            // The client reads "COOKIE" in the code to tell an expired sign-in from a wrong code.
            throw new Fail(401, "INVALID_TWO_FACTOR_COOKIE", "The sign-in has expired; sign in again");
        if (c.lockedUntil > now) throw new Fail(429, "TOO_MANY_ATTEMPTS", "Too many tries; wait a few seconds");
        String code = in.optString("code").replaceAll("\\s", "");
        boolean ok = backup ? c.user.backupCodes.remove(code.toLowerCase()) : totpMatches(c.user.secret, code, now);
        if (!ok) {
            if (++c.misses >= CODE_TRIES) { c.misses = 0; c.lockedUntil = now + LOCK_MILLIS; }
            throw new Fail(401, "INVALID_CODE", "Invalid code");
        }
        challenges.remove(cookie);
        return newSession(c.user);
    }

    private JSONObject deleteAccount(Session s, JSONObject in) throws JSONException {
        if (!passwordMatches(s.user, in.optString("password"))) throw new Fail(400, "INVALID_PASSWORD", "Invalid password");
        users.remove(s.user.email);
        sessions.values().removeIf(x -> x.user == s.user);
        challenges.values().removeIf(c -> c.user == s.user);
        for (Org o : orgs.values()) o.members.remove(s.user.id);
        return new JSONObject().put("success", true);
    }

    private JSONObject newSession(User u) throws JSONException {
        Session s = new Session(u);
        sessions.put(s.token, s);
        return new JSONObject().put("token", s.token).put("user", userJson(u));
    }

    private User existingUser(String email) {
        User u = users.get(email.trim().toLowerCase());
        if (u == null) throw new IllegalArgumentException("No account for " + email);
        return u;
    }

    private static boolean passwordMatches(User u, String password) {
        return MessageDigest.isEqual(u.passwordHash, hash(password, u.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accepts the code of the current 30 s step and of the steps just before and after it. */
    private static boolean totpMatches(String secret, String code, long now) {
        byte[] key = base32Decode(secret);
        long step = Math.floorDiv(now, 30_000L);
        for (long s = step - 1; s <= step + 1; s++) if (totpAt(key, s).equals(code)) return true;
        return false;
    }

    private static String totpAt(byte[] key, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base32(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int buf = 0, bits = 0;
        for (byte b : bytes) {
            buf = (buf << 8) | (b & 0xff);
            bits += 8;
            for (; bits >= 5; bits -= 5) sb.append(B32.charAt((buf >> (bits - 5)) & 31));
        }
        if (bits > 0) sb.append(B32.charAt((buf << (5 - bits)) & 31));
        return sb.toString();
    }

    private static byte[] base32Decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buf = 0, bits = 0;
        for (char c : text.toUpperCase().replaceAll("[\\s=-]", "").toCharArray()) {
            int v = B32.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("Not Base32: " + c);
            buf = (buf << 5) | v;
            bits += 5;
            if (bits >= 8) { out.write((buf >> (bits - 8)) & 0xff); bits -= 8; }
        }
        return out.toByteArray();
    }

    // endregion

    // region Organizations, patients, appointments

    private JSONObject createOrg(Session s, JSONObject in) throws JSONException {
        String name = in.optString("name").trim(), slug = in.optString("slug").trim();
        if (name.isEmpty()) throw new Fail(400, "INVALID_NAME", "Name is required");
        if (!slug.matches("[a-z0-9][a-z0-9-]*")) throw new Fail(400, "INVALID_SLUG", "Slug must be lower-case letters, digits and dashes");
        for (Org o : orgs.values()) if (o.slug.equals(slug)) throw new Fail(400, "SLUG_IS_TAKEN", "Slug is taken");
        Org o = new Org(name, slug);
        o.members.add(s.user.id);
        orgs.put(o.id, o);
        return orgJson(o);
    }

    private JSONObject createPatient(Org org, JSONObject in) throws JSONException {
        String name = in.optString("name").trim(), dob = in.isNull("dob") ? "" : in.optString("dob").trim();
        if (name.isEmpty()) throw new Fail(400, "INVALID_NAME", "Name is required");
        if (!dob.isEmpty()) {
            try {
                if (LocalDate.parse(dob).isAfter(LocalDate.now(ZoneOffset.UTC))) throw new DateTimeParseException("future", dob, 0);
            } catch (DateTimeParseException e) {
                throw new Fail(400, "INVALID_DOB", "Date of birth must be a past date as YYYY-MM-DD");
            }
        }
        Patient p = new Patient(newId(), org.id, name, dob.isEmpty() ? null : dob);
        patients.put(p.id(), p);
        return patientJson(p);
    }

    private JSONObject createAppt(Org org, JSONObject in) throws JSONException {
        Patient p = patients.get(in.optString("patientId"));
        if (p == null || !p.org().equals(org.id)) throw notFound("No such patient");
        JSONObject consent = in.optJSONObject("consent");
        String method = consent == null ? "" : consent.optString("method").trim();
        if (method.isEmpty()) throw new Fail(400, "CONSENT_REQUIRED", "consent.method is required");
        String templateId = in.isNull("templateId") ? "" : in.optString("templateId");
        if (templateId.isEmpty()) templateId = templates.getJSONObject(0).getString("id");
        if (template(templateId) == null) throw new Fail(400, "UNKNOWN_TEMPLATE", "No such template");
        Appt a = new Appt(org.id, p.id(), templateId, method);
        appts.put(a.id, a);
        return apptJson(a);
    }

    private Appt appt(Org org, String id) {
        Appt a = appts.get(id);
        if (a == null || !a.org.equals(org.id)) throw notFound("No such appointment");
        return a;
    }

    private JSONObject upload(Org org, Appt a, byte[] body) throws JSONException {
        if (body.length == 0) throw new Fail(400, "EMPTY_AUDIO", "The upload has no audio");
        if (a.audio != null) throw new Fail(409, "already_uploaded", "Audio was already received");
        countToday("upload", org, UPLOADS_PER_DAY);
        a.audio = body;
        a.status = "transcribing";
        uploads++;
        return new JSONObject().put("id", a.id).put("status", a.status).put("bytes", body.length);
    }

    /** Each status read moves processed audio one step on: transcribing, drafting, review. */
    private Appt advance(Appt a) throws JSONException {
        // No audio is transcribed here, unlike the visit scribe this stands in for. The transcript
        // and note are built from the byte count, the patient's name, the consent method and the
        // template's sections. Seconds are bytes over 6000, rounded, with a floor of one: 15000
        // bytes gives 2.5, which rounds to 3, and 1000 bytes gives 0, raised to 1. Those two
        // numbers also become the checkNumbers.
        if (a.status.equals(a.failAt)) a.status = "failed";
        if (a.audio == null) return a;
        String name = patients.get(a.patientId).name();
        long bytes = a.audio.length, seconds = Math.max(1, Math.round((double) bytes / BYTES_PER_SECOND));
        if (a.status.equals("transcribing")) {
            a.status = "drafting";
            a.transcript = "Recording of the visit with " + name + ": " + bytes + " bytes of audio received, about "
                    + seconds + " seconds.";
        } else if (a.status.equals("drafting")) {
            a.status = "review";
            JSONObject t = template(a.templateId);
            JSONArray sections = t.optJSONArray("sections");
            String[] facts = {
                "Visit with " + name + ". Consent to record was given (" + a.consentMethod + ").",
                "Audio received: " + bytes + " bytes, about " + seconds + " seconds.",
                "To be completed by the clinician from the recording.",
            };
            StringBuilder note = new StringBuilder(t.optString("name"));
            for (int i = 0; sections != null && i < sections.length(); i++)
                note.append("\n\n").append(sections.optString(i)).append(":\n").append(facts[Math.min(i, facts.length - 1)]);
            a.note = note.toString();
            // The figures heard in the audio are the ones a clinician must check before copying.
            a.checkNumbers = new ArrayList<>(new LinkedHashSet<>(List.of(String.valueOf(bytes), String.valueOf(seconds))));
        }
        return a;
    }

    private JSONObject saveNote(Appt a, JSONObject in) throws JSONException {
        if (!(in.opt("note") instanceof String note)) throw new Fail(400, "INVALID_NOTE", "note must be a string");
        requireReview(a);
        a.note = note;
        // A number the clinician removed or changed no longer needs checking.
        Set<String> left = numbersIn(note);
        a.checkNumbers.removeIf(n -> !left.contains(n));
        return apptJson(a);
    }

    private static void requireReview(Appt a) {
        if (a.status.equals("signed")) throw new Fail(409, "ALREADY_SIGNED", "The note is signed");
        if (!a.status.equals("review")) throw new Fail(409, "NOT_READY", "The note is not ready yet");
    }

    private void countToday(String kind, Org org, int max) {
        String key = kind + "|" + org.id + "|" + LocalDate.now(ZoneOffset.UTC);
        int n = dailyCounts.getOrDefault(key, 0);
        if (n >= max) throw new Fail(429, "daily_limit", "Today's limit is reached; try again tomorrow");
        dailyCounts.put(key, n + 1);
    }

    private JSONObject template(String id) throws JSONException {
        for (int i = 0; i < templates.length(); i++)
            if (templates.getJSONObject(i).optString("id").equals(id)) return templates.getJSONObject(i);
        return null;
    }

    // endregion

    // region Ask

    private boolean throttled;

    /** The next question is refused with 429, as a server that counts questions per minute would. */
    public synchronized void throttleNextQuestion() { throttled = true; }

    private JSONObject ask(Session s, Org org, JSONObject in) throws JSONException {
        if (throttled) {
            throttled = false;
            throw new Fail(429, "TOO_MANY_REQUESTS", "Too many questions; wait a minute");
        }
        String text = in.optString("question").trim();
        if (text.isEmpty()) throw new Fail(400, "EMPTY_QUESTION", "Ask a question");
        if (text.length() > 300) throw new Fail(400, "QUESTION_TOO_LONG", "Questions are at most 300 characters");
        countToday("ask", org, QUESTIONS_PER_DAY);
        Question q = new Question(org.id, s.user.id, text);
        questions.put(q.id, q);
        q.reply = search(org, q);
        return working(q);
    }

    /**
     * The asking and the first read find the question working, with the visits it looks at but no
     * claims yet; the next read finds the answer.
     */
    private JSONObject answer(Org org, String id) throws JSONException {
        Question q = questions.get(id);
        if (q == null || !q.org.equals(org.id)) throw notFound("No such question");
        // The answer's timing is fixed here rather than set by real work. The first read of a
        // question always finds it working, and every later read returns the reply that search
        // built when the question was asked.
        return q.reads++ == 0 ? working(q) : q.reply;
    }

    /** The answer: the sentences of this clinic's visits that share a word with the question. */
    private JSONObject search(Org org, Question q) throws JSONException {
        Set<String> words = words(q.text);
        JSONArray visits = new JSONArray(), claims = new JSONArray();
        List<String> found = new ArrayList<>();
        for (Appt a : appts.values()) {
            if (!a.org.equals(org.id)) continue;
            String name = patients.get(a.patientId).name();
            boolean hit = false;
            String[][] parts = {{"patient", name}, {"transcript", a.transcript}, {"note", a.note}};
            for (String[] part : parts) {
                if (part[1] == null) continue;
                for (String sentence : part[1].split("(?<=[.!?])\\s+|\\n+")) {
                    if (sentence.isBlank() || Collections.disjoint(words, words(sentence))) continue;
                    hit = true;
                    claims.put(new JSONObject().put("quote", sentence.trim()).put("visitId", a.id)
                            .put("patient", name).put("date", a.createdAt).put("kind", part[0]));
                }
            }
            if (!hit) continue;
            visits.put(new JSONObject().put("visitId", a.id).put("patient", name).put("date", a.createdAt));
            found.add(name + " (" + a.createdAt.substring(0, 10) + ")");
        }
        String answer = found.isEmpty()
                ? "No visit mentions " + (words.isEmpty() ? "that" : String.join(", ", words)) + "."
                : found.size() + (found.size() == 1 ? " visit mentions" : " visits mention") + " it: " + String.join("; ", found) + ".";
        return new JSONObject().put("status", "ready").put("id", q.id).put("question", q.text)
                .put("answer", answer).put("visits", visits).put("claims", claims);
    }

    private static JSONObject working(Question q) throws JSONException {
        return new JSONObject().put("status", "working").put("id", q.id).put("question", q.text)
                .put("visits", q.reply.getJSONArray("visits")).put("claims", new JSONArray());
    }

    private static Set<String> words(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String w : text.toLowerCase().split("[^\\p{L}\\p{N}]+"))
            if (w.length() >= 3 && !STOP_WORDS.contains(w)) out.add(w);
        return out;
    }

    // endregion

    // region JSON shapes and small helpers

    private static JSONObject userJson(User u) throws JSONException {
        return new JSONObject().put("id", u.id).put("name", u.name).put("email", u.email)
                .put("twoFactorEnabled", u.secret != null);
    }

    private static JSONObject orgJson(Org o) throws JSONException {
        return new JSONObject().put("id", o.id).put("name", o.name).put("slug", o.slug);
    }

    private static JSONObject patientJson(Patient p) throws JSONException {
        return new JSONObject().put("id", p.id()).put("name", p.name()).put("dob", p.dob()); // null dob is left out
    }

    private static JSONObject apptJson(Appt a) throws JSONException {
        return new JSONObject().put("id", a.id).put("patientId", a.patientId).put("status", a.status)
                .put("templateId", a.templateId).put("transcript", orNull(a.transcript)).put("note", orNull(a.note))
                .put("checkNumbers", new JSONArray(a.checkNumbers)).put("signedAt", orNull(a.signedAt))
                .put("createdAt", a.createdAt).put("hasAudio", a.audio != null)
                .put("consent", new JSONObject().put("method", a.consentMethod).put("at", a.consentAt));
    }

    private static Set<String> numbersIn(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (Matcher m = NUMBER.matcher(text); m.find(); ) out.add(m.group());
        return out;
    }

    /** The note templates, from the data file beside this one (tests and the start run at the root). */
    private static JSONArray loadTemplates() throws IOException {
        try {
            return new JSONArray(Files.readString(Path.of("stubs/backend/templates.json")));
        } catch (JSONException e) {
            throw new IOException("templates.json is not a JSON array", e);
        }
    }

    private static Object orNull(Object value) { return value == null ? JSONObject.NULL : value; }

    private static Fail notFound(String message) { return new Fail(404, "NOT_FOUND", message); }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

    private static String newId() { return HexFormat.of().formatHex(randomBytes(8)); }

    private static String newToken() { return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(24)); }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    // endregion
}
