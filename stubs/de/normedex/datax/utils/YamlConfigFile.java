// Stand-in for DataX's YamlConfigFile.
package de.normedex.datax.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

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
    config = YamlConfiguration.loadConfiguration(file);
  }

  public YamlConfiguration getConfig() {
    return config;
  }
}
