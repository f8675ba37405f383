/** Stand-in for Bukkit's FileConfiguration. */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults;

	public FileConfiguration(Path file, InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
		if (Files.exists(file))
			try {
				values.putAll(new Yaml().load(Files.readString(file)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public String getString(String path) {
		// Only top-level keys are read here, and a non-string value makes this cast throw; Bukkit
		// resolves dotted paths and turns non-strings into strings.
		return (String) values.getOrDefault(path, defaults.get(path));
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy)
			defaults.forEach(values::putIfAbsent);
	}

	public void save(Path file) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
