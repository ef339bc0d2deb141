// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import org.bukkit.inventory.ItemStack;

@Getter
@Setter
public class Player {
    private final String name;
    private final UUID uniqueId;
    private boolean online = true;
    private double health = 20, maxHealth = 20;
    private int foodLevel = 20, level;
    private float exp;
    private final Inventory inventory = new Inventory(new ItemStack[41]), enderChest = new Inventory(new ItemStack[27]);

    public Player(String name) {
        this.name = name;
        uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @AllArgsConstructor
    @Getter
    public static class Inventory {
        /**
         * getContents hands out this array itself, so writing into it changes the inventory;
         * Bukkit returns a copy.
         */
        private final ItemStack[] contents;

        public int getSize() {
            return contents.length;
        }

        public ItemStack getItem(int slot) {
            return contents[slot];
        }

        public ItemStack[] getArmorContents() {
            return Arrays.copyOfRange(contents, 36, 40);
        }
    }
}
