// Stand-in for Forge 47 (BuildCreativeModeTabContentsEvent): lets mods add items to a creative tab while it is built.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final CreativeModeTab.ItemDisplayParameters parameters;
    private final CreativeModeTab.Output entries;

    /**
     * The tab and its key are dropped, whereas Forge's event keeps them for getTab and getTabKey.
     */
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey,
            CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output entries) {
        this.parameters = parameters;
        this.entries = entries;
    }

    public boolean hasPermissions() {
        return parameters.hasPermissions();
    }

    @Override
    public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        entries.m_246267_(stack, visibility);
    }
}
