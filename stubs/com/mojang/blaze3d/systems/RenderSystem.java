// Stand-in for RenderSystem: keeps the render state, records each draw.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public class RenderSystem {
    public static final List<List<float[]>> DRAWS = new ArrayList<>();
    public static boolean depthTest = true, blend, cull = true;
    public static float lineWidth = 1;
    /**
     * The program is ignored here; Minecraft's RenderSystem makes it the current shader.
     */
    public static void setShader(Supplier<?> program) {}
    public static void setShaderTexture(int unit, class_2960 id) {}
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void lineWidth(float width) { lineWidth = width; }
}
