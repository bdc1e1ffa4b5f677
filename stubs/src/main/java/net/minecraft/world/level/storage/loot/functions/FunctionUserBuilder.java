// Stand-in for Minecraft 1.20.1 (FunctionUserBuilder: a loot part that takes functions).
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    /** apply */
    T m_79078_(LootItemFunction.Builder function);

    /** unwrap */
    T m_79073_();
}
