/*
 * Describes the add-on to UltimateJobs' module registry with fixed texts and the plugin's own
 * version. reload re-reads Config.yml by replacing the plugin's config object, which the command,
 * listener and GUI all fetch again on each use.
 */
package de.normedex.rewards.utils;

import de.normedex.rewards.RewardsPlugin;

import org.bukkit.command.CommandSender;

public class JobsModule extends de.normedex.jobs.utils.module.JobsModule {

  @Override
  public String getDescription() {
    return "A Addon to display Rewards";
  }

  @Override
  public String getDeveloper() {
    return "ExampleDeveloper";
  }

  @Override
  public String getName() {
    return "rewards";
  }

  @Override
  public String getPluginName() {
    return "rewards-addon";
  }

  @Override
  public String getVersion() {
    return RewardsPlugin.getPlugin().getDescription().getVersion();
  }

  @Override
  public void reload(CommandSender sender) {
    RewardsPlugin.getPlugin().setupConfigs();
  }

}
