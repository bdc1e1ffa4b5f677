// Stand-in for Minecraft 1.20.1 (DamageType: a kind of damage, with the tags the data pack gives it).
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DamageType {
    public static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));

    private final String msgId;
    private final Set<TagKey<DamageType>> tags;

    public DamageType(String msgId, Set<TagKey<DamageType>> tags) {
        this.msgId = msgId;
        this.tags = tags;
    }

    /** msgId */
    public String f_268677_() {
        return msgId;
    }

    public boolean is(TagKey<DamageType> tag) {
        return tags.contains(tag);
    }
}
