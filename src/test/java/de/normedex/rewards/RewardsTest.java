/*
 * Drives the Rewards plugin on the test server in org.bukkit.Bukkit: enable starts it once without
 * UltimateJobs and once with it, and tests send commands and clicks through type and match the
 * console text. Output and errors share the buffer out, which type clears, so enable first saves
 * the start-up log in startLog. config rewrites the plugin's config from the shipped file with one
 * replacement and reloads, so each test sets the whole config it needs.
 */
package de.normedex.rewards;

import static java.nio.charset.StandardCharsets.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.concurrent.*;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class RewardsTest {

  static final ByteArrayOutputStream out = new ByteArrayOutputStream();
  static Path dir;
  static RewardsPlugin failed;
  static String startLog;

  // waits until the output and the open inventory show the text
  static String type(String line, String text) throws Exception {
    out.reset();
    Bukkit.type(line.split(" "));
    String shown;
    // Polls every 25 ms, at most 200 times (about 5 s); an empty text matches on the first check.
    for (int i = 0; !(shown = out.toString(UTF_8) + Bukkit.player.getOpenInventory()).contains(text)
        && i < 200; i++) {
      Thread.sleep(25);
    }
    assertTrue(shown, shown.contains(text));
    return shown;
  }

  static void config(String from, String to) throws Exception {
    Files.writeString(dir.resolve("plugins/Rewards/Config.yml"),
        Files.readString(Path.of("src/main/resources/Config.yml")).replace(from, to));
    Bukkit.type("jobs", "reload");
  }

  @BeforeClass
  public static void enable() throws Exception {
    System.setOut(new PrintStream(out, true, UTF_8));
    System.setErr(System.out);
    dir = Files.createTempDirectory("server");
    // The UpdateChecker in stubs reads the property plus the resource id, so resource 99199 gives
    // version 9.9.
    Files.writeString(dir.resolve("99199"), "9.9");
    System.setProperty("updatechecker.url", dir.toUri() + "");
    // Started without UltimateJobs in a separate folder, where the plugin must fail to load and
    // leave no data folder.
    Bukkit.start(dir.resolve("failed").toFile(), false);
    failed = RewardsPlugin.getPlugin();
    Bukkit.start(dir.toFile(), true);
    // Waits up to 5 s for common-pool tasks such as the update check before copying the log.
    ForkJoinPool.commonPool().awaitQuiescence(5, TimeUnit.SECONDS);
    startLog = out.toString(UTF_8);
  }

  @AfterClass
  public static void disableStopsTheExecutorAndDoesNothingAfterAFailedEnable() {
    failed.onDisable();
    RewardsPlugin.getPlugin().onDisable();
    assertTrue(RewardsPlugin.getPlugin().getExecutor().isShutdown());
  }

  @Test
  public void enableWritesConfigAndRegistersModuleButNothingWithoutUltimateJobs() throws Exception {
    assertTrue(startLog.contains("Failed to load Rewards Addon"));
    assertFalse(failed.getDataFolder().exists());
    assertTrue(Files.exists(dir.resolve("plugins/Rewards/Config.yml")));
    type("jobs modules", "rewards | rewards-addon | 1.0.0 | ExampleDeveloper | A Addon to display Rewards");
  }

  @Test
  public void updateNoticeNamesBothVersions() {
    assertTrue(startLog.contains("v1.0.0 -> new version : 9.9"));
  }

  @Test
  public void messageListsVisibleIds() throws Exception {
    config("Mode: GUI", "Mode: MESSAGE");
    type("jobs rewards miner", "Miner:\n> §7Stone: 0.5$ 1.0 exp 0.1 points\n> §8Coal");
  }

  @Test
  public void guiShowsVisibleRewardItems() throws Exception {
    config("", "");
    assertTrue(type("jobs rewards MINER", "8: GRAY_STAINED_GLASS_PANE ' ' null\n  10: STONE '§7Stone' "
        + "[0.5$, 1.0 exp, 0.1 points, 100%]\n  11: COAL_ORE")
        .startsWith("§8Rewards: §7Miner (27 slots)\n  0: GRAY"));
  }

  @Test
  public void mistakesAnswerAndDisabledSubCommandIsSilent() throws Exception {
    type("jobs rewards NOPE", "> §8[§6Jobs§8] §cNo such job.");
    type("jobs rewards", "> §8[§6Jobs§8] §7/jobs rewards <job>");
    config("Enabled: true", "Enabled: false");
    // UltimateJobs skips a disabled sub-command, so no usage line appears.
    assertFalse(type("jobs rewards", "").contains("<job>"));
  }

  @Test
  public void clicksInRewardsGuiAreCancelledOthersLeftAlone() throws Exception {
    config("", "");
    type("jobs rewards MINER", "11: COAL_ORE");
    InventoryView gui = Bukkit.player.getOpenInventory();
    // Slot 22 of the rewards GUI closes it, so the open inventory prints as null.
    type("click 22", "Click cancelled: true\nnull");
    // The same item in a plain chest is not cancelled and the chest stays open.
    Bukkit.player.openInventory(new InventoryView("Chest", 27));
    Bukkit.player.getOpenInventory().setItem(22, gui.getItem(22));
    type("click 22", "Click cancelled: false\nChest");
  }

  @Test
  public void reloadedConfigReachesTheGui() throws Exception {
    config("&8Rewards", "&1Prizes");
    type("jobs rewards MINER", "§1Prizes: §7Miner");
    type("click 0", "Click cancelled: true");
  }
}
