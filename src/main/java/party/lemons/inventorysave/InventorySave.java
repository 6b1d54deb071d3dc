/*
 * Mod entry point that registers this mod's commands when the server starts: the load command,
 * plus the save command twice, once under inventorysave without clearing and once under
 * inventoryclearsave with clearing.
 */
package party.lemons.inventorysave;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = InventorySave.MODID, name = InventorySave.NAME, version = InventorySave.VERSION, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.12,1.12.2]")
public class InventorySave {
    public static final String MODID = "inventorysave";
    public static final String NAME = "Inventory Save";
    public static final String VERSION = "1.1.0";

    @Mod.EventHandler
    public void onServerLoad(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new CommandInventoryLoad());
        event.registerServerCommand(new CommandInventorySave(false, "inventorysave"));
        event.registerServerCommand(new CommandInventorySave(true, "inventoryclearsave"));
    }
}
