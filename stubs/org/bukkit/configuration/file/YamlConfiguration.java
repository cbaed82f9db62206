// Stand-in for Bukkit's YamlConfiguration, on snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

  private Object root;

  public static YamlConfiguration loadConfiguration(File file) throws IOException {
    YamlConfiguration config = new YamlConfiguration();
    config.root = new Yaml().load(Files.readString(file.toPath()));
    return config;
  }

  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map<?, ?> map ? map.get(key) : null;
    }
    return value;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public double getDouble(String path) {
    return get(path) instanceof Number n ? n.doubleValue() : 0;
  }

  public int getInt(String path) {
    return (int) getDouble(path);
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(get(path));
  }

  public List<String> getStringList(String path) {
    return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
  }
}
