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

import java.math.BigDecimal;
import java.math.RoundingMode;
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
        String label, param, field, kind, value, when;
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
                items.add(when(s));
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
        for (String k : new String[]{":=", ">=", "<=", "==", "=", "~", "#", "^", "@"}) {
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
            if (it.label != null && !it.label.equals(label) || !on(it, p)) {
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
            String field = field(it.field, p);
            if (field == null) {
                continue;
            }
            if (field.contains("|")) {
                boolean either = false;
                for (String g : field.split("\\|")) either |= g.contains("=") ? same(str(r.get(g.substring(0, g.indexOf('=')))), g.substring(g.indexOf('=') + 1)) : same(str(r.get(g)), v);
                if (!either) return false;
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
                case "@":
                    if (!conditions(r, v, it.field)) return false;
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
            r = opts.containsKey("with") ? withFields(st, r) : r;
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
                    return join(st, list(st, p));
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
                case "page":
                    return new JsonPrimitive(page(st, p));
                case "lists":
                    return lists(st, p);
                case "updates":
                    return updates(st, p, files, fileNames);
                case "sum":
                    return sum(st, p);
                case "stat":
                    return new Stat(st, p, opts).eval(com.google.gson.JsonParser.parseString(reply), select(st, p, null));
                default:
                    throw new IllegalArgumentException("unknown operation " + op);
            }
        }
    }

    private JsonElement list(Store st, Map<String, String> p) {
        List<JsonObject> rows = kids(st, lookup(st, select(st, p, null)));
        if (reply.equals("detail")) {
            return detail(st, rows);
        }
        return shape(paged(rows, p), rows.size());
    }

    /** The rows of the requested page: option rows=start,end (1-based, inclusive) or page=pageNo,size. */
    private List<JsonObject> paged(List<JsonObject> rows, Map<String, String> p) {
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
                return rows.subList(Math.min(Math.max(from, 0), total), Math.min(Math.max(to, 0), total));
            }
        }
        return rows;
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
        fill(row, p, true);
        if (dup(st, row, null)) {
            return dupReply();
        }
        st.table(table).add(row);
        children(st, row, p);
        children(st, p, one(row));
        items(st, row, p);
        return okmsg(shape(one(row), 1));
    }

    private void fill(JsonObject row, Map<String, String> p) {
        fill(row, p, false);
    }

    /** An insert (keep) keeps a sent empty param as an empty value of a field no other item filled. */
    private void fill(JsonObject row, Map<String, String> p, boolean keep) {
        for (Item it : items) {
            String v = value(it, p);
            String f = field(it.field, p);
            if (it.label == null && f != null && v != null && (!v.isEmpty() || it.value != null || keep && !row.has(f)) && (it.kind.equals("=") || it.kind.equals(":=")) && on(it, p)) {
                row.addProperty(f, v);
            }
        }
    }

    private List<JsonObject> keyed(Store st, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        boolean key = false;
        for (Item it : items) {
            key |= (it.kind.equals("#") || it.kind.equals("^")) && value(it, p) != null && !value(it, p).isEmpty();
        }
        if (!key) {
            return out;
        }
        for (JsonObject r : st.table(table)) {
            boolean ok = true;
            for (Item it : items) {
                String v = value(it, p);
                if (it.kind.equals("#") && v != null && !v.isEmpty() && !same(str(r.get(it.field)), v)) {
                    ok = false;
                }
                if (it.kind.equals("^") && v != null && !v.isEmpty() && !("," + v + ",").contains("," + str(r.get(it.field)) + ",")) {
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
            return failure(opts.containsKey("msg") ? opts.get("msg") : "记录不存在");
        }
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            fill(c, p);
            if (dup(st, c, r)) {
                return dupReply();
            }
        }
        for (JsonObject r : rows) {
            fill(r, p);
            children(st, r, p);
            items(st, r, p);
        }
        children(st, p, rows);
        return okmsg(shape(rows, rows.size()));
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
        for (JsonObject r : rows) {
            if (opts.containsKey("items")) {
                String[] t = opts.get("items").split(",");
                String fk = str(r.get(opts.containsKey("id") ? opts.get("id") : "id"));
                st.table(t[0]).removeIf(c -> str(c.get(t[1])).equals(fk));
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
            row.add("size", size(f.getValue().length));
            if (opts.containsKey("type")) {
                row.addProperty(opts.get("type"), dot >= 0 ? name.substring(dot + 1) : "");
            }
            fill(row, p);
            st.table(table).add(row);
            rows.add(row);
        }
        return shape(rows, rows.size());
    }

    /** An upload's size in bytes, or with option size=KB in whole KB, size=MB in MB to two decimals, rounded up, as text. */
    private JsonPrimitive size(long bytes) {
        String unit = opts.get("size");
        if (unit == null) {
            return new JsonPrimitive(bytes);
        }
        boolean mb = unit.equals("MB");
        BigDecimal v = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(mb ? 1024 * 1024 : 1024), mb ? 2 : 0, RoundingMode.CEILING);
        return new JsonPrimitive(v.stripTrailingZeros().toPlainString());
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
            case "value":
                return fieldValue(rows);
            case "group":
                return envelope(group(rows), total);
            case "found":
                return rows.isEmpty() ? failure(opts.containsKey("msg") ? opts.get("msg") : "记录不存在") : envelope(project(rows.get(0)), -1);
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
     * page: an HTML table of the selected records (columns: their fields less option hide=f,g), titled REPLY;
     * option sum=f,g adds a row of those fields' sums; option last=T fills params the request lacks from T's latest record.
     */
    private String page(Store st, Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        List<JsonObject> last = opts.containsKey("last") ? st.table(opts.get("last")) : new ArrayList<>();
        if (!last.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : last.get(last.size() - 1).entrySet()) {
                q.putIfAbsent(e.getKey(), str(e.getValue()));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        List<String> cols = new ArrayList<>();
        for (JsonObject r : select(st, q, null)) {
            rows.add(project(r));
            for (String k : rows.get(rows.size() - 1).keySet()) {
                if (!cols.contains(k) && !list(opts.get("hide")).contains(k)) cols.add(k);
            }
        }
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + reply + "</title></head><body><table border=\"1\"><tr>");
        for (String c : cols) h.append("<th>").append(c).append("</th>");
        for (JsonObject r : rows) {
            h.append("</tr><tr>");
            for (String c : cols) h.append("<td>").append(str(r.get(c))).append("</td>");
        }
        if (opts.containsKey("sum")) {
            h.append("</tr><tr>");
            for (String c : cols) {
                double sum = 0;
                for (JsonObject r : rows) {
                    try {
                        sum += Double.parseDouble(str(r.get(c)));
                    } catch (NumberFormatException e) {
                        // not a number: counts nothing
                    }
                }
                h.append("<td>").append(list(opts.get("sum")).contains(c) ? String.format("%.2f", sum) : c.equals(cols.get(0)) ? "合计" : "").append("</td>");
            }
        }
        return h.append("</tr></table></body></html>").toString();
    }

    /** each=PARAM>TABLE.FK[.F=V];...: the param's JSON array replaces the row's children in TABLE (FK = row id, F = V); each=P without ">" is the copies form below. */
    private void children(Store st, JsonObject row, Map<String, String> p) {
        if (!opts.containsKey("each")) {
            return;
        }
        String id = str(row.get(opts.containsKey("id") ? opts.get("id") : "id"));
        for (String spec : opts.get("each").split(";")) {
            if (!spec.contains(">")) {
                continue;
            }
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

    /** lists{a,b}: {...,data:{a:[records],b:[records]}}; a label's items filter its own list (as counts{a,b}). */
    private JsonElement lists(Store st, Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (String label : reply.substring(6, reply.length() - 1).split(",")) {
            boolean one = label.endsWith("!");
            label = one ? label.substring(0, label.length() - 1) : label;
            List<JsonObject> rows = lookup(st, select(st, p, label));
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
     * sum: the rows of TABLE, each first given the fields of option lookup= (so that they filter too), filtered as
     * list does, one row per group of option by=f;g (the group's first, with the fields of option sum=a;b added up
     * over the group), paged by rows=start,end, in the REPLY shape.
     */
    private JsonElement sum(Store st, Map<String, String> p) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : lookup(st, st.table(table))) {
            JsonObject row = r.deepCopy();
            if (!match(row, p, null)) {
                continue;
            }
            StringBuilder key = new StringBuilder(opts.containsKey("by") ? "" : "#" + groups.size());
            for (String f : list(opts.containsKey("by") ? opts.get("by").replace(';', ',') : null)) {
                key.append(str(row.get(f))).append('\u0001');
            }
            JsonObject g = groups.get(key.toString());
            if (g == null) {
                groups.put(key.toString(), row);
                continue;
            }
            for (String f : list(opts.containsKey("sum") ? opts.get("sum").replace(';', ',') : null)) {
                double s = (str(g.get(f)).isEmpty() ? 0 : Double.parseDouble(str(g.get(f))))
                        + (str(row.get(f)).isEmpty() ? 0 : Double.parseDouble(str(row.get(f))));
                g.addProperty(f, s == Math.rint(s) ? String.valueOf((long) s) : String.valueOf(s));
            }
        }
        List<JsonObject> rows = new ArrayList<>(groups.values());
        return shape(paged(rows, p), rows.size());
    }

    /** value: the first row's field named by option value=f, as a bare JSON value (null when no row). */
    private JsonElement fieldValue(List<JsonObject> rows) {
        return rows.isEmpty() || !rows.get(0).has(opts.get("value")) ? JsonNull.INSTANCE : rows.get(0).get(opts.get("value"));
    }

    /**
     * stat: REPLY is a JSON template (no spaces) filled from the selected records. A string "=AGG|filter|..." is
     * computed over the records that pass its filters: count, sum:f, rows (the records), row (the last one), val:f
     * (its field f), key (the group's key), any:a:b (a when some record passes, else b); AGG@T takes table T's records instead;
     * text:AGG gives the value as text. A member "=" whose value is an object merges its fields. An object with a member "=each" (spec "f[a,b]|filters": one entry per distinct value of
     * field f, or of its characters a..b, in ascending order, or with option sort= in the records' order; or "#1..12": one
     * entry per number; option rows=start,end pages the outermost one's entries) becomes an array,
     * one object per key from its other members over that group's records (or, when its only other member is "=",
     * that member's values); inside an array template its entries are spliced in. Filters: f=v (equal, numbers numerically), f^v (starts with), f~v (contains), f!v (not
     * equal), f>v (at least), f<v (below); an empty v filters nothing. In filters, strings and keys: $Y is the year (request param named by option
     * year=, else this year), $Y1 the year before, $K the group key, $p.x request param x.
     */
    private static final class Stat {
        private final Store st;
        private final Map<String, String> p;
        private final String year, paging;
        private final boolean sorted;
        private String key = "";
        private int depth;

        Stat(Store st, Map<String, String> p, Map<String, String> opts) {
            this.st = st;
            this.p = p;
            String y = opts.containsKey("year") ? p.get(opts.get("year")) : null;
            year = y != null && !y.isEmpty() ? y : new SimpleDateFormat("yyyy").format(new Date());
            paging = opts.get("rows");
            sorted = opts.containsKey("sort");
        }

        private String sub(String s) {
            int y = Integer.parseInt(year.trim());
            s = s.replace("$Y1", String.valueOf(y - 1)).replace("$Y", String.valueOf(y)).replace("$K", key);
            while (s.contains("$p.")) {
                int i = s.indexOf("$p."), j = i + 3;
                while (j < s.length() && Character.isLetterOrDigit(s.charAt(j))) j++;
                String v = p.get(s.substring(i + 3, j));
                s = s.substring(0, i) + (v == null ? "" : v) + s.substring(j);
            }
            return s;
        }

        private static String field(JsonObject r, String f) {
            int b = f.indexOf('[');
            String v = str(r.get(b < 0 ? f : f.substring(0, b)));
            if (b < 0) return v;
            String[] k = f.substring(b + 1, f.length() - 1).split(",");
            return v.substring(Math.min(Integer.parseInt(k[0]), v.length()), Math.min(Integer.parseInt(k[1]), v.length()));
        }

        private List<JsonObject> filter(List<JsonObject> rows, String[] parts) {
            List<JsonObject> out = new ArrayList<>(rows);
            for (int i = 1; i < parts.length; i++) {
                String c = parts[i];
                int at = -1;
                for (int j = 0; j < c.length() && at < 0; j++) if ("=^~!<>".indexOf(c.charAt(j)) >= 0) at = j;
                char op = c.charAt(at);
                String f = c.substring(0, at), v = sub(c.substring(at + 1));
                if (v.isEmpty()) continue;
                out.removeIf(r -> {
                    String x = field(r, f);
                    if (op == '<' || op == '>') return x.isEmpty() || (compare(x, v) < 0) == (op == '>');
                    return op == '=' ? !same(x, v) : op == '^' ? !x.startsWith(v) : op == '~' ? !x.contains(v) : same(x, v);
                });
            }
            return out;
        }

        JsonElement eval(JsonElement t, List<JsonObject> rows) {
            if (t.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : t.getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("=each")) {
                        a.addAll(each(e.getAsJsonObject(), rows));
                    } else {
                        a.add(eval(e, rows));
                    }
                }
                return a;
            }
            if (t.isJsonObject() && t.getAsJsonObject().has("=each")) return each(t.getAsJsonObject(), rows);
            if (t.isJsonObject()) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                    JsonElement v = eval(e.getValue(), rows);
                    if (e.getKey().equals("=") && v.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue());
                    } else {
                        o.add(sub(e.getKey()), v);
                    }
                }
                return o;
            }
            if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
            String s = t.getAsString();
            if (!s.startsWith("=")) return new JsonPrimitive(sub(s));
            if (s.startsWith("=text:")) return new JsonPrimitive(str(eval(new JsonPrimitive("=" + s.substring(6)), rows)));
            String[] parts = s.substring(1).split("\\|");
            String agg = parts[0];
            if (agg.contains("@")) {
                rows = st.table(agg.substring(agg.indexOf('@') + 1));
                agg = agg.substring(0, agg.indexOf('@'));
            }
            List<JsonObject> sel = filter(rows, parts);
            if (agg.equals("count")) return new JsonPrimitive(sel.size());
            if (agg.equals("key")) return new JsonPrimitive(key);
            if (agg.startsWith("any:")) return new JsonPrimitive(agg.split(":", -1)[sel.isEmpty() ? 2 : 1]);
            if (agg.equals("rows")) {
                JsonArray a = new JsonArray();
                for (JsonObject r : sel) a.add(r.deepCopy());
                return a;
            }
            if (agg.equals("row")) return sel.isEmpty() ? JsonNull.INSTANCE : sel.get(sel.size() - 1).deepCopy();
            if (agg.startsWith("val:")) return new JsonPrimitive(sel.isEmpty() ? "" : field(sel.get(sel.size() - 1), agg.substring(4)));
            double sum = 0;
            for (JsonObject r : sel) {
                try {
                    sum += Double.parseDouble(field(r, agg.substring(4)));
                } catch (NumberFormatException e) {
                    // not a number: adds nothing
                }
            }
            sum = Math.round(sum * 100) / 100.0;
            return sum == Math.rint(sum) ? new JsonPrimitive((long) sum) : new JsonPrimitive(sum);
        }

        private JsonArray each(JsonObject t, List<JsonObject> rows) {
            String[] parts = t.get("=each").getAsString().split("\\|");
            List<JsonObject> sel = filter(rows, parts);
            List<String> keys = new ArrayList<>();
            if (parts[0].startsWith("#")) {
                String[] k = parts[0].substring(1).split("\\.\\.");
                for (int i = Integer.parseInt(k[0]); i <= Integer.parseInt(k[1]); i++) keys.add(String.valueOf(i));
            } else {
                for (JsonObject r : sel) if (!keys.contains(field(r, parts[0]))) keys.add(field(r, parts[0]));
                if (!sorted) keys.sort(Route::compare);
            }
            String[] page = paging == null || depth > 0 ? null : paging.split(",");
            int to = page == null ? 0 : Math.min(num(p.get(page[1]), 0), keys.size());
            if (to > 0) keys = keys.subList(Math.min(Math.max(num(p.get(page[0]), 1) - 1, 0), to), to);
            JsonArray a = new JsonArray();
            String outer = key;
            depth++;
            for (String k : keys) {
                key = k;
                List<JsonObject> group = new ArrayList<>();
                for (JsonObject r : sel) if (parts[0].startsWith("#") || field(r, parts[0]).equals(k)) group.add(r);
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> e : t.entrySet()) {
                    if (e.getKey().equals("=each")) continue;
                    if (e.getKey().equals("=") && t.size() == 2) {
                        a.add(eval(e.getValue(), group));
                    } else {
                        o.add(sub(e.getKey()), eval(e.getValue(), group));
                    }
                }
                if (o.size() > 0) a.add(o);
            }
            key = outer;
            depth--;
            return a;
        }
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
     * After an insert or update. each=P: one more row per element of the JSON array (or comma list) in param P, a copy
     * of the written row with the element's fields (a comma list's value fills the field P fills), numbered by id;
     * add=P>T.F: the elements are added as new rows of table T (none removed), F = the written row's key.
     * link=P>T.F[.G];k=v: the rows of table T whose id (or field G) is in the comma list P get F = the written row's key
     * (option id), and the fixed values k=v; several specs are joined by |.
     */
    private void children(Store st, Map<String, String> p, List<JsonObject> written) {
        String key = opts.containsKey("id") ? opts.get("id") : "id";
        String each = opts.containsKey("add") ? opts.get("add") : opts.get("each");
        String into = opts.containsKey("add") ? each.substring(each.indexOf('>') + 1) : null;
        each = into != null ? each.substring(0, each.indexOf('>')) : each != null && each.contains(">") ? null : each;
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
        for (String link : opts.containsKey("link") ? opts.get("link").split("\\|") : new String[0]) {
            String ids = p.get(link.substring(0, link.indexOf('>')));
            if (ids != null && !ids.isEmpty() && !written.isEmpty()) {
                String[] t = link.substring(link.indexOf('>') + 1).split(";");
                String[] tf = t[0].split("\\.");
                for (JsonObject r : st.table(tf[0])) {
                    boolean in = false;
                    for (String one : ids.split(",")) {
                        in |= same(one.trim(), str(r.get(tf.length > 2 ? tf[2] : "id")));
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
    }

    /** with=T:f=g: a copy of the row with the fields it lacks taken from the first row of T whose g equals its f (in the same table, the first such row joins only itself). */
    private JsonObject withFields(Store st, JsonObject r) {
        String[] j = opts.get("with").split("[:=]");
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

    /** An item written "p=v?ITEM" applies (filters, fills, keys) only when request param p equals v ({p?f1:f2} is a field choice, not this). */
    private static Item when(String s) {
        int q = s.indexOf('?');
        q = q > 0 && s.substring(0, q).contains("{") ? -1 : q;
        Item it = item(q < 0 ? s : s.substring(q + 1));
        it.when = q < 0 ? null : s.substring(0, q);
        return it;
    }

    private static boolean on(Item it, Map<String, String> p) {
        if (it.when == null) {
            return true;
        }
        int eq = it.when.indexOf('=');
        return it.when.substring(eq + 1).equals(p.get(it.when.substring(0, eq)));
    }

    /**
     * items=TABLE,FK[,PARAM] cols=src:F;... : the request's rows become records of TABLE tied to the written record
     * by FK (= its id). With PARAM the rows are the JSON array in that param (src = key of each object); with
     * sep=S each src is a request param holding one value per row, joined by S (the app's placeholder φφφφφ is an empty value). The rows replace the record's
     * earlier ones, or, with itemkey=F, update its rows of equal F. itemid=F numbers new rows' F; copy=F;G copies
     * the record's fields F, G into each row.
     */
    private void items(Store st, JsonObject row, Map<String, String> p) {
        if (!opts.containsKey("items")) {
            return;
        }
        String[] t = opts.get("items").split(",");
        String[] cols = opts.get("cols").split(";");
        String fk = str(row.get(opts.containsKey("id") ? opts.get("id") : "id"));
        List<JsonObject> rows = new ArrayList<>();
        String sep = opts.get("sep");
        String first = p.get(t.length > 2 ? t[2] : cols[0].split(":")[0]);
        if (first == null || first.isEmpty()) {
            return;
        }
        if (sep == null) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(first).getAsJsonArray()) {
                JsonObject r = new JsonObject();
                for (String c : cols) {
                    String[] k = c.split(":");
                    r.add(k[1], e.getAsJsonObject().get(k[0]));
                }
                rows.add(r);
            }
        } else {
            for (String c : cols) {
                String[] k = c.split(":");
                String[] v = p.containsKey(k[0]) ? p.get(k[0]).split(java.util.regex.Pattern.quote(sep), -1) : new String[0];
                for (int i = 0; i < v.length; i++) {
                    if (rows.size() <= i) {
                        rows.add(new JsonObject());
                    }
                    rows.get(i).addProperty(k[1], v[i].equals("φφφφφ") ? "" : v[i]);
                }
            }
        }
        List<JsonObject> children = st.table(t[0]);
        String key = opts.get("itemkey");
        if (key == null) {
            children.removeIf(c -> str(c.get(t[1])).equals(fk));
        }
        for (JsonObject r : rows) {
            r.addProperty(t[1], fk);
            for (String f : list(opts.get("copy") == null ? null : opts.get("copy").replace(';', ','))) {
                r.add(f, row.get(f));
            }
            JsonObject old = null;
            for (JsonObject c : children) {
                if (key != null && str(c.get(t[1])).equals(fk) && str(c.get(key)).equals(str(r.get(key)))) {
                    old = c;
                }
            }
            if (old != null) {
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    old.add(e.getKey(), e.getValue());
                }
            } else {
                if (opts.containsKey("itemid")) {
                    r.addProperty(opts.get("itemid"), st.nextId(t[0], opts.get("itemid")));
                }
                children.add(r);
            }
        }
    }

    /** detail=H,C: {...,data:{H:first record,C:[its rows in the items=TABLE,FK table]}} (data null when none). */
    private JsonElement detail(Store st, List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return envelope(JsonNull.INSTANCE, -1);
        }
        String[] d = opts.get("detail").split(",");
        String[] t = opts.get("items").split(",");
        String fk = str(rows.get(0).get(opts.containsKey("id") ? opts.get("id") : "id"));
        JsonArray a = new JsonArray();
        for (JsonObject c : st.table(t[0])) {
            if (str(c.get(t[1])).equals(fk)) {
                a.add(c.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add(d[0], project(rows.get(0)));
        o.add(d[1], a);
        return envelope(o, -1);
    }

    /** unique=F,G: a write that would give a second record the same F and G is refused with reply dupReply. */
    private boolean dup(Store st, JsonObject row, JsonObject self) {
        if (!opts.containsKey("unique")) {
            return false;
        }
        for (JsonObject r : st.table(table)) {
            boolean same = r != self;
            for (String f : list(opts.get("unique"))) {
                same &= str(r.get(f)).equals(str(row.get(f)));
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    /** dup=TEXT: {success:false,msg:TEXT}; with dupok=1 {success:true,msg:TEXT} (the app reads it as a notice). */
    private JsonObject dupReply() {
        JsonObject o = opts.containsKey("dupok") ? envelope(null, -1) : failure("");
        o.addProperty("msg", opts.get("dup"));
        return o;
    }

    /** okmsg=TEXT: the msg of a successful write (okmsg= gives an empty msg). */
    private JsonElement okmsg(JsonElement reply) {
        if (opts.containsKey("okmsg") && reply.isJsonObject()) {
            reply.getAsJsonObject().addProperty("msg", opts.get("okmsg"));
        }
        return reply;
    }

    /**
     * lookup=TABLE,F,G,OUT:in;...|...: each listed record gets OUT = field in of the first TABLE record whose G equals its F;
     * in written +f: the sum of f over all those records; OUT written a.b: field b of an object a.
     */
    private List<JsonObject> lookup(Store st, List<JsonObject> rows) {
        if (!opts.containsKey("lookup")) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            for (String spec : opts.get("lookup").split("\\|")) {
                String[] k = spec.split(",");
                boolean found = false;
                for (JsonObject t : st.table(k[0])) {
                    if (str(t.get(k[2])).equals(str(r.get(k[1])))) {
                        for (String m : k[3].split(";")) {
                            String[] a = m.split(":");
                            String h = a[0].contains(".") ? a[0].substring(0, a[0].indexOf('.')) : null;
                            if (h != null && !(c.get(h) instanceof JsonObject)) {
                                c.add(h, new JsonObject());
                            }
                            JsonObject o = h == null ? c : c.getAsJsonObject(h);
                            String f = a[0].substring(a[0].indexOf('.') + 1);
                            if (a[1].startsWith("+")) {
                                String v = str(t.get(a[1].substring(1)));
                                double sum = (found ? Double.parseDouble(str(o.get(f))) : 0) + (v.isEmpty() ? 0 : Double.parseDouble(v));
                                o.addProperty(f, sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum));
                            } else if (!found) {
                                o.add(f, t.get(a[1]));
                            }
                        }
                        found = true;
                        if (!k[3].contains("+")) {
                            break;
                        }
                    }
                }
            }
            out.add(c);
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

    /**
     * join=f:table:k[:OUT:in;name...]: each record in the reply's data gets f, the rows of table whose id is in its comma list k
     * (only the fields listed after, renamed OUT from in, if any; written out=in,... the whole rows with those copies added).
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
                    boolean copies = k.length == 4 && k[3].contains("=");
                    JsonObject o = k.length < 4 || copies ? r.deepCopy() : new JsonObject();
                    for (String f : k.length < 4 ? new String[0] : k[3].split(copies ? "," : ";")) {
                        String[] n = f.split(copies ? "=" : ":");
                        o.add(n[0], r.has(n[n.length - 1]) ? r.get(n[n.length - 1]).deepCopy() : JsonNull.INSTANCE);
                    }
                    rows.add(o);
                }
            }
            e.getAsJsonObject().add(k[0], rows);
        }
        return reply;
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
}
