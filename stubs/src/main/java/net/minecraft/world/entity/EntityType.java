// Stand-in for Minecraft 1.20.1 (EntityType: factory, category and size of an entity kind).
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Registers each type it builds under the minecraft namespace, creates entities through the stored
 * factory, and spawns them on a block's center with a random yaw. The mobs named only by id get a
 * plain pathfinding mob, without the behavior of their vanilla classes.
 */
public class EntityType<T extends Entity> {
    /** PLAYER */
    public static final EntityType<Player> f_20532_ = vanilla("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20702_(32));
    /** VILLAGER */
    public static final EntityType<Villager> f_20492_ = vanilla("villager", Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20702_(10));
    /** CREEPER */
    public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Builder.<Creeper>m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F).m_20702_(8));
    /** TNT */
    public static final EntityType<PrimedTnt> f_20515_ = vanilla("tnt", Builder.<PrimedTnt>m_20704_(PrimedTnt::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20702_(10));
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20702_(16));
    /** SMALL_FIREBALL */
    public static final EntityType<SmallFireball> f_20527_ = vanilla("small_fireball", Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20702_(4));
    /** ITEM */
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = vanilla("item",
            Builder.<net.minecraft.world.entity.item.ItemEntity>m_20704_(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(6));
    /** PIG: the registry's default type */
    public static final EntityType<PlainMob> f_20510_ = vanilla("pig", plain(MobCategory.CREATURE, 0.9F, 0.9F));

    static {
        // the vanilla monsters the mod names by id: plain mobs of their type
        vanilla("zombie", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("skeleton", plain(MobCategory.MONSTER, 0.6F, 1.99F));
        vanilla("phantom", plain(MobCategory.MONSTER, 0.9F, 0.5F));
        vanilla("illusioner", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("pillager", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("ravager", plain(MobCategory.MONSTER, 1.95F, 2.2F));
        vanilla("iron_golem", plain(MobCategory.MISC, 1.4F, 2.7F));
        vanilla("witch", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("blaze", plain(MobCategory.MONSTER, 0.6F, 1.8F));
        vanilla("endermite", plain(MobCategory.MONSTER, 0.4F, 0.3F));
        vanilla("hoglin", plain(MobCategory.MONSTER, 1.3965F, 1.4F));
        vanilla("zombified_piglin", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("husk", plain(MobCategory.MONSTER, 0.6F, 1.95F));
        vanilla("magma_cube", plain(MobCategory.MONSTER, 2.04F, 2.04F));
        ForgeRegistry.of(Registries.ENTITY_TYPE).setDefaultKey(new ResourceLocation("minecraft", "pig"));
    }

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final int clientTrackingRange;
    private final String id;

    private EntityType(EntityFactory<T> factory, float width, float height, int clientTrackingRange, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.clientTrackingRange = clientTrackingRange;
        this.id = id;
    }

    private static Builder<PlainMob> plain(MobCategory category, float width, float height) {
        return Builder.<PlainMob>m_20704_(PlainMob::new, category).m_20699_(width, height).m_20702_(8);
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistry.of(Registries.ENTITY_TYPE).register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    /** create: a new entity of this type in the level (null for types without a factory) */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    /** spawn(level, pos, reason): created on the block, finalizeSpawn, added */
    public T m_20592_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        return m_262496_(level, null, null, pos, reason, false, false);
    }

    /** spawn(level, stack, player, pos, reason, alignToBottom, invertY) */
    public T m_262496_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean shouldOffsetY, boolean offsetYMore) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        // Vanilla lifts the entity by an offset worked out from the block's collision shape, using
        // offsetYMore. Here the lift is a flat one block and offsetYMore is ignored. The stack and
        // player play no part, so no custom name or entity data is applied.
        double y = pos.m_123342_() + (shouldOffsetY ? 1.0 : 0.0);
        entity.m_7678_(pos.m_123341_() + 0.5, y, pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            // Vanilla also plays the mob's ambient sound after finalizeSpawn; nothing is played
            // here.
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()), reason, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    /** getWidth */
    public float m_20678_() {
        return width;
    }

    /** getHeight */
    public float m_20679_() {
        return height;
    }

    /** clientTrackingRange (chunks) */
    public int m_20681_() {
        return clientTrackingRange;
    }

    /** getDescriptionId */
    public String m_20675_() {
        ResourceLocation key = ForgeRegistry.of(Registries.ENTITY_TYPE).getKey(this);
        // Here an unregistered type gives "entity." plus its build id, where vanilla gives
        // entity.unregistered_sadface.
        return key == null ? "entity." + id : "entity." + key.m_135827_() + "." + key.m_135815_();
    }

    /** getDescription: the type's name (its translation key; the stand-in has no translations) */
    public net.minecraft.network.chat.Component m_20676_() {
        return net.minecraft.network.chat.Component.m_237113_(m_20675_());
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }

    /** A vanilla mob the mod only names: a plain mob of its type. */
    public static class PlainMob extends PathfinderMob {
        public PlainMob(EntityType<? extends PathfinderMob> type, Level level) {
            super(type, level);
        }
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private int clientTrackingRange = 5;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /** of (the category plays no part here) */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /** createNothing */
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>(null);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** clientTrackingRange */
        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        /** updateInterval: no network here */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        /** Forge: the client's factory; the stand-in has no client-side spawning. */
        public Builder<T> setCustomClientFactory(BiFunction<Object, Level, T> factory) {
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height, clientTrackingRange, id);
        }
    }
}
