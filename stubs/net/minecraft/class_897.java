// Stand-in for EntityRenderer.
package net.minecraft;

public abstract class class_897<T> {
    protected class_897(class_5617.class_5618 ctx) {}
}
