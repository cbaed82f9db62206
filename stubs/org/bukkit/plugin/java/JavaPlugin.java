// Stand-in for Bukkit's JavaPlugin; also its description.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public abstract class JavaPlugin {

  private String name;
  private String version;
  private File dataFolder;

  public void init(String name, String version, File folder) {
    this.name = name;
    this.version = version;
    dataFolder = new File(folder, name);
  }

  public void onEnable() {}

  public void onDisable() {}

  public String getName() {
    return name;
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
    return new Logger(name, null) {
      @Override
      public void log(LogRecord r) {
        System.out.println("[" + name + "] " + r.getLevel() + ": " + r.getMessage());
      }
    };
  }
}
