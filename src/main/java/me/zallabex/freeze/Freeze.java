/*
 * Lets a permitted command sender toggle an online player into a frozen state, in which that
 * player's movement is undone, damage to them is cancelled and leaving the server bans them. The
 * freeze command adds or removes the player's name in all three name lists at once, and the event
 * handlers read those lists. Every message text except the fixed lines in the move handler comes
 * from the plugin config, with & color codes translated.
 */
package me.zallabex.freeze;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Freeze extends JavaPlugin implements Listener {
	
	/**
	 * Names of frozen players, matched by name string. A name is only added when absent, so each
	 * appears at most once.
	 */
	ArrayList<String> frozen = new ArrayList<>();
	ArrayList<String> godPlayers = new ArrayList<>();
	ArrayList<String> quit = new ArrayList<>();
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (this.frozen.contains(p.getName())) {
			// Sending the player back to the starting location cancels the step, and this handler
			// runs on every move event.
			e.setTo(e.getFrom());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l████&c&l█&f&l████"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l███&c&l█&6&l█&c&l█&f&l███"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l██&c&l█&6&l█&0&l█&6&l█&c&l█&f&l██"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l██&c&l█&6&l█&0&l█&6&l█&c&l█&f&l██"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l█&c&l█&6&l██&0&l█&6&l██&c&l█&f&l█"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l█&c&l█&6&l█████&c&l█&f&l█"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l█&6&l███&0&l█&6&l███&c&l█"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l█████████"));
			// The config texts under the keys message and TS follow the fixed colored lines on
			// every blocked move.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message")));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("TS")));
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// A frozen player who quits is banned; unfreezing first removes the name from this list.
		if (this.quit.contains(p.getName()))
			p.setBanned(true);
	}

	@EventHandler
	public void onLogin(PlayerLoginEvent event) {
		// This applies to every banned player, not only those frozen, and shows the configured
		// banmessage.
		if (event.getPlayer().isBanned())
			event.disallow(PlayerLoginEvent.Result.KICK_BANNED, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("banmessage")));
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		// Only players can be frozen; other entities take damage normally
		if (!(event.getEntity() instanceof Player))
			return;
		Player p = (Player) event.getEntity();
			// Frozen players are held here, so they take no damage of any kind.
			if (this.godPlayers.contains(p.getName()))
				event.setCancelled(true);
		}
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Writes the default config if none exists, then adds any missing default keys and saves.
		this.saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
         if (cmd.getName().equalsIgnoreCase("freeze")) {
        	 if (!sender.hasPermission("freeze.freeze")) {
        		 sender.sendMessage(ChatColor.RED + "You dont have permissions to to do this command!");
        	 } else {
        		 if (args.length == 0) {
        			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("usefreeze")));
        		 		return true;
        		 }
        		 // Resolves only online players; null leads to the cantfindplayer message.
        		 Player target = Bukkit.getServer().getPlayer(args[0]);
        		 if (target == null) {
        			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("cantfindplayer")));
        			 return true;
        		 }
        		 // A second freeze on the same player reverses the first.
        		 if (this.frozen.contains(target.getName())) {
        			 this.frozen.remove(target.getName());
        			 this.quit.remove(target.getName());
        			 this.godPlayers.remove(target.getName());
        			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("unfrozen").replace("%name%", target.getName())));
        			 return true;
        		 } else {
        			this.frozen.add(target.getName());
        			this.quit.add(target.getName());
        			this.godPlayers.add(target.getName());
        			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("frozen").replace("%name%", target.getName())));
        			}
        		 	}
         return true;
	}
          // Returning true in every path means the server never prints the command's usage text.
          return true;
	}
     }
