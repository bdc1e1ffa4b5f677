// Stand-in for Forge 47 (ItemModelBuilder: a generated item model).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }
}
