// Minecraft stand-in: slots 0-35, then 36-39 armour from the feet up.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer {
    /**
     * Forty slots with no offhand, where Minecraft keeps one more.
     */
    public final ItemStack[] slots = new ItemStack[40];

    { func_174888_l(); }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (ItemStack stack : slots) list.func_74742_a(stack.serializeNBT());
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        for (int i = 0; i < slots.length; i++) slots[i] = new ItemStack(list.func_150305_b(i));
    }

    public void func_174888_l() { Arrays.fill(slots, new ItemStack("air", 0)); }
}
