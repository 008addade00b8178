// Stand-in for Bukkit and a Minecraft server: each input line is a ping.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Listener listener;

	public static Bukkit getConsoleSender() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener, unlike Bukkit's plugin manager, which keeps every
		// registered one.
		Bukkit.listener = listener;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public static String ping() throws Exception {
		ServerListPingEvent event = new ServerListPingEvent();
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(listener, event);
			}
		}
		return event.getMotd();
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); in.nextLine()) {
			System.out.println(ping());
		}
		plugin.onDisable();
	}
}
