// Stand-in for Bukkit; also its plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

  private static final Bukkit server = new Bukkit();
  private final List<JavaPlugin> plugins = new ArrayList<>();
  private final List<Listener> listeners = new ArrayList<>();

  public static Bukkit getPluginManager() {
    return server;
  }

  public static Bukkit getScheduler() {
    return server;
  }

  public void enablePlugin(JavaPlugin plugin, String name, String version, File folder) {
    plugin.init(name, version, folder);
    plugins.add(plugin);
    plugin.onEnable();
  }

  public void disablePlugins() {
    plugins.forEach(JavaPlugin::onDisable);
  }

  public boolean isPluginEnabled(String name) {
    return plugins.stream().anyMatch(p -> p.getName().equals(name));
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public void callEvent(Object event) throws ReflectiveOperationException {
    for (Listener listener : listeners) {
      for (Method m : listener.getClass().getMethods()) {
        if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
          m.invoke(listener, event);
        }
      }
    }
  }

  public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
    ForkJoinPool.commonPool().execute(task);
  }
}
