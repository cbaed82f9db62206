// Stand-in for Bukkit's YamlConfiguration, on snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {

  private Object root;

  public YamlConfiguration(File file) throws IOException {
    root = new Yaml().load(Files.readString(file.toPath()));
  }

  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map<?, ?> map ? map.get(key) : null;
    }
    return value;
  }

  public String getString(String path) {
    return get(path) == null ? null : "" + get(path);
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
    // Maps and nulls become strings here; Bukkit keeps only strings and primitive wrappers.
    return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
  }
}
