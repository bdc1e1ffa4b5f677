// Stand-in for Minecraft 1.20.1 (ConditionUserBuilder: a loot part that takes conditions).
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    /** when */
    T m_79080_(LootItemCondition.Builder condition);

    /** unwrap */
    T m_79073_();
}
