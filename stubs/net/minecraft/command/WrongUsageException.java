// Minecraft stand-in.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String key) { super(key); }
}
