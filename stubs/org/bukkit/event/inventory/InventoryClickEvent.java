// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

  private final Player who;
  private final int slot;
  private boolean cancelled;

  public InventoryClickEvent(Player who, int slot) {
    this.who = who;
    this.slot = slot;
  }

  public InventoryView getView() {
    return who.getOpenInventory();
  }

  public InventoryView getClickedInventory() {
    return getView();
  }

  public ItemStack getCurrentItem() {
    return getView().getItem(slot);
  }

  public Player getWhoClicked() {
    return who;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }
}
