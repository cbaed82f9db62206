// Stand-in for UltimateJobs' JobAPI.
package de.normedex.jobs.api;

import de.normedex.jobs.UltimateJobs;

import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class JobAPI {

  private final String prefix;

  public JobAPI(String prefix) {
    this.prefix = prefix;
  }

  public String getPrefix() {
    return prefix;
  }

  public Job isJobFromConfigID(String id) {
    return UltimateJobs.getPlugin().getLoaded().stream().filter(j -> j.getID().equals(id))
        .findFirst().orElse(null);
  }

  public boolean checkIfJobIsReal(String id, CommandSender sender) {
    return isJobFromConfigID(id) != null;
  }

  public String toHex(String text) {
    return Pattern.compile("#[0-9a-fA-F]{6}").matcher(text)
        .replaceAll(m -> "§x" + m.group().substring(1).replaceAll(".", "§$0"));
  }

  public void playSound(String sound, Player player) {} // no sound device here

  public ItemStack createItemStack(Player player, String icon) {
    return new ItemStack(icon);
  }
}
