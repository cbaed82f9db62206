/*
 * Cancels clicks inside the rewards GUI and forwards them to UltimateJobs' custom-item handling. A
 * click counts when the view title, after colour conversion, equals GUI_Name with <job> filled in
 * for one of the loaded jobs; the first match wins.
 */
package de.normedex.rewards.events;

import de.normedex.jobs.UltimateJobs;
import de.normedex.jobs.api.Job;
import de.normedex.rewards.RewardsPlugin;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RewardClickEvent implements Listener {

  private static RewardsPlugin plugin = RewardsPlugin.getPlugin();
  private static UltimateJobs ulti = UltimateJobs.getPlugin();

  @EventHandler
  public void onInvClick(InventoryClickEvent event) {
    // Each guard returns early for clicks outside the window, on empty slots, or on items without
    // meta or a name, so the later calls cannot dereference null.
    if (event.getClickedInventory() == null) {
      return;
    }
    if (event.getCurrentItem() == null) {
      return;
    }
    if (event.getView().getTitle() == null) {
      return;
    }
    if (event.getCurrentItem().getItemMeta() == null) {
      return;
    }
    if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
      return;
    }
    Player p = (Player) event.getWhoClicked();
    YamlConfiguration cfg = plugin.getMainConfig().getConfig();
    String title =
        ulti.getAPI().toHex(event.getView().getTitle().replaceAll("&", "§"));
    String display = ulti.getAPI().toHex(
        event.getCurrentItem().getItemMeta().getDisplayName().replaceAll("&", "§"));
    for (Job j : ulti.getLoaded()) {
      String name = ulti.getAPI().toHex(
          cfg.getString("GUI_Name").replaceAll("<job>", j.getDisplay()).replaceAll("&", "§"));
      if (title.equalsIgnoreCase(name)) {
        ulti.getClickManager().executeCustomItemInSubMenu(j, display, p, "GUI_Custom", cfg);
        // Cancelling keeps the clicked item from being taken out of the GUI.
        event.setCancelled(true);
        break;
      }
    }
  }

}
