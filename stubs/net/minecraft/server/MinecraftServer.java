// Minecraft stand-in: the server, with a console on standard input.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import party.lemons.inventorysave.InventorySave;

public class MinecraftServer {
    public final Map<String, CommandBase> commands = new HashMap<>();
    public final Map<String, EntityPlayer> players = new HashMap<>();
    private final ProfileCache profiles = new ProfileCache();
    private final World world;

    public MinecraftServer(File folder) {
        world = new World(folder);
        // Registers the mod's commands at construction, where Forge does so through its
        // server-starting event.
        new InventorySave().onServerLoad(new FMLServerStartingEvent(this));
    }

    // Each name gets an id made from it.
    public static class ProfileCache {
        private final Map<String, GameProfile> known = new LinkedHashMap<>();

        public GameProfile func_152655_a(String name) { return known.computeIfAbsent(name, n -> new GameProfile(UUID.nameUUIDFromBytes(n.getBytes()))); }

        public Set<String> func_152654_a() { return known.keySet(); }
    }

    public ProfileCache func_152358_ax() { return profiles; }

    public Set<String> func_71213_z() { return players.keySet(); }

    /**
     * Any name makes and keeps a player on first use, while on Minecraft only joined players
     * exist.
     */
    public EntityPlayer player(String name) { return players.computeIfAbsent(name, n -> new EntityPlayer(world, profiles.func_152655_a(n))); }

    CommandBase command(String name) throws CommandException {
        if (!commands.containsKey(name)) throw new CommandException("commands.generic.notFound", name);
        return commands.get(name);
    }

    public void execute(ICommandSender sender, String... words) throws CommandException {
        command(words[0]).func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
    }

    public void save() throws IOException { world.func_175693_T().func_75744_a(); }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer(new File("world"));
        ICommandSender console = new ICommandSender() { };
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ", -1);
            try {
                if (w[0].equals("give")) {
                    server.player(w[1]).field_71071_by.slots[Integer.parseInt(w[2])] = new ItemStack(w[3], Integer.parseInt(w[4]));
                } else if (w[0].equals("show")) {
                    ItemStack[] slots = server.player(w[1]).field_71071_by.slots;
                    String shown = "level " + server.player(w[1]).field_71068_ca;
                    for (int i = 0; i < slots.length; i++) if (slots[i].count > 0) shown += ", " + i + ": " + slots[i];
                    System.out.println(shown);
                } else if (w[0].equals("as")) {
                    server.execute(server.player(w[1]), Arrays.copyOfRange(w, 2, w.length));
                } else if (w[0].equals("tab")) {
                    System.out.println(server.command(w[1]).func_184883_a(server, console, Arrays.copyOfRange(w, 2, w.length), null));
                } else {
                    server.execute(console, w);
                }
            } catch (CommandException e) {
                System.out.println(e.getMessage() + " " + Arrays.toString(e.args));
            }
        }
        server.save();
    }
}
