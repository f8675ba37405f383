/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.nio.file.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	FileConfiguration config = new FileConfiguration(file, getClass().getResourceAsStream("/config.yml"));

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		// Bukkit copies the bundled config.yml as it is, but this writes the parsed defaults,
		// without their comments or layout.
		if (Files.notExists(file)) {
			config.copyDefaults(true);
			saveConfig();
		}
	}

	public void saveConfig() {
		config.save(file);
	}
}
