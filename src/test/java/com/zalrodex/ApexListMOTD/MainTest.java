/*
 * Deletes the saved config file, enables the plugin named in plugin.yml, then asserts the message
 * one ping produces.
 */
package com.zalrodex.ApexListMOTD;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MainTest {
	public void testEnableAndPing() throws Exception {
		new File("plugins/ApexListMOTD/config.yml").delete();
		JavaPlugin.enable();
		assert Bukkit.ping().equals("\u00a7eApexListMOTD\n\u00a79Welcome!");
	}
}
