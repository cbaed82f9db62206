// Stand-in for UltimateJobs' JobAPI.
package de.normedex.jobs.api;

import de.normedex.jobs.*;

import java.util.regex.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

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
    return Pattern.compile("#\\p{XDigit}{6}").matcher(text)
        .replaceAll(m -> "§x" + m.group().substring(1).replaceAll(".", "§$0"));
  }

  public void playSound(String sound, Player player) {}

  public ItemStack createItemStack(Player player, String icon) {
    return new ItemStack(icon);
  }
}
