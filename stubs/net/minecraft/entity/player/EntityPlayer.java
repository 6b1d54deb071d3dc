// Minecraft stand-in.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.Arrays;
import java.util.UUID;
import net.minecraft.command.ICommandSender;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final Container field_71069_bz = new Container();
    public float field_71106_cc;
    public int field_71067_cb, field_71068_ca;
    private final World world;
    private final GameProfile profile;

    public EntityPlayer(World world, GameProfile profile) { this.world = world; this.profile = profile; }

    public GameProfile func_146103_bH() { return profile; }

    public UUID func_110124_au() { return profile.getId(); }

    public World func_130014_f_() { return world; }

    public Iterable<ItemStack> func_184193_aE() { return Arrays.asList(field_71071_by.slots).subList(36, 40); }

    // FEET is slot 36.
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { field_71071_by.slots[slot.ordinal() + 34] = stack; }
}
