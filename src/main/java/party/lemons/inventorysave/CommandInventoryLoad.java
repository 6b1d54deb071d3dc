/*
 * Server command that copies a stored snapshot from one player's record onto a target player. The
 * first argument names the source: an "@" selector is resolved through func_184888_a, and a plain
 * name is looked up in the server's func_152358_ax cache. The optional second argument names the
 * target; without it the target is the sender, if the sender is a player. SavedData.loadInventory
 * looks up the record by the source profile's UUID, and the reply key reports whether a record
 * existed.
 */
package party.lemons.inventorysave;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandInventoryLoad extends CommandBase {
    private static final String SUCCESS = "commands.inventoryload.success";
    private static final String FAIL = "commands.inventoryload.fail";
    private static final String USAGE = "commands.inventoryload.usage";

    /**
     * Gets the required permission level for this command.
     */
    public int func_82362_a() {
        return 1;
    }

    @Override
    public String func_71517_b() {
        return "inventoryload";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return USAGE;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A missing or empty first argument skips every lookup and ends in the usage exception at
        // the bottom.
        if(args.length > 0 && args[0].length() > 0) {
            GameProfile gameprofile = null;

            if (args[0].startsWith("@")) {
                EntityPlayer player = func_184888_a(server, sender, args[0]);
                if(player != null) {
                    gameprofile = player.func_146103_bH();
                }
            } else {
                // A name unknown to the cache leaves the profile null, which is thrown as FAIL
                // below.
                gameprofile = server.func_152358_ax().func_152655_a(args[0]);
            }

            if(gameprofile == null) { //Not a valid player
                throw new CommandException(FAIL, args);
            }

            EntityPlayer target = null;
            if(sender instanceof EntityPlayer)
                target = (EntityPlayer) sender;

            // An explicit second argument replaces the sender default, so a sender that is not a
            // player must supply it.
            if(args.length > 1) {
                target = func_184888_a(server, sender, args[1]);
            }

            if(target == null) //Not a valid player
                throw new CommandException(FAIL, args);

            // A false return means no snapshot was stored under that UUID. Unlike the lookup
            // failures above, FAIL is then sent as a normal notification rather than thrown.
            if(SavedData.loadInventory(gameprofile.getId(), target)) {
                func_152373_a(sender, this, SUCCESS, args);
            } else {
                func_152373_a(sender, this, FAIL, args);
            }
        } else {
            throw new WrongUsageException(USAGE);
        }
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        System.out.println(args.length);
        // The completion offered depends on which argument is being typed. For one argument it
        // offers every name from the profile cache, for two only names from func_71213_z, and for
        // more nothing. In each case the last argument is the prefix tested by func_71523_a.
        if(args.length == 1)
        {
            String prefix = args[args.length - 1];
            List<String> list = Lists.newArrayList();

            for (String name : server.func_152358_ax().func_152654_a())
            {
                if (func_71523_a(prefix, name))
                {
                    list.add(name);
                }
            }
            return list;
        }  else if(args.length == 2) // Same as before, but players instead of all usernames
        {
            String prefix = args[args.length - 1];
            List<String> list = Lists.newArrayList();

            for (String name : server.func_71213_z())
            {
                System.out.println("ADD " + prefix);
                if (func_71523_a(prefix, name))
                {
                    list.add(name);
                }
            }
            return list;
        } else
        {
            return Collections.emptyList();
        }
    }
}
