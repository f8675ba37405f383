/** Stand-in for Bukkit's Server. */
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	public Map<String, Player> players = new HashMap<>();
	public Set<String> banned = new HashSet<>();
	PluginManager pluginManager = new PluginManager();

	public Player getPlayer(String name) {
		// This matches exact names only; Bukkit's getPlayer also matches name prefixes,
		// case-insensitively.
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
