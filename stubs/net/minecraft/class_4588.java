// Stand-in for VertexConsumer.
package net.minecraft;

import org.joml.*;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);
    class_4588 method_22915(float r, float g, float b, float a);
    class_4588 method_22913(float u, float v);
    class_4588 method_23763(Matrix3f matrix, float x, float y, float z);
    void method_1344();
}
