/*
 * A tameable animal that a player tames or breeds by feeding it bowl food. m_6071_ handles that
 * feeding only while m_21824_ is false; otherwise, and for any other item, it defers to
 * TamableAnimal. Taming goes through Forge's animal-tame event, and breeding needs m_146764_ at 0
 * and m_5957_ true. Offspring come from the OOD entity type through m_142606_.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;

import org.jetbrains.annotations.Nullable;

public class OodEntity extends TamableAnimal {

    public OodEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal and PanicGoal share priority 1, FollowOwnerGoal and RandomStrollGoal share 2,
        // and two BreedGoals are added: speed 0.8 at 10 and speed 1 at 7.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new BreedGoal(this, 0.8D));
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.25D, 18.0F, 7.0F, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(7, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        // Target goals follow the owner's fights: first whoever hurt the owner, then whoever the
        // owner hurt.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        Item item = itemStack.m_41720_();
        if (this.m_21824_()) {
            return super.m_6071_(player, hand);
        } else if (item instanceof BowlFoodItem food && food.m_41472_()) {

            // Only bowl food whose m_41472_ is true reaches here; one item is used up unless
            // m_7500_ is true for the player.
            if (!player.m_7500_()) {
                itemStack.m_41774_(1);
            }

            // onAnimalTame returns true when the tame event is cancelled, so shouldTame is its
            // negation; a cancelled tame can still lead to breeding.
            boolean shouldTame = !ForgeEventFactory.onAnimalTame(this, player);
            boolean shouldBreed = this.m_146764_() == 0 && this.m_5957_();

            // Both can happen on one feeding; with neither, the food is still used and SUCCESS is
            // still returned.
            if (shouldTame || shouldBreed) {

                if (shouldTame) {
                    // The feeding player becomes the argument to the parent's m_21828_; the calls
                    // after it clear navigation and target and reset two flags to false.
                    super.m_21828_(player);
                    this.f_21344_.m_26569_();
                    this.m_6710_(null);
                    this.m_9236_().m_7605_(this, (byte) 7);
                    this.m_21839_(false);
                    this.m_21837_(false);
                }

                if (shouldBreed) {
                    this.m_27595_(player);
                }
            }

            return InteractionResult.SUCCESS;
        } else {
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Starts from PathfinderMob's default builder, not TamableAnimal's, and sets three attributes
     * to 5, 0.35 and 0.1.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 0.1D);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The other parent is ignored; the child is made from the OOD type in the given level and
        // may be null, matching the @Nullable return.
        return ModEntities.OOD.get().m_20615_(level);
    }
}
