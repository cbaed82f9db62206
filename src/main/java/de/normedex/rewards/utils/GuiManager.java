/*
 * Opens the rewards inventory for one job and fills it. openGUI opens a sized, titled view through
 * UltimateJobs and adds placeholder and custom items. setRewardItems then places one item for each
 * visible reward ID. These reward items are placed on a later main-thread tick, and only if the
 * player's open view still has the expected title.
 */
package de.normedex.rewards.utils;

import de.normedex.jobs.UltimateJobs;
import de.normedex.jobs.api.Job;
import de.normedex.jobs.api.JobAPI;
import de.normedex.rewards.RewardsPlugin;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiManager {

  private RewardsPlugin plugin;
  private JobAPI api;
  private UltimateJobs ulti;
  /**
   * Replaced from the plugin on each openGUI call, so the constructor value matters only until the
   * first open.
   */
  private YamlConfiguration cfg;

  public GuiManager(RewardsPlugin plugin, UltimateJobs ulti, JobAPI api,
      YamlConfiguration yamlConfiguration) {
    this.plugin = plugin;
    this.ulti = ulti;
    this.api = api;
    this.cfg = yamlConfiguration;
  }

  public void openGUI(Player player, String job) {
    // Re-fetched so that a config reload through the module takes effect on the next open.
    cfg = plugin.getMainConfig().getConfig();
    Job j = api.isJobFromConfigID(job);
    int size = cfg.getInt("GUI_Size");
    String name = cfg.getString("GUI_Name").replaceAll("<job>", j.getDisplay());
    ulti.getGUI().openInventory(player, size, name);
    api.playSound("OPEN_REWARDS", player);
    InventoryView inv = player.getOpenInventory();
    ulti.getGUI().setPlaceHolders(player, inv, cfg.getStringList("GUI_Place"), name);
    ulti.getGUI().setCustomitems(player, player.getName(), inv, "GUI_Custom.",
        cfg.getStringList("GUI_Custom.List"), name, cfg);
    setRewardItems(player, inv, cfg, name, api.isJobFromConfigID(job));
  }

  public void setRewardItems(Player player, InventoryView inv, YamlConfiguration config, String name,
      Job job) {
    // If the player closed or switched the view before this task runs, the title check fails and
    // no items are set.
    Bukkit.getScheduler().runTask(plugin, () -> {
      String title = player.getOpenInventory().getTitle();
      String need = api.toHex(name).replaceAll("&", "§");
      if (title.equalsIgnoreCase(need)) {
        for (String item : job.getIDList()) {
          // Keys use the job ID and item ID exactly as given, for example MINER.STONE.Slot; a
          // missing Slot reads as 0.
          boolean see = config.getBoolean(job.getID() + "." + item + ".See");
          if (see) {
            String icon = config.getString(job.getID() + "." + item + ".Icon");
            String display = config.getString(job.getID() + "." + item + ".Display");
            int slot = config.getInt(job.getID() + "." + item + ".Slot");
            ItemStack i = api.createItemStack(player, icon);
            ItemMeta m = i.getItemMeta();
            ArrayList<String> l = new ArrayList<String>();
            m.setDisplayName(api.toHex(display).replaceAll("&", "§"));
            double reward = job.getRewardOf(item);
            int chance = job.gettChanceOf(item);
            double points = job.getPointsOf(item);
            double exp = job.getExpOf(item);

            for (String line : config.getStringList(job.getID() + "." + item + ".Lore")) {
              // Placeholders in each lore line are filled with the job's values, so a reward of
              // 12.5 turns <money> into 12.5.
              l.add(api.toHex(line).replaceAll("<exp>", "" + exp).replaceAll("<points>", "" + points)
                  .replaceAll("<chance>", "" + chance).replaceAll("<money>", "" + reward)
                  .replaceAll("&", "§"));
            }
            m.setLore(l);
            i.setItemMeta(m);
            inv.setItem(slot, i);
          }
        }
      }
    });
  }

}
