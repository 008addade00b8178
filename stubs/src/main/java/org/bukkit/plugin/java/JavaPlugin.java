// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Bukkit getServer() {
		return new Bukkit();
	}

	public void saveDefaultConfig() throws Exception {
		if (!config.exists()) {
			config.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		}
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public boolean getBoolean(String path) throws Exception {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) throws Exception {
		return (List<String>) get(path);
	}

	private Object get(String path) throws Exception {
		// Rereads the file on every lookup, unlike Bukkit, which keeps the loaded config until
		// reloadConfig.
		Object value = new Yaml().load(new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public static JavaPlugin enable() throws Exception {
		Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.config = new File("plugins/" + description.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}
}
