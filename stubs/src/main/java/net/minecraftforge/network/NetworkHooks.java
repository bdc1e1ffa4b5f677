// Stand-in for Forge 47 (NetworkHooks).
package net.minecraftforge.network;

public class NetworkHooks {
}
