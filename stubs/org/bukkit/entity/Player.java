// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

  private InventoryView view;

  /**
   * Prints to stdout instead of sending chat.
   */
  public void sendMessage(String message) {
    System.out.println("> " + message);
  }

  public String getName() {
    return "Steve";
  }

  public InventoryView getOpenInventory() {
    return view;
  }

  public void openInventory(InventoryView view) {
    this.view = view;
  }
}
