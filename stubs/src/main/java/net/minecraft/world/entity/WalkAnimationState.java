// Stand-in for Minecraft 1.20.1 (WalkAnimationState: limb swing speed and position).
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** update: eases the speed toward the target and advances the position */
    public void m_267566_(float targetSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (targetSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    /** speed(partialTick) */
    public float m_267711_(float partialTick) {
        // This is not capped, unlike Minecraft, which limits the eased speed to 1.
        return speedOld + (speed - speedOld) * partialTick;
    }

    /** position(partialTick) */
    public float m_267590_(float partialTick) {
        return position - speed * (1.0F - partialTick);
    }
}
