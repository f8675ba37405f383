/** Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	public boolean op;
	public List<String> messages = new ArrayList<>();
	String name;

	public Player(String name) {
		this.name = name;
		Bukkit.getServer().players.put(name, this);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Every permission follows op alone, while Bukkit also checks granted permissions and each
		// permission's default.
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean isBanned() {
		return Bukkit.getServer().banned.contains(name);
	}

	public void setBanned(boolean banned) {
		if (banned)
			Bukkit.getServer().banned.add(name);
	}
}
