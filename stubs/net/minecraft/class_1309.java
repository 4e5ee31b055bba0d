// Stand-in for LivingEntity, with Entity's members.
package net.minecraft;

import java.util.UUID;

public class class_1309 {
    public UUID uuid = UUID.randomUUID();
    public class_1799 mainHand = new class_1799(null), offHand = mainHand;
    public UUID method_5667() { return uuid; }
    /**
     * Fixed at 1.8 here; Minecraft's getHeight follows the entity's dimensions.
     */
    public float method_17682() { return 1.8f; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
}
