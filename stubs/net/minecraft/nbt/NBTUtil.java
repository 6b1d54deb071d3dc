// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.UUID;

public class NBTUtil {
    /**
     * Stores the UUID object, not Minecraft's two long halves.
     */
    public static NBTTagCompound func_186862_a(UUID id) { NBTTagCompound nbt = new NBTTagCompound(); nbt.put("id", id); return nbt; }

    public static UUID func_186860_b(NBTTagCompound nbt) { return (UUID) nbt.get("id"); }
}
