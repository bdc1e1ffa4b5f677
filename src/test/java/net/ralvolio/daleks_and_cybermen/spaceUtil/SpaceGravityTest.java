/*
 * Runs players in the space level and reads gravity from the no-gravity flag and from height. Far
 * from a gravitation generator, a player floats and moves up or down with the jump and sneak keys;
 * within range, gravity returns and the player falls. Key presses go through the shared Minecraft
 * client instance, so the steered player is set as the client's level and player. After each test
 * the keys are released and those fields cleared, so a key held in one test cannot carry into the
 * next.
 */
package net.ralvolio.daleks_and_cybermen.spaceUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J27: space gravity, the gravitation generator and the movement keys, through ticked players. */
class SpaceGravityTest {
    /**
     * The client instance is shared across tests; only its level, its player and its key states
     * are changed here.
     */
    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Creates a server player and also makes it the client's current player and level, the pair
     * the key handling acts on.
     */
    private ServerPlayer client(ServerLevel level, double x) {
        ServerPlayer player = Boot.player(level, x, 64, 0.5);
        mc.f_91073_ = level;
        mc.f_91074_ = player;
        return player;
    }

    private void generator(ServerLevel level, int x) {
        level.m_7731_(new BlockPos(x, 64, 0), ModBlocks.GRAVITATION_GENERATOR.get().m_49966_(), 3);
    }

    @AfterEach
    void releaseKeys() {
        // Releases the three keys the tests press, labelled in the tests as jump, sneak and
        // sprint.
        for (KeyMapping key : new KeyMapping[] {mc.f_91066_.f_92089_, mc.f_91066_.f_92090_, mc.f_91066_.f_92091_}) {
            mc.keyPress(key, false);
        }
        mc.f_91073_ = null;
        mc.f_91074_ = null;
    }

    @Test
    void inSpaceThePlayerFloatsAndMovesByKeysUnlessAGeneratorIsNear() {
        Boot.server();
        ServerLevel space = Boot.level(ModDimensions.SPACE_LEVEL_KEY);
        // This player is created without client(), so keys never steer it; the generator 5 blocks
        // away alone decides its gravity.
        ServerPlayer near = Boot.player(space, 100.5, 64, 0.5);
        generator(space, 105);
        ServerPlayer floating = client(space, 0.5);

        Boot.tick(5);
        assertTrue(floating.m_20068_());
        // After five ticks the floating player is still exactly at y 64, so with no key held it
        // neither falls nor drifts.
        assertEquals(64.0, floating.m_20186_(), 1e-9);
        assertFalse(near.m_20068_());
        assertTrue(near.m_20186_() < 63.5, "falls near the generator");

        mc.keyPress(mc.f_91066_.f_92089_, true); // jump
        Boot.tick(5);
        assertTrue(floating.m_20186_() > 64.4);
        mc.keyPress(mc.f_91066_.f_92089_, false);
        mc.keyPress(mc.f_91066_.f_92090_, true); // sneak
        double top = floating.m_20186_();
        Boot.tick(5);
        assertTrue(floating.m_20186_() < top - 0.4);

        mc.keyPress(mc.f_91066_.f_92090_, false);
        // A generator placed at the floating player's own x of 0 must bring gravity back within 5
        // ticks.
        generator(space, 0);
        double still = floating.m_20186_();
        Boot.tick(5);
        assertFalse(floating.m_20068_(), "a generator brings gravity back");
        assertTrue(floating.m_20186_() < still - 0.5);
    }

    @Test
    void generatorRangeAndSprintSpeed() {
        Boot.server();
        ServerLevel space = Boot.level(ModDimensions.SPACE_LEVEL_KEY);
        ServerPlayer atTen = Boot.player(space, 200.5, 64, 0.5);
        generator(space, 210);
        ServerPlayer atEleven = Boot.player(space, 300.5, 64, 0.5);
        generator(space, 311);
        // Each player is 10 or 11 blocks from its generator along x, by block coordinate; gravity
        // returns only for the closer one, so the range reaches 10 but not 11.
        Boot.tick(1);
        assertFalse(atTen.m_20068_());
        assertTrue(atEleven.m_20068_());

        ServerPlayer player = client(space, 0.5);
        mc.keyPress(mc.f_91066_.f_92091_, true); // sprint
        mc.keyPress(mc.f_91066_.f_92089_, true);
        // With sprint held, pressing jump sets the vertical motion to 0.5 at once, before any tick
        // runs.
        assertEquals(0.5, player.m_20184_().f_82480_, 1e-9);
        mc.keyPress(mc.f_91066_.f_92089_, false);
        mc.keyPress(mc.f_91066_.f_92090_, true); // sneak: the key event applies before it sets moveDown
        Boot.tick(1);
        // Sneak while sprinting gives -0.5, the same speed downward.
        assertEquals(-0.5, player.m_20184_().f_82480_, 1e-9);
        player.setCreative(true);
        Boot.tick(1);
        // The same sneak in creative gives -0.1, so the 0.5 speed applies only outside creative.
        assertEquals(-0.1, player.m_20184_().f_82480_, 1e-9, "no sprint speed in creative");
    }

    @Test
    void keysDoNothingOutsideSpace() {
        Boot.server();
        ServerPlayer player = client(Boot.overworld(), 0.5);
        mc.keyPress(mc.f_91066_.f_92089_, true);
        assertFalse(player.m_20068_());
        // Pressing jump in the overworld changes neither the flag nor the vertical motion, and two
        // ticks later the player has fallen below 64.
        assertEquals(0.0, player.m_20184_().f_82480_, 1e-9);
        Boot.tick(2);
        assertFalse(player.m_20068_());
        assertTrue(player.m_20186_() < 64.0);
    }
}
