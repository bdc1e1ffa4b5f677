// Stand-in for Minecraft 1.20.1 (Util).
package net.minecraft;

public class Util {
}
