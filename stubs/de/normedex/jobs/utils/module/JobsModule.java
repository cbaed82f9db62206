// Stand-in for UltimateJobs' JobsModule.
package de.normedex.jobs.utils.module;

import org.bukkit.command.*;

public abstract class JobsModule {

  public abstract String getDescription();

  public abstract String getDeveloper();

  public abstract String getName();

  public abstract String getPluginName();

  public abstract String getVersion();

  public abstract void reload(CommandSender sender);
}
