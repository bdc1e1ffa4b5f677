// Stand-in for Minecraft 1.20.1 (RandomSource).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** The host's seeds: each new source takes the next, from 0 again in each new world, so a run can be repeated. */
    java.util.concurrent.atomic.AtomicLong SEEDS = new java.util.concurrent.atomic.AtomicLong();

    /** create */
    static RandomSource m_216327_() {
        return new Impl(new Random(SEEDS.getAndIncrement()));
    }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextInt */
    int m_188502_();

    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();

    /** nextBoolean */
    boolean m_188499_();

    /** nextLong */
    long m_188505_();

    /** nextGaussian */
    double m_188583_();

    final class Impl implements RandomSource {
        private final Random random;

        Impl(Random random) {
            this.random = random;
        }

        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        public int m_188502_() {
            return random.nextInt();
        }

        public float m_188501_() {
            return random.nextFloat();
        }

        public double m_188500_() {
            return random.nextDouble();
        }

        public boolean m_188499_() {
            return random.nextBoolean();
        }

        public long m_188505_() {
            return random.nextLong();
        }

        public double m_188583_() {
            return random.nextGaussian();
        }
    }
}
