/*
 * A command that saves a target player's inventory with SavedData.saveInventory, passing on a
 * clear flag fixed at construction; the name given at construction also builds its usage and
 * success keys.
 */
package party.lemons.inventorysave;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class CommandInventorySave extends CommandBase {
    private final boolean clear;
    private final String name;

    public CommandInventorySave(boolean clear, String name) {
        this.clear = clear;
        this.name = name;
    }

    @Override
    public String func_71517_b() {
        return name;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // For a command named inventoryload this gives commands.inventoryload.usage.
        return "commands." + name + ".usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        EntityPlayer target = sender instanceof EntityPlayer ? (EntityPlayer) sender : null;

        // A first argument replaces the sender as the target.
        if(args.length > 0)
            target = func_184888_a(server, sender, args[0]);

        // A non-player sender with no argument ends here, before anything is saved.
        if(target == null)
            throw new WrongUsageException(func_71518_a(sender));

        SavedData.saveInventory(target, clear);
        func_152373_a(sender, this, "commands." + name + ".success", args);
    }
}
