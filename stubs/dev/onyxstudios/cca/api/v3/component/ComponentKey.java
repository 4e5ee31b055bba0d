// Stand-in for Cardinal Components' ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import java.util.*;
import java.util.function.Function;
import net.minecraft.class_1657;

public class ComponentKey<C> {
    public Function<class_1657, ? extends C> playerFactory;
    private final Map<class_1657, C> components = new HashMap<>();
    public Optional<C> maybeGet(Object provider) {
        if (playerFactory == null || !(provider instanceof class_1657 player)) return Optional.empty();
        // Builds the component on first request here, while CCA builds it when the entity is
        // created.
        return Optional.of(components.computeIfAbsent(player, playerFactory));
    }
}
