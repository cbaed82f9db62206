// Stand-in for DataX's YamlConfigFile.
package de.normedex.datax.utils;

import java.io.*;
import java.nio.file.*;

import org.bukkit.configuration.file.*;
import org.bukkit.plugin.java.*;

public class YamlConfigFile {

  private final JavaPlugin plugin;
  private final File file;
  private YamlConfiguration config;

  public YamlConfigFile(JavaPlugin plugin, File file) {
    this.plugin = plugin;
    this.file = file;
  }

  public void load() throws IOException {
    if (!file.exists()) {
      Files.copy(plugin.getClass().getResourceAsStream("/" + file.getName()), file.toPath());
    }
    config = new YamlConfiguration(file);
  }

  public YamlConfiguration getConfig() {
    return config;
  }
}
