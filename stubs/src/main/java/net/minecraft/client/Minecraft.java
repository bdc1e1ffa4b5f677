// Stand-in for Minecraft 1.20.1 (Minecraft: the client's options, level and player; the host sets them).
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** options */
    public final Options f_91066_ = new Options();
    /** level (a ClientLevel in the game; here whichever level the host gives the client) */
    @Nullable
    public Level f_91073_;
    /** player (a LocalPlayer in the game) */
    @Nullable
    public Player f_91074_;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** The host's key press or release (KeyboardHandler.keyPress): sets the key's state, posts InputEvent.Key. */
    public void keyPress(KeyMapping key, boolean down) {
        key.m_7249_(down);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key.keyCode(), 0, down ? 1 : 0, 0));
    }
}
