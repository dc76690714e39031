/*
 * Stand-in for the app's own HTTP API (test and start class path only, never in the app):
 * one row of stubs/server/data/routes.tsv,
 * verb TAB path TAB op TAB collection TAB shape TAB options (name=value or bare flags, by spaces).
 */
package lanlador.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Route {
    final String verb, path, op, collection, shape;
    private final Map<String, String> options = new HashMap<>();

    private Route(String[] cells) {
        verb = cells[0];
        path = cells[1];
        op = cells[2];
        collection = cells[3];
        shape = cells[4];
        if (cells.length > 5) {
            for (String option : cells[5].trim().split(" +")) {
                int eq = option.indexOf('=');
                if (!option.isEmpty()) options.put(eq < 0 ? option : option.substring(0, eq), eq < 0 ? "" : option.substring(eq + 1));
            }
        }
    }

    boolean has(String option) {
        return options.containsKey(option);
    }

    String opt(String option) {
        return options.get(option);
    }

    /** An option that lists names: a|b|c. */
    List<String> names(String option) {
        String value = options.get(option);
        return value == null || value.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(value.split("\\|"));
    }

    /** An option that lists pairs: a:1;b:2. */
    Map<String, String> pairs(String option) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (options.get(option) != null) {
            for (String pair : options.get(option).split(";")) {
                int colon = pair.indexOf(':');
                if (colon > 0) pairs.put(pair.substring(0, colon), pair.substring(colon + 1));
            }
        }
        return pairs;
    }

    /** Routes by "VERB path"; blank lines and lines starting with # are skipped. */
    static Map<String, Route> load(File file) throws IOException {
        Map<String, Route> routes = new HashMap<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] cells = line.split("\t");
            if (cells.length < 5) throw new IOException("bad route line: " + line);
            Route route = new Route(cells);
            routes.put(route.verb + " " + route.path, route);
        }
        return routes;
    }
}
