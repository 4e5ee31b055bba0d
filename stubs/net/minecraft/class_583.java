// Stand-in for EntityModel: counts its draws.
package net.minecraft;

public class class_583<T> {
    public int draws;
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) { draws++; }
}
