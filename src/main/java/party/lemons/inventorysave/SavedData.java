/*
 * World-stored map from player UUID to one NBT snapshot holding experience values, the list from
 * field_71071_by and the serialized stacks from func_184193_aE. saveInventory writes a snapshot
 * and can reset the player afterwards; loadInventory applies a snapshot onto any target player.
 * Both reach the shared instance through getInstance. func_76184_a and func_189551_b convert the
 * map to and from a list of uuid/data compounds.
 */
package party.lemons.inventorysave;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedData extends WorldSavedData {

    private static final String KEY = "inventorysave_data";

    private static final String NBT_LIST = "list";
    private static final String NBT_UUID = "uuid";
    private static final String NBT_DATA = "data";

    private static final String NBT_INV = "inventory";
    private static final String NBT_ARM_INV = "arm_inventory";

    private static final String NBT_XP_TOTAL = "xp_total";
    private static final String NBT_XP = "xp";
    private static final String NBT_XP_LEVEL = "xp_level";

    /**
     * One snapshot per UUID; saving again replaces the earlier one.
     */
    private Map<UUID, NBTTagCompound> savedInventories = new HashMap<>();

    public SavedData(String name){
        super(name);
    }

    public SavedData(){
        super(KEY);
    }

    public static void saveInventory(EntityPlayer player, boolean clear){
        SavedData data = getInstance(player.func_130014_f_());
        NBTTagList inventoryTags = player.field_71071_by.func_70442_a(new NBTTagList());

        NBTTagList armorTags = new NBTTagList();

        for(ItemStack stack : player.func_184193_aE()){
            armorTags.func_74742_a(stack.serializeNBT());
        }

        NBTTagCompound tagCompound = new NBTTagCompound();
        tagCompound.func_74776_a(NBT_XP, player.field_71106_cc);
        tagCompound.func_74768_a(NBT_XP_TOTAL, player.field_71067_cb);
        tagCompound.func_74768_a(NBT_XP_LEVEL, player.field_71068_ca);
        tagCompound.func_74782_a(NBT_INV, inventoryTags);
        tagCompound.func_74782_a(NBT_ARM_INV, armorTags);

        data.put(player.func_110124_au(), tagCompound);
        // The map is changed in place by put, so func_76185_a is called right after it on every
        // save.
        data.func_76185_a();

        // The reset runs only after the snapshot is stored, so the saved copy holds the values
        // from before clearing.
        if(clear){
            player.field_71067_cb = 0;
            player.field_71106_cc = 0;
            player.field_71068_ca = 0;

            player.field_71071_by.func_174888_l();
            player.field_71069_bz.func_75142_b();
        }
    }

    public static boolean loadInventory(UUID id, EntityPlayer target){
        SavedData data = getInstance(target.func_130014_f_());

        NBTTagCompound tagCompound = data.get(id);
        // get returns null for a UUID that was never saved, which becomes a false result for the
        // command.
        if(tagCompound == null)
            return false;

        // Type id 10 restricts both lists to compound elements, matching how saveInventory wrote
        // them.
        NBTTagList inventoryTags = tagCompound.func_150295_c(NBT_INV, 10);
        NBTTagList armorTags = tagCompound.func_150295_c(NBT_ARM_INV, 10);

        target.field_71071_by.func_70443_b(inventoryTags);

        // Experience values are overwritten, not added to the target's current ones.
        target.field_71106_cc = tagCompound.func_74760_g(NBT_XP);
        target.field_71068_ca = tagCompound.func_74762_e(NBT_XP_LEVEL);
        target.field_71067_cb = tagCompound.func_74762_e(NBT_XP_TOTAL);

        // Armour entries are placed by position, not by any stored slot name. Entry i goes to
        // EntityEquipmentSlot.values()[i+2], so entry 0 lands in the third enum constant and entry
        // 3 in the sixth. The order saveInventory wrote must therefore match the enum from index 2
        // onward.
        for(int i = 0; i < armorTags.func_74745_c(); i++){
            NBTTagCompound itemStackTag = armorTags.func_150305_b(i);
            target.func_184201_a(EntityEquipmentSlot.values()[i+2], new ItemStack(itemStackTag));
        }

        target.field_71069_bz.func_75142_b();

        return true;
    }

    public NBTTagCompound get(UUID id){
        return savedInventories.get(id);
    }

    public void put(UUID id, NBTTagCompound inventory){
        savedInventories.put(id, inventory);
    }

    /**
     * Lookup is by class and KEY. The first call on a world without stored data creates an empty
     * instance and registers it, so later calls receive that same object.
     */
    public static SavedData getInstance(World world){
        MapStorage storage = world.func_175693_T();
        SavedData data = (SavedData) storage.func_75742_a(SavedData.class, KEY);
        if(data == null){
            data = new SavedData();
            storage.func_75745_a(KEY, data);
        }

        return data;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Read entries are put into the existing map, so a UUID already present is replaced and
        // others are kept.
        NBTTagList list = nbt.func_150295_c(NBT_LIST, 10);

        for(int i = 0; i < list.func_74745_c(); i++){
            NBTTagCompound tags = list.func_150305_b(i);
            UUID uuid = NBTUtil.func_186860_b(tags.func_74775_l(NBT_UUID));
            NBTTagCompound data = tags.func_74775_l(NBT_DATA);

            savedInventories.put(uuid, data);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();

        // Each entry becomes one compound, with the UUID under "uuid" and the snapshot under
        // "data", the layout that func_76184_a reads back.
        for(Map.Entry<UUID, NBTTagCompound> entry : savedInventories.entrySet()){
            NBTTagCompound tags = new NBTTagCompound();
            tags.func_74782_a(NBT_UUID, NBTUtil.func_186862_a(entry.getKey()));
            tags.func_74782_a(NBT_DATA, entry.getValue());

            list.func_74742_a(tags);
        }

        compound.func_74782_a(NBT_LIST, list);
        return compound;
    }
}
