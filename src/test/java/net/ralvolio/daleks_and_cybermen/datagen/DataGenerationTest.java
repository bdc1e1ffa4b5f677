/*
 * Runs the mod's data generation once into a temporary folder and checks the JSON files it writes.
 * The three tests read from that same output: the written recipes, loot tables, tags, block
 * states, models, advancement and worldgen entries. They also check that every worldgen file
 * refers only to entries that were written too. The helpers json, entry, tag, strings, names, ids
 * and path all read from the out folder; @BeforeAll fills it before any test runs.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J42: the data run gathers the mod's providers, which write its data and assets as JSON under the output folder. */
class DataGenerationTest {
    /**
     * The mod's data root; recipes, loot tables, advancements and worldgen all sit under it, while
     * tags go under the minecraft namespace and models under assets.
     */
    private static final String MOD = "data/daleks_and_cybermen/";

    /**
     * The folder is static and shared by all tests, because the data run fills it only once.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void runData() {
        Launcher.runData(out);
    }

    @Test
    void theDataRunWritesRecipesLootTagsStatesTheAdvancementAndWorldgen() {
        // names() returns file names without ".json", so the five recipe files are compared by
        // bare name as a set.
        assertEquals(Set.of("cyber_iron", "ultimate_sponge", "cyberman_villager_teleporter", "cyberman_mask",
                "dalekanium_radiation_helmet"), names(MOD + "recipes"));
        JsonObject cyberIron = json(MOD + "recipes/cyber_iron.json");
        assertEquals("minecraft:crafting_shaped", cyberIron.get("type").getAsString());
        // Two strings from the pattern array show the shape: a ring of A around H, with 9 cyber
        // iron as the result.
        assertEquals(List.of("AAA", "AHA", "AAA"), strings(cyberIron.getAsJsonArray("pattern")));
        assertEquals("minecraft:gold_ingot", cyberIron.getAsJsonObject("key").getAsJsonObject("H").get("item").getAsString());
        assertEquals(9, cyberIron.getAsJsonObject("result").get("count").getAsInt());
        assertEquals(List.of("AAA", "A A"), strings(json(MOD + "recipes/dalekanium_radiation_helmet.json").getAsJsonArray("pattern")));

        // a table for every block the loot class names: every block of the mod but the liquid block
        Set<String> blocks = ModBlocks.BLOCKS.getEntries().stream().map(o -> o.getId().m_135815_())
                .filter(id -> !id.equals("classic_water_block")).collect(Collectors.toSet());
        // The expected set is built from the block registry, leaving out classic_water_block, so a
        // block added without a loot table makes this fail.
        assertEquals(blocks, names(MOD + "loot_tables/blocks"));
        // In each ore table, child 1 of the first entry is the non-silk-touch branch, and it must
        // drop dalekanium.
        for (String ore : List.of("dalekanium_ore", "dalekanium_deepslate_ore")) {
            JsonArray choices = entry(MOD + "loot_tables/blocks/" + ore + ".json", 0).getAsJsonArray("children");
            assertEquals("daleks_and_cybermen:dalekanium", choices.get(1).getAsJsonObject().get("name").getAsString());
        }
        assertEquals("daleks_and_cybermen:cadon_log", entry(MOD + "loot_tables/blocks/cadon_log.json", 0).get("name").getAsString());

        // Tag values are compared as lists, so both the order in which the provider adds them and
        // their content count.
        assertEquals(List.of("daleks_and_cybermen:mauve_iron_block", "daleks_and_cybermen:cave_game_stone",
                "daleks_and_cybermen:dalekium_block", "daleks_and_cybermen:blueprint_uploader", "daleks_and_cybermen:dalekanium_ore",
                "daleks_and_cybermen:dalekanium_deepslate_ore"), tag("blocks/mineable/pickaxe"));
        assertEquals(4, tag("blocks/logs_that_burn").size());
        assertEquals(List.of("daleks_and_cybermen:cadon_planks"), tag("blocks/planks"));
        assertEquals(List.of("daleks_and_cybermen:soap_water_fluid", "daleks_and_cybermen:flowing_soap_water_fluid"), tag("fluids/water"));

        String assets = "assets/daleks_and_cybermen/";
        JsonObject log = json(assets + "blockstates/cadon_log.json").getAsJsonObject("variants");
        assertEquals("daleks_and_cybermen:block/cadon_log", log.getAsJsonObject("axis=y").get("model").getAsString());
        assertEquals(90, log.getAsJsonObject("axis=x").get("x").getAsInt());
        assertTrue(Files.exists(out.resolve(assets + "models/block/cadon_log_horizontal.json")));
        // The food machine state file has one variant per direction, 4 in all.
        assertEquals(4, json(assets + "blockstates/food_machine.json").getAsJsonObject("variants").size());
        assertEquals("daleks_and_cybermen:block/cadon_planks",
                json(assets + "models/item/cadon_planks.json").get("parent").getAsString());

        JsonObject advancement = json(MOD + "advancements/daleks_and_cybermen.json");
        assertEquals("daleks_and_cybermen:gallifrey", advancement.getAsJsonObject("criteria").getAsJsonObject("enter_gallifrey")
                .getAsJsonObject("conditions").get("to").getAsString());

        String worldgen = MOD + "worldgen/";
        // The future ore veins have size 3 and the past ones size 5.
        assertEquals(3, json(worldgen + "configured_feature/dalekanium_future_ore.json").getAsJsonObject("config").get("size").getAsInt());
        assertEquals(5, json(worldgen + "configured_feature/dalekanium_past_ore.json").getAsJsonObject("config").get("size").getAsInt());
        assertEquals("daleks_and_cybermen:cadon_log", json(worldgen + "configured_feature/cadon.json").getAsJsonObject("config")
                .getAsJsonObject("trunk_provider").getAsJsonObject("state").get("Name").getAsString());
        // Each string holds the feature name and its expected count: "future:4" reads
        // placed_feature/dalekanium_future_ore_placed.json and expects count value "4".
        for (String ore : List.of("future:4", "past:6")) {
            JsonArray placement = json(worldgen + "placed_feature/dalekanium_" + ore.split(":")[0] + "_ore_placed.json").getAsJsonArray("placement");
            // Placement 0 is the count modifier and placement 2 the height range, -64 to 80 for
            // both ores.
            assertEquals(ore.split(":")[1], placement.get(0).getAsJsonObject().getAsJsonObject("count").get("value").getAsString());
            JsonObject height = placement.get(2).getAsJsonObject().getAsJsonObject("height");
            assertEquals(-64, height.getAsJsonObject("min_inclusive").get("absolute").getAsInt());
            assertEquals(80, height.getAsJsonObject("max_inclusive").get("absolute").getAsInt());
        }
        assertEquals(List.of("daleks_and_cybermen:skaro_dessert", "daleks_and_cybermen:skaro_plains"),
                strings(json(MOD + "forge/biome_modifier/add_future_dalekanium_ore.json").getAsJsonArray("biomes")));
        assertEquals(7, names(MOD + "forge/biome_modifier").size());
        // Every biome file the run writes is listed, so an extra or missing biome fails the test.
        assertEquals(Set.of("skaro_dessert", "skaro_plains", "library", "cave_game", "darren_forest", "darren_dessert",
                "davius_dessert", "davius_forest", "death_zone"), names(worldgen + "biome"));
    }

    @Test
    void lootTablesTakeTheirBranches() {
        // leaves: shears or silk touch give the leaves, else the sapling at the code's chances; sticks in a second pool
        JsonArray leaves = entry(MOD + "loot_tables/blocks/cadon_leaves.json", 0).getAsJsonArray("children");
        // The first child of the leaves entry only drops under the any_of condition, which is how
        // shears or silk touch are matched.
        assertEquals("minecraft:any_of", leaves.get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject()
                .get("condition").getAsString());
        JsonObject sapling = leaves.get(1).getAsJsonObject();
        assertEquals("daleks_and_cybermen:cadon_sapling", sapling.get("name").getAsString());
        // The sapling chances are compared as JSON text, so the float 1/12 must be written as
        // 0.083333336.
        assertEquals("[0.05,0.0625,0.083333336,0.1]", sapling.getAsJsonArray("conditions").get(1).getAsJsonObject()
                .get("chances").toString());
        assertEquals("minecraft:stick", entry(MOD + "loot_tables/blocks/cadon_leaves.json", 1).get("name").getAsString());
        // an ore with silk touch gives itself; otherwise dalekanium, more with fortune
        JsonArray ore = entry(MOD + "loot_tables/blocks/dalekanium_ore.json", 0).getAsJsonArray("children");
        assertEquals("daleks_and_cybermen:dalekanium_ore", ore.get(0).getAsJsonObject().get("name").getAsString());
        // The second child of the ore entry carries the ore_drops formula, which is what raises
        // the drop with fortune.
        assertEquals("minecraft:ore_drops", ore.get(1).getAsJsonObject().getAsJsonArray("functions").get(0).getAsJsonObject()
                .get("formula").getAsString());
        // the slab table the loot class sets last: two when the slab is double
        JsonObject count = entry(MOD + "loot_tables/blocks/tungsten_plate_slabs.json", 0).getAsJsonArray("functions").get(0).getAsJsonObject();
        // The slab entry's first function sets the count to 2 under a condition on the block state
        // type double.
        assertEquals(2.0, count.get("count").getAsDouble());
        assertEquals("double", count.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties")
                .get("type").getAsString());
    }

    @Test
    void worldgenEntriesNameOnlyWrittenEntries() {
        String worldgen = MOD + "worldgen/";
        // ids() adds the mod namespace, because the files refer to one another by full id.
        Set<String> configured = ids(worldgen + "configured_feature");
        Set<String> placed = ids(worldgen + "placed_feature");
        Set<String> biomes = ids(worldgen + "biome");
        // Each placed feature's feature field must name a configured feature file that exists.
        for (String id : placed) {
            assertTrue(configured.contains(json(worldgen + "placed_feature/" + path(id) + ".json").get("feature").getAsString()), id);
        }
        // Every biome modifier may list only written biomes. It then adds either placed features
        // that exist or spawners of registered entity types.
        for (String modifier : names(MOD + "forge/biome_modifier")) {
            JsonObject json = json(MOD + "forge/biome_modifier/" + modifier + ".json");
            assertTrue(biomes.containsAll(strings(json.getAsJsonArray("biomes"))), modifier);
            if (json.has("features")) {
                assertTrue(placed.containsAll(strings(json.getAsJsonArray("features"))), modifier);
            } else {
                for (JsonElement spawner : json.getAsJsonArray("spawners")) {
                    String type = spawner.getAsJsonObject().get("type").getAsString();
                    // Entity types are checked against the Forge registry, so vanilla types count
                    // as well as the mod's own.
                    assertTrue(ForgeRegistries.ENTITY_TYPES.getKeys().stream().anyMatch(k -> k.toString().equals(type)), type);
                }
            }
        }
    }

    private static JsonObject json(String path) {
        try {
            // Paths resolve against out, and an IOException is rethrown unchecked so the helpers
            // can be used inside streams and assertions.
            return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first entry of a loot table's pool. */
    private static JsonObject entry(String table, int pool) {
        // Reads pools[pool].entries[0]; a table whose pool or entry is missing throws instead of
        // returning null.
        return json(table).getAsJsonArray("pools").get(pool).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    /**
     * Tags are read from the minecraft namespace, which is where the mod's block and fluid tag
     * files are written.
     */
    private static List<String> tag(String name) {
        return strings(json("data/minecraft/tags/" + name + ".json").getAsJsonArray("values"));
    }

    private static List<String> strings(JsonArray array) {
        // Each element must be a JSON primitive; getAsString turns the number 4 into "4".
        return array.asList().stream().map(JsonElement::getAsString).toList();
    }

    /** The names of the JSON files in a folder, without ".json". */
    private static Set<String> names(String folder) {
        // The stream from Files.list is closed by the try block, so the open directory handle is
        // released.
        try (Stream<Path> files = Files.list(out.resolve(folder))) {
            // A TreeSet keeps the names sorted, which makes the output stable when a failing
            // assertion prints the set.
            return files.map(f -> f.getFileName().toString().replace(".json", "")).collect(Collectors.toCollection(TreeSet::new));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Set<String> ids(String folder) {
        // Turns each bare file name into "daleks_and_cybermen:" plus the name, the form that
        // placed features and biome modifiers use.
        return names(folder).stream().map(name -> "daleks_and_cybermen:" + name).collect(Collectors.toSet());
    }

    private static String path(String id) {
        // Removes the namespace: "daleks_and_cybermen:cadon" gives "cadon". An id with no colon
        // comes back whole, since indexOf gives -1.
        return id.substring(id.indexOf(':') + 1);
    }
}
