// Stand-in for Minecraft 1.20.1 (Packet: what the server sends; here it only names its content).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
