// Stand-in for the Bukkit server API: a plug-in's settings, read from YAML over its bundled defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();

    /** Reads the file when there is one; keys it lacks fall back to the defaults. */
    public FileConfiguration(Path file, InputStream defaultsIn) throws IOException {
        if (defaultsIn != null) {
            try (defaultsIn) {
                putAll(defaults, new Yaml().load(defaultsIn));
            }
        }
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                putAll(values, new Yaml().load(reader));
            }
        }
    }

    private static void putAll(Map<String, Object> into, Map<String, Object> read) {
        if (read != null) {
            into.putAll(read);
        }
    }

    public String getString(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    public Options options() {
        return new Options();
    }

    public static class Options {

        /** Nothing saves the settings here, so defaults are never copied into the file. */
        public boolean copyDefaults() {
            return false;
        }
    }
}
