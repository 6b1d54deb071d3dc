/*
 * Tests run the commands against a fresh server over a temporary folder, checking a player's level
 * and slots before and after saving, clearing and loading, the failure keys, and name completion.
 */
package party.lemons.inventorysave;

import static org.junit.Assert.*;

import java.util.Arrays;
import net.minecraft.command.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InventorySaveTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    ICommandSender console = new ICommandSender() { };
    MinecraftServer server;
    EntityPlayer steve;
    String saved;

    /**
     * Steve gets 3 diamonds in slot 0, a chestplate in slot 38 and level 5, and saved keeps that
     * snapshot for later comparisons.
     */
    @Before public void start() {
        server = new MinecraftServer(folder.getRoot());
        steve = server.player("Steve");
        steve.field_71071_by.slots[0] = new ItemStack("diamond", 3);
        steve.field_71071_by.slots[38] = new ItemStack("iron_chestplate", 1);
        steve.field_71068_ca = 5;
        saved = shown(steve);
    }

    /**
     * For Steve this reads 5[3 diamond, 0 air, …], with the chestplate at index 38.
     */
    String shown(EntityPlayer player) { return player.field_71068_ca + Arrays.toString(player.field_71071_by.slots); }

    @Test public void saveThenLoad() throws Exception {
        server.execute(console, "inventorysave", "Steve");
        assertEquals(saved, shown(steve));
        steve.field_71071_by.slots[0] = new ItemStack("dirt", 1);
        server.execute(steve, "inventoryload", "Steve");
        assertEquals(saved, shown(steve));
    }

    @Test public void clearSaveThenLoadOnAnotherAfterRestart() throws Exception {
        server.execute(steve, "inventoryclearsave");
        // A cleared inventory should match a new player's, here Alex's.
        assertEquals(shown(server.player("Alex")), shown(steve));
        server.save();
        // A new server over the same folder must read back what save wrote.
        server = new MinecraftServer(folder.getRoot());
        server.execute(server.player("Alex"), "inventoryload", "Steve");
        assertEquals(saved, shown(server.player("Alex")));
    }

    @Test public void loadFails() throws Exception {
        assertEquals("commands.inventoryload.usage", assertThrows(WrongUsageException.class, () -> server.execute(console, "inventoryload")).getMessage());
        assertEquals("commands.inventoryload.fail", assertThrows(CommandException.class, () -> server.execute(console, "inventoryload", "Steve")).getMessage());
        // An unknown name neither throws nor changes the sender.
        server.execute(steve, "inventoryload", "Nobody");
        assertEquals(saved, shown(steve));
    }

    @Test public void completion() {
        server.func_152358_ax().func_152655_a("Stan");
        CommandBase load = server.commands.get("inventoryload");
        // The prefix st matches Steve and Stan regardless of case, in the order the profile cache
        // first saw them.
        assertEquals(Arrays.asList("Steve", "Stan"), load.func_184883_a(server, console, new String[] {"st"}, null));
        // Past the first argument only Steve is expected, who, unlike Stan, is one of the server's
        // players.
        assertEquals(Arrays.asList("Steve"), load.func_184883_a(server, console, new String[] {"Stan", "st"}, null));
    }
}
