/*
 * Sub-command that shows a job's rewards either as chat lines or through the GUI manager, chosen
 * by the configured Mode. The static plugin field is read once when the class loads, so the class
 * must not be touched before RewardsPlugin.onEnable sets its instance. Config values are fetched
 * on each call, so a reload takes effect without recreating the command.
 */
package de.normedex.rewards.command;

import de.normedex.jobs.UltimateJobs;
import de.normedex.jobs.api.Job;
import de.normedex.jobs.api.JobAPI;
import de.normedex.jobs.api.JobsPlayer;
import de.normedex.jobs.utils.playercommand.SubCommand;
import de.normedex.rewards.RewardsPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class RewardsSub extends SubCommand {

  private static RewardsPlugin plugin = RewardsPlugin.getPlugin();

  public RewardsSub() {}

  @Override
  public String getName() {
    // The command name comes from the Usage key, so renaming the command only needs a config
    // change.
    return plugin.getMainConfig().getConfig().getString("Usage");
  }

  @Override
  public String getDescription() {
    return "A Command to display rewards";
  }

  @Override
  public void perform(CommandSender sender, String[] args, JobsPlayer jb) {
    Player player = (Player) sender;
    JobAPI api = UltimateJobs.getPlugin().getAPI();
    YamlConfiguration config = plugin.getMainConfig().getConfig();
    // Exactly two arguments are expected, with the job as the second; it is upper-cased, so
    // "miner" becomes "MINER" before lookup and key building.
    if (args.length == 2) {
      String job = args[1].toUpperCase();

      if (!api.checkIfJobIsReal(job, sender)) {
        player.sendMessage(api.toHex(
            config.getString("Error_Not_Found_Job").replaceAll("<prefix>", api.getPrefix())
                .replaceAll("&", "§")));
        return;
      }

      if (config.getString("Mode").equalsIgnoreCase("MESSAGE")) {
        // The listing runs off the main thread; any exception is only printed and ends the listing
        // at that point.
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
          try {
            Job j = api.isJobFromConfigID(job);

            player.sendMessage(api.toHex(config.getString("Message_Top")
                .replaceAll("<job>", j.getDisplay()).replaceAll("&", "§")));
            String m = api.toHex(config.getString("Message_Listed"));

            for (String id : j.getIDList()) {
              String name = api
                  .toHex(config.getString(job + "." + id.toUpperCase() + ".Display"));
              // Keys are built as JOB.ID.See with the ID upper-cased, for example MINER.STONE.See;
              // entries whose See is false or absent are skipped.
              boolean see = config.getBoolean(job + "." + id.toUpperCase() + ".See");
              if (see) {
                double money = j.getRewardOf(id);
                double points = j.getPointsOf(id);
                double exp = j.getExpOf(id);
                player.sendMessage(m.replaceAll("<money>", "" + money)
                    .replaceAll("<exp>", "" + exp).replaceAll("<points>", "" + points)
                    .replaceAll("<name>", name).replaceAll("&", "§"));
              }
            }


          } catch (Exception e) {
            e.printStackTrace();
          }
        });
      } else {
        // Any Mode other than MESSAGE, compared without regard to case, opens the GUI instead.
        plugin.getGUIManager().openGUI(player, job);
      }

    } else {
      player.sendMessage(api.toHex(
          config.getString("Usage_Message").replaceAll("<prefix>", api.getPrefix())
              .replaceAll("&", "§")));
    }
  }

  @Override
  public int getTabLength() {
    return 1;
  }

  @Override
  public String FormatTab() {
    return "command rewards jobs_listed";
  }

  @Override
  public boolean isEnabled() {
    return plugin.getMainConfig().getConfig().getBoolean("Enabled");
  }
}
