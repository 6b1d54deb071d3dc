// Minecraft stand-in.
package net.minecraft.command;

import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) { return Collections.emptyList(); }

    public static EntityPlayer func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws CommandException {
        // Any name starting with @ gives a sending player here, where Minecraft resolves the
        // selector.
        if (name.startsWith("@") && sender instanceof EntityPlayer) return (EntityPlayer) sender;
        if (!server.players.containsKey(name)) throw new CommandException("commands.generic.player.notFound", name);
        return server.players.get(name);
    }

    public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args) { System.out.println(key + " " + Arrays.toString(args)); }

    public static boolean func_71523_a(String start, String name) { return name.regionMatches(true, 0, start, 0, start.length()); }
}
