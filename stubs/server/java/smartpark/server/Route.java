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
import com.google.gson.JsonParser;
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
        for (String k : new String[]{":=", ">=", "<=", "==", "=", "~", "#", "^"}) {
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
            if (it.kind.equals("==") && v != null && v.isEmpty()) {
                if (!str(r.get(it.field)).isEmpty()) return false;
                continue;
            }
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
                default:
                    if (!same(f, v)) return false;
            }
        }
        return true;
    }

    private List<JsonObject> select(Store st, Map<String, String> p, String label) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.table(table)) {
            r = opts.containsKey("join") ? joined(st, r) : r;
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
                case "lists":
                    return lists(st, p);
                case "updates":
                    return updates(st, p, files, fileNames);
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
        children(st, p, one(row));
        return shape(one(row), 1);
    }

    private void fill(JsonObject row, Map<String, String> p) {
        for (Item it : items) {
            String v = value(it, p);
            if (it.label == null && v != null && (!v.isEmpty() || it.value != null) && (it.kind.equals("=") || it.kind.equals(":="))) {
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
                if (it.kind.equals("#") && !same(str(r.get(it.field)), value(it, p))) {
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
        if (rows.isEmpty() && opts.containsKey("upsert")) {
            rows.add(upserted(st, p));
        }
        if (rows.isEmpty()) {
            return failure("记录不存在");
        }
        for (JsonObject r : rows) {
            fill(r, p);
        }
        children(st, p, rows);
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

    /** lists{a,b}: {...,data:{a:[records],b:[records]}}; a label's items filter its own list (as counts{a,b}). */
    private JsonElement lists(Store st, Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (String label : reply.substring(6, reply.length() - 1).split(",")) {
            boolean one = label.endsWith("!");
            label = one ? label.substring(0, label.length() - 1) : label;
            List<JsonObject> rows = select(st, p, label);
            o.add(label, !one ? projectAll(rows) : rows.isEmpty() ? JsonNull.INSTANCE : project(rows.get(0)));
        }
        return envelope(o, -1);
    }

    /** Equal texts, or the same number written two ways (an app that reads an id as Object sends 7 back as "7.0"). */
    static boolean same(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * After an insert or update. each=P: one more row per element of the JSON array (or comma list) in param P, a copy
     * of the written row with the element's fields (a comma list's value fills the field P fills), numbered by id.
     * link=P>T.F;k=v: the rows of table T whose id is in the comma list P get F = the written row's key (option id),
     * and the fixed values k=v.
     */
    private void children(Store st, Map<String, String> p, List<JsonObject> written) {
        String key = opts.containsKey("id") ? opts.get("id") : "id";
        String each = opts.get("each");
        String into = each != null && each.contains(">") ? each.substring(each.indexOf('>') + 1) : null;
        each = into != null ? each.substring(0, each.indexOf('>')) : each;
        String v = each == null ? null : p.get(each);
        if (v != null && !v.trim().isEmpty() && (into != null || !written.isEmpty())) {
            String field = each;
            for (Item it : items) {
                field = each.equals(it.param) ? it.field : field;
            }
            JsonElement parts = v.trim().startsWith("[") ? JsonParser.parseString(v) : null;
            int n = parts != null ? parts.getAsJsonArray().size() : v.split(",").length;
            for (int i = 0; i < n; i++) {
                JsonObject row = into == null ? written.get(0).deepCopy() : new JsonObject();
                if (into != null && !written.isEmpty()) {
                    row.add(into.split("\\.")[1], written.get(0).get(key));
                }
                if (parts == null) {
                    row.addProperty(field, v.split(",")[i].trim());
                } else {
                    for (Map.Entry<String, JsonElement> e : parts.getAsJsonArray().get(i).getAsJsonObject().entrySet()) {
                        row.addProperty(e.getKey(), str(e.getValue()));
                    }
                }
                for (Item it : items) {
                    if ("each".equals(it.label) && it.kind.equals(":=")) {
                        row.addProperty(it.field, it.value);
                    }
                }
                String to = into == null ? table : into.split("\\.")[0];
                row.addProperty("id", st.nextId(to, "id"));
                st.table(to).add(row);
            }
        }
        String link = opts.get("link");
        String ids = link == null ? null : p.get(link.substring(0, link.indexOf('>')));
        if (ids != null && !ids.isEmpty() && !written.isEmpty()) {
            String[] t = link.substring(link.indexOf('>') + 1).split(";");
            String[] tf = t[0].split("\\.");
            for (JsonObject r : st.table(tf[0])) {
                boolean in = false;
                for (String one : ids.split(",")) {
                    in |= same(one.trim(), str(r.get("id")));
                }
                if (in) {
                    r.add(tf[1], written.get(0).get(key));
                    for (int i = 1; i < t.length; i++) {
                        r.addProperty(t[i].substring(0, t[i].indexOf('=')), t[i].substring(t[i].indexOf('=') + 1));
                    }
                }
            }
        }
    }

    /** join=T:f=g: a copy of the row with the fields it lacks taken from the first row of T whose g equals its f (in the same table, the first such row joins only itself). */
    private JsonObject joined(Store st, JsonObject r) {
        String[] j = opts.get("join").split("[:=]");
        JsonObject out = r.deepCopy();
        for (JsonObject o : st.table(j[0])) {
            if (!str(r.get(j[1])).isEmpty() && same(str(r.get(j[1])), str(o.get(j[2])))) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (!out.has(e.getKey())) {
                        out.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                break;
            }
        }
        return out;
    }

    /** updates, from=P: each element of the JSON array in param P, over the request's params, updates as one update request; an element no row matches (id 0 or new) is inserted. */
    private JsonElement updates(Store st, Map<String, String> p, Map<String, byte[]> files, Map<String, String> fileNames) {
        String v = p.get(opts.get("from"));
        int n = 0;
        for (JsonElement e : v == null || !v.trim().startsWith("[") ? new JsonArray() : JsonParser.parseString(v).getAsJsonArray()) {
            Map<String, String> q = new HashMap<>(p);
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                q.put(f.getKey(), str(f.getValue()));
            }
            List<JsonObject> rows = keyed(st, q);
            for (JsonObject r : rows) {
                fill(r, q);
            }
            if (rows.isEmpty()) {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    row.addProperty(f.getKey(), str(f.getValue()));
                }
                fill(row, q);
                row.addProperty("id", st.nextId(table, "id"));
                st.table(table).add(row);
            }
            n++;
        }
        if (n == 0) {
            return failure("记录不存在");
        }
        children(st, p, new ArrayList<>());
        return shape(new ArrayList<>(), n);
    }

    /** upsert (update option): when no row has the keys, a new row with the keys' values and the new.f:=v values (then filled as usual). */
    private JsonObject upserted(Store st, Map<String, String> p) {
        JsonObject row = new JsonObject();
        String id = opts.containsKey("id") ? opts.get("id") : "id";
        row.addProperty(id, st.nextId(table, id));
        for (Item it : items) {
            if (it.kind.equals("#") && value(it, p) != null) {
                row.addProperty(it.field, value(it, p));
            } else if ("new".equals(it.label) && it.kind.equals(":=")) {
                row.addProperty(it.field, it.value);
            }
        }
        st.table(table).add(row);
        return row;
    }
}
