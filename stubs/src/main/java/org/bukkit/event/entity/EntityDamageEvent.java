/** Stand-in for Bukkit's EntityDamageEvent. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, carries no damage cause or amount.
 */
public class EntityDamageEvent {
	public boolean cancelled;
	Entity entity;

	public EntityDamageEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
