// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {

  private final String name;
  private InventoryView view;

  public Player(String name) {
    this.name = name;
  }

  public void sendMessage(String message) {
    System.out.println("[to " + name + "] " + message);
  }

  public String getName() {
    return name;
  }

  public InventoryView getOpenInventory() {
    return view;
  }

  public void openInventory(InventoryView view) {
    this.view = view;
  }
}
