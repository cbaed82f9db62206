// Stand-in for UltimateJobs, its module registry, sub-command manager, GUI and click manager.
package de.normedex.jobs;

import de.normedex.jobs.api.*;
import de.normedex.jobs.utils.module.*;
import de.normedex.jobs.utils.playercommand.*;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class UltimateJobs extends JavaPlugin {

  private static UltimateJobs plugin;
  private final List<JobsModule> modules = new ArrayList<>();
  private final List<SubCommand> commands = new ArrayList<>();
  private final YamlConfiguration jobs = new YamlConfiguration(new File("stubs/jobs.yml"));
  private final JobAPI api = new JobAPI(jobs.getString("Prefix"));

  public UltimateJobs() throws IOException {}

  @Override
  public void onEnable() {
    plugin = this;
  }

  public static UltimateJobs getPlugin() {
    return plugin;
  }

  public JobAPI getAPI() {
    return api;
  }

  public List<Job> getLoaded() {
    return jobs.getStringList("Jobs").stream().map(id -> new Job(id, jobs)).toList();
  }

  public UltimateJobs getModuleRegistry() {
    return this;
  }

  public List<JobsModule> getModuleList() {
    return modules;
  }

  public UltimateJobs getSubCommandManager() {
    return this;
  }

  public List<SubCommand> getSubCommandList() {
    return commands;
  }

  public UltimateJobs getGUI() {
    return this;
  }

  public UltimateJobs getClickManager() {
    return this;
  }

  public void onCommand(Player player, String[] args) {
    String name = args[0];
    if (name.equals("reload")) {
      modules.forEach(m -> m.reload(player));
    }
    if (name.equals("modules")) {
      modules.forEach(m -> player.sendMessage(String.join(" | ", m.getName(), m.getPluginName(),
          m.getVersion(), m.getDeveloper(), m.getDescription())));
    }
    commands.stream().filter(c -> c.isEnabled() && c.getName().equalsIgnoreCase(name))
        .forEach(c -> c.perform(player, args, new JobsPlayer()));
  }

  public void openInventory(Player player, int size, String title) {
    player.openInventory(new InventoryView(color(title), size));
  }

  public void setPlaceHolders(Player player, InventoryView inv, List<String> slots, String title) {
    slots.forEach(slot -> inv.setItem(Integer.parseInt(slot), item("GRAY_STAINED_GLASS_PANE", " ")));
  }

  public void setCustomitems(Player player, String name, InventoryView inv, String prefix,
      List<String> list, String title, YamlConfiguration cfg) {
    for (String id : list) {
      inv.setItem(cfg.getInt(prefix + id + ".Slot"),
          item(cfg.getString(prefix + id + ".Material"), cfg.getString(prefix + id + ".Display")));
    }
  }

  public void executeCustomItemInSubMenu(Job job, String display, Player player, String prefix,
      YamlConfiguration cfg) {
    for (String id : cfg.getStringList(prefix + ".List")) {
      String path = prefix + "." + id;
      if (color(cfg.getString(path + ".Display")).equals(display)
          && "CLOSE".equals(cfg.getString(path + ".Action"))) {
        player.openInventory(null);
      }
    }
  }

  private ItemStack item(String type, String display) {
    ItemStack item = new ItemStack(type);
    item.getItemMeta().setDisplayName(color(display));
    return item;
  }

  private String color(String text) {
    return api.toHex(text).replaceAll("&", "§");
  }
}
