// Stand-in for DataX's UpdateChecker; its source is the setting updatechecker.url.
package de.normedex.datax.utils;

import java.io.*;
import java.net.*;
import java.util.function.*;

import org.bukkit.*;
import org.bukkit.plugin.java.*;

public class UpdateChecker {

  private final JavaPlugin plugin;
  private final int resource;

  public UpdateChecker(JavaPlugin plugin, int resource) {
    this.plugin = plugin;
    this.resource = resource;
  }

  public void getVersion(Consumer<String> consumer) {
    Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
      try (InputStream in = new URL(System.getProperty("updatechecker.url") + resource).openStream()) {
        consumer.accept(new String(in.readAllBytes()).trim());
      } catch (IOException e) {
        plugin.getLogger().warning("Update check failed: " + e);
      }
    });
  }
}
