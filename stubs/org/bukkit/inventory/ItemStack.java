// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.*;

public class ItemStack {

  private final String type;
  private ItemMeta meta = new ItemMeta();

  public ItemStack(String type) {
    this.type = type;
  }

  /**
   * Unlike Bukkit's copy, edits here apply directly.
   */
  public ItemMeta getItemMeta() {
    return meta;
  }

  public void setItemMeta(ItemMeta meta) {
    this.meta = meta;
  }

  @Override
  public String toString() {
    return type + " " + meta;
  }
}
