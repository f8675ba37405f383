/** Stand-in for Bukkit's PlayerMoveEvent. */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	public Location to;
	Player player;
	Location from;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		this.player = player;
		this.from = from;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getFrom() {
		return from;
	}

	public void setTo(Location to) {
		// There is no null check here; Bukkit's setTo rejects a null location.
		this.to = to;
	}
}
