// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
    public void func_74782_a(String key, Object value) { put(key, value); }

    public void func_74768_a(String key, int value) { put(key, value); }

    public void func_74776_a(String key, float value) { put(key, value); }

    /**
     * A missing key throws here, where Minecraft gives zero.
     */
    public int func_74762_e(String key) { return (Integer) get(key); }

    public float func_74760_g(String key) { return (Float) get(key); }

    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) get(key); }

    public NBTTagList func_150295_c(String key, int type) { return (NBTTagList) get(key); }
}
