// Stand-in for VertexFormats.
package net.minecraft;

public class class_290 {
    /**
     * Both formats are empty, unlike Minecraft's, which list vertex elements.
     */
    public static final class_293 field_1576 = new class_293(), field_1575 = new class_293();
}
