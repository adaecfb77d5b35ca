// Stand-in for Bukkit's Configuration (not the real API): a YAML file whose dotted paths, e.g. chat.activate, are nested sections.
package org.bukkit.configuration;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class Configuration {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	/** Reads the file if there is one; else the configuration starts empty. */
	public Configuration(File file) throws IOException {
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				// Malformed YAML throws here and reaches getConfig; Bukkit's loader logs it and
				// goes on with an empty configuration.
				Map<String, Object> read = new Yaml().load(in);
				if (read != null) {
					values = read;
				}
			}
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/** The value at the path as text, else its default. */
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		if (value == null) {
			value = defaults.get(path);
		}
		return value == null ? null : String.valueOf(value);
	}

	/** The options are kept on the configuration itself. */
	public Configuration options() {
		return this;
	}

	/** With copyDefaults on, save writes the defaults whose paths have no value. */
	public Configuration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		if (copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				String[] keys = entry.getKey().split("\\.");
				Map<String, Object> section = values;
				for (int i = 0; i < keys.length - 1; i++) {
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
				}
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(values), StandardCharsets.UTF_8);
	}
}
