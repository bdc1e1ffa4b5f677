// Stand-in for Minecraft 1.20.1 (Potions): the vanilla potions the mod's brewing goes through, registered under "minecraft".
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class Potions {
    /** EMPTY */
    public static final Potion f_43598_ = register("empty", new Potion());
    /** WATER */
    public static final Potion f_43599_ = register("water", new Potion());
    /** AWKWARD */
    public static final Potion f_43602_ = register("awkward", new Potion());

    private static Potion register(String name, Potion potion) {
        ForgeRegistry.of(Registries.POTION).register(new ResourceLocation("minecraft", name), potion);
        return potion;
    }
}
