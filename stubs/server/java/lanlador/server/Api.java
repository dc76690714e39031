/*
 * Stand-in for the app's own HTTP API (test and start class path only, never in the app):
 * answers one routed request from the store. The generic operations (list, detail, create,
 * update, delete, count, sum, exists) read their collection and options from the route; the few
 * rules of the API's own (codes, login, payment, pages) are computed from the request and the store.
 * Replies: {status,message,value} with status 0 on success, Pagination {date,totalCount,list},
 * bare arrays and objects, or the older {state,message,tipsMsg,returnValue}. A failure is HTTP 400
 * {status,message} (shape first: a reply with an empty returnValue); a request that needs a user and has none answers status 401.
 */
package lanlador.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Api {
    /** Request keys that never name a record field: paging, client details, position. */
    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList("pageNo", "pageSize",
            "currentPage4", "pageSize4", "version", "clientType", "sign", "lat", "lng", "isDebug"));
    /** Fields a record written by a user copies from that user (option who). */
    private static final String[] WHO = {"nickname", "avatar", "gender", "isVip", "billiardSkillLevelDesc"};
    /** How many dates a booking is open for: as many as the booking page lays out in one screen's width (its date columns are a third of it). */
    private static final int BOOKING_DAYS = 3;

    /** A request as the operations see it: query, form and JSON body fields in one object. */
    static final class Call {
        final String verb;
        final JsonObject params;
        final boolean json;
        final Map<String, String> headers;
        JsonObject user;

        Call(String verb, JsonObject params, boolean json, Map<String, String> headers) {
            this.verb = verb;
            this.params = params;
            this.json = json;
            this.headers = headers;
        }

        String param(String name) {
            String value = Store.str(params.get(name));
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        Reply(int code, String type, String body) {
            this(code, type, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    /** Codes sent to each phone, as the SMS or voice gateway would have delivered them. */
    final Map<String, String> codes = new HashMap<>();
    /** The caller of the request being answered (one request is answered at a time). */
    private JsonObject caller;

    Api(Store store) {
        this.store = store;
    }

    Reply handle(Route r, Call c) {
        Reply reply = answer(r, c);
        return r.shape.equals("first") && reply.code == 400 ? refusal(reply) : reply;
    }

    private Reply answer(Route r, Call c) {
        c.user = user(r, c);
        caller = c.user;
        if (c.user == null && (r.has("auth") || r.has("mine") || r.has("self") || r.has("who")
                || r.has("claim") || r.has("followed"))) {
            JsonObject body = new JsonObject();
            body.addProperty(old(r) ? "state" : "status", 401);
            body.addProperty("message", "请先登录");
            return json(200, body);
        }
        if (r.has("code") && c.param(r.opt("code").split(":")[0]) != null) {
            String[] code = r.opt("code").split(":");
            c.params.addProperty(code[1], c.param(code[0]).replaceAll("^.*/\\d", ""));
        }
        switch (r.op) {
            case "list": return list(r, c);
            case "detail": return r.has("openid") && openId(c) != null ? login(r, c) : detail(r, c);
            case "create": return create(r, c);
            case "challenge": return challenge(r, c);
            case "seat": return seat(r, c);
            case "update": return update(r, c);
            case "delete": return delete(r, c);
            case "count": return count(r, c);
            case "sum": return sum(r, c);
            case "exists": return exists(r, c);
            case "sms": return sms(r, c);
            case "login": return login(r, c);
            case "logout": c.user.add("offToken", c.user.remove("token")); return wrap(r, new JsonPrimitive(true), "已退出");
            case "bind": return bind(r, c);
            case "password": return password(r, c);
            case "pay": return pay(r, c);
            case "uptoken": return wrap(r, uptoken(r, c), "");
            case "days": return days(r);
            case "frames": return frames(r, c);
            case "soon": return soon(r, c);
            case "newer": return newer(r, c);
            case "register": return register(r, c);
            case "relation": return relation(r, c);
            case "profile": return profile(r, c);
            case "gift": return gift(r, c);
            case "coupon": return coupon(r, c);
            case "privilege": return privilege(r, c);
            case "draw": return draw(r, c);
            default: return fail(500, "unknown op " + r.op);
        }
    }

    /**
     * The caller: the user whose login token is the Authorization header (and whose id the userId
     * header names). The older screens send no headers, only a userId param. A token dropped by
     * log-out still names its user for an update of the user's own record (the clear the app
     * sends right after logging off).
     */
    private JsonObject user(Route r, Call c) {
        String token = c.headers.get("authorization");
        if (token == null) return store.get("users", c.param("userId"));
        JsonObject user = store.find("users", "token", token);
        if (user == null && r.op.equals("update") && r.has("self")) user = store.find("users", "offToken", token);
        String userId = c.headers.get("userid");
        return user != null && userId != null && !userId.equals(Store.str(user.get("userId"))) ? null : user;
    }

    // ---------------------------------------------------------------- generic operations

    private Reply list(Route r, Call c) {
        List<JsonObject> records = r.has("group") ? groups(r, select(r, c)) : select(r, c);
        int total = records.size();
        String no = c.param("pageNo") != null ? c.param("pageNo") : c.param("currentPage4");
        int size = (int) Store.num(c.params.has("pageSize") ? c.params.get("pageSize") : c.params.get("pageSize4"));
        if (size <= 0) size = 15;
        if (no != null) {
            int from = Math.min(total, Math.max(0, ((int) Store.num(new JsonPrimitive(no)) - 1) * size));
            records = records.subList(from, Math.min(total, from + size));
        }
        JsonArray items = new JsonArray();
        for (JsonObject record : records) items.add(out(r, record));
        switch (r.shape) {
            case "page":
            case "vpage":
                JsonObject page = new JsonObject();
                page.addProperty("date", Store.now());
                page.addProperty("totalCount", total);
                page.addProperty("totalSize", total);
                page.add("list", items);
                return r.shape.equals("page") ? json(200, page) : wrap(r, page, "");
            case "oldpage":
                JsonArray paged = new JsonArray();
                paged.add(items);
                paged.add(total);
                paged.add((total + size - 1) / size);
                return wrap(r, paged, "");
            case "obj":
                return items.size() == 0 ? empty(r) : json(200, items.get(0));
            case "array":
                return json(200, items);
            default:
                return wrap(r, items, "");
        }
    }

    private Reply detail(Route r, Call c) {
        List<JsonObject> records = r.has("self") ? single(c.user) : select(r, c);
        if (r.has("from")) records = single(from(r, c, records.isEmpty() ? new JsonObject() : records.get(0).deepCopy()));
        if (records.isEmpty() && r.has("playing")) return playing(r, c);
        if (records.isEmpty()) return empty(r);
        JsonObject record = records.get(0);
        JsonElement x = out(r, record);
        String message = r.has("msg") ? Store.str(record.get(r.opt("msg"))) : "";
        if (r.has("bill")) bill((JsonObject) (x = x.deepCopy()), c);
        if (r.has("today")) today(r, (JsonObject) (x = x.deepCopy()));
        if (r.has("meets")) {
            String[] meets = r.opt("meets").split(":");
            JsonObject goods = new JsonObject();
            goods.add("products", c.params.get("list"));
            x = x.getAsJsonObject().deepCopy();
            x.getAsJsonObject().addProperty(meets[0], amount(goods) >= Store.num(record.get(meets[1])) ? 1 : 0);
        }
        if (r.has("rate")) x = number(Store.num(c.params.get("amount")) * rate(r, record));
        String of = r.has("valueof") ? Store.str(record.get(r.opt("statusof"))) : null;
        if (of != null && r.pairs("valueof").containsKey(of)) {
            // option valueof=N:f: a record of status N answers its field f alone
            return reply(r, Integer.parseInt(of), nullable(x.getAsJsonObject().get(r.pairs("valueof").get(of))), message);
        }
        return r.shape.equals("obj") ? json(200, x) : wrap(r, x, message);
    }

    /** Option playing=N:f: status N with the record (of status 1) whose object f, a match, has the caller as its userId1 or userId2; else nothing found. */
    private Reply playing(Route r, Call c) {
        String[] playing = r.opt("playing").split(":");
        String me = Store.str(c.user.get("userId"));
        for (JsonObject record : store.list(r.collection)) {
            if (Store.num(record.get("status")) != 1 || !values(record, playing[1] + ".userId1").contains(me) && !values(record, playing[1] + ".userId2").contains(me)) continue;
            return reply(r, Integer.parseInt(playing[0]), out(r, record), "");
        }
        return empty(r);
    }

    /** Option from=coll:param:f|g;..: the record with fields f, g of the coll record the param names (me: the caller's); null when none is found. */
    private JsonObject from(Route r, Call c, JsonObject record) {
        boolean found = record.size() > 0;
        for (Map.Entry<String, String> from : r.pairs("from").entrySet()) {
            String[] to = from.getValue().split(":");
            JsonObject source = to[0].equals("me") ? c.user : store.get(from.getKey(), c.param(to[0]));
            if (source == null) continue;
            found = true;
            for (String field : to[1].split("\\|")) record.add(field, nullable(source.get(field)));
        }
        return found ? record : null;
    }

    private Reply create(Route r, Call c) {
        List<JsonObject> had = r.has("once") ? select(r, c) : new ArrayList<>();
        if (!had.isEmpty()) return wrap(r, ret(r, had.get(0), store.key(r.collection)), "操作成功");
        JsonObject record = new JsonObject();
        Map<String, String> map = r.pairs("map");
        for (Map.Entry<String, JsonElement> field : c.params.entrySet()) {
            if (RESERVED.contains(field.getKey()) || c.param(field.getKey()) == null) continue;
            record.add(map.getOrDefault(field.getKey(), field.getKey()), field.getValue());
        }
        String[] cycle = r.has("cycle") ? r.opt("cycle").split(":") : null;
        long place = cycle == null ? 0 : place(r, owned(r.collection, c.user).stream().filter(one -> one.has(cycle[1])).count() + 1);
        if (cycle != null) record.addProperty(cycle[1], place);
        for (Map.Entry<String, String> set : r.pairs("set").entrySet()) {
            if (cycle == null || place == Long.parseLong(cycle[0])) record.addProperty(set.getKey(), "now".equals(set.getValue()) ? Store.now() : set.getValue());
        }
        if (c.user != null && !record.has("userId")) record.add("userId", c.user.get("userId"));
        if (r.has("who")) {
            for (String field : WHO) if (!record.has(field) && c.user.has(field)) record.add(field, c.user.get(field));
        }
        String key = store.key(r.collection);
        if (!record.has(key) || "0".equals(Store.str(record.get(key))) || r.has("fresh")) record.addProperty(key, store.newId());
        if (!record.has("createDate")) record.addProperty("createDate", Store.now());
        if (!record.has("createDateDesc")) record.addProperty("createDateDesc", "刚刚");
        for (Map.Entry<String, String> fill : r.pairs("fill").entrySet()) {
            if (Store.num(record.get(fill.getKey())) == 0) record.add(fill.getKey(), number(Store.num(record.get(fill.getValue()))));
        }
        if (r.has("price")) price(r, record);
        if (r.has("plus")) plus(r, record);
        names(r, c, record);
        boolean paid = r.has("card") && card(r, record);
        String[] takes = r.has("takes") ? r.opt("takes").split(":") : null;
        JsonObject from = takes == null ? null : store.get(takes[0], Store.str(record.get(takes[1])));
        String[] uses = r.has("uses") ? r.opt("uses").split(":") : null;
        JsonObject used = null;
        for (JsonObject one : uses == null ? new ArrayList<JsonObject>() : owned(uses[0], c.user)) {
            if (Store.num(one.get(uses[1])) > 0) used = one;
        }
        if (uses != null && used == null) return status(r, uses[2], "已用完");
        if (from != null && takes.length > 3 && Store.num(from.get(takes[2])) <= 0) return status(r, takes[3], "已用完");
        if (used != null) used.add(uses[1], number(Store.num(used.get(uses[1])) - 1));
        if (from != null) from.add(takes[2], number(Store.num(from.get(takes[2])) - 1));
        for (String field : r.names("adds")) addTo(c.user, field, Store.num(record.get(field)));
        if (r.has("merge")) {
            String[] merge = r.opt("merge").split(":");
            for (JsonObject same : store.list(r.collection)) {
                boolean match = true;
                for (String name : merge[1].split("\\|")) match &= Store.str(record.get(name)) != null && Store.str(record.get(name)).equals(Store.str(same.get(name)));
                if (!match || !Store.str(record.get("userId")).equals(Store.str(same.get("userId")))) continue;
                same.add(merge[0], number(Store.num(same.get(merge[0])) + Store.num(record.get(merge[0]))));
                return wrap(r, ret(r, same, key), "操作成功");
            }
        }
        if (!paid && r.has("lucky")) lucky(r, record);
        store.insert(r.collection, record);
        sole(r, record);
        if (paid) {
            if (r.has("chance")) chance(r.opt("chance").split(":"), record);
            JsonObject body = new JsonObject();
            body.addProperty("status", 2);
            body.addProperty("message", "支付成功");
            body.add("value", ret(r, record, key));
            return json(200, body);
        }
        return wrap(r, ret(r, record, key), "操作成功");
    }

    /**
     * 积分赛挑战: type 3 takes the caller's record with this tempId out of the queue; any other type
     * (1 join the queue, 2 a challenge letter) adds a record, whose tempId is its own id unless one is sent.
     */
    private Reply challenge(Route r, Call c) {
        if ("3".equals(c.param("type"))) {
            List<JsonObject> left = new ArrayList<>();
            for (JsonObject record : store.list(r.collection)) {
                if (Store.str(c.user.get("userId")).equals(Store.str(record.get("userId")))
                        && c.param("tempId") != null && c.param("tempId").equals(Store.str(record.get("tempId")))) left.add(record);
            }
            store.list(r.collection).removeAll(left);
            return wrap(r, new JsonPrimitive(left.size()), "操作成功");
        }
        String id = store.newId();
        c.params.addProperty(store.key(r.collection), id);
        if (c.param("tempId") == null) c.params.addProperty("tempId", id);
        return create(r, c);
    }

    /**
     * A table's rating queue. POST: the caller takes a seat (leaving any earlier one) at the record
     * that option at=coll:field names by that param, answered; a seat that makes the second at the
     * table begins the match there: the record's totalScore (the pair, status 0, begun now, a new
     * gameId, also the record's), its billBeginTime and the chargeTip of its price an hour. GET: the
     * caller's seat as a match of the first two seats at its table, in the order taken: their
     * players' userId, nickname (as name), avatar, gender, level, VIP and win rate, numbered 1 and 2.
     */
    private Reply seat(Route r, Call c) {
        String me = Store.str(c.user.get("userId"));
        List<JsonObject> seats = store.list(r.collection);
        if (c.verb.equals("POST")) {
            String[] at = r.opt("at").split(":");
            JsonObject table = store.find(at[0], at[1], c.param(at[1]));
            if (table == null) return fail(-2, "记录不存在");
            for (Map.Entry<String, String> where : r.pairs("where").entrySet()) {
                if (!where.getValue().equals(Store.str(table.get(where.getKey())))) return fail(-2, "该球台不支持积分赛");
            }
            sit(r.collection, table, c.user);
            return wrap(r, table, "操作成功");
        }
        JsonObject mine = null;
        for (JsonObject seat : seats) if (me.equals(Store.str(seat.get("userId")))) mine = seat;
        if (mine == null) return empty(r);
        return wrap(r, pair(seats, mine), "");
    }

    /**
     * The user takes a seat in coll at the table, leaving any earlier one; a seat that makes the second there begins the match
     * (see seat), which keeps what the first seat's waiting match had (its type, see wait). Answers the match of the seat.
     */
    private JsonObject sit(String coll, JsonObject table, JsonObject user) {
        String me = Store.str(user.get("userId"));
        List<JsonObject> seats = store.list(coll);
        seats.removeIf(seat -> me.equals(Store.str(seat.get("userId"))));
        JsonObject seat = new JsonObject();
        seat.addProperty(store.key(coll), store.newId());
        for (String field : new String[]{"tableId", "tableName", "clubId", "clubName", "matchName"}) seat.add(field, table.get(field));
        seat.add("userId", user.get("userId"));
        seats.add(seat);
        JsonObject match = pair(seats, seat);
        if (me.equals(Store.str(match.get("userId2")))) {
            String gameId = store.newId();
            match.addProperty("gameId", gameId);
            match.addProperty("firstGameId", gameId);
            match.add("relationGameIds", new JsonArray());
            match.getAsJsonArray("relationGameIds").add(gameId);
            match.addProperty("status", 0);
            match.addProperty("beginTime", Store.now());
            table.addProperty("gameId", gameId);
            table.addProperty("billBeginTime", Store.now());
            table.addProperty("chargeTip", "本局台费按<b>" + Store.str(table.get("price")) + "</b>元/小时计，确认后结束比赛");
            JsonElement waiting = table.get("totalScore");
            if (waiting != null && waiting.isJsonObject() && !waiting.getAsJsonObject().has("userId2")
                    && Store.str(match.get("userId1")).equals(Store.str(waiting.getAsJsonObject().get("userId1")))) {
                for (Map.Entry<String, JsonElement> field : waiting.getAsJsonObject().entrySet()) {
                    if (!match.has(field.getKey())) match.add(field.getKey(), field.getValue());
                }
            }
            table.add("totalScore", match);
        }
        return match;
    }

    /**
     * Option wait=f:N:coll (with queue=): the first seat at the record waits for a second player. Until the second seat
     * begins the match, the record's f is N and its totalScore is the waiting match (of the first player): with the fields
     * of the coll record that queue's param names (the match's type: its name, rule, charging), begun now (its countdown).
     */
    private void wait(Route r, String typeId, JsonObject table, JsonObject match) {
        String[] wait = r.opt("wait").split(":");
        JsonObject type = store.get(wait[2], typeId);
        if (type != null) for (Map.Entry<String, JsonElement> field : type.entrySet()) match.add(field.getKey(), field.getValue());
        match.addProperty("beginTime", Store.now());
        table.add("totalScore", match);
        table.addProperty(wait[0], Integer.parseInt(wait[1]));
    }

    /** The match of the first two seats at this seat's table (see seat). */
    private JsonObject pair(List<JsonObject> seats, JsonObject mine) {
        JsonObject match = mine.deepCopy();
        int n = 0;
        for (JsonObject seat : seats) {
            if (n == 2 || !Store.str(mine.get("tableId")).equals(Store.str(seat.get("tableId")))) continue;
            match.add("userId" + ++n, seat.get("userId"));
            player(match, n);
        }
        return match;
    }

    /** Player n of a match (its userId n): the user's nickname (as name n), avatar, gender, level, VIP and win rate, and the rating total of its players record, numbered n. */
    private void player(JsonObject match, int n) {
        JsonObject player = store.get("users", Store.str(match.get("userId" + n)));
        if (player == null) return;
        match.add("name" + n, player.get("nickname"));
        for (String field : new String[]{"avatar", "gender", "billiardSkillLevelDesc", "isVip", "winPercent"}) match.add(field + n, player.get(field));
        JsonObject rating = store.get("players", Store.str(match.get("userId" + n)));
        if (rating != null) match.add("totalScore" + n, rating.get("totalScore"));
    }

    private Reply update(Route r, Call c) {
        List<JsonObject> targets;
        Set<String> used = new HashSet<>(r.names("by"));
        if (r.has("self")) {
            targets = single(c.user);
        } else if (c.json) {
            String key = store.key(r.collection);
            targets = single(store.get(r.collection, c.param(key)));
            used.add(key);
        } else if (r.has("by")) {
            targets = select(r, c, used);
        } else {
            targets = select(r, c);
            used.addAll(c.params.keySet());
        }
        if (r.has("take")) targets = take(r, c, targets);
        if (targets.isEmpty()) return r.has("all") ? wrap(r, new JsonPrimitive(0), "操作成功") : empty(r);
        String[] busy = r.has("busy") ? r.opt("busy").split(":", 3) : null;
        if (busy != null && values(targets.get(0), busy[0]).get(0) != null) return fail(Integer.parseInt(busy[1]), busy[2]);
        Map<String, String> map = r.pairs("map");
        for (JsonObject target : r.has("all") ? targets : targets.subList(0, 1)) {
            for (Map.Entry<String, JsonElement> field : c.params.entrySet()) {
                if (used.contains(field.getKey()) || RESERVED.contains(field.getKey())) continue;
                target.add(map.getOrDefault(field.getKey(), field.getKey()), field.getValue());
            }
            // ifset's conditions are read before set, its fields are written over set's
            Map<String, String> ifsets = new HashMap<>();
            for (Map.Entry<String, String> ifset : r.pairs("ifset").entrySet()) {
                String[] when = ifset.getKey().split("=");
                if (!when[1].equals(Store.str(target.get(when[0])))) continue;
                for (String to : ifset.getValue().split(",")) ifsets.put(to.split(":", 2)[0], to.split(":", 2)[1]);
            }
            for (Map.Entry<String, String> set : r.pairs("set").entrySet()) {
                String[] path = set.getKey().split("\\.", 2);
                JsonObject into = path.length == 1 ? target : target.has(path[0]) && target.get(path[0]).isJsonObject() ? target.getAsJsonObject(path[0]) : null;
                if (into != null) into.addProperty(path[path.length - 1], "now".equals(set.getValue()) ? Store.now() : set.getValue());
            }
            for (Map.Entry<String, String> ifset : ifsets.entrySet()) target.addProperty(ifset.getKey(), ifset.getValue());
            if (r.has("fee")) {
                // each begun minute since the bill began, at the record's price an hour
                long minutes = minutes(Store.str(target.get("billBeginTime")), Store.now()) + 1;
                target.add(r.opt("fee"), number(Store.num(target.get("price")) * minutes / 60.0));
            }
            for (String field : r.names("inc")) target.addProperty(field, Store.num(target.get(field)) + 1);
            if (r.has("claim")) target.add("userId", c.user.get("userId"));
            String flag = r.has("on") ? r.pairs("flags").get(c.param(r.opt("on"))) : null;
            if (flag != null) target.addProperty(flag, true);
            names(r, c, target);
            if (r.has("result")) result(r, c, target);
            sole(r, target);
        }
        String credit = r.has("on") && r.has("take") ? r.pairs("credit").get(c.param(r.opt("on"))) : null;
        if (credit != null) {
            double taken = 0;
            for (JsonObject target : targets) taken += Store.num(target.get(r.opt("take").split(":")[1]));
            addTo(c.user, credit, taken);
        }
        JsonObject first = targets.get(0);
        String[] queue = r.has("queue") ? r.opt("queue").split(":") : null;
        if (queue != null && c.param(queue[1]) != null) {
            JsonObject match = sit(queue[0], first, c.user);
            if (r.has("wait") && !match.has("userId2")) wait(r, c.param(queue[1]), first, match);
        }
        if (r.has("alone") && c.params.size() == 1 && c.param(r.opt("alone")) != null) return wrap(r, first.get(r.opt("alone")), "操作成功");
        return r.shape.equals("obj") ? json(200, out(r, first)) : wrap(r, ret(r, first, store.key(r.collection)), "操作成功");
    }

    /** Option names=param:coll:f[:g];..: f is the names (field g, else name) of the coll records whose ids the comma list param holds. */
    private void names(Route r, Call c, JsonObject target) {
        for (Map.Entry<String, String> names : r.pairs("names").entrySet()) {
            if (c.param(names.getKey()) == null) continue;
            String[] to = names.getValue().split(":");
            List<String> named = new ArrayList<>();
            for (String id : c.param(names.getKey()).split(",")) {
                JsonObject one = store.get(to[0], id.trim());
                if (one != null) named.add(Store.str(one.get(to.length > 2 ? to[2] : "name")));
            }
            target.addProperty(to[1], String.join(",", named));
        }
    }

    /**
     * Option result=coll:f: a closed match leaves its game in coll, made from the target's object f
     * (the pair and their scores): the winner and loser by those scores (none in a draw), the table,
     * the fee as amount, the end time, and as awardTip the caller's place by the scores. A record of
     * that game already there takes these fields.
     */
    private void result(Route r, Call c, JsonObject target) {
        String[] result = r.opt("result").split(":");
        if (!target.has(result[1]) || !target.get(result[1]).isJsonObject()) return;
        JsonObject game = target.getAsJsonObject(result[1]).deepCopy();
        double score1 = Store.num(game.get("score1")), score2 = Store.num(game.get("score2"));
        game.add("score1", number(score1));
        game.add("score2", number(score2));
        game.add("winUserId", score1 == score2 ? JsonNull.INSTANCE : game.get(score1 > score2 ? "userId1" : "userId2"));
        game.add("loseUserId", score1 == score2 ? JsonNull.INSTANCE : game.get(score1 > score2 ? "userId2" : "userId1"));
        for (String field : new String[]{"tableId", "tableName", "clubId", "clubName"}) if (target.has(field)) game.add(field, target.get(field));
        if (r.has("fee")) game.add("amount", target.get(r.opt("fee")));
        game.addProperty("endTime", Store.now());
        if (c.user != null) {
            String me = Store.str(c.user.get("userId"));
            boolean second = me.equals(Store.str(game.get("userId2")));
            game.addProperty("userId", me);
            game.addProperty("awardTip", "本场战斗力分组排名第" + ((second ? score1 > score2 : score2 > score1) ? 2 : 1));
        }
        JsonObject had = store.get(result[0], Store.str(game.get(store.key(result[0]))));
        if (had == null) store.insert(result[0], game);
        else for (Map.Entry<String, JsonElement> field : game.entrySet()) had.add(field.getKey(), field.getValue());
    }

    /**
     * Option take=param:f: the matches, in order, that make up the param's amount of their field f;
     * the last one, when only part of it is taken, is split and its taken part comes as a new record.
     */
    private List<JsonObject> take(Route r, Call c, List<JsonObject> targets) {
        String[] take = r.opt("take").split(":");
        double left = Store.num(c.params.get(take[0]));
        List<JsonObject> taken = new ArrayList<>();
        for (JsonObject target : targets) {
            if (left <= 0) break;
            double has = Store.num(target.get(take[1]));
            if (has > left) {
                target.add(take[1], number(has - left));
                target = target.deepCopy();
                target.addProperty(store.key(r.collection), store.newId());
                target.add(take[1], number(left));
                store.insert(r.collection, target);
            }
            left -= has;
            taken.add(target);
        }
        return taken;
    }

    private Reply delete(Route r, Call c) {
        List<JsonObject> targets = new ArrayList<>();
        if (c.params.has("list") && c.params.get("list").isJsonArray()) {
            for (JsonElement element : c.params.getAsJsonArray("list")) {
                Call one = new Call(c.verb, element.getAsJsonObject(), true, c.headers);
                one.user = c.user;
                targets.addAll(select(r, one, new HashSet<>(r.names("by"))));
            }
        } else {
            targets = select(r, c);
        }
        store.list(r.collection).removeAll(targets);
        return wrap(r, r.has("bool") ? new JsonPrimitive(!targets.isEmpty()) : new JsonPrimitive(targets.size()), "操作成功");
    }

    private Reply count(Route r, Call c) {
        List<JsonObject> records = select(r, c);
        if (r.has("cycle")) records.removeIf(one -> !one.has(r.opt("cycle").split(":")[1]));
        long n = r.has("cycle") ? place(r, records.size()) : records.size();
        if (!r.has("obj")) return wrap(r, new JsonPrimitive(n), "");
        JsonObject x = new JsonObject();
        x.addProperty(r.opt("obj"), n);
        if (r.has("daily")) records.removeIf(record -> !String.valueOf(Store.str(record.get(r.opt("daily")))).startsWith(Store.now().substring(0, 10)));
        if (r.has("flag")) x.addProperty(r.opt("flag"), records.isEmpty() ? 1 : 0);
        return wrap(r, x, "");
    }

    /** Option cycle=N: the place (1..N) of the caller's n-th record in its round of N records; 0 for none. */
    private static long place(Route r, long n) {
        return n == 0 ? 0 : (n - 1) % Long.parseLong(r.opt("cycle").split(":")[0]) + 1;
    }

    private Reply sum(Route r, Call c) {
        double total = 0;
        for (JsonObject record : select(r, c)) total += Store.num(record.get(r.opt("field")));
        return wrap(r, number(total), "");
    }

    private Reply exists(Route r, Call c) {
        boolean found = !select(r, c).isEmpty() != r.has("free");
        return wrap(r, r.has("bool") ? new JsonPrimitive(found) : new JsonPrimitive(found ? 1 : 0), "");
    }

    /** The records a request names: fixed filters, the caller's own, then each param that names a field. */
    private List<JsonObject> select(Route r, Call c) {
        return select(r, c, null);
    }

    private List<JsonObject> select(Route r, Call c, Set<String> only) {
        String coll = r.collection;
        List<JsonObject> records = new ArrayList<>(store.list(coll));
        for (Map.Entry<String, String> where : r.pairs("where").entrySet()) keep(records, where.getKey(), where.getValue());
        for (Map.Entry<String, String> not : r.pairs("not").entrySet()) {
            List<String> values = Arrays.asList(not.getValue().split("\\|"));
            records.removeIf(record -> values.contains(Store.str(record.get(not.getKey()))));
        }
        if (r.has("mine")) {
            List<String> mine = r.names("mine").isEmpty() ? Arrays.asList("userId") : r.names("mine");
            String me = Store.str(c.user.get("userId"));
            records.removeIf(record -> mine.stream().noneMatch(field -> values(record, field).contains(me)));
        }
        if (r.has("others") && c.user != null) records.removeIf(record -> Store.str(c.user.get("userId")).equals(Store.str(record.get("userId"))));
        String[] when = r.pairs("when").getOrDefault(r.has("on") ? c.param(r.opt("on")) : null, "").split("=");
        if (when.length == 2) keep(records, when[0], when[1]);
        if (r.has("followed")) {
            Set<String> followed = new HashSet<>();
            for (JsonObject follow : store.list("follows")) {
                if (Store.str(c.user.get("userId")).equals(Store.str(follow.get("userId")))) followed.add(Store.str(follow.get("ruserId")));
            }
            records.removeIf(record -> !followed.contains(Store.str(record.get("userId"))));
        }
        Map<String, String> map = r.pairs("map");
        Map<String, String> any = r.pairs("any");
        List<String> ignore = r.names("ignore");
        List<String> anyOf = r.names("anyof");
        List<String> greater = r.names("gt");
        String anchor = null, anchorField = null;
        for (Map.Entry<String, JsonElement> param : c.params.entrySet()) {
            String name = param.getKey();
            String value = c.param(name);
            if (value == null || RESERVED.contains(name) || ignore.contains(name) || anyOf.contains(name) || name.equals(r.opt("but"))
                    || (only != null && !only.contains(name)) || value.equals(any.get(name))) continue;
            String field = map.getOrDefault(name, name);
            if (greater.contains(name)) {
                double min = Store.num(param.getValue());
                records.removeIf(record -> Store.num(record.get(field)) <= min);
            } else if (r.names("in").contains(name)) {
                List<String> values = Arrays.asList(value.trim().split("\\s*,\\s*"));
                records.removeIf(record -> java.util.Collections.disjoint(values, values(record, field)));
            } else if (name.equals("keyword")) {
                records.removeIf(record -> !String.valueOf(map.containsKey(name) ? Store.str(record.get(field)) : record.toString()).contains(value));
            } else if (store.hasField(coll, field)) {
                keep(records, field, value);
            } else if (name.startsWith("first") && name.endsWith("Id")) {
                anchor = value;
                anchorField = Character.toLowerCase(name.charAt(5)) + name.substring(6);
            }
        }
        if (!anyOf.isEmpty()) {
            records.removeIf(record -> {
                for (String name : anyOf) {
                    String value = c.param(name);
                    if (value != null && value.equals(Store.str(record.get(map.getOrDefault(name, name))))) return false;
                }
                return true;
            });
        }
        String but = r.has("but") ? c.param(r.opt("but")) : null;
        if (but != null) records.removeIf(record -> but.equals(Store.str(record.get(store.key(coll)))));
        if (anchor != null) {
            String key = store.key(coll);
            for (int i = 0; i < records.size(); i++) {
                JsonObject record = records.get(i);
                if (anchor.equals(Store.str(record.get(key))) || anchor.equals(Store.str(record.get(anchorField)))) {
                    records = records.subList(i, records.size());
                    break;
                }
            }
        }
        for (Map.Entry<String, String> min : r.pairs("min").entrySet()) {
            if (c.param(min.getKey()) != null) records.removeIf(record -> Store.num(record.get(min.getValue())) < Store.num(c.params.get(min.getKey())));
        }
        for (Map.Entry<String, String> max : r.pairs("max").entrySet()) {
            if (c.param(max.getKey()) != null) records.removeIf(record -> Store.num(record.get(max.getValue())) > Store.num(c.params.get(max.getKey())));
        }
        if (r.has("open")) records.removeIf(record -> {
            String at = Store.str(record.get(r.opt("open")));
            return Store.num(record.get("status")) < 0 || Store.num(record.get("isPay")) == 1 && (at == null || at.compareTo(Store.now()) <= 0);
        });
        if (r.has("month")) records.removeIf(record -> !String.valueOf(Store.str(record.get(r.opt("month")))).startsWith(Store.now().substring(0, 7)));
        String sort = r.has("sortby") ? r.pairs("sorts").get(c.param(r.opt("sortby"))) : r.opt("sort");
        if (sort != null) {
            String field = sort.replace("-", "");
            Comparator<JsonObject> order = Comparator.comparingDouble(record -> Store.num(record.get(field)));
            records.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        if (r.has("distinct")) {
            Set<String> seen = new HashSet<>();
            records.removeIf(record -> !seen.add(Store.str(record.get(r.opt("distinct")))));
        }
        return records;
    }

    /** Option group=f:g: the records in groups by the day of their field f, in their order, each as {f: that day, g: its records}. */
    private static List<JsonObject> groups(Route r, List<JsonObject> records) {
        String[] group = r.opt("group").split(":");
        Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
        for (JsonObject record : records) {
            String day = String.valueOf(Store.str(record.get(group[0]))).split(" ")[0];
            JsonObject x = days.computeIfAbsent(day, d -> new JsonObject());
            if (x.size() == 0) {
                x.addProperty(group[0], day);
                x.add(group[1], new JsonArray());
            }
            x.getAsJsonArray(group[1]).add(record);
        }
        return new ArrayList<>(days.values());
    }

    /** A field's values: its own, or for a.b the b of the object a or of each element of the list a. */
    private static List<String> values(JsonObject record, String field) {
        List<String> values = new ArrayList<>();
        String[] path = field.split("\\.", 2);
        JsonElement list = record.get(path[0]);
        if (path.length == 2 && list != null && list.isJsonObject()) {
            values.add(Store.str(list.getAsJsonObject().get(path[1])));
        } else if (path.length == 1 || list == null || !list.isJsonArray()) {
            values.add(Store.str(record.get(field)));
        } else {
            for (JsonElement element : list.getAsJsonArray()) values.add(Store.str(element.getAsJsonObject().get(path[1])));
        }
        return values;
    }

    private static void keep(List<JsonObject> records, String field, String value) {
        records.removeIf(record -> !value.equals(Store.str(record.get(field))));
    }

    /** A record as it leaves: joined with the record it points at, extra names copied, or one field plucked. */
    private JsonElement out(Route r, JsonObject record) {
        JsonObject x = record;
        if (r.has("join")) {
            String[] join = r.opt("join").split(":");
            String[] path = join[1].split("\\.", 2);
            if (path.length == 1) {
                x = join(join[0], record, join[1]);
            } else if (record.has(path[0]) && record.get(path[0]).isJsonArray()) {
                x = record.deepCopy();
                JsonArray list = new JsonArray();
                for (JsonElement element : record.getAsJsonArray(path[0])) list.add(join(join[0], element.getAsJsonObject(), path[1]));
                x.add(path[0], list);
            }
        }
        if (r.has("item")) {
            String[] item = r.opt("item").split(":");
            if (x == record) x = record.deepCopy();
            if (x.has(item[1]) && x.get(item[1]).isJsonArray()) {
                for (JsonElement element : x.getAsJsonArray(item[1])) {
                    String id = Store.str(element.getAsJsonObject().get(item[2]));
                    if (id != null && id.equals(Store.str(x.get(item[2])))) x.add(item[0], element.getAsJsonObject().get(item[3]));
                }
            }
        }
        if (r.has("pair") && x.has(r.opt("pair")) && x.get(r.opt("pair")).isJsonObject()) {
            if (x == record) x = record.deepCopy();
            JsonObject match = x.getAsJsonObject(r.opt("pair")).deepCopy();
            for (int n = 1; n <= 2; n++) player(match, n);
            if (r.has("countdown")) {
                Long begin = time(Store.str(match.get("beginTime")));
                long left = begin == null ? 0 : Long.parseLong(r.opt("countdown")) - (System.currentTimeMillis() - begin) / 1000;
                match.addProperty("countdown", Math.max(0, left));
            }
            x.add(r.opt("pair"), match);
        }
        if (r.has("as")) {
            if (x == record) x = record.deepCopy();
            for (Map.Entry<String, String> as : r.pairs("as").entrySet()) x.add(as.getValue(), x.get(as.getKey()));
        }
        if (r.has("joined")) x = joined(r, x == record ? record.deepCopy() : x);
        if (r.has("now")) {
            if (x == record) x = record.deepCopy();
            x.addProperty(r.opt("now"), Store.now());
        }
        if (r.has("window") && Store.num(record.get("isPay")) == 0 && Store.num(record.get("status")) == 0) {
            if (x == record) x = record.deepCopy();
            window(r, x);
        }
        if (r.has("rel") || r.has("has") || r.has("tally")) {
            if (x == record) x = record.deepCopy();
            marks(r, x);
        }
        return r.has("ret") && !r.opt("ret").equals("*") ? nullable(x.get(r.opt("ret"))) : x;
    }

    /** Option join=coll:field: the record joined with the coll record its field points at (that record's fields first), or itself when none. */
    private JsonObject join(String coll, JsonObject record, String field) {
        JsonObject target = store.get(coll, Store.str(record.get(field)));
        if (target == null) return record;
        JsonObject x = target.deepCopy();
        for (Map.Entry<String, JsonElement> one : record.entrySet()) {
            if (!x.has(one.getKey())) x.add(one.getKey(), one.getValue());
        }
        return x;
    }

    /**
     * The caller's marks on a record as it leaves: rel=f its relation to the user field f names,
     * has=f:coll;.. f is 1 when coll holds a record of the caller's naming it (by its key), else 0,
     * tally=f:coll;.. f is the number of coll records naming it (coll.g: by their field g).
     */
    private void marks(Route r, JsonObject x, String coll) {
        String me = caller == null ? null : Store.str(caller.get("userId"));
        if (r.has("rel")) x.addProperty("relation", ties(me, Store.str(x.get(r.opt("rel")))));
        String key = store.key(coll);
        String id = Store.str(x.get(key));
        for (Map.Entry<String, String> has : r.pairs("has").entrySet()) {
            boolean found = false;
            for (JsonObject one : store.list(has.getValue())) {
                found |= me != null && id != null && me.equals(Store.str(one.get("userId"))) && id.equals(Store.str(one.get(key)));
            }
            x.addProperty(has.getKey(), found ? 1 : 0);
        }
        for (Map.Entry<String, String> tally : r.pairs("tally").entrySet()) {
            int n = 0;
            String[] by = tally.getValue().split("\\.", 2);
            for (JsonObject one : store.list(by[0])) if (id != null && id.equals(Store.str(one.get(by.length > 1 ? by[1] : key)))) n++;
            x.addProperty(tally.getKey(), n);
        }
    }

    /** Marks a record of the route's collection; with join=coll:a.b, each element of the list a instead, as a coll record (join=coll:f: the record, as one). */
    private void marks(Route r, JsonObject x) {
        String[] join = r.has("join") ? r.opt("join").split(":") : null;
        String[] path = join == null ? new String[1] : join[1].split("\\.", 2);
        if (path.length == 2 && x.has(path[0]) && x.get(path[0]).isJsonArray()) {
            JsonArray marked = new JsonArray();
            for (JsonElement element : x.getAsJsonArray(path[0])) {
                JsonObject one = element.getAsJsonObject().deepCopy();
                marks(r, one, join[0]);
                marked.add(one);
            }
            x.add(path[0], marked);
        } else {
            marks(r, x, join == null || path.length == 2 ? r.collection : join[0]);
        }
    }

    /** How two users are tied by follows: 0 none, 1 the other follows me, 2 I follow the other, 3 both. */
    private int ties(String me, String other) {
        int tie = 0;
        for (JsonObject follow : store.list("follows")) {
            String from = Store.str(follow.get("userId")), to = Store.str(follow.get("ruserId"));
            if (me != null && other != null && me.equals(from) && other.equals(to)) tie |= 2;
            if (me != null && other != null && me.equals(to) && other.equals(from)) tie |= 1;
        }
        return tie;
    }

    /**
     * Option window=f:g:v=s,..,*=s: an unpaid record's f is the seconds left to pay, of the window s
     * that the value v of its field g names (* any other), counted from its createDate; 0 once past.
     */
    private static void window(Route r, JsonObject x) {
        String[] window = r.opt("window").split(":", 3);
        long seconds = 0;
        for (String pair : window[2].split(",")) {
            String[] vs = pair.split("=");
            if (vs[0].equals("*") ? seconds == 0 : vs[0].equals(Store.str(x.get(window[1])))) seconds = Long.parseLong(vs[1]);
        }
        Long created = time(Store.str(x.get("createDate")));
        long left = created == null ? 0 : seconds - (System.currentTimeMillis() - created) / 1000;
        x.addProperty(window[0], Math.max(0, left));
    }

    /** Option sole=f: a record saved with f true leaves f false on the same user's other records. */
    private void sole(Route r, JsonObject kept) {
        if (!r.has("sole") || !"true".equals(Store.str(kept.get(r.opt("sole"))))) return;
        for (JsonObject other : store.list(r.collection)) {
            if (other != kept && String.valueOf(Store.str(kept.get("userId"))).equals(Store.str(other.get("userId")))) other.addProperty(r.opt("sole"), false);
        }
    }

    /** Option joined=f.g:h: field h is the g of each element of the list f, joined by ";" (none when the list is empty). */
    private static JsonObject joined(Route r, JsonObject x) {
        for (Map.Entry<String, String> joined : r.pairs("joined").entrySet()) {
            String[] from = joined.getKey().split("\\.");
            StringBuilder text = new StringBuilder();
            if (x.has(from[0]) && x.get(from[0]).isJsonArray()) {
                for (JsonElement e : x.getAsJsonArray(from[0])) text.append(text.length() == 0 ? "" : ";").append(Store.str(e.getAsJsonObject().get(from[1])));
            }
            if (text.length() > 0) x.addProperty(joined.getValue(), text.toString());
        }
        return x;
    }

    private JsonElement ret(Route r, JsonObject record, String key) {
        if (r.has("prepay")) return prepay(record);
        if (!r.has("ret")) return nullable(record.get(key));
        return r.opt("ret").equals("*") ? out(r, record) : nullable(record.get(r.opt("ret")));
    }

    // ---------------------------------------------------------------- the API's own rules

    /** Sends a login or binding code: kept for the phone and printed as the gateway would deliver it. */
    private Reply sms(Route r, Call c) {
        String mobile = c.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail(-1, "请输入正确的手机号");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[gateway] " + (r.has("voice") ? "voice call" : "SMS") + " to " + mobile
                + ": 【17SNK】您的验证码是" + code + "，5分钟内有效。");
        return wrap(r, new JsonPrimitive(r.has("echo") ? code : r.has("ret") ? r.opt("ret") : ""), "验证码已发送");
    }

    /**
     * Login by phone and code (or by a sign-in channel's code, or by the qqOpenId or sinaOpenId that the older
     * screens send with the nickname, gender and avatar a new user takes): a new phone or open id makes a new user. The
     * reply carries a fresh token and the user (shape obj: the bare user); status 106 while the user has no phone, 107 while
     * the profile has no nickname (option nophone=N: N for a user with no phone). With option none=N a phone that has no user answers status N and makes none.
     */
    private Reply login(Route r, Call c) {
        for (Map.Entry<String, String> rename : r.pairs("map").entrySet()) {
            if (c.params.has(rename.getKey())) c.params.add(rename.getValue(), c.params.get(rename.getKey()));
        }
        String channel = c.param("channel");
        String mobile = c.param("mobile");
        String open = openId(c);
        JsonObject user;
        if (open == null && (channel == null || channel.equals("Mobile"))) {
            if (mobile == null) return fail(-1, "手机号码不能为空");
            if (!r.has("nocode") && (c.param("code") == null || !c.param("code").equals(codes.get(mobile)))) {
                return fail(-1, "验证码错误");
            }
            codes.remove(mobile);
            user = store.find("users", "mobile", mobile);
            if (user == null && r.has("none")) return empty(r);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", mobile);
            }
        } else {
            String field = open != null ? open : "openId";
            String openId = open != null ? c.param(open) : channel + ":" + c.param("code");
            user = store.find("users", field, openId);
            if (user == null) {
                user = new JsonObject();
                user.addProperty(field, openId);
                if (open != null) for (String sent : new String[] {"nickname", "gender", "avatar"}) if (c.param(sent) != null) user.add(sent, c.params.get(sent));
            }
        }
        if (!user.has("userId")) {
            user.addProperty("userId", store.newId());
            user.addProperty("balance", 0);
            store.insert("users", user);
        }
        if (r.has("nocode")) {
            for (Map.Entry<String, JsonElement> field : c.params.entrySet()) {
                if (!RESERVED.contains(field.getKey()) && c.param(field.getKey()) != null) user.add(field.getKey(), field.getValue());
            }
        }
        user.addProperty("token", UUID.randomUUID().toString());
        user.remove("offToken");
        int status = !user.has("mobile") ? (r.has("nophone") ? Integer.parseInt(r.opt("nophone")) : 106) : !user.has("nickname") ? 107 : 0;
        if (r.shape.equals("obj")) return json(200, user);
        return reply(r, status, out(r, user), status == 0 ? "登录成功" : "请完善信息");
    }

    /** The open id param a QQ or Weibo sign-in of the older screens sends (qqOpenId, sinaOpenId), or null. */
    private static String openId(Call c) {
        return c.param("qqOpenId") != null ? "qqOpenId" : c.param("sinaOpenId") != null ? "sinaOpenId" : null;
    }

    /** Binds the caller's phone with the code sent to it; status 107 while the profile has no nickname. */
    private Reply bind(Route r, Call c) {
        for (Map.Entry<String, String> rename : r.pairs("map").entrySet()) {
            if (c.params.has(rename.getKey())) c.params.add(rename.getValue(), c.params.get(rename.getKey()));
        }
        String mobile = c.param("mobile");
        if (mobile == null || c.param("code") == null || !c.param("code").equals(codes.get(mobile))) {
            return fail(-1, "验证码错误");
        }
        JsonObject holder = store.find("users", "mobile", mobile);
        if (holder != null && holder != c.user) return fail(-5, "该手机号已绑定其他账号");
        codes.remove(mobile);
        c.user.addProperty("mobile", mobile);
        if (old(r)) return wrap(r, new JsonPrimitive(r.has("ret") ? r.opt("ret") : "绑定新手机号成功"), "");
        JsonObject body = new JsonObject();
        body.addProperty("status", c.user.has("nickname") ? 0 : 107);
        body.addProperty("message", "绑定成功");
        body.add("value", r.has("ret") ? c.user : new JsonPrimitive(1));
        return json(200, body);
    }

    /**
     * Sets a password. With a code (finding a lost one): of the user whose phone got that code,
     * answering true, or false for a wrong code. Else the caller's, when oldPassword matches the
     * stored one or none is sent, answering 0, or 1 for a wrong old password.
     */
    private Reply password(Route r, Call c) {
        String mobile = c.param("mobile");
        if (mobile != null) {
            JsonObject user = store.find("users", "mobile", mobile);
            boolean ok = user != null && c.param("code") != null && c.param("code").equals(codes.get(mobile));
            if (ok) {
                codes.remove(mobile);
                user.addProperty("password", c.param("password"));
            }
            return wrap(r, new JsonPrimitive(ok), "");
        }
        String old = c.param("oldPassword");
        boolean ok = old == null || old.equals(Store.str(c.user.get("password")));
        if (ok) c.user.addProperty("password", c.param("password"));
        return wrap(r, new JsonPrimitive(ok ? 0 : 1), "");
    }

    /**
     * Pays an order. By balance (payType 5, or when isUseCash or isUserAccount and the balance covers it) the
     * stored balance goes down and the order is marked paid; too little balance fails. By Alipay
     * (1) or WeChat (6, or the pay type of option prepay=N, answered as PrePayResp's fields) the reply is only the order string for the payment SDK.
     */
    private Reply pay(Route r, Call c) {
        JsonObject order = store.get("orders", c.param("orderNo"));
        if (order == null) return fail(-2, "订单不存在");
        if (Store.num(order.get("isPay")) == 1) return fail(-4, "订单已支付");
        double card = Store.num(order.get("exclusiveCardAmount"));
        double amount = amount(order) - card;
        JsonObject coupon = store.get("coupons", c.param("couponId"));
        if (coupon != null) amount *= Store.num(coupon.get("discount"));
        String payType = c.param("payType");
        boolean byPoints = amount == 0 && Store.num(order.get("points")) > 0;
        String purse = byPoints ? "score" : "balance";
        double cost = byPoints ? Store.num(order.get("points")) : amount;
        double held = Store.num(c.user.get(purse));
        boolean useCash = "true".equals(c.param("isUseCash")) || "1".equals(c.param("isUseCash")) || "1".equals(c.param("isUserAccount"));
        if ("5".equals(payType) || byPoints || (useCash && held >= cost)) {
            if (held < cost) return fail(-3, byPoints ? "积分不足" : "余额不足");
            c.user.add(purse, number(held - cost));
            paid(order, byPoints ? 0 : cost);
            if (coupon != null) {
                coupon.addProperty("status", 2);
                order.add("actualAmount", number(cost + card));
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", store.newId());
            record.add("userId", c.user.get("userId"));
            record.addProperty("type", byPoints ? 3 : 2);
            record.addProperty("typeText", byPoints ? "积分兑换" : "余额支付");
            record.add("value", number(-cost));
            record.add("orderNo", order.get("orderNo"));
            record.addProperty("remark", Store.str(order.get("orderName")));
            record.addProperty("createDate", Store.now());
            record.addProperty("pmType", "OUT");
            record.addProperty("changeType", "PAY");
            record.add("changeTypeText", record.get("typeText"));
            record.add("money", number(cost));
            record.add("balance", c.user.get(purse));
            record.add("tradeNo", order.get("orderNo"));
            record.add("reason", order.get("orderName"));
            record.add("create_date", record.get("createDate"));
            record.add("score", record.get("value"));
            record.add("org", record.get("typeText"));
            store.insert(byPoints ? "pointRecords" : "accountRecords", record);
            String[] gives = r.has("gives") ? r.opt("gives").split(":") : null;
            JsonObject given = gives == null ? null : store.get(gives[1], Store.str(order.get(gives[2])));
            if (given != null) addTo(c.user, gives[0], Store.num(given.get(gives[3])) * Double.parseDouble(gives[4]));
            if (r.has("issue")) issue(r.opt("issue").split(":"), order);
            if (r.has("ends")) end(r.opt("ends").split(":"), order);
            if (r.has("chance")) chance(r.opt("chance").split(":"), order);
            for (Map.Entry<String, String> set : r.pairs("set").entrySet()) c.user.addProperty(set.getKey(), set.getValue());
            return wrap(r, order.get("orderNo"), "支付成功");
        }
        String orderNo = Store.str(order.get("orderNo"));
        JsonObject pending = new JsonObject();
        if (payType != null && payType.equals(r.opt("prepay"))) {
            pending = prepay(order);
        } else if ("6".equals(payType)) {
            pending.addProperty("appId", "wx-local");
            pending.addProperty("partnerId", "local");
            pending.addProperty("prepayId", "wx" + orderNo);
            pending.addProperty("packageValue", "Sign=WXPay");
            pending.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pending.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pending.addProperty("orderNo", orderNo);
            pending.addProperty("sign", Integer.toHexString((orderNo + amount).hashCode()));
        } else {
            pending.addProperty("orderInfo", "app_id=local&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + number(amount) + "\"}");
        }
        if (old(r)) return wrap(r, new JsonPrimitive(orderNo), "");
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("message", "待支付");
        body.add("value", pending);
        return json(200, body);
    }

    /** Option ends=coll:f: a paid order ends the coll record its field f names (a table's bill: the table is free again, as seeded). */
    private void end(String[] ends, JsonObject order) {
        JsonObject record = store.get(ends[0], Store.str(order.get(ends[1])));
        JsonObject seed = store.seed(ends[0], Store.str(order.get(ends[1])));
        if (record == null || seed == null) return;
        for (String field : new ArrayList<>(record.keySet())) record.remove(field);
        for (Map.Entry<String, JsonElement> field : seed.entrySet()) record.add(field.getKey(), field.getValue());
    }

    /** Option chance=coll:from:f:g: a paid order whose from record (its f names) has g 1 gives the caller one chance in coll, for that order. */
    private void chance(String[] chance, JsonObject order) {
        JsonObject from = store.get(chance[1], Store.str(order.get(chance[2])));
        if (from == null || Store.num(from.get(chance[3])) != 1) return;
        JsonObject record = new JsonObject();
        record.addProperty(store.key(chance[0]), store.newId());
        record.add("userId", caller.get("userId"));
        record.add(chance[2], order.get(chance[2]));
        record.add("orderNo", order.get("orderNo"));
        record.addProperty("chance", 1);
        record.addProperty("createDate", Store.now());
        store.insert(chance[0], record);
    }

    /** What an order costs: its actual or total amount, else its table, drinks, goods and postage. */
    private static double amount(JsonObject order) {
        for (String field : new String[]{"actualAmount", "totalAmount"}) {
            if (Store.num(order.get(field)) > 0) return Store.num(order.get(field));
        }
        double amount = Store.num(order.get("tableAmount")) + Store.num(order.get("drinksAmount")) + Store.num(order.get("postage"));
        if (order.has("products") && order.get("products").isJsonArray()) {
            for (JsonElement product : order.getAsJsonArray("products")) {
                JsonObject p = product.getAsJsonObject();
                amount += Store.num(p.get("price")) * Math.max(1, Store.num(p.get("count")));
            }
        }
        return amount;
    }

    /**
     * A new order: its number, unpaid state and amount (option price=coll:param:field[:to] takes the
     * price from a record, into field to, actualAmount unless named).
     */
    private void price(Route r, JsonObject order) {
        String[] from = r.opt("price").split(":");
        if (from.length >= 3) {
            JsonObject source = store.get(from[0], Store.str(order.get(from[1])));
            if (source != null) {
                String[] lack = r.has("lack") ? r.opt("lack").split(":") : null;
                String field = lack != null && Store.num(source.get(lack[0])) <= 0 ? lack[1] : from[2];
                order.add(from.length > 3 ? from[3] : "actualAmount", source.get(field));
                if (!order.has("orderName")) order.add("orderName", source.has("description") ? source.get("description") : source.get("name"));
                if (from[0].equals("goods")) goods(order, source, Store.num(source.get(field)));
            }
        }
        JsonObject rated = from.length == 2 && r.has("rate") ? store.get(from[0], Store.str(order.get(from[1]))) : null;
        if (rated != null) {
            // the table at the record's rate (as order/pay/amount/actual answers it), plus the drinks
            order.add("actualAmount", number(Store.num(order.get("tableAmount")) * rate(r, rated) + Store.num(order.get("drinksAmount"))));
        }
        if (!order.has("status")) order.addProperty("status", 0);
        order.addProperty("isPay", 0);
        order.addProperty("classify", 1);
        order.add("totalAmount", number(amount(order)));
    }

    /**
     * Option plus=coll:param:f:coll2:g:h: a new order's actualAmount (and totalAmount) adds field h of
     * the coll2 record whose g is field f of the coll record its param names, kept as h (an address's postage).
     */
    private void plus(Route r, JsonObject order) {
        String[] plus = r.opt("plus").split(":");
        JsonObject via = store.get(plus[0], Store.str(order.get(plus[1])));
        JsonObject source = via == null ? null : store.find(plus[3], plus[4], Store.str(via.get(plus[2])));
        double added = source == null ? 0 : Store.num(source.get(plus[5]));
        order.add(plus[5], number(added));
        order.add("actualAmount", number(Store.num(order.get("actualAmount")) + added));
        order.add("totalAmount", order.get("actualAmount"));
    }

    /**
     * A first-version goods order (priced from the goods collection): the goods as product with the
     * chosen style's name, its image and postage, the points money used as a privilege, and
     * actualPrice as the order screen totals it (price + postage - points money); for the current
     * order screens also the goods as its products and the receiver as its consignee.
     */
    private static void goods(JsonObject order, JsonObject goods, double price) {
        JsonObject product = new JsonObject();
        product.add("id", goods.get("id"));
        product.add("name", goods.get("name"));
        product.add("price", number(price));
        product.add("imgUrl", goods.get("coverImg"));
        for (JsonElement style : goods.getAsJsonArray("styles")) {
            if (Store.str(style.getAsJsonObject().get("id")).equals(Store.str(order.get("style")))) product.add("style", style.getAsJsonObject().get("name"));
        }
        JsonArray privileges = new JsonArray();
        double points = Store.num(order.get("points")) > 0 && goods.has("usablePoints") ? Store.num(goods.getAsJsonObject("usablePoints").get("points_money")) : 0;
        if (points > 0) {
            JsonObject privilege = new JsonObject();
            privilege.addProperty("remark", "积分抵扣");
            privilege.add("amount", number(points));
            privileges.add(privilege);
        }
        order.add("product", product);
        order.add("style", nullable(product.get("style")));
        order.add("imgUrl", product.get("imgUrl"));
        order.add("orderName", goods.get("name"));
        order.add("expressFee", number(Store.num(goods.get("recepit"))));
        order.add("actualPrice", number(price + Store.num(goods.get("recepit")) - points));
        order.add("actualAmount", order.get("actualPrice"));
        order.add("privileges", privileges);
        order.addProperty("create_date", Store.now());
        JsonObject item = new JsonObject();
        item.add("productId", goods.get("id"));
        item.add("name", goods.get("name"));
        item.add("price", number(price));
        item.addProperty("count", 1);
        item.add("styleName", order.get("style"));
        item.add("coverImgUrl", goods.get("coverImg"));
        JsonArray products = new JsonArray();
        products.add(item);
        order.add("products", products);
        order.add("consigneeName", nullable(order.get("name")));
        order.add("consigneeMobile", nullable(order.get("phone")));
        order.add("shippingAddress", nullable(order.get("address")));
    }

    /** Option prepay: WeChat's prepay fields for the stored order, as the first version's PrePayResp reads them; the order stays unpaid. */
    private static JsonObject prepay(JsonObject order) {
        String orderNo = Store.str(order.get("orderNo"));
        JsonObject x = new JsonObject();
        x.addProperty("appid", "wx-local");
        x.addProperty("partnerid", "local");
        x.addProperty("prepayid", "wx" + orderNo);
        x.addProperty("package", "Sign=WXPay");
        x.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        x.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        x.addProperty("sign", Integer.toHexString((orderNo + amount(order)).hashCode()));
        return x;
    }

    /** Option rate=a/b: the record's a/b, the part of an amount that is charged (all of it when b is 0). */
    private static double rate(Route r, JsonObject record) {
        String[] rate = r.opt("rate").split("/");
        double base = Store.num(record.get(rate[1]));
        return base == 0 ? 1 : Store.num(record.get(rate[0])) / base;
    }

    /** Table time is charged by the hour between beginTime and endTime: price and discountPrice become those hours' totals. */
    private static void bill(JsonObject price, Call c) {
        long minutes = minutes(c.param("beginTime"), c.param("endTime"));
        for (String field : new String[]{"price", "discountPrice"}) {
            if (minutes > 0) price.add(field, number(Store.num(price.get(field)) * minutes / 60.0));
        }
    }

    /** Option today=coll: a table's prices are today's frames, each record of coll for its club and table type, from 00:00 to 24:00. */
    private void today(Route r, JsonObject table) {
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar day = Calendar.getInstance();
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        JsonArray prices = new JsonArray();
        for (JsonObject price : store.list(r.opt("today"))) {
            if (!java.util.Objects.equals(Store.str(price.get("clubId")), Store.str(table.get("clubId")))
                    || !java.util.Objects.equals(Store.str(price.get("tableTypeId")), Store.str(table.get("tableTypeId")))) continue;
            JsonObject frame = price.deepCopy();
            frame.addProperty("beginTime", stamp.format(day.getTime()));
            frame.addProperty("endTime", stamp.format(day.getTimeInMillis() + 86400000L));
            prices.add(frame);
        }
        table.add("prices", prices);
    }

    private static long minutes(String begin, String end) {
        Long from = time(begin), to = time(end);
        return from == null || to == null ? 0 : (to - from) / 60000;
    }

    private static Long time(String value) {
        if (value == null) return null;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** Booking dates: today, tomorrow and the day after (BOOKING_DAYS). */
    private Reply days(Route r) {
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int i = 0; i < BOOKING_DAYS; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
            d.addProperty("dateDesc", i == 0 ? "今天" : i == 1 ? "明天" : names[day.get(Calendar.DAY_OF_WEEK) - 1]);
            days.add(d);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return r.shape.equals("array") ? json(200, days) : wrap(r, days, "");
    }

    /**
     * The booking frames of the booking dates (see days): the daily "HH:mm" frames of each matching record on
     * each date, as "yyyy-MM-dd HH:mm:ss" (24:00 is the next day's 00:00). Today keeps only what is
     * still ahead, from the next whole hour.
     */
    private Reply frames(Route r, Call c) {
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        for (int i = 0; i < BOOKING_DAYS; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            String today = date.format(day.getTime());
            for (JsonObject record : select(r, c)) {
                JsonArray frames = new JsonArray();
                for (JsonElement f : record.getAsJsonArray("timeframes")) {
                    Long begin = time(today + " " + Store.str(f.getAsJsonObject().get("beginTime")));
                    Long end = time(today + " " + Store.str(f.getAsJsonObject().get("endTime")));
                    if (begin == null || end == null) continue;
                    begin = Math.max(begin, (now / 3600000L + 1) * 3600000L);
                    if (end <= begin) continue;
                    JsonObject frame = new JsonObject();
                    frame.addProperty("beginTime", stamp.format(begin));
                    frame.addProperty("endTime", stamp.format(end));
                    frames.add(frame);
                }
                JsonObject d = new JsonObject();
                d.addProperty("date", today);
                d.add("remark", record.get("remark"));
                d.add("timeframes", frames);
                days.add(d);
            }
        }
        return json(200, days);
    }

    /**
     * The first version's sign-up. With option check: "" when neither the mobile nor the nickname is
     * taken, else why. Else a new user from mobile, psd (its password), nickname, name and sex, the
     * message OK with the user (no password) as value; "datelost" when one of the first three is
     * missing, "unique" when the mobile is taken.
     */
    private Reply register(Route r, Call c) {
        String mobile = c.param("mobile");
        String nickname = c.param("nickname");
        if (r.has("check")) {
            String why = store.find("users", "mobile", mobile) != null ? "该手机号已注册"
                    : store.find("users", "nickname", nickname) != null ? "该昵称已被使用" : "";
            return wrap(r, new JsonPrimitive(why), "");
        }
        if (mobile == null || nickname == null || c.param("psd") == null) return wrap(r, JsonNull.INSTANCE, "datelost");
        if (store.find("users", "mobile", mobile) != null) return wrap(r, JsonNull.INSTANCE, "unique");
        JsonObject user = new JsonObject();
        user.addProperty("userId", store.newId());
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", nickname);
        user.addProperty("password", c.param("psd"));
        user.addProperty("balance", 0);
        JsonObject profile = new JsonObject();
        profile.add("name", c.params.get("name"));
        profile.add("sex", c.params.get("sex"));
        user.add("profile", profile);
        store.insert("users", user);
        JsonObject x = user.deepCopy();
        x.remove("password");
        return wrap(r, x, "OK");
    }

    /**
     * The caller's ties to a record (the first version's club page): option of=name:coll;.. tells
     * for each name whether coll holds a record whose fields match every request param they name;
     * option record=name:key adds that record (as it leaves) under key.
     */
    private Reply relation(Route r, Call c) {
        JsonObject x = new JsonObject();
        Map<String, String> records = r.pairs("record");
        for (Map.Entry<String, String> of : r.pairs("of").entrySet()) {
            JsonObject found = null;
            for (JsonObject record : store.list(of.getValue())) {
                boolean match = true;
                for (String name : c.params.keySet()) {
                    if (record.has(name) && !Store.str(record.get(name)).equals(c.param(name))) match = false;
                }
                if (match) {
                    found = record;
                    break;
                }
            }
            x.addProperty(of.getKey(), found != null);
            if (found != null && records.containsKey(of.getKey())) x.add(records.get(of.getKey()), out(r, found));
        }
        return wrap(r, x, "");
    }

    /**
     * The first version's profile: a portrait param (the picture) gives the caller a new avatar
     * address, answered; else the params go into the caller's profile (renamed by option map),
     * answered "0".
     */
    private Reply profile(Route r, Call c) {
        if (c.param("portrait") != null) {
            String url = "http://" + c.headers.get("host") + "/upload/portrait-" + Store.str(c.user.get("userId"))
                    + "-" + store.newId() + ".jpg";
            c.user.addProperty("avatar", url);
            return wrap(r, new JsonPrimitive(url), "");
        }
        JsonObject profile = c.user.has("profile") ? c.user.getAsJsonObject("profile") : new JsonObject();
        for (Map.Entry<String, JsonElement> field : c.params.entrySet()) {
            if (RESERVED.contains(field.getKey()) || field.getKey().equals("userId")) continue;
            profile.add(r.pairs("map").getOrDefault(field.getKey(), field.getKey()), field.getValue());
        }
        c.user.add("profile", profile);
        return wrap(r, new JsonPrimitive("0"), "");
    }

    /**
     * A gift worth the value of the configs record named by option conf: once the caller holds a
     * record of the collection (by the route's filters) it answers status 1 (given); until then a GET
     * answers that value and a POST grants it as a new record of that value (option purse=f: and
     * adds it to the caller's field f).
     */
    private Reply gift(Route r, Call c) {
        JsonObject gift = store.get("configs", r.opt("conf"));
        if (gift == null || !select(r, c).isEmpty()) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            body.addProperty("message", "已领取");
            return json(200, body);
        }
        if (c.verb.equals("GET")) return wrap(r, gift.get("value"), "");
        c.params.add("value", gift.get("value"));
        if (r.has("purse")) addTo(c.user, r.opt("purse"), Store.num(gift.get("value")));
        return create(r, c);
    }

    /**
     * The free-order draw (拼手气免单): the caller's draw for the amount sent, a new record (see create). The record that option
     * odds=coll:key names gives the odds (the caller's n-th draw wins when n is a multiple of its odds: the same from run to run),
     * the fee (amountPay) and the draw's description (its note). A won draw (status 1) frees the amount (amountFree), a lost one
     * (status 2) nothing; either waits for an order to take it (option lucky).
     */
    private Reply draw(Route r, Call c) {
        String[] odds = r.opt("odds").split(":");
        JsonObject offer = store.get(odds[0], odds[1]);
        long n = owned(r.collection, c.user).size() + 1;
        boolean won = n % Math.max(1, (long) Store.num(offer.get("odds"))) == 0;
        c.params.addProperty("status", won ? 1 : 2);
        c.params.add("amountFree", number(won ? Store.num(c.params.get("amount")) : 0));
        c.params.add("amountPay", offer.get("amountPay"));
        c.params.add("description", offer.get("note"));
        return create(r, c);
    }

    /**
     * Option lucky=coll:f: a new order that sends no f takes the caller's unused draw in coll (used 0), as the submit pages
     * price it: of what is left to pay (after its card), a draw that frees an amount takes that off (leaving nothing when it is
     * less) and adds its fee (amountPay); the order keeps the draw (freeId), and the draw is used.
     */
    private void lucky(Route r, JsonObject order) {
        String[] lucky = r.opt("lucky").split(":");
        if (order.has(lucky[1])) return;
        JsonObject draw = owned(lucky[0], caller).stream().filter(one -> Store.num(one.get("used")) == 0).findFirst().orElse(null);
        if (draw == null) return;
        double rest = amount(order) - Store.num(order.get("exclusiveCardAmount"));
        double free = Store.num(draw.get("amountFree")), fee = Store.num(draw.get("amountPay"));
        order.add("actualAmount", number(amount(order) - rest + (free > 0 && rest < free ? fee : rest - free + fee)));
        order.add("freeId", draw.get(store.key(lucky[0])));
        draw.addProperty("used", 1);
        draw.add("orderNo", order.get(store.key(r.collection)));
    }

    /** The records of coll that are the user's (their userId). */
    private List<JsonObject> owned(String coll, JsonObject user) {
        String me = Store.str(user.get("userId"));
        List<JsonObject> owned = new ArrayList<>();
        for (JsonObject one : store.list(coll)) if (me.equals(Store.str(one.get("userId")))) owned.add(one);
        return owned;
    }

    /**
     * The first of the caller's coupons (by the route's filters) that fits order orderNo: of the
     * order's club, and a rate no more than 1 (the pay screen multiplies the amount by it).
     */
    private Reply coupon(Route r, Call c) {
        JsonObject order = store.get("orders", c.param("orderNo"));
        for (JsonObject coupon : order == null ? new ArrayList<JsonObject>() : select(r, c)) {
            if (java.util.Objects.equals(Store.str(coupon.get("clubName")), Store.str(order.get("clubName")))
                    && Store.num(coupon.get("discount")) <= 1) return json(200, coupon);
        }
        return empty(r);
    }

    /**
     * The best pay types for an order of orderAmount (drinksAmount besides): the caller's card of the
     * club (the first record the route selects) pays it from its balance, a type-4 payment whose
     * paymentNo is the card, usedValue what it takes from the balance and equalValue the part of the
     * order that covers; selected by default. No card with a balance, no payment.
     */
    private Reply privilege(Route r, Call c) {
        JsonObject best = new JsonObject();
        JsonArray types = new JsonArray(), payments = new JsonArray();
        for (JsonObject card : select(r, c)) {
            double[] pays = pays(card, Store.num(c.params.get("orderAmount")), Store.num(c.params.get("drinksAmount")));
            if (pays[0] <= 0 || !java.util.Objects.equals(Store.str(card.get("clubId")), c.param("clubId"))) continue;
            JsonObject payment = new JsonObject();
            payment.add("paymentNo", card.get(store.key(r.collection)));
            payment.addProperty("type", 4);
            payment.add("usedValue", number(pays[0]));
            payment.add("equalValue", number(pays[1]));
            payments.add(payment);
            types.add(4);
            break;
        }
        best.add("defaultTypes", types);
        best.add("payments", payments);
        return json(200, best);
    }

    /**
     * What a card pays of an order: {taken from its balance, order amount covered}. The table part
     * is paid at the card's discount (percent off), drinks at full price, table first, as far as the
     * balance goes.
     */
    private static double[] pays(JsonObject card, double table, double drinks) {
        double rate = 1 - Store.num(card.get("discount")) / 100, due = table * rate;
        double used = Math.max(0, Math.min(Store.num(card.get("balance")), due + drinks));
        return new double[]{used, used < due ? used / rate : table + used - due};
    }

    /**
     * Option card=coll:param: a new order naming the caller's card of its club (the coll record its
     * param names) is paid by it as order/privilege offered: the card's saving comes off the order
     * (exclusiveCardDiscountAmount), what it takes from the balance is exclusiveCardAmount (and a
     * consume record of the card), the rest is left to pay. True when the card pays it all (then paid).
     */
    private boolean card(Route r, JsonObject order) {
        String[] from = r.opt("card").split(":");
        JsonObject card = store.get(from[0], Store.str(order.get(from[1])));
        if (card == null || !java.util.Objects.equals(Store.str(card.get("userId")), Store.str(caller.get("userId")))
                || !java.util.Objects.equals(Store.str(card.get("clubId")), Store.str(order.get("clubId")))) return false;
        double drinks = Store.num(order.get("drinksAmount")), amount = amount(order);
        double[] pays = pays(card, amount - drinks, drinks);
        if (pays[0] <= 0) return false;
        card.add("balance", number(Store.num(card.get("balance")) - pays[0]));
        order.add("exclusiveCardAmount", number(pays[0]));
        order.add("exclusiveCardDiscountAmount", number(pays[1] - pays[0]));
        order.add("actualAmount", number(amount - pays[1] + pays[0]));
        cardRecord(card, -pays[0], "台费支付");
        if (Math.round(pays[1] * 100) < Math.round(amount * 100)) return false;
        paid(order, 0);
        return true;
    }

    /**
     * Option issue=coll:from:f: the card a paid order bought, of the from record (its product) whose
     * f is the order's: the caller's card of that f is topped up, else a new one is issued with the
     * product's club (supplierName), cover, price and discount, valid its validDays from today. Either
     * way it gains the price of each card bought (productCount) and the product's giveaway for that count,
     * kept as the card's 购卡充值 record.
     */
    private void issue(String[] issue, JsonObject order) {
        JsonObject product = store.find(issue[1], issue[2], Store.str(order.get(issue[2])));
        if (product == null) return;
        JsonObject card = null;
        for (JsonObject one : owned(issue[0], caller)) {
            if (Store.str(product.get(issue[2])).equals(Store.str(one.get(issue[2])))) card = one;
        }
        if (card == null) {
            card = new JsonObject();
            card.addProperty(store.key(issue[0]), "6217" + store.newId());
            card.add("userId", caller.get("userId"));
            card.add(issue[2], product.get(issue[2]));
            card.add("clubName", product.get("supplierName"));
            card.add("cover_img_url", product.get("coverImgUrl"));
            card.add("price", product.get("price"));
            card.add("discount", product.get("discount"));
            card.addProperty("status", 0);
            Calendar until = Calendar.getInstance();
            until.add(Calendar.DAY_OF_MONTH, (int) Store.num(product.get("validDays")));
            card.addProperty("validDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until.getTime()));
            store.insert(issue[0], card);
        }
        String count = String.valueOf(Math.max(1, (int) Store.num(order.get("productCount"))));
        JsonObject rules = product.has("exclusiveCardGiveawayRules") ? product.getAsJsonObject("exclusiveCardGiveawayRules") : new JsonObject();
        double giveaway = Store.num(product.get("isExclusiveCardGiveaway")) == 1 ? Store.num(rules.get(count)) : 0;
        double value = Store.num(product.get("price")) * Integer.parseInt(count) + giveaway;
        addTo(card, "balance", value);
        cardRecord(card, value, "购卡充值");
    }

    /** A record of the card's (cardRecords): its value today, with its remark. */
    private void cardRecord(JsonObject card, double value, String remark) {
        JsonObject record = new JsonObject();
        record.addProperty("id", store.newId());
        record.add("cardNo", card.get("cardNo"));
        record.add("value", number(value));
        record.addProperty("createDateDesc", Store.now().substring(0, 10));
        record.addProperty("remark", remark);
        store.insert("cardRecords", record);
    }

    /** Marks an order paid now, cash the part paid in cash. */
    private static void paid(JsonObject order, double cash) {
        order.addProperty("status", 1);
        order.addProperty("statusText", "已支付");
        order.addProperty("isPay", 1);
        order.addProperty("classify", 2);
        order.addProperty("payTime", Store.now());
        order.add("cashAmount", number(cash));
    }

    /** 1 when beginTime is less than an hour away (too late to cancel), else 0. */
    private Reply soon(Route r, Call c) {
        Long begin = time(c.param("beginTime"));
        boolean soon = begin != null && begin - System.currentTimeMillis() < 3600000L;
        return wrap(r, new JsonPrimitive(soon ? 1 : 0), "");
    }

    /** Unread counts: for each xxxInfoId sent, xxxInfoCount is the number of newer records of the same infoType. */
    private Reply newer(Route r, Call c) {
        JsonObject counts = new JsonObject();
        for (String name : c.params.keySet()) {
            if (!name.endsWith("InfoId")) continue;
            double last = Store.num(c.params.get(name));
            JsonObject seen = store.get(r.collection, c.param(name));
            String type = seen == null ? null : Store.str(seen.get("infoType"));
            int n = 0;
            for (JsonObject record : store.list(r.collection)) {
                if (Store.num(record.get(store.key(r.collection))) > last
                        && (type == null || type.equals(Store.str(record.get("infoType"))))) n++;
            }
            counts.addProperty(name.replace("InfoId", "InfoCount"), last > 0 ? n : 0);
        }
        return json(200, counts);
    }

    /**
     * An upload token; as an object (shape obj) it is Qiniu's {token, prefix}: the token shaped as
     * Qiniu's (key:signature:URL-safe Base64 of the put policy {scope, deadline}, which the SDK
     * reads), prefix the upload's x: params.
     */
    private static JsonElement uptoken(Route r, Call c) {
        if (!r.shape.equals("obj")) return new JsonPrimitive("up-" + c.param("prefixId") + "-" + UUID.randomUUID());
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "lanlador");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        JsonObject qiniu = new JsonObject();
        qiniu.addProperty("token", "up-" + c.param("prefixId") + ":" + UUID.randomUUID() + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        qiniu.add("prefix", new JsonObject());
        return qiniu;
    }

    // ---------------------------------------------------------------- replies

    private static boolean old(Route r) {
        return r.shape.startsWith("old") || r.shape.equals("first");
    }

    /** A refusal (HTTP 400) as the first version's NetworkUtil reads one: a reply whose returnValue is empty, with the refusal's message. */
    private Reply refusal(Reply failed) {
        JsonObject why = gson.fromJson(new String(failed.body, java.nio.charset.StandardCharsets.UTF_8), JsonObject.class);
        JsonObject body = new JsonObject();
        body.add("state", why.get("state"));
        body.add("message", why.get("message"));
        body.add("tipsMsg", why.get("message"));
        body.addProperty("returnValue", "");
        return json(200, body);
    }

    /** A single value in the route's shape: {status,message,value}, the older {state,...,returnValue}, or bare. */
    private Reply wrap(Route r, JsonElement x, String message) {
        if (r.shape.equals("text")) return new Reply(200, "text/plain; charset=utf-8", x == null || x.isJsonNull() ? "" : Store.str(x));
        if (r.shape.equals("obj") || r.shape.equals("array")) return json(200, x);
        if (r.has("string") && x != null && !x.isJsonNull()) x = new JsonPrimitive(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        int status = r.has("ok") ? Integer.parseInt(r.opt("ok")) : 0;
        if (r.has("statusof") && x != null && x.isJsonObject() && x.getAsJsonObject().has(r.opt("statusof"))) {
            status = (int) Store.num(x.getAsJsonObject().get(r.opt("statusof")));
        }
        return reply(r, status, x, message);
    }

    /** {status,message,value} with the given status, or the older {state,message,tipsMsg,returnValue}. */
    private Reply reply(Route r, int status, JsonElement x, String message) {
        JsonObject body = new JsonObject();
        body.addProperty(old(r) ? "state" : "status", status);
        body.addProperty("message", message == null ? "" : message);
        if (old(r)) body.addProperty("tipsMsg", "");
        body.add(old(r) ? "returnValue" : "value", x == null ? JsonNull.INSTANCE : x);
        return json(200, body);
    }

    /** Nothing found: an empty body (option empty), a status of its own (option none=N, message why=text), else "not found" (status miss=N, or -2; message why=text). */
    private Reply empty(Route r) {
        if (r.has("empty")) return new Reply(200, "application/json; charset=utf-8", "");
        if (r.has("none")) return status(r, r.opt("none"), r.has("why") ? r.opt("why") : "");
        return fail(r.has("miss") ? Integer.parseInt(r.opt("miss")) : -2, r.has("why") ? r.opt("why") : "记录不存在");
    }

    /** A reply (not a failure) of this status and message, in the route's shape (options none, and uses or takes with none left). */
    private Reply status(Route r, String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty(old(r) ? "state" : "status", Integer.parseInt(status));
        body.addProperty("message", message);
        return json(200, body);
    }

    Reply fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("state", status);
        body.addProperty("message", message);
        body.addProperty("tipsMsg", message);
        return json(400, body);
    }

    private Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static List<JsonObject> single(JsonObject record) {
        List<JsonObject> list = new ArrayList<>();
        if (record != null) list.add(record);
        return list;
    }

    private static JsonElement nullable(JsonElement element) {
        return element == null ? JsonNull.INSTANCE : element;
    }

    /** Adds an amount to a record's number field. */
    private static void addTo(JsonObject record, String field, double amount) {
        record.add(field, number(Store.num(record.get(field)) + amount));
    }

    /** Whole amounts go out without a fraction, so int fields read them too. */
    private static JsonPrimitive number(double value) {
        double cents = Math.round(value * 100) / 100.0;
        return cents == Math.rint(cents) ? new JsonPrimitive((long) cents) : new JsonPrimitive(cents);
    }
}
