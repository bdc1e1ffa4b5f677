// Stand-in for Forge 47 (ForgeSpawnEggItem): used on a block, spawns its entity type there.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    /**
     * The two colours are dropped; Forge's spawn egg keeps them to tint the egg's texture.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.typeSupplier = type;
    }

    public EntityType<? extends Mob> getType() {
        return typeSupplier.get();
    }

    /** useOn: the entity appears in the clicked spot if it is air, else on the clicked face; one egg used unless creative */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = context.m_8083_();
        // Only air is tested here, whereas the game's egg spawns in the clicked spot whenever its
        // collision shape is empty; a clicked spawner block is not given the entity type either.
        if (!level.m_8055_(pos).m_60795_()) {
            pos = pos.m_121945_(context.m_43719_());
        }
        Entity entity = getType().m_20615_(level);
        if (entity == null) {
            return InteractionResult.PASS;
        }
        Player player = context.m_43723_();
        float yaw = player == null ? 0.0F : player.m_146908_() + 180.0F;
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yaw % 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(serverLevel, serverLevel.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
        }
        level.m_7967_(entity);
        ItemStack stack = context.m_43722_();
        if (player == null || !player.m_7500_()) {
            stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
