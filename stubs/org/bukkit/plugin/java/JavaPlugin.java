// Stand-in for Bukkit's JavaPlugin; also its description.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.*;

public abstract class JavaPlugin {

  private String version;
  private File dataFolder;

  public void init(String name, String version, File folder) {
    this.version = version;
    dataFolder = new File(folder, name);
  }

  public void onEnable() {}

  public void onDisable() {}

  /**
   * Bukkit reads plugin.yml's name; this uses the data folder's name.
   */
  public String getName() {
    return dataFolder.getName();
  }

  public String getVersion() {
    return version;
  }

  public JavaPlugin getDescription() {
    return this;
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Logger getLogger() {
    return Logger.getLogger(getName());
  }
}
