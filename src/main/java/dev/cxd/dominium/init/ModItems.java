/*
 * Holds the dominic_effigy item, made with default settings and registered under the mod's
 * namespace; the field keeps the instance that registration returned, which a lookup by that id
 * gives back.
 */
package dev.cxd.dominium.init;

import dev.cxd.dominium.Dominium;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 DOMINIC_EFFIGY = class_2378.method_10230(class_7923.field_41178,
            new class_2960(Dominium.MOD_ID, "dominic_effigy"), new class_1792(new class_1792.class_1793()));

    // Loading this class registers the items.
    public static void init() {
    }
}
