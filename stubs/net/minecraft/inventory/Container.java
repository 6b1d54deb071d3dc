// Minecraft stand-in: a real server sends changes to the player.
package net.minecraft.inventory;

public class Container {
    public void func_75142_b() { }
}
