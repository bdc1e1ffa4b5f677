// Stand-in for Minecraft 1.20.1 (ModelPart).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    /** x, y, z */
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    /** xRot, yRot, zRot */
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    /** xScale, yScale, zScale */
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** setInitialPose */
    public void m_233560_(PartPose pose) {
        this.initialPose = pose;
    }

    /** resetPose */
    public void m_233569_() {
        m_171322_(initialPose);
    }

    /** loadPose */
    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
        f_233553_ = 1.0F;
        f_233554_ = 1.0F;
        f_233555_ = 1.0F;
    }

    /** hasChild */
    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    /** render: this part's cubes, then its children's, each moved by its pose */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        // Unlike Minecraft, this stub has no visible flag, so every part with cubes or children is
        // drawn; Minecraft's render returns at once for a part whose visible is false.
        if (cubes.isEmpty() && children.isEmpty()) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        for (Cube cube : cubes) {
            cube.m_171332_(poseStack.m_85850_(), consumer, light, overlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** translateAndRotate */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) {
            poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        }
    }

    /** getAllParts: this part and every part under it */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** offsetPos */
    public void m_252854_(Vector3f offset) {
        f_104200_ += offset.x();
        f_104201_ += offset.y();
        f_104202_ += offset.z();
    }

    /** offsetRotation */
    public void m_253123_(Vector3f offset) {
        f_104203_ += offset.x();
        f_104204_ += offset.y();
        f_104205_ += offset.z();
    }

    /** offsetScale */
    public void m_252899_(Vector3f offset) {
        f_233553_ += offset.x();
        f_233554_ += offset.y();
        f_233555_ += offset.z();
    }

    public static class Cube {
        private final Polygon[] polygons;

        /**
         * Minecraft's Cube also takes a mirror flag that flips the cube and its faces in x; this
         * stub never mirrors.
         */
        public Cube(int texU, int texV, float minX, float minY, float minZ, float dimX, float dimY, float dimZ,
                float growX, float growY, float growZ, float texWidth, float texHeight) {
            float x0 = minX - growX;
            float y0 = minY - growY;
            float z0 = minZ - growZ;
            float x1 = minX + dimX + growX;
            float y1 = minY + dimY + growY;
            float z1 = minZ + dimZ + growZ;
            Vertex v000 = new Vertex(x0, y0, z0, 0.0F, 0.0F);
            Vertex v100 = new Vertex(x1, y0, z0, 0.0F, 8.0F);
            Vertex v110 = new Vertex(x1, y1, z0, 8.0F, 8.0F);
            Vertex v010 = new Vertex(x0, y1, z0, 8.0F, 0.0F);
            Vertex v001 = new Vertex(x0, y0, z1, 0.0F, 0.0F);
            Vertex v101 = new Vertex(x1, y0, z1, 0.0F, 8.0F);
            Vertex v111 = new Vertex(x1, y1, z1, 8.0F, 8.0F);
            Vertex v011 = new Vertex(x0, y1, z1, 8.0F, 0.0F);
            float u0 = texU;
            float u1 = texU + dimZ;
            float u2 = texU + dimZ + dimX;
            float u3 = texU + dimZ + dimX + dimX;
            float u4 = texU + dimZ + dimX + dimZ;
            float u5 = texU + dimZ + dimX + dimZ + dimX;
            float t0 = texV;
            float t1 = texV + dimZ;
            float t2 = texV + dimZ + dimY;
            polygons = new Polygon[] {
                    new Polygon(new Vertex[] {v101, v001, v000, v100}, u1, t0, u2, t1, texWidth, texHeight, new Vector3f(0, -1, 0)),
                    new Polygon(new Vertex[] {v110, v010, v011, v111}, u2, t1, u3, t0, texWidth, texHeight, new Vector3f(0, 1, 0)),
                    new Polygon(new Vertex[] {v000, v001, v011, v010}, u0, t1, u1, t2, texWidth, texHeight, new Vector3f(-1, 0, 0)),
                    new Polygon(new Vertex[] {v100, v000, v010, v110}, u1, t1, u2, t2, texWidth, texHeight, new Vector3f(0, 0, -1)),
                    new Polygon(new Vertex[] {v101, v100, v110, v111}, u2, t1, u4, t2, texWidth, texHeight, new Vector3f(1, 0, 0)),
                    new Polygon(new Vertex[] {v001, v101, v111, v011}, u4, t1, u5, t2, texWidth, texHeight, new Vector3f(0, 0, 1))
            };
        }

        /** compile: hands each face's four vertices, moved by the pose, to the consumer */
        public void m_171332_(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay,
                float red, float green, float blue, float alpha) {
            Matrix4f matrix = pose.m_252922_();
            Matrix3f normalMatrix = pose.m_252943_();
            for (Polygon polygon : polygons) {
                Vector3f normal = normalMatrix.transform(new Vector3f(polygon.normal));
                for (Vertex vertex : polygon.vertices) {
                    Vector4f pos = matrix.transform(new Vector4f(vertex.pos.x() / 16.0F, vertex.pos.y() / 16.0F,
                            vertex.pos.z() / 16.0F, 1.0F));
                    consumer.m_5954_(pos.x(), pos.y(), pos.z(), red, green, blue, alpha, vertex.u, vertex.v, overlay,
                            light, normal.x(), normal.y(), normal.z());
                }
            }
        }
    }

    static class Polygon {
        final Vertex[] vertices;
        final Vector3f normal;

        Polygon(Vertex[] corners, float u1, float v1, float u2, float v2, float texWidth, float texHeight,
                Vector3f normal) {
            this.vertices = new Vertex[] {
                    corners[0].remap(u2 / texWidth, v1 / texHeight),
                    corners[1].remap(u1 / texWidth, v1 / texHeight),
                    corners[2].remap(u1 / texWidth, v2 / texHeight),
                    corners[3].remap(u2 / texWidth, v2 / texHeight)
            };
            this.normal = normal;
        }
    }

    static class Vertex {
        final Vector3f pos;
        final float u;
        final float v;

        Vertex(float x, float y, float z, float u, float v) {
            this.pos = new Vector3f(x, y, z);
            this.u = u;
            this.v = v;
        }

        Vertex remap(float u, float v) {
            return new Vertex(pos.x(), pos.y(), pos.z(), u, v);
        }
    }
}
