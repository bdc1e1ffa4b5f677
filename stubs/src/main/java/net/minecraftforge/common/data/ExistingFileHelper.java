// Stand-in for Forge 47 (ExistingFileHelper: checks that referenced resources exist; off in the stand-in, which ships no art).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
    /**
     * The flag is ignored here, so nothing is ever checked, unlike Forge, where an enabled helper
     * checks that referenced resources exist.
     */
    public ExistingFileHelper(boolean enable) {
    }
}
