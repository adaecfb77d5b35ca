// Stand-in for Bukkit's PluginDescriptionFile (not the real API): a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	/**
	 * A missing name gives "null" here; Bukkit rejects such a plugin.yml.
	 */
	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	/** name + " v" + version, e.g. "Levels v005". */
	public String getFullName() {
		return getName() + " v" + yaml.get("version");
	}

	/** The console commands the plugin declares, by name. */
	public Map<?, ?> getCommands() {
		return yaml.get("commands") instanceof Map<?, ?> commands ? commands : Map.of();
	}
}
