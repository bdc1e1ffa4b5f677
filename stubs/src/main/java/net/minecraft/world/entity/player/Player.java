// Stand-in for Minecraft 1.20.1 (Player: inventory, hands and armour, creative flag, messages kept for reading).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    /** inventory */
    protected final Inventory f_36093_ = new Inventory(this);
    private boolean creative;
    /** What was shown on the action bar (displayClientMessage with overlay), oldest first. */
    public final List<Component> actionBarMessages = new ArrayList<>();
    /** What was shown in chat, oldest first. */
    public final List<Component> chatMessages = new ArrayList<>();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return f_36093_;
    }

    /** addItem: into the inventory; false when nothing fits */
    public boolean m_36356_(ItemStack stack) {
        return f_36093_.m_36054_(stack);
    }

    /** drop(stack, includeThrowerName): thrown from the eyes as an item entity */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        item.m_32010_(40);
        f_19853_.m_7967_(item);
        return item;
    }

    /** isCreative */
    public boolean m_7500_() {
        return creative;
    }

    /** The host's game mode switch: creative or survival. */
    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /** isLocalPlayer: the player the host gives the client (Minecraft's player, a LocalPlayer in the game) */
    public boolean m_7578_() {
        return this == net.minecraft.client.Minecraft.m_91087_().f_91074_;
    }

    /** displayClientMessage: on the action bar when overlay, else in chat */
    public void m_5661_(Component message, boolean overlay) {
        (overlay ? actionBarMessages : chatMessages).add(message);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> f_36093_.m_36056_();
            case OFFHAND -> f_36093_.f_35976_.get(0);
            default -> f_36093_.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> f_36093_.m_6836_(f_36093_.f_35977_, stack);
            case OFFHAND -> f_36093_.f_35976_.set(0, stack);
            default -> f_36093_.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** tick: with Forge's PlayerTickEvent before (START) and after (END) */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** hurt: a creative player takes only damage that bypasses invulnerability */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (creative && !source.m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /** attack: hits the target with the player's attack damage */
    public void m_5706_(Entity target) {
        target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
    }
}
