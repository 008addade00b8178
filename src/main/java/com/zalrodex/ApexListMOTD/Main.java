/*
 * Sets the server-list MOTD from two configured string lists, one per line. onEnable registers the
 * listener and reads both lists, their sizes and the randomize flags from config. Each ping shows
 * the current entries joined by a newline, then advances each index, either in order or at random,
 * for the next ping.
 */
package com.zalrodex.ApexListMOTD;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private boolean randomizeTop = false;
	private boolean randomizeBottom = false;

	private List<String> top = null;
	private List<String> bottom = null;

	/**
	 * Index of the entry shown on the next ping; it stays below the list size whenever that size
	 * is nonzero.
	 */
	private int topIndex = 0;
	private int bottomIndex = 0;

	/**
	 * List sizes, read once in onEnable along with the lists.
	 */
	private int topMax = 0;
	private int bottomMax = 0;

	/**
	 * Last lines shown; if a lookup fails, the previous value is kept.
	 */
	private String topCurrent = null;
	private String bottomCurrent = null;

	public void onEnable() {
		try {
			getServer().getPluginManager().registerEvents(this, this);
			ColorLog("&eRegistered &9plugin events!");
		} catch (Exception err) {
			ColorLog("&cCould not register events!");	
		}
		try {
			ColorLog("&9Checking for config..");
			// Writes the bundled config only when no config file exists yet.
			saveDefaultConfig();
		} catch (Exception err) {
			ColorLog("&cCould not save config defaults!");
		}
		try {
			ColorLog("&9Loading config..");
			randomizeTop = getConfig().getBoolean("ServerListMOTD.RandomizeTop");
			randomizeBottom = getConfig().getBoolean("ServerListMOTD.RandomizeBottom");
			top = getConfig().getStringList("ServerListMOTD.Top");
			bottom = getConfig().getStringList("ServerListMOTD.Bottom");
			topMax = top.size();
			bottomMax = bottom.size();
			ColorLog("&eLoaded config!");
		} catch (Exception err) {
			ColorLog("&c" + err.getMessage());
		}
		ColorLog("&9Created by: &eSampleAuthor&9.");
	}
	public void onDisable() {
		ColorLog("&9Thanks for using &eApexListMOTD&9!");
	}
	private String ColorString(String s) {
		// Translates & codes, so "&aHi" becomes green "Hi".
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	private void ColorLog(String s) {
		Bukkit.getConsoleSender().sendMessage(ColorString("&e[&9ApexListMOTD&e] " + s));
	}
	@EventHandler
	public void onServerListPing(ServerListPingEvent e) {
		Random random = new Random();
		try {
			// Read before advancing, so the first ping shows entry 0.
			topCurrent = top.get(topIndex);
		} catch (Exception err) {
			ColorLog("&cCould not get top index.");
		}
		try {
			bottomCurrent = bottom.get(bottomIndex);
		} catch (Exception err) {
			ColorLog("&cCould not get bottom index.");
		}
		e.setMotd(ColorString(topCurrent + "\n" + bottomCurrent));
		if (randomizeTop) {
			// an empty list has no index to pick
			topIndex = topMax > 0 ? random.nextInt(topMax) : 0;
		} else {
			topIndex++;
			// With three entries, the index runs 0, 1, 2, 0.
			if (topIndex == topMax) {
				topIndex = 0;
			}
		}
		if (randomizeBottom) {
			bottomIndex = bottomMax > 0 ? random.nextInt(bottomMax) : 0;
		} else {
			bottomIndex++;
			if (bottomIndex == bottomMax) {
				bottomIndex = 0;
			}
		}
	}
}
