// Stand-in for Cardinal Components' ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

public class ComponentRegistry {
    /**
     * Makes a new key on each call; CCA reuses one key per id.
     */
    public static <C> ComponentKey<C> getOrCreate(net.minecraft.class_2960 id, Class<C> type) { return new ComponentKey<>(); }
}
