// Stand-in for UltimateJobs' Job.
package de.normedex.jobs.api;

import java.util.*;

import org.bukkit.configuration.file.*;

public class Job {

  private final String id;
  private final YamlConfiguration cfg;

  public Job(String id, YamlConfiguration cfg) {
    this.id = id;
    this.cfg = cfg;
  }

  public String getID() {
    return id;
  }

  public String getDisplay() {
    return cfg.getString(id + ".Display");
  }

  public List<String> getIDList() {
    return cfg.getStringList(id + ".IDs");
  }

  public double getRewardOf(String item) {
    return cfg.getDouble(id + "." + item + ".Money");
  }

  public double getExpOf(String item) {
    return cfg.getDouble(id + "." + item + ".Exp");
  }

  public double getPointsOf(String item) {
    return cfg.getDouble(id + "." + item + ".Points");
  }

  public int gettChanceOf(String item) {
    return cfg.getInt(id + "." + item + ".Chance");
  }
}
