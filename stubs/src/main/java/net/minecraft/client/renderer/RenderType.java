// Stand-in for Minecraft 1.20.1 (RenderType): a named kind of buffer, with the texture it draws with.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    private final String name;
    /** The texture this type draws with; null for the block layers. */
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** translucent */
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    /** entityCutoutNoCull: the models' default */
    public static RenderType m_110458_(ResourceLocation texture) {
        // Each call makes a new instance; Minecraft caches one per texture.
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** entityTranslucent */
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenderType type && name.equals(type.name) && Objects.equals(texture, type.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
