// Stand-in for Minecraft 1.20.1 (a chat text).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** translatable: no translations are loaded, so its text is the key */
    static Component m_237115_(String key) {
        return m_237113_(key);
    }

    /** literal */
    static Component m_237113_(String text) {
        return new Component() {
            @Override
            public String getString() {
                return text;
            }

            // Here toString is the bare text, unlike Minecraft's components.
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
