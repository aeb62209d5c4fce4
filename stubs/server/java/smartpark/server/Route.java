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
        for (char ch : ":=><~#^@".toCharArray()) {
            if (s.indexOf(ch) >= 0) {
                opAt = Math.min(opAt, s.indexOf(ch));
            }
        }
        if (dot > 0 && dot < opAt) {
            it.label = s.substring(0, dot);
            s = s.substring(dot + 1);
        }
        for (String k : new String[]{":=", ">=", "<=", "=", "~", "#", "^", "@"}) {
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
            String f = str(r.get(it.field));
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
                case "@":
                    if (!conditions(r, v, it.field)) return false;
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
                    return list(st, p);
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
                case "unique":
                    return unique(st, p);
                default:
                    throw new IllegalArgumentException("unknown operation " + op);
            }
        }
    }

    private JsonElement list(Store st, Map<String, String> p) {
        List<JsonObject> rows = kids(st, joined(st, select(st, p, null)));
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
        children(st, row, p);
        return shape(one(row), 1);
    }

    private void fill(JsonObject row, Map<String, String> p) {
        for (Item it : items) {
            String v = value(it, p);
            if (v != null && (!v.isEmpty() || it.value != null) && (it.kind.equals("=") || it.kind.equals(":="))) {
                row.addProperty(it.field, v);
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
            children(st, r, p);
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
            copied(row);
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
            return coded(r.deepCopy());
        }
        JsonObject o = new JsonObject();
        for (String s : as.split(";")) {
            int c = s.indexOf(':');
            String out = c < 0 ? s : s.substring(0, c);
            JsonElement v = r.get(c < 0 ? s : s.substring(c + 1));
            o.add(out, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return coded(o);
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

    /** each=PARAM>TABLE.FK[.F=V];...: the param's JSON array replaces the row's children in TABLE (FK = row id, F = V). */
    private void children(Store st, JsonObject row, Map<String, String> p) {
        if (!opts.containsKey("each")) {
            return;
        }
        String id = str(row.get(opts.containsKey("id") ? opts.get("id") : "id"));
        for (String spec : opts.get("each").split(";")) {
            String[] a = spec.split(">", 2);
            String[] t = a[1].split("\\.", 3);
            String json = p.get(a[0]);
            if (json == null || json.trim().isEmpty()) {
                continue;
            }
            String[] fv = t.length > 2 ? t[2].split("=", 2) : null;
            List<JsonObject> rows = st.table(t[0]);
            rows.removeIf(c -> str(c.get(t[1])).equals(id) && (fv == null || str(c.get(fv[0])).equals(fv[1])));
            for (JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("id", st.nextId(t[0], "id"));
                c.addProperty(t[1], id);
                if (fv != null) {
                    c.addProperty(fv[0], fv[1]);
                }
                rows.add(c);
            }
        }
    }

    /** join=OUT:TABLE:FIELD: each row gets OUT = the TABLE rows whose id is in its comma list FIELD. */
    private List<JsonObject> joined(Store st, List<JsonObject> rows) {
        if (!opts.containsKey("join")) {
            return rows;
        }
        String[] j = opts.get("join").split(":");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            JsonArray a = new JsonArray();
            for (JsonObject t : st.table(j[1])) {
                if (("," + str(r.get(j[2])) + ",").contains("," + str(t.get("id")) + ",")) {
                    a.add(t.deepCopy());
                }
            }
            c.add(j[0], a);
            out.add(c);
        }
        return out;
    }

    /** code=FIELD:code>text|code>text: the reply shows the field's code as its text. */
    private JsonObject coded(JsonObject o) {
        if (!opts.containsKey("code")) {
            return o;
        }
        String[] c = opts.get("code").split(":", 2);
        for (String kv : c[1].split("\\|")) {
            String[] k = kv.split(">", 2);
            if (k[0].equals(str(o.get(c[0])))) {
                o.addProperty(c[0], k[1]);
            }
        }
        return o;
    }

    /**
     * p@f: the param is a JSON array of comparisons, each {f: field, code: 1 &gt; 2 = 3 &lt; 4 &gt;= 5 &lt;=, value};
     * the record passes when every comparison holds (numbers compared numerically); no array, no condition.
     */
    private static boolean conditions(JsonObject r, String json, String nameKey) {
        JsonElement all = com.google.gson.JsonParser.parseString(json);
        for (JsonElement e : all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            int cmp = compare(str(r.get(str(c.get(nameKey)))), str(c.get("value")));
            String code = str(c.get("code"));
            if (code.equals("1") && cmp <= 0 || code.equals("2") && cmp != 0 || code.equals("3") && cmp >= 0
                    || code.equals("4") && cmp < 0 || code.equals("5") && cmp > 0) {
                return false;
            }
        }
        return true;
    }

    /** unique: failure (option msg) when a record other than the keyed one (p#f) matches the other items; else the REPLY. */
    private JsonElement unique(Store st, Map<String, String> p) {
        Map<String, String> others = new HashMap<>(p);
        for (Item it : items) {
            if (it.kind.equals("#")) {
                others.remove(it.param);
            }
        }
        List<JsonObject> self = keyed(st, p);
        for (JsonObject r : select(st, others, null)) {
            if (!self.contains(r)) {
                return failure(opts.containsKey("msg") ? opts.get("msg") : "记录已存在");
            }
        }
        return shape(self, self.size());
    }

    /** kids=OUT:TABLE:FK (list/get): each row in the reply gets OUT = the TABLE rows whose FK equals its id. */
    private List<JsonObject> kids(Store st, List<JsonObject> rows) {
        if (!opts.containsKey("kids")) {
            return rows;
        }
        String[] k = opts.get("kids").split(":");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            JsonArray a = new JsonArray();
            for (JsonObject t : st.table(k[1])) {
                if (str(t.get(k[2])).equals(str(r.get("id")))) {
                    a.add(t.deepCopy());
                }
            }
            c.add(k[0], a);
            out.add(c);
        }
        return out;
    }

    /** copy=OUT:in;... (upload): the stored record also gets OUT = its field in. */
    private void copied(JsonObject row) {
        if (!opts.containsKey("copy")) {
            return;
        }
        for (String s : opts.get("copy").split(";")) {
            String[] k = s.split(":", 2);
            row.add(k[0], row.get(k[1]) == null ? JsonNull.INSTANCE : row.get(k[1]).deepCopy());
        }
    }
}
