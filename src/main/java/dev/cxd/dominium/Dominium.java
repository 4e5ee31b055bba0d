/*
 * Sets up the mod: it forces the item registration, then refills the static set of ghost player
 * UUIDs from dominium_ghosts.txt in the config folder, one UUID per line. The set is cleared
 * first, so a second call reloads it instead of adding to it. A missing file leaves the set empty.
 */
package dev.cxd.dominium;

import dev.cxd.dominium.init.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class Dominium implements ModInitializer {
    public static final String MOD_ID = "dominium";
    public static final Set<UUID> GHOST_UUIDS = new HashSet<>();

    @Override
    public void onInitialize() {
        ModItems.init();
        GHOST_UUIDS.clear();
        Path file = FabricLoader.getInstance().getConfigDir().resolve("dominium_ghosts.txt");
        if (!Files.exists(file)) return;
        try {
            for (String line : Files.readAllLines(file)) {
                // Lines are trimmed and blank ones skipped. A line that is not a UUID makes
                // UUID.fromString throw IllegalArgumentException, which ends loading.
                if (!line.isBlank()) GHOST_UUIDS.add(UUID.fromString(line.trim()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
