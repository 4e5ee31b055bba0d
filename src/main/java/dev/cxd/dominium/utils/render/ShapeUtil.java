/*
 * Static helpers for immediate drawing through a class_287 buffer. renderCone and renderBox place
 * vertices through the top of the given matrix stack, then end each batch with
 * class_289.method_1348().method_1350(). The begin/end pairs set up and restore render-system
 * state around such drawing. Callers must pass the same throughWalls value to a begin method and
 * its matching end method, because depth testing is only toggled when it is true. The private line
 * helper writes one two-vertex segment whose normal is its unit direction.
 */
package dev.cxd.dominium.utils.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class ShapeUtil {


    /**
     * Draws a cone with its tip at the matrix origin and its base circle height below, split into
     * segments wedges. Tip vertices use alpha a and base vertices alpha 0, so the colour fades
     * toward the base. For example, segments = 4 gives base points at angles 0, π/2, π and 3π/2,
     * which draws a four-sided pyramid. Zero segments emits no vertices.
     */
    public static void renderCone(
            class_4587 matrices, class_287 buf,
            double height, double radius,
            int segments, float r, float g, float b, float a
    ) {
        Matrix4f matrix =  matrices.method_23760().method_23761();
        buf.method_1328(class_293.class_5596.field_27379, class_290.field_1576);
        // The base sits below the tip. A negative height would put it above.
        float baseY = (float) -height;

        for (int i = 0; i < segments; i++) {
            double angle1 = 2 * Math.PI / segments * i;
            // For the last wedge, angle2 is 2π, which closes the ring at angle 0 of the first
            // wedge, up to rounding.
            double angle2 = 2 * Math.PI / segments * (i + 1);

            float x1 = (float) (Math.cos(angle1) * radius);
            float z1 = (float) (Math.sin(angle1) * radius);

            float x2 = (float) (Math.cos(angle2) * radius);
            float z2 = (float) (Math.sin(angle2) * radius);

            // Tip of cone
            buf.method_22918(matrix,
                    0, 0, 0).method_22915(r, g, b, a).method_1344();

            // Base edge outer vertex
            buf.method_22918(matrix,
                    x1, baseY, z1).method_22915(r, g, b, 0.0f).method_1344();

            // Second base edge
            buf.method_22918(matrix,
                    x2, baseY, z2).method_22915(r, g, b, 0.0f).method_1344();

            // Tip again for a copy of the triangle with reversed winding
            buf.method_22918(matrix,
                    0, 0, 0).method_22915(r, g, b, a).method_1344();

            // Base edges in reversed order
            buf.method_22918(matrix,
                    x2, baseY, z2).method_22915(r, g, b, 0.0f).method_1344();

            // Each wedge is written twice with opposite vertex order, so it shows from both sides
            // even when culling is on.
            buf.method_22918(matrix,
                    x1, baseY, z1).method_22915(r, g, b, 0.0f).method_1344();
        }
        class_289.method_1348().method_1350();
    }







    /**
     * Draws the box spanned by the two corners in two batches. The four walls use wallTexture and
     * the caps use capTexture, all tinted by r, g, b, a. Wall U and V run over 0..tileSize, and V
     * scrolls with time.
     */
    public static void renderBox(
            class_4587 matrices, class_287 buf,
            float x1, float y1, float z1,
            float x2, float y2, float z2,
            class_2960 wallTexture,
            class_2960 capTexture,
            float tileSize,
            float time,
            float r, float g, float b, float a
    ) {
        Matrix4f matrix = matrices.method_23760().method_23761();

        float scrollSpeed = 0.005f;
        // For example, time = 200 gives vOffset = 1.0, shifting the wall V range from 0..tileSize
        // to 1..tileSize+1.
        float vOffset = time * scrollSpeed;

        // The caps are moved 0.005 inward. With y1 = 0 and y2 = 2 they sit at 0.005 and 1.995.
        float topY = y2 - 0.005f;
        float botY = y1 + 0.005f;

        // --- SIDE WALLS with POS_TEX_COLOR ---
        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderTexture(0, wallTexture);

        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1575);

        // Front
        buf.method_22918(matrix, x1, y1, z1).method_22913(0f, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y1, z1).method_22913(tileSize, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y2, z1).method_22913(tileSize, 0f + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, y2, z1).method_22913(0f, 0f + vOffset).method_22915(r, g, b, a).method_1344();

        // Back
        buf.method_22918(matrix, x1, y1, z2).method_22913(0f, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y1, z2).method_22913(tileSize, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y2, z2).method_22913(tileSize, 0f + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, y2, z2).method_22913(0f, 0f + vOffset).method_22915(r, g, b, a).method_1344();

        // Left
        buf.method_22918(matrix, x1, y1, z1).method_22913(0f, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        // The left and right walls run along z but use the same U mapping as the front and back.
        buf.method_22918(matrix, x1, y1, z2).method_22913(tileSize, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, y2, z2).method_22913(tileSize, 0f + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, y2, z1).method_22913(0f, 0f + vOffset).method_22915(r, g, b, a).method_1344();

        // Right
        buf.method_22918(matrix, x2, y1, z1).method_22913(0f, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y1, z2).method_22913(tileSize, tileSize + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y2, z2).method_22913(tileSize, 0f + vOffset).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, y2, z1).method_22913(0f, 0f + vOffset).method_22915(r, g, b, a).method_1344();

        // The walls must be drawn before slot 0 is switched to capTexture below. Otherwise they
        // would be drawn with the cap image.
        class_289.method_1348().method_1350();

        // --- TOP & BOTTOM CAPS ---
        RenderSystem.setShaderTexture(0, capTexture);
        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1575);

        // Top
        buf.method_22918(matrix, x1, topY, z1).method_22913(0f, 1f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, topY, z1).method_22913(1f, 1f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, topY, z2).method_22913(1f, 0f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, topY, z2).method_22913(0f, 0f).method_22915(r, g, b, a).method_1344();

        // Bottom
        buf.method_22918(matrix, x1, botY, z1).method_22913(0f, 1f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, botY, z1).method_22913(1f, 1f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x2, botY, z2).method_22913(1f, 0f).method_22915(r, g, b, a).method_1344();
        buf.method_22918(matrix, x1, botY, z2).method_22913(0f, 0f).method_22915(r, g, b, a).method_1344();

        class_289.method_1348().method_1350();
    }



    /**
     * With throughWalls set, depth testing is turned off so shapes show through blocks. Blending
     * lets alpha, such as the cone's fade, take effect, and culling is turned off.
     */
    public static void beginShapeRender(boolean throughWalls) {
        if (throughWalls) RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.setShader(class_757::method_34540);
    }

    /**
     * Blending is always turned off and culling always turned on, whatever the state was before
     * beginShapeRender. The shader is left as it was set.
     */
    public static void endShapeRender(boolean throughWalls) {
        if (throughWalls) RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    /**
     * Same depth and blend setup as beginShapeRender, but culling is left alone and the line width
     * is set for the following draws.
     */
    public static void beginLineRender(boolean throughWalls, float lineWidth) {
        if (throughWalls) {
            RenderSystem.disableDepthTest();
        }
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34535);
        RenderSystem.lineWidth(lineWidth);
    }

    public static void endLineRender(boolean throughWalls) {
        if (throughWalls) {
            RenderSystem.enableDepthTest();
        }
        RenderSystem.disableBlend();
        // The width goes back to 1.0 rather than to any earlier value.
        RenderSystem.lineWidth(1.0F);
    }

    /**
     * Writes one segment as two vertices that share a normal equal to the unit direction from
     * start to end. For example, (0,0,0) to (0,3,4) gives len 5 and normal (0, 0.6, 0.8).
     */
    private static void line(
            class_287 buf, Matrix4f matrix, Matrix3f normal,
            float x1, float y1, float z1,
            float x2, float y2, float z2,
            float r, float g, float b, float a
    ) {
        // Calculate normal direction
        float nx = x2 - x1;
        float ny = y2 - y1;
        float nz = z2 - z1;
        float len = (float)Math.sqrt(nx * nx + ny * ny + nz * nz);
        // A zero-length segment writes no vertices, so division by len never happens and no NaN
        // normal is produced.
        if (len == 0) return;
        nx /= len;
        ny /= len;
        nz /= len;

        buf.method_22918(matrix, x1, y1, z1).method_22915(r, g, b, a).method_23763(normal, nx, ny, nz).method_1344();
        buf.method_22918(matrix, x2, y2, z2).method_22915(r, g, b, a).method_23763(normal, nx, ny, nz).method_1344();
    }


}
