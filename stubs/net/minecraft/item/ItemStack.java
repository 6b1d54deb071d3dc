// Minecraft stand-in: an item name and a count.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public final String item;
    public final int count;

    public ItemStack(String item, int count) { this.item = item; this.count = count; }

    public ItemStack(NBTTagCompound nbt) { this((String) nbt.get("id"), nbt.func_74762_e("Count")); }

    public NBTTagCompound serializeNBT() { NBTTagCompound nbt = new NBTTagCompound(); nbt.put("id", item); nbt.put("Count", count); return nbt; }

    public String toString() { return count + " " + item; }
}
