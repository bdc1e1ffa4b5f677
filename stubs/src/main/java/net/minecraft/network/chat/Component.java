// Stand-in for Minecraft 1.20.1 (a chat text).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** literal */
    static Component m_237113_(String text) {
        return new Component() {
            @Override
            public String getString() {
                return text;
            }

            @Override
            public String toString() {
                return text;
            }
        };
    }
}
