/** Stand-in for Bukkit's PluginManager. */
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Unlike Bukkit's void callEvent, this returns the event and lets handler exceptions escape
	 * instead of logging them.
	 */
	public <T> T callEvent(T event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event;
	}
}
