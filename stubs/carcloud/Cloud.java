/*
 * Stand-in for the car cloud behind api.service.example: the app's /v1.0 API and the legacy
 * /api/checkPhoneCode, answered in the envelope OkHttpCallBack reads. It keeps in memory what the
 * app sends (users, SMS codes, machines, cars, settings, fences, authorisations, NFC cards, logs,
 * orders, error logs) and answers from that. No car exists behind it: a remote command is recorded,
 * logged and answered as done, and the car's state is what the answered commands left. The
 * catalogues (brands, districts, versions, prices) and the parking position are fixed data.
 */
package carcloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Cloud {
    static final String BASE = "https://api.service.example";
    private static final int FAIL = 15000, BAD_PARAM = 15001, TOKEN = 13002, NO_CAR = 15009, NOT_YOURS = 15010, NO_ICCID = 15011;
    private static final long DAY = 24 * 3600 * 1000L;
    private static final String SERVICE_PHONE = "400-800-8888";
    private static final String[] BRANDS = {"Aurora", "Borealis", "Cirrus"};
    private static final String[][] TYPES = {{"S1", "S2"}, {"B5", "B7"}, {"C3"}};
    private static final String[] YEARS = {"2022款", "2023款", "2024款"};
    private static final String[][] AREAS = {
            {"0", "440000", "广东省", "110000", "北京市"},
            {"440000", "440100", "广州市", "440300", "深圳市"},
            {"110000", "110100", "北京市"},
            {"440100", "440103", "荔湾区", "440106", "天河区"},
            {"440300", "440304", "福田区", "440305", "南山区"},
            {"110100", "110101", "东城区", "110105", "朝阳区"}};
    private static final String[][] APP_VERSIONS = {{"1", "0.8", "首个版本", "2023-06-01 10:00:00"},
            {"2", "0.9", "优化登录", "2023-10-01 10:00:00"}, {"3", "1.0", "新增围栏", "2024-01-01 10:00:00"}};
    private static final String[][] DEVICE_VERSIONS = {{"1", "V1.0", "出厂固件", "2024-01-01 10:00:00"}, {"2", "V1.1", "优化蓝牙连接", "2024-06-01 10:00:00"}};
    /** The control actions the app sends, with the text of their control log. */
    private static final Map<String, String> ACTIONS = new HashMap<>();

    static {
        String[] a = {"lock", "远程锁车", "unlock", "远程解锁", "boot_open", "远程开尾箱", "boot_close", "远程关尾箱",
                "window_open", "远程降窗", "window_close", "远程升窗", "left_front_door", "远程开左前门",
                "right_front_door", "远程开右前门", "left_rear_door", "远程开左后门", "right_rear_door", "远程开右后门",
                "ring", "远程寻车", "ring_off", "取消寻车", "rab_open", "开启防盗防抢", "rab_close", "关闭防盗防抢",
                "recover", "恢复出厂设置", "key_relate", "手表配对", "restart", "设备重启", "engine_off", "远程熄火",
                "engine_door", "远程开引擎盖", "engine_start_unlock", "远程解锁启动", "engine_start_lock", "远程锁车启动"};
        for (int i = 0; i < a.length; i += 2) {
            ACTIONS.put(a[i], a[i + 1]);
        }
    }

    interface Route {
        Object handle(Req r) throws Fail;
    }

    /** A failure answer: its code, message and any fields put beside them in the envelope. */
    static final class Fail extends Exception {
        final int code;
        final JsonObject extra;

        Fail(int code, String message, Object... extra) {
            super(message);
            this.code = code;
            this.extra = obj(extra);
        }
    }

    static final class Req {
        final String method, path;
        final Map<String, Object> p;
        String tail = "";
        String message = "操作成功";

        Req(String method, String path, Map<String, Object> p) {
            this.method = method;
            this.path = path;
            this.p = p;
        }

        String s(String k) {
            Object v = p.get(k);
            return v == null || v instanceof byte[] ? null : v.toString();
        }

        String need(String k) throws Fail {
            String v = s(k);
            if (v == null || v.isEmpty()) {
                throw new Fail(BAD_PARAM, "缺少参数" + k);
            }
            return v;
        }

        int i(String k, int def) throws Fail {
            return (int) d(k, def);
        }

        double d(String k, double def) throws Fail {
            try {
                return s(k) == null || s(k).isEmpty() ? def : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(BAD_PARAM, "参数错误" + k);
            }
        }

        JsonObject obj(String k) throws Fail {
            Object v = p.get(k);
            try {
                return v instanceof JsonObject ? (JsonObject) v : JsonParser.parseString(need(k)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(BAD_PARAM, "参数错误" + k);
            }
        }

        byte[] file() {
            for (Object v : p.values()) {
                if (v instanceof byte[]) {
                    return (byte[]) v;
                }
            }
            return null;
        }
    }

    static final class User {
        long id;
        String phone, password, name, token, pushToken, headImage = "", created, loginTime;
        int gender;
    }

    static final class Machine {
        long id;
        String mac, name, adminPwd, userPwd, iccid, version = DEVICE_VERSIONS[0][1];
        JsonObject lastCar;
    }

    static final class Car {
        long id, owner, machineId, overdue;
        String mac;
        JsonObject info = new JsonObject(), setting;
        /** Status bits in the order ParseNetCarStatusUtils reads them. */
        int[] bits;
        /** Air: temperature, fan speed, A/C. */
        int[] air = {25, 0, 0};
        List<JsonObject> nfc = new ArrayList<>(), rails = new ArrayList<>(), logs = new ArrayList<>();
        List<String> commands = new ArrayList<>();
    }

    static final class Auth {
        long id, carId, start, end, seconds;
        String phone, code;
        int level = 3, status = -1;
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long seq;
    private Map<Long, User> users;
    private Map<String, String> sms, smsSent, smsTokens;
    private Map<String, Machine> machines;
    private Map<String, Car> cars;
    private List<Auth> auths;
    private List<Map<String, String>> errorLogs;
    private List<JsonObject> orders;
    private Map<String, byte[]> files;

    Cloud() {
        reset();
        userRoutes();
        carRoutes();
        otherRoutes();
    }

    synchronized void reset() {
        seq = 1000;
        users = new HashMap<>();
        sms = new HashMap<>();
        smsSent = new HashMap<>();
        smsTokens = new HashMap<>();
        machines = new HashMap<>();
        cars = new HashMap<>();
        auths = new ArrayList<>();
        errorLogs = new ArrayList<>();
        orders = new ArrayList<>();
        files = new HashMap<>();
    }

    synchronized String smsSent(String phone) {
        return smsSent.get(phone);
    }

    synchronized List<Map<String, String>> errorLogs() {
        return new ArrayList<>(errorLogs);
    }

    synchronized List<String> commands(String mac) {
        Car c = cars.get(mac);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.commands);
    }

    synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The envelope for a request, or null when no route matches. */
    synchronized String handle(Req r) {
        Route route = routes.get(r.method + " " + r.path);
        for (Iterator<String> it = routes.keySet().iterator(); route == null && it.hasNext(); ) {
            String key = it.next();
            if (key.endsWith("*") && (r.method + " " + r.path).startsWith(key.substring(0, key.length() - 1))) {
                route = routes.get(key);
                r.tail = (r.method + " " + r.path).substring(key.length() - 1);
            }
        }
        if (route == null) {
            return null;
        }
        JsonObject out;
        try {
            Object data = route.handle(r);
            out = obj("errorCode", 0, "message", r.message, "responseData", data == null ? new JsonObject() : data);
        } catch (Fail f) {
            out = f.extra;
            out.addProperty("errorCode", f.code);
            out.addProperty("message", f.getMessage());
        }
        return out.toString();
    }

    private void on(String key, Route route) {
        routes.put(key, route);
    }

    // ---- users ----

    private void userRoutes() {
        on("GET /v1.0/user/sms-code", r -> {
            String phone = r.need("phone");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            sms.put(phone, code);
            smsSent.put(phone, code);
            System.out.println("[carcloud] SMS to " + phone + ": " + code);
            r.message = "验证码已发送";
            return null;
        });
        on("POST /v1.0/user/sms-code", r -> {
            String phone = r.need("phone");
            useCode(phone, r.need("smsCode"));
            String token = UUID.randomUUID().toString();
            smsTokens.put(token, phone);
            return obj("smsToken", token);
        });
        on("POST /api/checkPhoneCode", r -> {
            String phone = r.s("Phone");
            if (r.s("UserId") != null) {
                User u = user(r);
                phone = phone == null ? u.phone : phone;
            }
            if (phone == null) {
                throw new Fail(BAD_PARAM, "缺少参数Phone");
            }
            useCode(phone, r.need("Code"));
            r.message = "验证成功";
            return null;
        });
        on("POST /v1.0/user/register", r -> {
            String phone = r.need("phone");
            if (byPhone(phone) != null) {
                throw new Fail(FAIL, "该手机号已注册");
            }
            useCode(phone, r.need("smsCode"));
            User u = new User();
            u.id = ++seq;
            u.phone = phone;
            u.password = r.s("password");
            u.name = r.s("name") != null ? r.s("name") : "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.created = time(now());
            users.put(u.id, u);
            r.message = "注册成功";
            return login(u, r);
        });
        on("POST /v1.0/user/login", r -> {
            User u = byPhone(r.need("phone"));
            if (u == null) {
                throw new Fail(FAIL, "该手机号未注册");
            }
            if (r.s("smsCode") != null) {
                useCode(u.phone, r.s("smsCode"));
            } else if (u.password == null || !u.password.equals(r.s("password"))) {
                throw new Fail(FAIL, "账号或密码错误");
            }
            r.message = "登录成功";
            return login(u, r);
        });
        on("POST /v1.0/user/wechat-auth", r -> {
            throw new Fail(FAIL, "微信登录暂不可用，请使用手机号登录");
        });
        on("POST /v1.0/user/logout", r -> {
            user(r).token = null;
            return null;
        });
        on("GET /v1.0/user/logoff", r -> {
            user(r);
            return null;
        });
        on("POST /v1.0/user/logoff", r -> {
            User u = user(r);
            for (Car c : new ArrayList<>(cars.values())) {
                if (c.owner == u.id) {
                    unbind(c);
                }
            }
            auths.removeIf(a -> u.phone.equals(a.phone));
            users.remove(u.id);
            r.message = "账号已注销";
            return null;
        });
        on("PUT /v1.0/user/password", r -> {
            User u;
            if ("1".equals(r.s("type"))) {
                String phone = smsTokens.remove(r.need("smsToken"));
                u = phone == null ? null : byPhone(phone);
                if (u == null || !phone.equals(r.s("phone"))) {
                    throw new Fail(FAIL, "验证已失效，请重新获取验证码");
                }
            } else {
                u = user(r);
                if (u.password != null && !u.password.equals(r.s("oldPassword"))) {
                    throw new Fail(-2, "原密码错误");
                }
            }
            u.password = r.need("newPassword");
            r.message = "密码修改成功";
            return null;
        });
        on("POST /v1.0/user/password/old", r -> {
            User u = user(r);
            if (u.password == null || !u.password.equals(r.s("oldPassword"))) {
                throw new Fail(-2, "原密码错误");
            }
            return null;
        });
        on("PUT /v1.0/user/info", r -> {
            User u = user(r);
            if (r.s("name") != null) {
                u.name = r.need("name");
            } else {
                u.gender = r.i("gender", u.gender);
            }
            r.message = "修改成功";
            return null;
        });
        on("PUT /v1.0/user/phone", r -> {
            User u = user(r);
            String newPhone = r.need("newPhone");
            if (!u.phone.equals(r.s("oldPhone")) || !u.phone.equals(smsTokens.remove(r.need("smsToken")))) {
                throw new Fail(FAIL, "验证已失效，请重新验证原手机号");
            }
            if (byPhone(newPhone) != null) {
                throw new Fail(FAIL, "该手机号已注册");
            }
            useCode(newPhone, r.need("smsCode"));
            u.phone = newPhone;
            return null;
        });
        on("PUT /v1.0/user/head-image", r -> {
            User u = user(r);
            byte[] image = r.file();
            if (image == null || image.length == 0) {
                throw new Fail(BAD_PARAM, "缺少参数image");
            }
            String path = "/files/avatar-" + u.id + "-" + (++seq) + ".jpg";
            files.put(path, image);
            u.headImage = BASE + path;
            r.message = "头像已更新";
            return obj("avatarUrl", u.headImage);
        });
        on("POST /v1.0/user/error-log", r -> {
            User u = user(r);
            Map<String, String> log = new LinkedHashMap<>();
            log.put("userId", String.valueOf(u.id));
            for (String k : new String[]{"errorTime", "errorType", "errorInfo", "extend"}) {
                log.put(k, r.s(k));
            }
            errorLogs.add(log);
            return null;
        });
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private void useCode(String phone, String code) throws Fail {
        if (code == null || !code.equals(sms.get(phone))) {
            throw new Fail(FAIL, "验证码错误");
        }
        sms.remove(phone);
    }

    private JsonObject login(User u, Req r) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.pushToken = r.s("pushToken");
        u.loginTime = time(now());
        return userJson(u);
    }

    private static JsonObject userJson(User u) {
        return obj("id", u.id, "userName", u.name, "phone", u.phone, "token", u.token, "gender", u.gender,
                "headImage", u.headImage, "pushToken", u.pushToken, "create_time", u.created, "loginTime", u.loginTime,
                "userType", 0, "registerType", 0, "setPassword", u.password == null ? 0 : 1);
    }

    /** The user the userId and token (or the legacy UserId and Token) name; 13002 otherwise. */
    private User user(Req r) throws Fail {
        String id = r.s("userId") != null ? r.s("userId") : r.s("UserId");
        String token = r.s("token") != null ? r.s("token") : r.s("Token");
        User u = null;
        try {
            u = id == null ? null : users.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (u == null || u.token == null || !u.token.equals(token)) {
            throw new Fail(TOKEN, "登录已失效，请重新登录");
        }
        return u;
    }

    // ---- cars, machines, authorisations ----

    /** 2 for the owner, 3 for a deputy with an accepted, live authorisation, else 0. */
    private int role(User u, Car c) {
        if (c.owner == u.id) {
            return 2;
        }
        return deputyAuth(u, c) != null ? 3 : 0;
    }

    private Auth deputyAuth(User u, Car c) {
        for (Auth a : auths) {
            if (a.carId == c.id && u.phone.equals(a.phone) && a.status == 1 && level(a) == 3) {
                return a;
            }
        }
        return null;
    }

    private int level(Auth a) {
        return a.level == 3 && a.status != 0 && a.end > now() ? 3 : 6;
    }

    /** The car named by mac, if the user owns it (or is its deputy when deputies may). */
    private Car car(Req r, User u, boolean deputyToo) throws Fail {
        Car c = cars.get(r.need("mac"));
        int role = c == null ? 0 : role(u, c);
        if (role == 2 || (role == 3 && deputyToo)) {
            return c;
        }
        throw new Fail(NOT_YOURS, role == 3 ? "副车主无权进行此操作" : "您没有该车辆的权限");
    }

    /** The car a request names by its carId, when this user owns it. */
    private Car ownCar(Req r, User u) throws Fail {
        for (Car c : cars.values()) {
            if (c.id == (long) r.d("carId", -1) && role(u, c) == 2) {
                return c;
            }
        }
        throw new Fail(NOT_YOURS, "您没有该车辆的权限");
    }

    private Car car(Req r) throws Fail {
        return car(r, user(r), true);
    }

    private void unbind(Car c) {
        cars.remove(c.mac);
        auths.removeIf(a -> a.carId == c.id);
        Machine m = machines.get(c.mac);
        if (m != null) {
            m.lastCar = carInfo(c);
        }
    }

    private static JsonObject carInfo(Car c) {
        JsonObject o = c.info.deepCopy();
        o.add("id", GSON.toJsonTree(c.id));
        o.addProperty("VIN", "");
        o.addProperty("fourSId", 0);
        o.addProperty("machineId", c.machineId);
        o.addProperty("mac", c.mac);
        o.addProperty("userId", c.owner);
        return o;
    }

    private JsonObject carJson(Car c, int role, Auth a) {
        JsonObject o = c.info.deepCopy();
        User owner = users.get(c.owner);
        JsonArray delay = new JsonArray();
        for (int i = 0; i < 4; i++) {
            delay.add(3);
        }
        for (Map.Entry<String, JsonElement> e : obj("id", c.id, "mac", c.mac, "machineId", c.machineId, "permission", role,
                "funcLevel", 1, "windowControl", 1, "doorIoByWin", 0, "BurglarAlarm", 1, "setStatus", 1, "actionDelay", delay,
                "carTypeImg", BASE + "/img/type-" + o.get("typeId") + ".png", "storePhone", SERVICE_PHONE,
                "usernNme", owner == null ? "" : owner.name, "overdueTime", time(role == 2 ? c.overdue : a.end),
                "endTime", role == 3 ? time(a.end) : null).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject machineJson(Machine m) {
        return obj("id", m.id, "mac", m.mac, "name", m.name, "adminPwd", m.adminPwd, "userPwd", m.userPwd);
    }

    private JsonObject settingDefaults(Car c) {
        JsonObject s = obj("mac", c.mac, "id", c.id, "machineId", c.machineId, "runTimeOne", "", "runTimeTwo", "");
        for (String k : new String[]{"autoDistance", "autoLightTime", "autoUnlock", "autoWindowClose", "autoWindowOn",
                "runFriday", "runLowPower", "runMonday", "runSaturday", "runSunday", "runTempSense", "runTempTargetSum",
                "runTempTargetWin", "runTempTarget", "runThursday", "runTuesday", "runWednesday", "runWorkDay",
                "maintainSwitch", "bluetoothShake", "savePowerSwitch", "engineDoor", "lfDoor", "lrDoor", "rfDoor", "rrDoor"}) {
            s.addProperty(k, 0);
        }
        s.addProperty("volumeSwitch", 1);
        s.addProperty("autoEngineOffTime", 2);
        return s;
    }

    /** Parked: doors, windows and engine off, locked and guarded, box awake, GPS fixed, in P. */
    private static int[] parkedBits() {
        int[] b = new int[24];
        b[11] = b[17] = b[18] = b[21] = 1;
        return b;
    }

    private void carRoutes() {
        on("GET /v1.0/car/all", r -> {
            User u = user(r);
            JsonArray list = new JsonArray(), pending = new JsonArray();
            for (Car c : cars.values()) {
                int role = role(u, c);
                if (role > 0) {
                    list.add(carJson(c, role, deputyAuth(u, c)));
                }
            }
            for (Auth a : auths) {
                Car c = byId(a.carId);
                if (u.phone.equals(a.phone) && a.status == -1 && level(a) == 3 && c != null) {
                    User owner = users.get(c.owner);
                    pending.add(obj("provideId", a.id, "carNum", c.info.get("carNum"), "time", a.seconds, "userName", owner.name));
                }
            }
            if (list.size() == 0 && pending.size() == 0) {
                throw new Fail(NO_CAR, "您还没有绑定车辆");
            }
            return obj("carList", list, "deputyOwnerList", pending);
        });
        on("GET /v1.0/car/state", r -> {
            Car c = car(r);
            int v = 0;
            for (int bit : c.bits) {
                v = v << 1 | bit;
            }
            // 55aabb, 24 status bits, id, distance, temperature 25, bind distance, GPRS byte 21 (-71 dBm), 0d0a
            String state = String.format(Locale.ROOT, "55aabb%06x01%02x%02x%02x%02x0d0a", v, 0, 25, 0, 21);
            String air = String.format(Locale.ROOT, "%02x%02x%02x%02x%02x", c.air[1] > 0 || c.air[2] > 0 ? 1 : 0, c.air[0] - 16, c.air[1], c.air[2], 1);
            return obj("BondStatus", 1, "machineState", state, "airState", air);
        });
        on("GET /v1.0/car/setting", r -> car(r).setting);
        on("PUT /v1.0/car/setting", r -> {
            Car c = car(r);
            boolean any = false;
            for (String k : new String[]{"bluetoothShake", "autoEngineOffTime", "autoWindowClose", "engineDoor", "lfDoor",
                    "rfDoor", "lrDoor", "rrDoor", "volumeSwitch"}) {
                if (r.s(k) != null) {
                    c.setting.addProperty(k, r.i(k, 0));
                    any = true;
                }
            }
            if (!any) {
                throw new Fail(BAD_PARAM, "缺少设置项");
            }
            r.message = "设置成功";
            return c.setting;
        });
        on("PUT /v1.0/car/setting/air", r -> {
            Car c = car(r);
            int index = Math.max(-1, java.util.Arrays.asList("temp", "wind", "ac").indexOf(r.need("action")));
            if (index < 0) {
                throw new Fail(BAD_PARAM, "参数错误action");
            }
            int num = r.i("num", 0);
            c.air[index] = index == 0 ? Math.max(16, Math.min(32, num)) : Math.max(0, num);
            r.message = "设置成功";
            return null;
        });
        on("POST /v1.0/car/bind", r -> {
            User u = user(r);
            String mac = r.need("mac");
            Machine m = machines.get(mac);
            if (m == null) {
                throw new Fail(FAIL, "设备未添加，请先添加设备");
            }
            Car c = cars.get(mac);
            if (c != null && c.owner != u.id) {
                throw new Fail(NOT_YOURS, "该设备已被其他用户绑定");
            }
            if (c == null) {
                c = new Car();
                c.id = ++seq;
                c.mac = mac;
                c.owner = u.id;
                c.machineId = m.id;
                c.overdue = now() + 365 * DAY;
                c.bits = parkedBits();
                c.setting = settingDefaults(c);
                c.info.addProperty("name", m.name != null ? m.name : r.s("brand") + r.s("type"));
                cars.put(mac, c);
            }
            for (String k : new String[]{"brand", "type", "year", "carNum", "storeName"}) {
                c.info.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"brandId", "typeId", "yearId"}) {
                c.info.addProperty(k, r.i(k, 0));
            }
            m.lastCar = null;
            r.message = "绑定成功";
            JsonObject bean = c.info.deepCopy();
            bean.addProperty("id", c.id);
            bean.addProperty("machineId", c.machineId);
            bean.addProperty("userId", c.owner);
            bean.addProperty("engineNum", "");
            bean.addProperty("setStatus", 1);
            return bean;
        });
        on("DELETE /v1.0/car/bind", r -> {
            User u = user(r);
            Car c = car(r, u, true);
            if (role(u, c) == 2) {
                unbind(c);
            } else {
                deputyAuth(u, c).level = 6;
            }
            r.message = "解绑成功";
            return null;
        });
        // 0 lists the brands, a brand id its types in one group, a type id its years.
        on("GET /v1.0/car/type/*", r -> {
            int id = Integer.parseInt(r.tail.substring(r.tail.indexOf('/') + 1));
            JsonArray list = new JsonArray();
            if (id == 0) {
                for (int b = 1; b <= BRANDS.length; b++) {
                    list.add(obj("Id", b, "name", BRANDS[b - 1], "imageUrl", BASE + "/img/brand-" + b + ".png"));
                }
            } else if (id <= BRANDS.length) {
                JsonArray types = new JsonArray();
                for (int t = 1; t <= TYPES[id - 1].length; t++) {
                    types.add(obj("Id", id * 10 + t, "name", BRANDS[id - 1] + " " + TYPES[id - 1][t - 1], "imageUrl", BASE + "/img/type-" + (id * 10 + t) + ".png"));
                }
                list.add(obj("Id", id, "name", BRANDS[id - 1], "list", types));
            } else if (id / 10 <= BRANDS.length && id % 10 >= 1 && id % 10 <= TYPES[id / 10 - 1].length) {
                for (int y = 1; y <= YEARS.length; y++) {
                    list.add(obj("Id", id * 10 + y, "name", YEARS[y - 1], "imageUrl", BASE + "/img/type-" + id + ".png"));
                }
            }
            return obj("carList", list);
        });
        on("PUT /v1.0/car/info", r -> {
            Car c = r.s("carId") == null ? car(r, user(r), false) : ownCar(r, user(r));
            for (String k : new String[]{"name", "carNum", "brand", "type", "year"}) {
                if (r.s(k) != null) {
                    c.info.addProperty(k, r.s(k));
                }
            }
            for (String k : new String[]{"brandId", "typeId", "yearId"}) {
                if (r.s(k) != null) {
                    c.info.addProperty(k, r.i(k, 0));
                }
            }
            r.message = "修改成功";
            return null;
        });
        on("GET /v1.0/car/deputy-owner", r -> {
            Car c = car(r, user(r), false);
            JsonArray list = new JsonArray();
            for (Auth a : auths) {
                if (a.carId == c.id) {
                    User d = a.phone == null ? null : byPhone(a.phone);
                    list.add(obj("provideId", a.id, "permissionType", a.phone == null ? "wx_mini_program" : "phone",
                            "permissionLevel", level(a), "intervalTime", a.seconds, "phone", a.phone,
                            "startTime", time(a.start), "endTime", time(a.end), "positionStatus", 0,
                            "userId", d == null ? 0 : d.id, "userName", d != null ? d.name : a.phone != null ? a.phone : "授权码" + a.code,
                            "headImage", d == null ? "" : d.headImage));
                }
            }
            return obj("users", list);
        });
        on("POST /v1.0/car/deputy-owner", r -> {
            User u = user(r);
            Car c = car(r, u, false);
            JsonObject info = r.obj("deputyOwnerInfo");
            Auth a = null;
            if (info.has("provideId")) {
                a = authOf(c, info.get("provideId").getAsLong());
            } else {
                String phone = "1".equals(r.s("type")) && info.has("phone") ? info.get("phone").getAsString() : null;
                if ("1".equals(r.s("type")) && (phone == null || phone.isEmpty() || phone.equals(u.phone))) {
                    throw new Fail(FAIL, phone == null || phone.isEmpty() ? "请输入手机号" : "不能授权给自己");
                }
                for (Auth old : auths) {
                    if (old.carId == c.id && phone != null && phone.equals(old.phone) && level(old) == 3) {
                        a = old;
                    }
                }
                if (a == null) {
                    a = new Auth();
                    a.id = ++seq;
                    a.carId = c.id;
                    a.phone = phone;
                    a.code = String.format(Locale.ROOT, "%08d", random.nextInt(100000000));
                    auths.add(a);
                }
                a.start = now();
            }
            a.level = info.has("permissionLevel") ? info.get("permissionLevel").getAsInt() : 3;
            if (info.has("time")) {
                a.seconds = info.get("time").getAsLong();
                a.end = a.start + a.seconds * 1000;
            }
            r.message = a.level == 3 ? "授权成功" : "已取消授权";
            return obj("provideId", a.id, "permissionCode", a.code, "qrImageUrl", BASE + "/img/qr-" + a.code + ".png");
        });
        on("DELETE /v1.0/car/deputy-owner", r -> {
            Car c = car(r, user(r), false);
            auths.remove(authOf(c, (long) r.d("provideId", -1)));
            r.message = "删除成功";
            return null;
        });
        on("POST /v1.0/car/deputy-owner/answer", r -> {
            User u = user(r);
            long id = (long) r.d("provideId", -1);
            for (Auth a : auths) {
                if (a.id == id && u.phone.equals(a.phone) && a.status == -1 && level(a) == 3) {
                    a.status = r.i("status", 0) == 1 ? 1 : 0;
                    r.message = a.status == 1 ? "已接受授权" : "已拒绝授权";
                    return null;
                }
            }
            throw new Fail(FAIL, "授权不存在或已失效");
        });
        on("POST /v1.0/car/nfc", r -> {
            Car c = car(r, user(r), false);
            JsonObject card = obj("key_id", String.valueOf(++seq), "key_name", r.need("nfcName"));
            c.nfc.add(card);
            r.message = "添加成功";
            return card;
        });
        on("GET /v1.0/car/nfc-list", r -> {
            JsonArray list = new JsonArray();
            car(r).nfc.forEach(list::add);
            return obj("nfcList", list);
        });
        on("DELETE /v1.0/car/nfc", r -> {
            String key = r.need("keyId");
            if (!car(r, user(r), false).nfc.removeIf(n -> key.equals(n.get("key_id").getAsString()))) {
                throw new Fail(FAIL, "卡片不存在");
            }
            r.message = "删除成功";
            return null;
        });
        on("POST /v1.0/machine", r -> {
            User u = user(r);
            String mac = r.need("mac");
            Machine m = machines.get(mac);
            Car c = cars.get(mac);
            if (c != null) {
                throw role(u, c) > 0 ? new Fail(2, "您已绑定该设备") : new Fail(NOT_YOURS, "该设备已被其他用户绑定");
            }
            if (m != null && m.lastCar != null) {
                throw new Fail(1, "该设备已添加，请重新绑定车辆", "carInfo", m.lastCar);
            }
            if (m == null) {
                m = new Machine();
                m.id = ++seq;
                m.mac = mac;
                m.name = r.s("machineName");
                m.adminPwd = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                m.userPwd = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                machines.put(mac, m);
            }
            r.message = "添加成功";
            return machineJson(m);
        });
        on("DELETE /v1.0/machine", r -> {
            User u = user(r);
            Machine m = machine(r);
            Car c = cars.get(m.mac);
            if (c != null && c.owner != u.id) {
                throw new Fail(NOT_YOURS, "该设备已被其他用户绑定");
            }
            if (c != null) {
                unbind(c);
            }
            machines.remove(m.mac);
            r.message = "删除成功";
            return null;
        });
        on("GET /v1.0/machine/permission", r -> {
            User u = user(r);
            Machine m = machines.get(r.need("mac"));
            Car c = cars.get(r.need("mac"));
            if (m == null) {
                throw new Fail(1, "设备未添加");
            }
            if (c != null) {
                if (role(u, c) > 0) {
                    return machineJson(m);
                }
                throw new Fail(NOT_YOURS, "该设备已被其他用户绑定");
            }
            if (m.lastCar != null) {
                throw new Fail(2, "该设备已添加，请重新绑定车辆", "carInfo", m.lastCar);
            }
            throw new Fail(3, "设备未绑定车辆");
        });
        on("GET /v1.0/machine/iccid", r -> {
            Machine m = machine(r);
            if (m.iccid == null) {
                throw new Fail(NO_ICCID, "未获取到设备ICCID");
            }
            return obj("iccid", m.iccid);
        });
        on("POST /v1.0/machine/iccid", r -> {
            user(r);
            machine(r).iccid = r.need("iccid");
            r.message = "提交成功";
            return null;
        });
    }

    private Car byId(long id) {
        for (Car c : cars.values()) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Auth authOf(Car c, long id) throws Fail {
        for (Auth a : auths) {
            if (a.id == id && a.carId == c.id) {
                return a;
            }
        }
        throw new Fail(FAIL, "授权不存在");
    }

    private Machine machine(Req r) throws Fail {
        Machine m = machines.get(r.need("mac"));
        if (m == null) {
            throw new Fail(FAIL, "设备未添加");
        }
        return m;
    }

    // ---- control, map, orders, versions ----

    private void log(Car c, long userId, String type, String info) {
        c.logs.add(0, obj("id", String.valueOf(++seq), "userId", String.valueOf(userId), "machineId", String.valueOf(c.machineId),
                "logType", type, "logInfo", info, "create_time", time(now())));
    }

    /** What an answered command leaves in the status bits (see parkedBits for the layout). */
    private static void apply(Car c, String action) {
        int[] b = c.bits;
        switch (action) {
            case "lock":
            case "unlock":
                b[12] = action.equals("unlock") ? 1 : 0;
                b[11] = 1 - b[12];
                break;
            case "boot_open":
            case "boot_close":
                b[15] = action.equals("boot_open") ? 1 : 0;
                break;
            case "window_open":
            case "window_close":
                b[4] = b[5] = b[6] = b[7] = action.equals("window_open") ? 1 : 0;
                b[13] = 0;
                break;
            case "ring":
            case "ring_off":
                b[16] = action.equals("ring") ? 1 : 0;
                break;
            case "rab_open":
            case "rab_close":
                b[19] = action.equals("rab_open") ? 1 : 0;
                break;
            case "engine_start_unlock":
            case "engine_start_lock":
                b[9] = b[10] = 1;
                b[12] = action.equals("engine_start_unlock") ? 1 : 0;
                b[11] = 1 - b[12];
                break;
            case "engine_off":
                b[9] = b[10] = 0;
                break;
            case "recover":
                c.bits = parkedBits();
                c.air = new int[]{25, 0, 0};
                break;
            default:
                break;
        }
    }

    private JsonObject rail(Req r, JsonObject rail) throws Fail {
        int type = r.i("railType", 1);
        rail.addProperty("name", r.need("name"));
        rail.addProperty("status", r.i("status", 1));
        rail.addProperty("railtype", type);
        if (type == 2) {
            rail.addProperty("site", r.need("site"));
        } else {
            rail.addProperty("radius", r.d("radius", 0));
            rail.addProperty("longitude", Double.parseDouble(r.need("longitude")));
            rail.addProperty("latitude", Double.parseDouble(r.need("latitude")));
        }
        return rail;
    }

    /** Only one fence of a car is in use: turning one on turns the others off. */
    private static JsonObject using(Car c, JsonObject rail) {
        if (rail.get("status").getAsInt() == 1) {
            for (JsonObject other : c.rails) {
                if (other != rail) {
                    other.addProperty("status", 0);
                }
            }
        }
        return rail;
    }

    private static JsonObject version(String[] v, String url) {
        return obj("id", Integer.parseInt(v[0]), "name", v[1], "content", v[2], "creat_time", v[3], "download_url", url,
                "imgUrl", BASE + "/img/version-" + v[1] + ".png");
    }

    /** All versions, newest first: the app takes item 0 as the newest. */
    private static JsonArray versions(String[][] all, String url) {
        JsonArray list = new JsonArray();
        for (int i = all.length - 1; i >= 0; i--) {
            list.add(version(all[i], url.replace("*", all[i][1])));
        }
        return list;
    }

    private void otherRoutes() {
        String appUrl = "http://www.firmware.example/download/app-*.apk";
        String deviceUrl = "http://www.firmware.example/download/QCarKey.bin";
        on("POST /v1.0/control/remote", r -> {
            User u = user(r);
            Car c = car(r, u, true);
            String action = r.need("action");
            if (!ACTIONS.containsKey(action)) {
                throw new Fail(BAD_PARAM, "不支持的指令");
            }
            c.commands.add(action);
            apply(c, action);
            log(c, u.id, "control", ACTIONS.get(action));
            r.message = "指令已下发";
            return null;
        });
        on("GET /v1.0/control/log", r -> {
            Car c = car(r);
            String type = r.need("logType");
            int page = Math.max(1, r.i("page", 1));
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonObject log : c.logs) {
                if (type.equals(log.get("logType").getAsString()) && total++ / 20 == page - 1) {
                    list.add(log);
                }
            }
            return obj("TotalSize", total, "logs", list);
        });
        on("DELETE /v1.0/control/log", r -> {
            String type = r.need("logType");
            car(r).logs.removeIf(log -> type.equals(log.get("logType").getAsString()));
            r.message = "删除成功";
            return null;
        });
        on("POST /v1.0/control/log/buletooth", r -> {
            User u = user(r);
            log(car(r, u, true), u.id, "control", r.need("content"));
            return null;
        });
        on("GET /v1.0/map/position", r -> {
            Car c = car(r);
            return obj("position", obj("id", c.id, "machineId", c.machineId, "latitude", 22.543096, "longitude", 114.057865,
                    "address", "广东省深圳市福田区深南大道", "place", "福田区", "updatetime", time(now())));
        });
        on("GET /v1.0/map/rail/all", r -> {
            JsonArray list = new JsonArray();
            car(r).rails.forEach(list::add);
            return obj("railList", list);
        });
        on("GET /v1.0/map/rail/using", r -> {
            for (JsonObject rail : car(r).rails) {
                if (rail.get("status").getAsInt() == 1) {
                    return rail;
                }
            }
            return null;
        });
        on("POST /v1.0/map/rail", r -> {
            Car c = car(r);
            JsonObject rail = rail(r, obj("id", String.valueOf(++seq)));
            c.rails.add(rail);
            r.message = "添加成功";
            return using(c, rail);
        });
        on("PUT /v1.0/map/rail", r -> {
            Car c = car(r);
            r.message = "修改成功";
            return using(c, rail(r, railOf(c, r.need("railId"))));
        });
        on("DELETE /v1.0/map/rail", r -> {
            Car c = car(r);
            c.rails.remove(railOf(c, r.need("railId")));
            r.message = "删除成功";
            return null;
        });
        on("GET /v1.0/map/areas/*", r -> {
            JsonArray list = new JsonArray();
            for (String[] row : AREAS) {
                for (int i = 1; row[0].equals(r.tail) && i < row.length; i += 2) {
                    list.add(obj("aid", Integer.parseInt(row[i]), "atitle", row[i + 1]));
                }
            }
            return obj("areaList", list);
        });
        on("POST /v1.0/order2", r -> {
            User u = user(r);
            Car c = car(r, u, true);
            String no = "CC" + (++seq);
            String money = String.format(Locale.ROOT, "%.2f", r.d("money", 0));
            orders.add(obj("orderNo", no, "userId", u.id, "mac", c.mac, "payType", r.need("payType"), "money", money, "status", "unpaid"));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String sign = "out_trade_no=" + no + "&total_amount=" + money + "&subject=VIP&nonce=" + nonce;
            r.message = "订单已创建";
            return obj("orderNo", no, "order", obj("sign", sign, "appid", "wx-stand-in", "partnerid", "carcloud",
                    "prepayid", no, "noncestr", nonce, "timestamp", String.valueOf(now() / 1000)));
        });
        on("GET /v1.0/order2/price", r -> obj("prices", new int[]{199, 369, 599}));
        on("GET /v1.0/version/now/*", r -> {
            Machine m = machines.get(r.tail);
            if (m == null) {
                throw new Fail(FAIL, "设备未添加");
            }
            return obj("deviceVersion", m.version, "isNew", m.version.equals(DEVICE_VERSIONS[DEVICE_VERSIONS.length - 1][1]) ? 1 : 0);
        });
        on("GET /v1.0/version/new/android", r -> obj(
                "newAppVersion", version(APP_VERSIONS[APP_VERSIONS.length - 1], appUrl.replace("*", APP_VERSIONS[APP_VERSIONS.length - 1][1])),
                "newDeviceVersion", version(DEVICE_VERSIONS[DEVICE_VERSIONS.length - 1], deviceUrl)));
        on("GET /v1.0/version/all/android", r -> obj("versionList", versions(APP_VERSIONS, appUrl)));
        on("GET /v1.0/version/all/device", r -> obj("versionList", versions(DEVICE_VERSIONS, deviceUrl)));
        on("POST /v1.0/version/device-upgrade", r -> {
            User u = user(r);
            Car c = car(r, u, true);
            String id = r.need("versionId");
            for (String[] v : DEVICE_VERSIONS) {
                if (v[0].equals(id)) {
                    machines.get(c.mac).version = v[1];
                    log(c, u.id, "control", "固件升级到" + v[1]);
                    r.message = "升级指令已下发";
                    return null;
                }
            }
            throw new Fail(FAIL, "版本不存在");
        });
        on("GET /v1.0/version/appAbout", r -> obj("phone", SERVICE_PHONE));
    }

    private static JsonObject railOf(Car c, String id) throws Fail {
        for (JsonObject rail : c.rails) {
            if (rail.get("id").getAsString().equals(id)) {
                return rail;
            }
        }
        throw new Fail(FAIL, "围栏不存在");
    }

    // ---- helpers ----

    /** Wall-clock time, read through Date so a test clock over System.currentTimeMillis does not apply. */
    private static long now() {
        return new Date().getTime();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
