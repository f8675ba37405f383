/** Stand-in for Bukkit's Bukkit. */
package org.bukkit;

public class Bukkit {
	static Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
