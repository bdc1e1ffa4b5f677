// Stand-in for Forge 47 (ItemModelProvider: models under models/item).
package net.minecraftforge.client.model.generators;

public class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(String modid) {
        super(modid, "item", ItemModelBuilder::new);
    }
}
