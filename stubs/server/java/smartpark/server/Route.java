/*
 * Backend stand-in (stubs/server): not part of the app. One line of a route file and the generic
 * operations that serve it. Line format (see routes/README.txt):
 *   PATH  OP  TABLE  PARAMS  REPLY  [OPTION ...]
 */
package smartpark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Route {

    /** One PARAMS item: request param (or constant) against a record field. */
    static final class Item {
        String label, param, field, kind, value;
    }

    final String path, op, table, reply;
    final boolean prefix;
    final List<Item> items = new ArrayList<>();
    final Map<String, String> opts = new HashMap<>();

    Route(String line) {
        String[] c = line.trim().split("\\s+");
        if (c.length < 5) {
            throw new IllegalArgumentException("route needs PATH OP TABLE PARAMS REPLY: " + line);
        }
        prefix = c[0].endsWith("*");
        path = prefix ? c[0].substring(0, c[0].length() - 1) : c[0];
        op = c[1];
        table = c[2];
        reply = c[4];
        if (!c[3].equals("-")) {
            for (String s : c[3].split(",")) {
                items.add(item(s));
            }
        }
        for (int i = 5; i < c.length; i++) {
            int eq = c[i].indexOf('=');
            opts.put(c[i].substring(0, eq), c[i].substring(eq + 1));
        }
    }

    private static Item item(String s) {
        Item it = new Item();
        int dot = s.indexOf('.');
        int opAt = s.length();
        for (char ch : ":=><~#^".toCharArray()) {
            if (s.indexOf(ch) >= 0) {
                opAt = Math.min(opAt, s.indexOf(ch));
            }
        }
        if (dot > 0 && dot < opAt) {
            it.label = s.substring(0, dot);
            s = s.substring(dot + 1);
        }
        for (String k : new String[]{":=", ">=", "<=", "=", "~", "#", "^"}) {
            int i = s.indexOf(k);
            if (i > 0) {
                it.kind = k;
                if (k.equals(":=")) {
                    it.field = s.substring(0, i);
                    it.value = s.substring(i + 2);
                } else {
                    it.param = s.substring(0, i);
                    it.field = s.substring(i + k.length());
                }
                return it;
            }
        }
        it.kind = "=";
        it.param = it.field = s;
        return it;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String value(Item it, Map<String, String> p) {
        if (it.value == null) {
            return p.get(it.param);
        }
        return it.value.equals("$now") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : it.value;
    }

    private boolean match(JsonObject r, Map<String, String> p, String label) {
        for (Item it : items) {
            if (it.label != null && !it.label.equals(label)) {
                continue;
            }
            String v = value(it, p);
            if (v == null || v.isEmpty()) {
                continue;
            }
            String field = field(it.field, p);
            if (field == null) {
                continue;
            }
            String f = str(r.get(field));
            switch (it.kind) {
                case "~":
                    if (!f.contains(v)) return false;
                    break;
                case ">=":
                    if (f.isEmpty() || f.compareTo(v) < 0) return false;
                    break;
                case "<=":
                    if (f.isEmpty() || f.compareTo(v) > 0) return false;
                    break;
                case "^":
                    if (!("," + v + ",").contains("," + f + ",")) return false;
                    break;
                default:
                    if (!f.equals(v)) return false;
            }
        }
        return true;
    }

    private List<JsonObject> select(Store st, Map<String, String> p, String label) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.table(table)) {
            if (match(r, p, label)) {
                out.add(r);
            }
        }
        String sort = opts.get("sort");
        if (sort != null) {
            final boolean desc = sort.startsWith("-");
            final String f = desc ? sort.substring(1) : sort;
            out.sort((a, b) -> (desc ? -1 : 1) * compare(str(a.get(f)), str(b.get(f))));
        }
        return out;
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** Runs the operation; the result is the reply's JSON. */
    JsonElement run(Store st, Map<String, String> p, Map<String, byte[]> files, Map<String, String> fileNames) {
        synchronized (st) {
            switch (op) {
                case "login":
                    return login(st, p);
                case "list":
                case "get":
                    return sum(join(st, list(st, p)));
                case "count":
                    return count(st, p);
                case "insert":
                    return insert(st, p);
                case "update":
                    return update(st, p);
                case "delete":
                    return delete(st, p);
                case "upload":
                    return upload(st, p, files, fileNames);
                default:
                    throw new IllegalArgumentException("unknown operation " + op);
            }
        }
    }

    private JsonElement list(Store st, Map<String, String> p) {
        List<JsonObject> rows = select(st, p, null);
        int total = rows.size();
        String r = opts.get("rows");
        String pg = opts.get("page");
        if (r != null || pg != null) {
            String[] k = (r != null ? r : pg).split(",");
            int a = num(p.get(k[0]), 1);
            int b = num(p.get(k[1]), 0);
            int from = r != null ? a - 1 : (a - 1) * b;
            int to = r != null ? b : from + b;
            if (b > 0) {
                rows = rows.subList(Math.min(Math.max(from, 0), total), Math.min(Math.max(to, 0), total));
            }
        }
        return shape(rows, total);
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private JsonElement count(Store st, Map<String, String> p) {
        if (!reply.startsWith("counts")) {
            return envelope(new JsonPrimitive(select(st, p, null).size()), -1);
        }
        boolean obj = reply.charAt(6) == '{';
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (String label : reply.substring(7, reply.length() - 1).split(",")) {
            int n = select(st, p, label).size();
            o.addProperty(label, n);
            a.add(n);
        }
        return envelope(obj ? o : a, -1);
    }

    private JsonElement insert(Store st, Map<String, String> p) {
        JsonObject row = new JsonObject();
        String id = opts.containsKey("id") ? opts.get("id") : "id";
        row.addProperty(id, st.nextId(table, id));
        fill(row, p);
        st.table(table).add(row);
        return shape(one(row), 1);
    }

    private void fill(JsonObject row, Map<String, String> p) {
        for (Item it : items) {
            String v = value(it, p);
            String f = field(it.field, p);
            if (f != null && v != null && (!v.isEmpty() || it.value != null) && (it.kind.equals("=") || it.kind.equals(":="))) {
                row.addProperty(f, v);
            }
        }
    }

    private List<JsonObject> keyed(Store st, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        boolean key = false;
        for (Item it : items) {
            key |= it.kind.equals("#") && value(it, p) != null && !value(it, p).isEmpty();
        }
        if (!key) {
            return out;
        }
        for (JsonObject r : st.table(table)) {
            boolean ok = true;
            for (Item it : items) {
                if (it.kind.equals("#") && !str(r.get(it.field)).equals(value(it, p))) {
                    ok = false;
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonElement update(Store st, Map<String, String> p) {
        List<JsonObject> rows = keyed(st, p);
        if (rows.isEmpty()) {
            return failure("记录不存在");
        }
        for (JsonObject r : rows) {
            fill(r, p);
        }
        return shape(rows, rows.size());
    }

    private JsonElement delete(Store st, Map<String, String> p) {
        List<JsonObject> rows = keyed(st, p);
        if (rows.isEmpty()) {
            return failure("记录不存在");
        }
        for (Iterator<JsonObject> i = st.table(table).iterator(); i.hasNext(); ) {
            if (rows.contains(i.next())) {
                i.remove();
            }
        }
        return shape(rows, rows.size());
    }

    private JsonElement upload(Store st, Map<String, String> p, Map<String, byte[]> files, Map<String, String> fileNames) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            String name = fileNames.get(f.getKey());
            int dot = name.lastIndexOf('.');
            String stored = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
            st.files.put(stored, f.getValue());
            JsonObject row = new JsonObject();
            row.addProperty("id", st.nextId(table, "id"));
            row.addProperty("fileName", name);
            row.addProperty("newName", stored);
            row.addProperty("path", "/upload/" + stored);
            row.addProperty("size", f.getValue().length);
            fill(row, p);
            st.table(table).add(row);
            rows.add(row);
        }
        return shape(rows, rows.size());
    }

    private JsonElement login(Store st, Map<String, String> p) {
        for (Item it : items) {
            String v = value(it, p);
            if (v == null || v.isEmpty()) {
                return failure(opts.containsKey("msg") ? opts.get("msg") : "用户名或密码错误");
            }
        }
        List<JsonObject> rows = select(st, p, null);
        if (rows.isEmpty()) {
            return failure(opts.containsKey("msg") ? opts.get("msg") : "用户名或密码错误");
        }
        JsonObject user = rows.get(0).deepCopy();
        for (String h : list(opts.get("hide"))) {
            user.remove(h);
        }
        JsonObject d = new JsonObject();
        for (String t : list(opts.get("top"))) {
            d.add(t, user.get(t));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.add("userId", user.get("id"));
        st.table("sessions").add(session);
        d.addProperty("token", token);
        d.add("user", user);
        if (opts.containsKey("menu")) {
            JsonArray m = new JsonArray();
            for (JsonObject r : st.table(opts.get("menu"))) {
                m.add(project(r));
            }
            d.add("menu", m);
        }
        JsonArray data = new JsonArray();
        data.add(d);
        JsonObject o = envelope(data, -1);
        o.addProperty("msg", "登录成功");
        return o;
    }

    private static List<String> list(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) {
            for (String x : s.split(",")) {
                l.add(x);
            }
        }
        return l;
    }

    private static List<JsonObject> one(JsonObject r) {
        List<JsonObject> l = new ArrayList<>();
        l.add(r);
        return l;
    }

    /** Applies the "as" option: OUT:in;name keeps only those fields, renamed. */
    private JsonObject project(JsonObject r) {
        String as = opts.get("as");
        if (as == null) {
            return r.deepCopy();
        }
        JsonObject o = new JsonObject();
        for (String s : as.split(";")) {
            int c = s.indexOf(':');
            String out = c < 0 ? s : s.substring(0, c);
            JsonElement v = r.get(c < 0 ? s : s.substring(c + 1));
            o.add(out, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    private JsonArray projectAll(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(project(r));
        }
        return a;
    }

    private JsonElement shape(List<JsonObject> rows, int total) {
        switch (reply) {
            case "list":
                return envelope(projectAll(rows), total);
            case "first":
                return envelope(rows.isEmpty() ? JsonNull.INSTANCE : project(rows.get(0)), -1);
            case "raw":
                return projectAll(rows);
            case "ok":
                return envelope(null, -1);
            case "status":
            case "status.list": {
                JsonObject o = new JsonObject();
                o.addProperty("status", rows.isEmpty() ? 0 : 1);
                if (reply.equals("status")) {
                    o.add("data", rows.isEmpty() ? JsonNull.INSTANCE : project(rows.get(0)));
                } else {
                    JsonObject d = new JsonObject();
                    d.add("list", projectAll(rows));
                    o.add("data", d);
                }
                return o;
            }
            case "tree":
                return tree(rows);
            case "group":
                return envelope(group(rows), total);
            default:
                throw new IllegalArgumentException("unknown reply " + reply);
        }
    }

    /** tree=id,pid,children: nests the rows by parent; roots are rows whose parent is not among them. */
    private JsonArray tree(List<JsonObject> rows) {
        String[] k = opts.get("tree").split(",");
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            byId.put(str(r.get(k[0])), r);
        }
        Map<String, JsonObject> out = new HashMap<>();
        for (JsonObject r : rows) {
            out.put(str(r.get(k[0])), project(r));
        }
        JsonArray roots = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject node = out.get(str(r.get(k[0])));
            JsonObject parent = out.get(str(r.get(k[1])));
            if (parent == null || !byId.containsKey(str(r.get(k[1])))) {
                roots.add(node);
            } else {
                if (!parent.has(k[2])) {
                    parent.add(k[2], new JsonArray());
                }
                parent.getAsJsonArray(k[2]).add(node);
            }
        }
        return roots;
    }

    /** group=field,nameKey,childKey: one entry per value of field, in first-seen order. */
    private JsonArray group(List<JsonObject> rows) {
        String[] k = opts.get("group").split(",");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            String g = str(r.get(k[0]));
            if (!groups.containsKey(g)) {
                groups.put(g, new JsonArray());
            }
            groups.get(g).add(project(r));
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(k[1], e.getKey());
            o.add(k[2], e.getValue());
            a.add(o);
        }
        return a;
    }

    static JsonObject envelope(JsonElement data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "操作成功");
        o.addProperty("code", 200);
        if (total >= 0) {
            o.addProperty("total", total);
        }
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject failure(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        o.addProperty("code", 500);
        return o;
    }

    /**
     * A field written {p|f1|f2|...} is the n-th of f1, f2, ... for request param p = n (from 1); one written {p?f1:f2}
     * is f1 when param p is given, else f2. None, or "-", filters nothing.
     */
    private static String field(String f, Map<String, String> p) {
        if (!f.startsWith("{") || !f.endsWith("}")) {
            return f;
        }
        String[] k = f.substring(1, f.length() - 1).split("[|?:]");
        int n = f.contains("?") ? (p.get(k[0]) == null || p.get(k[0]).isEmpty() ? 2 : 1) : num(p.get(k[0]), 0);
        return n >= 1 && n < k.length && !k[n].equals("-") ? k[n] : null;
    }

    /**
     * join=f:table:k[:OUT:in;name...]: each record in the reply's data gets f, the rows of table whose id is in its comma list k
     * (only the fields listed after, renamed OUT from in, if any).
     */
    private JsonElement join(Store st, JsonElement reply) {
        if (!opts.containsKey("join") || !reply.isJsonObject() || reply.getAsJsonObject().get("data") == null) {
            return reply;
        }
        String[] k = opts.get("join").split(":", 4);
        JsonElement data = reply.getAsJsonObject().get("data");
        JsonArray all = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        if (data.isJsonObject()) {
            all.add(data);
        }
        for (JsonElement e : all) {
            JsonArray rows = new JsonArray();
            for (JsonObject r : st.table(k[1])) {
                if (("," + str(e.getAsJsonObject().get(k[2])) + ",").contains("," + str(r.get("id")) + ",")) {
                    JsonObject o = k.length < 4 ? r.deepCopy() : new JsonObject();
                    for (String f : k.length < 4 ? new String[0] : k[3].split(";")) {
                        String[] n = f.split(":");
                        o.add(n[0], r.has(n[n.length - 1]) ? r.get(n[n.length - 1]).deepCopy() : JsonNull.INSTANCE);
                    }
                    rows.add(o);
                }
            }
            e.getAsJsonObject().add(k[0], rows);
        }
        return reply;
    }

    /**
     * sum=k:f;g: the reply's data rows become one row per value of field k (in first-seen order), the first row of each
     * group with its fields f, g, ... replaced by their numeric sums over the group.
     */
    private JsonElement sum(JsonElement reply) {
        if (!opts.containsKey("sum") || !reply.isJsonObject() || !reply.getAsJsonObject().has("data")
                || !reply.getAsJsonObject().get("data").isJsonArray()) {
            return reply;
        }
        String[] k = opts.get("sum").split(":");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : reply.getAsJsonObject().getAsJsonArray("data")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject g = groups.get(str(r.get(k[0])));
            if (g == null) {
                groups.put(str(r.get(k[0])), r);
                continue;
            }
            for (String f : k[1].split(";")) {
                double total = Double.parseDouble(str(g.get(f)).isEmpty() ? "0" : str(g.get(f)))
                        + Double.parseDouble(str(r.get(f)).isEmpty() ? "0" : str(r.get(f)));
                g.addProperty(f, total == Math.rint(total) ? String.valueOf((long) total) : String.valueOf(total));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) {
            out.add(g);
        }
        reply.getAsJsonObject().add("data", out);
        reply.getAsJsonObject().addProperty("total", out.size());
        return reply;
    }
}
