// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ItemStack {
    private final String type;

    @Override
    public String toString() {
        // Unlike Bukkit, this prints only the type.
        return type;
    }
}
