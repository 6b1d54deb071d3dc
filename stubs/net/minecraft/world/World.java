// Minecraft stand-in.
package net.minecraft.world;

import java.io.File;
import net.minecraft.world.storage.MapStorage;

public class World {
    private final MapStorage storage;

    public World(File folder) { storage = new MapStorage(new File(folder, "data")); }

    public MapStorage func_175693_T() { return storage; }
}
