// Minecraft stand-in: a file per data, by Java serialization.
package net.minecraft.world.storage;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final File folder;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage(File folder) { this.folder = folder; }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        File file = new File(folder, name + ".dat");
        if (!loaded.containsKey(name) && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                WorldSavedData data = type.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) in.readObject());
                loaded.put(name, data);
            } catch (Exception e) { throw new RuntimeException(e); }
        }
        return loaded.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

    public void func_75744_a() throws IOException {
        folder.mkdirs();
        // Every loaded entry is written, marked or not, where Minecraft writes only data marked
        // dirty.
        for (String name : loaded.keySet()) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, name + ".dat")))) {
                out.writeObject(loaded.get(name).func_189551_b(new NBTTagCompound()));
            }
        }
    }
}
