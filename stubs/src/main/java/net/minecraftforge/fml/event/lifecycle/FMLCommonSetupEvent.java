// Stand-in for Forge 47 (a loading stage's event).
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** enqueueWork: work for the main thread after the mods' parallel setup; the stand-in's setup has one thread, so it runs now */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
