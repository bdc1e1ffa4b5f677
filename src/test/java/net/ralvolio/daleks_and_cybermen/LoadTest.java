/*
 * Checks, through the test launcher, that the mod's whole setup has run. Every deferred registry
 * entry must be bound, and each entity type must have a renderer and, if it is living, default
 * attributes. Brewing recipes, render layers and surface rules must be registered, and the server
 * must hold the expected nine levels. A second test boots a dedicated server, where client-side
 * code is absent, and passes as long as nothing throws.
 */
package net.ralvolio.daleks_and_cybermen;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluids;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import net.ralvolio.daleks_and_cybermen.potion.ModPotions;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

import terrablender.api.SurfaceRuleManager;

/** J1: the launcher loads the whole mod and starts its server. */
class LoadTest {
    @Test
    void theWholeModLoadsAndTheServerHasItsLevels() {
        MinecraftServer server = Boot.server();

        // Walks every entry of six deferred registers, and an unbound entry fails with its id as
        // the message.
        Stream.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModEntities.ENTITY_TYPES, ModEffects.MOB_EFFECTS,
                ModPotions.POTIONS, ModFluids.FLUIDS)
                .flatMap(register -> register.getEntries().stream())
                .forEach(object -> assertTrue(object.isPresent(), object.getId().toString()));

        for (RegistryObject<EntityType<?>> type : ModEntities.ENTITY_TYPES.getEntries()) {
            assertNotNull(EntityRenderers.f_174031_.get(type.get()), "renderer of " + type.getId());
            // An instance is built in the overworld just to test whether the type is living,
            // because only living types are held to having default attributes.
            if (type.get().m_20615_(server.m_129783_()) instanceof LivingEntity) {
                assertTrue(DefaultAttributes.m_22301_(type.get()), "attributes of " + type.getId());
            }
        }

        // This counts every recipe in the brewing registry, so adding or removing any recipe
        // changes the expected 3.
        assertEquals(3, BrewingRecipeRegistry.getRecipes().size());
        for (RegistryObject<?> block : List.of(ModBlocks.FORCE_FIELD, ModBlocks.FORCE_FIELD_2, ModBlocks.FORCE_FIELD_3,
                ModBlocks.TUNGSTEN_GRATE)) {
            // The three force fields and the tungsten grate must each map to the render type that
            // m_110466_ returns, and the source fluid below is held to it as well.
            assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(block.get()));
        }
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(ModFluids.CLASSIC_SOURCE_WATER.get()));
        // The mod's overworld surface rules must be registered with TerraBlender under the mod id.
        assertNotNull(SurfaceRuleManager.getSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get(DaleksAndCybermen.MOD_ID));

        for (var key : List.of(Level.f_46428_, ModDimensions.GALLIFREY_LEVEL_KEY, ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY,
                ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, ModDimensions.MOON_LEVEL_KEY, ModDimensions.SPACE_LEVEL_KEY,
                ModDimensions.LIBRARY_LEVEL_KEY, ModDimensions.CAVE_GAME_LEVEL_KEY, ModDimensions.CLASSIC_LEVEL_KEY)) {
            assertNotNull(server.m_129880_(key), key.toString());
        }
        // Nine matches the nine keys above, so adding or dropping a level means changing both
        // places.
        assertEquals(9, server.m_129784_().size());
    }

    /** A dedicated server has no client classes, client subscribers or client setup; the mod loads there and its server ticks. */
    @Test
    void theModLoadsOnADedicatedServer() {
        // Any exception while the launcher runs the dedicated server with argument 20 fails the
        // test.
        assertDoesNotThrow(() -> Launcher.runDedicatedServer(20));
    }
}
