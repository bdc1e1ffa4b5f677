// Stand-in for Forge 47 (IConditionBuilder).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
