// Stand-in for Forge 47 (ServerStartingEvent).
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
