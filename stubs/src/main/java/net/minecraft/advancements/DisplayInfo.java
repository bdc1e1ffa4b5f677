// Stand-in for Minecraft 1.20.1 (DisplayInfo: how an advancement is shown).
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class DisplayInfo {
    private final ItemStack icon;
    private final Component title;
    private final Component description;
    @Nullable
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background,
                       FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    /** serializeToJson */
    public JsonObject m_14974_() {
        JsonObject json = new JsonObject();
        JsonObject iconJson = new JsonObject();
        iconJson.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(icon.m_41720_())));
        json.add("icon", iconJson);
        json.add("title", text(title));
        json.add("description", text(description));
        json.addProperty("frame", frame.m_15795_());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        if (background != null) {
            json.addProperty("background", background.toString());
        }
        return json;
    }

    private static JsonObject text(Component component) {
        JsonObject json = new JsonObject();
        // Only the component's plain string is written as text; the game serializes the whole
        // component, so a translatable title keeps its key there.
        json.addProperty("text", component.getString());
        return json;
    }
}
