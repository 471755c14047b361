/*
 * Handles the plugin's command: the one argument reload, in any letter case, reloads the plugin
 * through Main's shared instance and confirms it; anything else prints usage with the typed label.
 */
package SolmeTro;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			Main.getInstance().reload();
			sender.sendMessage(Main.getInstance().getPrefix() + "Configuration reloaded.");
		} else {
			sender.sendMessage(Main.getInstance().getPrefix() + "Usage: /" + label + " reload");
		}
		return true;
	}
}
