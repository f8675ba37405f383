// Plays the server's part for Freeze.
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
var server = Bukkit.getServer();
var freeze = new me.zallabex.freeze.Freeze();
freeze.onEnable();
// Next: var p = new Player("P"); p.op = true; freeze.onCommand(p, new Command("freeze"), "freeze", new String[] {"P"}); p.messages
