/*
 * Backend stand-in (stubs/server): not part of the app. The in-memory tables of JSON records,
 * loaded from the seed files seed/<area>.json (each file: {"table": [records...], ...}).
 */
package smartpark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Uploaded files by stored name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Folder of files the seed provides (seed/files), served by the "file" operation. */
    File seedFiles;

    void load(File seedDir) throws IOException {
        seedFiles = new File(seedDir, "files");
        File[] list = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (list == null) {
            throw new IOException("no seed folder " + seedDir);
        }
        Arrays.sort(list);
        for (File f : list) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    rows.add(r.getAsJsonObject());
                }
            }
        }
    }

    /** The live rows of a table (created empty when unknown). Lock on the store to change them. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** A copy of a table's rows, for checks from tests. */
    public synchronized JsonArray rows(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table(name)) {
            a.add(r.deepCopy());
        }
        return a;
    }

    /** The next free value of a numeric key field. */
    synchronized long nextId(String table, String field) {
        long max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(Route.str(r.get(field))));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }
}
