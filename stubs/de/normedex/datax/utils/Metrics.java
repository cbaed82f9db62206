// Stand-in for DataX's Metrics: nothing is sent.
package de.normedex.datax.utils;

import org.bukkit.plugin.java.*;

public class Metrics {

  public Metrics(JavaPlugin plugin, int serviceId) {}
}
