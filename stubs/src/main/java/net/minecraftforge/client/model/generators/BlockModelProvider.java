// Stand-in for Forge 47 (BlockModelProvider: models under models/block).
package net.minecraftforge.client.model.generators;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(String modid) {
        super(modid, "block", BlockModelBuilder::new);
    }
}
