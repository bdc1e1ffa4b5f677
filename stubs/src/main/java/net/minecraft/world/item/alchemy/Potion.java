// Stand-in for Minecraft 1.20.1 (Potion): a named list of effects.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this.effects = List.of(effects);
    }

    /** byName: the registered potion with this id, or the empty potion */
    public static Potion m_43489_(String name) {
        Potion empty = Potions.f_43598_;
        Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(name));
        return potion == null ? empty : potion;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.POTIONS.getKey(this);
        return id == null ? super.toString() : id.toString();
    }
}
