// The start: a stand-in Bukkit server, its plugin manager and scheduler, with one player.
package org.bukkit;

import de.normedex.jobs.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.plugin.java.*;

public class Bukkit {

  public static final Player player = new Player();
  private static final List<JavaPlugin> plugins = new ArrayList<>();
  private static final List<Listener> listeners = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    System.setErr(System.out);
    start(new File("."), !Boolean.getBoolean("withoutUltimateJobs"));
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      try {
        type(in.nextLine().split(" "));
      } catch (Exception e) {
        System.out.println(e);
      }
      Thread.sleep(200);
      System.out.println("Screen: " + player.getOpenInventory());
    }
    plugins.forEach(JavaPlugin::onDisable);
  }

  public static void start(File folder, boolean withUltimateJobs) throws Exception {
    folder = new File(folder, "plugins");
    folder.mkdirs();
    if (withUltimateJobs) {
      enable(new UltimateJobs(), "UltimateJobs", "", folder);
    }
    YamlConfiguration yml =
        new YamlConfiguration(new File(Bukkit.class.getResource("/plugin.yml").toURI()));
    enable((JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance(),
        yml.getString("name"), yml.getString("version"), folder);
  }

  private static void enable(JavaPlugin plugin, String name, String version, File folder) {
    plugin.init(name, version, folder);
    plugins.add(plugin);
    plugin.onEnable();
  }

  public static void type(String... args) throws Exception {
    if (args[0].equals("jobs") && UltimateJobs.getPlugin() != null) {
      UltimateJobs.getPlugin().onCommand(player, Arrays.copyOfRange(args, 1, args.length));
    } else if (args[0].equals("click")) {
      InventoryClickEvent event = new InventoryClickEvent(Integer.parseInt(args[1]));
      // Every public @EventHandler method gets the click event, whatever event type it takes;
      // Bukkit dispatches by the declared type.
      for (Listener listener : listeners) {
        for (Method m : listener.getClass().getMethods()) {
          if (m.isAnnotationPresent(EventHandler.class)) {
            m.invoke(listener, event);
          }
        }
      }
      System.out.println("Click cancelled: " + event.isCancelled());
    }
  }

  public static Bukkit getPluginManager() {
    return new Bukkit();
  }

  public static Bukkit getScheduler() {
    return new Bukkit();
  }

  /**
   * Any listed plugin counts, even after onDisable; Bukkit checks its enabled state.
   */
  public boolean isPluginEnabled(String name) {
    return plugins.stream().anyMatch(p -> p.getName().equals(name));
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  /**
   * Runs at once on the calling thread; Bukkit runs it on the next server tick.
   */
  public void runTask(JavaPlugin plugin, Runnable task) {
    task.run();
  }

  public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
    ForkJoinPool.commonPool().execute(task);
  }
}
