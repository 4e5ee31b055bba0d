// Stand-in for PlayerEntityModel.
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
    /**
     * Only two parts exist; Minecraft's player model has more.
     */
    public final class_630 field_27433 = new class_630(), field_3484 = new class_630();
}
