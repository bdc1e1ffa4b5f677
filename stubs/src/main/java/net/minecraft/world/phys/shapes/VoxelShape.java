// Stand-in for Minecraft 1.20.1 (VoxelShape: here one box in block coordinates 0..1, or nothing).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    /** the empty shape */
    public static final VoxelShape EMPTY = new VoxelShape(null);
    /** the full block */
    public static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    private final AABB box;

    public VoxelShape(AABB box) {
        this.box = box;
    }

    /** isEmpty */
    public boolean m_83281_() {
        return box == null;
    }

    /** max(Y): the top of the shape, or -infinity when empty */
    public double maxY() {
        return box == null ? Double.NEGATIVE_INFINITY : box.f_82292_;
    }
}
