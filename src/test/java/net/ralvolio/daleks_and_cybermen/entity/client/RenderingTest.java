/*
 * Checks that each entity's renderer, built through EntityRenderers.create from a fresh provider
 * context, draws only into the render type of the expected texture, that walking and head turning
 * change named model parts, and that the homing laser's vertices are fully opaque. render() builds
 * or reuses one renderer per mob and draws a frame into a new buffer set; part() and pose() then
 * read the model that render() last posed, so they must follow a render of the same mob. Tests
 * that set the client's player clear it again, the first through finally, so later tests start
 * without a rider.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.HomingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;
import org.junit.jupiter.api.Test;

/** J41: each entity's renderer, built from its registered layer, draws its model with its texture; walking moves its parts. */
class RenderingTest {
    /**
     * Packed light value passed unchanged to every draw call here.
     */
    private static final int LIGHT = 15728880;

    @Test
    void renderersDrawTheirModelWithTheirTextureAndWalkingMovesANamedPart() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 12);
        Mob dalek = Boot.spawn(level, ModEntities.DALEK.get(), -6, 64, 0);
        Mob cyberman = Boot.spawn(level, ModEntities.CYBERMAN.get(), -2, 64, 0);
        EmptyDalekShellEntity shell = Boot.spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), 4, 64, 0);
        // The dalek and the cyberman are given the same Vec3 of 0.4 along z, the motion behind
        // their walking poses.
        dalek.m_20256_(new Vec3(0.0, 0.0, 0.4));
        cyberman.m_20256_(new Vec3(0.0, 0.0, 0.4));
        // a shell walks only under the client's player riding it and stepping forward
        ServerPlayer rider = Boot.player(level, 4, 64, 1);
        Minecraft.m_91087_().f_91074_ = rider;
        // The rider is not sneaking, so this use mounts the shell.
        PlayerInteractions.useOnEntity(rider, InteractionHand.MAIN_HAND, shell);
        rider.f_20902_ = 1.0F;
        List<Mob> mobs = List.of(dalek, cyberman, shell);
        List<String> parts = List.of("arm", "leg_right", "wave");
        try {
            Boot.tick(1);
            // The variant is set after the tick and before drawing, so the texture checked below
            // follows the variant at draw time.
            shell.setVariant(DalekShellVariant.CHASE_DALEK);
            // DalekModel's own geometry: 22 cubes of 6 faces of 4 vertices, every one reaching the consumer
            assertEquals(22 * 24, render(dalek, "dalek").vertices.size());
            assertTrue(render(cyberman, "cybermen").vertices.size() >= 24);
            assertTrue(render(shell, "chase_dalek").vertices.size() >= 24);
            // Pose sums taken after the first tick; before[i] pairs with mobs.get(i) and
            // parts.get(i), so the two lists must stay in the same order.
            float[] before = new float[3];
            for (int i = 0; i < 3; i++) {
                before[i] = pose(mobs.get(i), parts.get(i));
            }

            Boot.tick(1);
            // Switching the variant between the two frames shows the shell's texture changing with
            // it, here to movie_red_dalek.
            shell.setVariant(DalekShellVariant.MOVIE_RED);
            render(dalek, "dalek");
            render(cyberman, "cybermen");
            render(shell, "movie_red_dalek");
            // Each part's sum must differ after one more tick of motion.
            for (int i = 0; i < 3; i++) {
                assertNotEquals(before[i], pose(mobs.get(i), parts.get(i)), parts.get(i));
            }
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
        }
    }

    @Test
    void posesFollowWhatTheEntityDoes() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        // a ridden shell whose rider does not step travels but stays put: walking comes from the distance moved
        EmptyDalekShellEntity shell = Boot.spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), 0, 64, 0);
        shell.setVariant(DalekShellVariant.TIME_WAR_DALEK);
        ServerPlayer rider = Boot.player(level, 0, 64, 1);
        Minecraft.m_91087_().f_91074_ = rider;
        PlayerInteractions.useOnEntity(rider, InteractionHand.MAIN_HAND, shell);
        // rest is the wave pose before any tick.
        render(shell, "time_war_dalek");
        float rest = pose(shell, "wave");
        Boot.tick(2);
        // The client's player is cleared before the second draw, so this frame is drawn without a
        // rider.
        Minecraft.m_91087_().f_91074_ = null;
        render(shell, "time_war_dalek");
        // Two ticks ridden without stepping leave the wave pose unchanged, since the shell moved
        // no distance.
        assertEquals(rest, pose(shell, "wave"));
        // a cyberman looking 90 degrees away from its body turns its head 30 degrees at most
        Mob cyberman = Boot.spawn(level, ModEntities.CYBERMAN.get(), 4, 64, 0);
        cyberman.f_20883_ = 0.0F;
        // Body at 0 and head at 90 degrees; the head part's f_104204_ is limited to 30 degrees, in
        // radians.
        cyberman.f_20885_ = 90.0F;
        render(cyberman, "cybermen");
        assertEquals(Math.toRadians(30.0), part(cyberman, "head").f_104204_, 1.0E-5);
        // At -10 degrees, inside the 30-degree limit, the angle passes through unchanged.
        cyberman.f_20885_ = -10.0F;
        render(cyberman, "cybermen");
        assertEquals(Math.toRadians(-10.0), part(cyberman, "head").f_104204_, 1.0E-5);
    }

    @Test
    void theHomingLaserIsDrawnOpaque() {
        Boot.server();
        // The laser is constructed but not spawned, and drawn with its own renderer rather than
        // through render(), which takes a Mob.
        HomingLaserProjectileEntity laser = new HomingLaserProjectileEntity(Boot.overworld(), 0, 64, 0, new Vec3(1.5, 0, 0));
        EntityRenderer<HomingLaserProjectileEntity> renderer = EntityRenderers.create(ModEntities.HOMING_LASER_PROJECTILE.get(),
                new EntityRendererProvider.Context());
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        renderer.m_7392_(laser, 0.0F, 1.0F, new PoseStack(), buffers, LIGHT);
        // Reads the buffer keyed by the render type built from the renderer's TEXTURE; 24 vertices
        // is one cube of 6 faces of 4 vertices.
        List<Vertex> vertices = buffers.buffers.get(RenderType.m_110458_(HomingLaserProjectileRenderer.TEXTURE)).vertices;
        assertEquals(24, vertices.size());
        for (Vertex vertex : vertices) {
            // Alpha 1.0 on every vertex is what counts as opaque here.
            assertEquals(1.0F, vertex.alpha());
        }
    }

    /** One renderer per mob, built from its registered provider and layer, kept so its model's pose can be read. */
    private static final Map<Mob, MobRenderer<Mob, ?>> RENDERERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    private static BufferBuilder render(Mob mob, String texture) {
        // computeIfAbsent keeps the first renderer built for a mob, so later renders of that mob
        // pose the same model that part() reads; the static map is never cleared, so its entries
        // last for the whole run.
        MobRenderer<Mob, ?> renderer = RENDERERS.computeIfAbsent(mob, m -> (MobRenderer<Mob, ?>) EntityRenderers
                .create((EntityType<Mob>) m.m_6095_(), new EntityRendererProvider.Context()));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        renderer.m_7392_(mob, 0.0F, 1.0F, new PoseStack(), buffers, LIGHT);
        // The expected type uses the daleks_and_cybermen namespace and the path
        // textures/entity/<texture>.png.
        RenderType type = RenderType.m_110458_(new ResourceLocation("daleks_and_cybermen", "textures/entity/" + texture + ".png"));
        // Requiring the key set to be exactly this one type fails a renderer that also draws into
        // any other texture or render type.
        assertEquals(Set.of(type), buffers.buffers.keySet());
        return buffers.buffers.get(type);
    }

    private static ModelPart part(Mob mob, String name) {
        // RENDERERS.get returns null for a mob never rendered, so calling this first throws;
        // orElseThrow fails when the model has no part of that name.
        return RENDERERS.get(mob).m_7200_().m_233393_(name).orElseThrow();
    }

    private static float pose(Mob mob, String name) {
        ModelPart p = part(mob, name);
        // Adds the six fields f_104200_ to f_104205_ into one number, so a change in any single
        // one of them changes the result.
        return p.f_104200_ + p.f_104201_ + p.f_104202_ + p.f_104203_ + p.f_104204_ + p.f_104205_;
    }
}
