// Stand-in for Minecraft 1.20.1 (Ingredient): matches stacks of any of its items.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    /** of */
    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) {
            list.add(item.m_5456_());
        }
        return new Ingredient(List.copyOf(list));
    }

    @Override
    public boolean test(ItemStack stack) {
        // In the game an empty ingredient matches an empty stack, while here every empty stack
        // fails.
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }

    /** toJson: {"item": id} for one item, an array of them for several */
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject object = new JsonObject();
            object.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            array.add(object);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
