/*
 * Boots the rewards add-on on top of UltimateJobs. onEnable first checks that UltimateJobs is
 * enabled, then creates the data folder and loads Config.yml. It then builds the thread pool, GUI
 * manager, module and sub-command, and adds the last two to UltimateJobs' registries. The static
 * instance is set first because the listener and sub-command read it into static fields when their
 * classes load. Other classes reach the config, GUI manager and executor through the getters, and
 * setupConfigs can run again later to replace the config.
 */
package de.normedex.rewards;

import de.normedex.datax.utils.Metrics;
import de.normedex.datax.utils.UpdateChecker;
import de.normedex.datax.utils.YamlConfigFile;
import de.normedex.jobs.UltimateJobs;
import de.normedex.rewards.command.RewardsSub;
import de.normedex.rewards.events.RewardClickEvent;
import de.normedex.rewards.utils.GuiManager;
import de.normedex.rewards.utils.JobsModule;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class RewardsPlugin extends JavaPlugin {

  /**
   * Set at the start of onEnable and null before that.
   */
  private static RewardsPlugin plugin;
  private YamlConfigFile config;
  private ExecutorService executor;
  private GuiManager gui;
  private JobsModule module;
  private RewardsSub command;


  public void onEnable() {

    plugin = this;

    // When UltimateJobs is not enabled nothing is created, so the config, GUI manager and executor
    // getters return null.
    if (Check()) {

      createFolders();
      setupConfigs();

      Bukkit.getPluginManager().registerEvents(new RewardClickEvent(), this);

      // Read only after setupConfigs has loaded the file; the fixed pool needs a value of at least
      // one.
      int threads = this.config.getConfig().getInt("ExecutorServiceThreads");

      executor = Executors.newFixedThreadPool(threads);

      gui = new GuiManager(plugin, UltimateJobs.getPlugin(), UltimateJobs.getPlugin().getAPI(),
          config.getConfig());

      module = new JobsModule();

      command = new RewardsSub();

      UltimateJobs.getPlugin().getModuleRegistry().getModuleList().add(module);

      UltimateJobs.getPlugin().getSubCommandManager().getSubCommandList().add(command);

      new Metrics(this, 13955);

      new UpdateChecker(this, 99199).getVersion(version -> {
        if (!this.getDescription().getVersion().equals(version)) {
          this.getLogger().warning(
              "§b§lTheres a new Plugin Version available! You run on version : v"
                  + this.getDescription().getVersion() + " -> new version : " + version);
        }
      });

    } else {
      getLogger().info("§4§lFailed to load Rewards Addon for UltimateJobs");
    }
  }

  public void onDisable() {
    // the executor is only created when the plugin was enabled successfully
    if (getExecutor() == null || getExecutor().isShutdown()) {
      return;
    }
    getExecutor().shutdown();
  }

  public boolean Check() {
    if (Bukkit.getPluginManager().isPluginEnabled("UltimateJobs")) {
      return true;
    } else {
      return false;
    }
  }

  public static RewardsPlugin getPlugin() {
    return plugin;
  }

  public ExecutorService getExecutor() {
    return executor;
  }

  private void createFolders() {
    if (!getDataFolder().exists()) {
      getDataFolder().mkdir();
    }
  }

  public void setupConfigs() {

    // Resolves to Config.yml inside the plugin's data folder, which createFolders has just made if
    // it was absent.
    File file_config =
        new File(getDataFolder() + File.separator, "Config.yml");

    config = new YamlConfigFile(RewardsPlugin.getPlugin(), file_config);

    try {
      config.load();
    } catch (IOException e) {
      getLogger().warning("§4§lFailed to create Config Files");
      e.printStackTrace();

    }
  }

  public GuiManager getGUIManager() {
    return gui;
  }

  public YamlConfigFile getMainConfig() {
    return config;
  }
}
