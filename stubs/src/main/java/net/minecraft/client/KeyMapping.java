// Stand-in for Minecraft 1.20.1 (KeyMapping).
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int keyCode;
    private boolean isDown;

    public KeyMapping(String name, int keyCode, String category) {
        // The category is ignored here, unlike the game's KeyMapping.
        this.name = name;
        this.keyCode = keyCode;
    }

    /** isDown */
    public boolean m_90857_() {
        return isDown;
    }

    /** setDown */
    public void m_7249_(boolean down) {
        this.isDown = down;
    }

    public int keyCode() {
        return keyCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
