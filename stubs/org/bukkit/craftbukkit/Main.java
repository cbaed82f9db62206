// The start: a stand-in Bukkit server whose one player types on standard input.
package org.bukkit.craftbukkit;

import de.normedex.jobs.UltimateJobs;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

  public static final Player player = new Player("Steve");

  public static void main(String[] args) throws Exception {
    start(new File(System.getProperty("server.dir", ".")), !Boolean.getBoolean("withoutUltimateJobs"));
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      try {
        type(in.nextLine().split(" "));
      } catch (Exception e) {
        System.out.println(e);
      }
      Thread.sleep(200);
      System.out.println("Screen: " + player.getOpenInventory());
    }
    Bukkit.getPluginManager().disablePlugins();
  }

  public static void start(File folder, boolean withUltimateJobs) throws Exception {
    File plugins = new File(folder, "plugins");
    plugins.mkdirs();
    if (withUltimateJobs) {
      Bukkit.getPluginManager().enablePlugin(new UltimateJobs(), "UltimateJobs", "", plugins);
    }
    YamlConfiguration yml =
        YamlConfiguration.loadConfiguration(new File(Main.class.getResource("/plugin.yml").toURI()));
    Bukkit.getPluginManager().enablePlugin(
        (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance(),
        yml.getString("name"), yml.getString("version"), plugins);
  }

  public static void type(String... args) throws Exception {
    if (args[0].equals("jobs") && UltimateJobs.getPlugin() != null) {
      UltimateJobs.getPlugin().onCommand(player, Arrays.copyOfRange(args, 1, args.length));
    } else if (args[0].equals("click")) {
      InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(args[1]));
      Bukkit.getPluginManager().callEvent(event);
      System.out.println("Click cancelled: " + event.isCancelled());
    } else {
      System.out.println("Unknown command; type jobs ... or click <slot>");
    }
  }
}
