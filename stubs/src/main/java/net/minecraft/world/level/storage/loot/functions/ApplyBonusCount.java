// Stand-in for Minecraft 1.20.1 (ApplyBonusCount: more drops with an enchantment's level).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class ApplyBonusCount {
    /** addOreBonusCount */
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        });
    }
}
