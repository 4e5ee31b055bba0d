// Stand-in for BufferBuilder: keeps each vertex as x, y, z, r, g, b, a, u, v.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_287 implements class_4588 {
    public List<float[]> vertices = new ArrayList<>();
    private float[] v;
    public void method_1328(class_293.class_5596 mode, class_293 format) {}
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
        v = new float[] {p.x, p.y, p.z, 0, 0, 0, 0, 0, 0};
        return this;
    }
    public class_4588 method_22915(float r, float g, float b, float a) { v[3] = r; v[4] = g; v[5] = b; v[6] = a; return this; }
    public class_4588 method_22913(float u, float w) { v[7] = u; v[8] = w; return this; }
    /**
     * Normals are dropped here, while Minecraft's builder writes them when the format has them.
     */
    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }
    public void method_1344() { vertices.add(v); }
}
