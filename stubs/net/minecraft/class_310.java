// Stand-in for MinecraftClient, also holding the start: it does the host's part for the mod.
package net.minecraft;

import dev.cxd.dominium.Dominium;
import dev.cxd.dominium.init.ModComponents;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import java.util.UUID;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public static final class_591<class_742> MODEL = new class_591<>();
    public class_742 field_1724;
    public static class_310 method_1551() { return INSTANCE; }

    // Renders the player, its middle 5 ahead of the camera and x aside; true when the model drew.
    public static boolean render(class_742 player, float x) {
        class_4587 matrices = new class_4587();
        matrices.method_23760().method_23761().translation(x, -0.9f, -5);
        int draws = MODEL.draws;
        new class_922<>(new class_5617.class_5618(), MODEL).method_4054(player, 0, 0, matrices, null, 0);
        return MODEL.draws > draws;
    }

    public static void main(String[] names) {
        new Dominium().onInitialize();
        new ModComponents().registerEntityComponentFactories(new EntityComponentFactoryRegistry());
        INSTANCE.field_1724 = new class_742();
        for (String name : names) {
            class_742 player = new class_742();
            // Derives the UUID as Minecraft's offline mode does, so the same name always gives the
            // same UUID.
            player.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
            System.out.println(name + " " + player.uuid + (render(player, 0) ? " drawn" : " hidden") + (render(player, 5) ? " drawn" : " hidden"));
        }
    }
}
