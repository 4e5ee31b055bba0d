// Stand-in for LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;
    public class_922(class_5617.class_5618 ctx, M model) { super(ctx); field_4737 = model; }
    public M method_4038() { return field_4737; }
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        // Only draws the model here; Minecraft's renderer also poses it and runs its feature
        // renderers.
        field_4737.method_2828(matrices, null, light, 0, 1, 1, 1, 1);
    }
}
