// Stand-in for Forge 47 (GlobalLootModifierProvider: writes Forge's list of global loot modifiers).
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    /** The subclass adds its modifiers here. */
    protected abstract void start();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        start();
        JsonObject json = new JsonObject();
        json.addProperty("replace", false);
        // The entries list stays empty and no file is written for a modifier, whereas Forge lists
        // each modifier added in start and writes one file for each.
        json.add("entries", new JsonArray());
        Path path = output.m_247566_(PackOutput.Target.DATA_PACK).resolve("forge").resolve("loot_modifiers")
                .resolve("global_loot_modifiers.json");
        return DataProvider.m_253162_(cache, json, path);
    }

    @Override
    public String m_6055_() {
        return "Global Loot Modifiers : " + modid;
    }
}
