// Stand-in for Minecraft 1.20.1 (DataProvider: one kind of generated file).
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** run */
    CompletableFuture<?> m_213708_(CachedOutput output);

    /** getName */
    String m_6055_();

    /** saveStable */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        // This stub writes at once on the calling thread without reordering keys, and throws on
        // failure; Minecraft writes in the background with sorted keys and only logs failures.
        byte[] data = (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
        try {
            output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to save file to " + path, e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
