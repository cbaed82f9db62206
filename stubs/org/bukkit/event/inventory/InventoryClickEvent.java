// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

  private final int slot;
  private boolean cancelled;

  public InventoryClickEvent(int slot) {
    this.slot = slot;
  }

  /**
   * Bukkit keeps the clicked view; this reads the player's current one.
   */
  public InventoryView getView() {
    return Bukkit.player.getOpenInventory();
  }

  public InventoryView getClickedInventory() {
    return getView();
  }

  public ItemStack getCurrentItem() {
    return getView().getItem(slot);
  }

  public Player getWhoClicked() {
    return Bukkit.player;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }
}
