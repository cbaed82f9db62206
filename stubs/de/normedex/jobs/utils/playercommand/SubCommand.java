// Stand-in for UltimateJobs' SubCommand.
package de.normedex.jobs.utils.playercommand;

import de.normedex.jobs.api.*;

import org.bukkit.command.*;

public abstract class SubCommand {

  public abstract String getName();

  public abstract String getDescription();

  public abstract void perform(CommandSender sender, String[] args, JobsPlayer jb);

  public abstract int getTabLength();

  public abstract String FormatTab();

  public abstract boolean isEnabled();
}
