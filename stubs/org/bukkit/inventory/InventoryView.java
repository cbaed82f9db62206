// Stand-in for Bukkit's InventoryView; also the inventory.
package org.bukkit.inventory;

public class InventoryView {

  private final String title;
  private final ItemStack[] items;

  public InventoryView(String title, int size) {
    this.title = title;
    items = new ItemStack[size];
  }

  public String getTitle() {
    return title;
  }

  public ItemStack getItem(int slot) {
    return items[slot];
  }

  public void setItem(int slot, ItemStack item) {
    items[slot] = item;
  }

  @Override
  public String toString() {
    String s = title + " (" + items.length + " slots)";
    for (int i = 0; i < items.length; i++) {
      s += items[i] == null ? "" : "\n  " + i + ": " + items[i];
    }
    return s;
  }
}
