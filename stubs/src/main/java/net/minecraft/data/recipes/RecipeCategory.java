// Stand-in for Minecraft 1.20.1 (RecipeCategory: the recipe book category, also the advancement folder).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC;

    /** getFolderName */
    public String m_247710_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
