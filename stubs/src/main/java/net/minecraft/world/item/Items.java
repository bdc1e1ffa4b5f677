// Stand-in for Minecraft 1.20.1 (Items): the vanilla items the mod names, registered under "minecraft".
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Each entry here is a plain Item, unlike the game: the sponge and iron block cannot be placed,
 * the bucket holds nothing, the potion is no potion item, and carrots, potatoes and berries plant
 * nothing.
 */
public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** SPONGE */
    public static final Item f_41902_ = register("sponge", new Item(new Item.Properties()));
    /** IRON_BLOCK */
    public static final Item f_41913_ = register("iron_block", new Item(new Item.Properties()));
    /** AMETHYST_SHARD */
    public static final Item f_151049_ = register("amethyst_shard", new Item(new Item.Properties()));
    /** BREAD */
    public static final Item f_42406_ = register("bread", food(5, 0.6F));
    /** APPLE */
    public static final Item f_42410_ = register("apple", food(4, 0.3F));
    /** COAL */
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    /** DIAMOND */
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    /** IRON_INGOT */
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    /** GOLD_INGOT */
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    /** BUCKET */
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    /** REDSTONE */
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    /** PORKCHOP */
    public static final Item f_42485_ = register("porkchop", food(3, 0.3F));
    /** COOKED_PORKCHOP */
    public static final Item f_42486_ = register("cooked_porkchop", food(8, 0.8F));
    /** COD */
    public static final Item f_42526_ = register("cod", food(2, 0.1F));
    /** SALMON */
    public static final Item f_42527_ = register("salmon", food(2, 0.1F));
    /** COOKED_COD */
    public static final Item f_42530_ = register("cooked_cod", food(5, 0.6F));
    /** COOKED_SALMON */
    public static final Item f_42531_ = register("cooked_salmon", food(6, 0.8F));
    /** MELON_SLICE */
    public static final Item f_42575_ = register("melon_slice", food(2, 0.3F));
    /** BEEF */
    public static final Item f_42579_ = register("beef", food(3, 0.3F));
    /** COOKED_BEEF */
    public static final Item f_42580_ = register("cooked_beef", food(8, 0.8F));
    /** CHICKEN */
    public static final Item f_42581_ = register("chicken", food(2, 0.3F));
    /** COOKED_CHICKEN */
    public static final Item f_42582_ = register("cooked_chicken", food(6, 0.6F));
    /** GOLD_NUGGET */
    public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
    /** POTION */
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    /** CARROT */
    public static final Item f_42619_ = register("carrot", food(3, 0.6F));
    /** POTATO */
    public static final Item f_42620_ = register("potato", food(1, 0.3F));
    /** MUTTON */
    public static final Item f_42658_ = register("mutton", food(2, 0.3F));
    /** COOKED_MUTTON */
    public static final Item f_42659_ = register("cooked_mutton", food(6, 0.8F));
    /** BAKED_POTATO */
    public static final Item f_42674_ = register("baked_potato", food(5, 0.6F));
    /** GOLDEN_CARROT */
    public static final Item f_42677_ = register("golden_carrot", food(6, 1.2F));
    /** PUMPKIN_PIE */
    public static final Item f_42687_ = register("pumpkin_pie", food(8, 0.3F));
    /** RABBIT */
    public static final Item f_42697_ = register("rabbit", food(3, 0.3F));
    /** COOKED_RABBIT */
    public static final Item f_42698_ = register("cooked_rabbit", food(5, 0.6F));
    /** SWEET_BERRIES */
    public static final Item f_42780_ = register("sweet_berries", food(2, 0.1F));

    /**
     * Only nutrition and saturation are set, while the game's meats also carry the meat flag and
     * raw chicken may give Hunger.
     */
    private static Item food(int nutrition, float saturation) {
        return new Item(new Item.Properties().m_41489_(
                new net.minecraft.world.food.FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistry.of(Registries.ITEM).register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
