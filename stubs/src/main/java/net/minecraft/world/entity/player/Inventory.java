// Stand-in for Minecraft 1.20.1 (Inventory): a player's 36 slots (0-8 the hotbar), 4 armour slots (0 boots .. 3 helmet) and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** items */
    public final List<ItemStack> f_35974_ = slots(36);
    /** armor */
    public final List<ItemStack> f_35975_ = slots(4);
    /** offhand */
    public final List<ItemStack> f_35976_ = slots(1);
    /** selected: the hotbar slot in the main hand */
    public int f_35977_;
    /** player */
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    private static List<ItemStack> slots(int size) {
        return new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    /** getSelected: the main hand's stack */
    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /** getArmor */
    public ItemStack m_36052_(int slot) {
        return f_35975_.get(slot);
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        listFor(slot).set(indexIn(slot), stack);
    }

    private List<ItemStack> listFor(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    private static int indexIn(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    /** add: fills stacks of the same item and tag, then the first empty slots; the stack keeps what did not fit. True when any was added. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        int before = stack.m_41613_();
        for (int i = -1; i < f_35974_.size() && !stack.m_41619_(); i++) {
            int slot = i < 0 ? f_35977_ : i;
            ItemStack held = f_35974_.get(slot);
            if (!held.m_41619_() && held.m_41753_() && ItemStack.m_150942_(held, stack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                f_35974_.set(slot, stack.m_255036_(moved));
                stack.m_41774_(moved);
            }
        }
        return stack.m_41613_() < before;
    }
}
