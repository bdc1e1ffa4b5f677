// Stand-in for Minecraft 1.20.1 (Util).
package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.util.RandomSource;

public class Util {
    /** make: applies the initializer to the object and returns it */
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    /** getRandom: a random element of the array */
    public static <T> T m_214670_(T[] array, RandomSource random) {
        return array[random.m_188503_(array.length)];
    }
}
