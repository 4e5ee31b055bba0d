/*
 * Exercises the mod against the stub classes: start-up and the ghost file, the ghost hiding rule,
 * the saved offhand flag, and the render state and vertices of the shape helpers. The BeforeAll
 * call runs class_310.main with no names, which initialises the mod, registers the component
 * factory and creates the local player. Tests share static state: GHOST_UUIDS, the MODEL counters
 * and parts, and the RenderSystem flags and DRAWS.
 */
package dev.cxd.dominium;

import static com.mojang.blaze3d.systems.RenderSystem.*;
import static net.minecraft.class_310.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.cxd.dominium.component.HasOffhandComponent;
import dev.cxd.dominium.init.*;
import dev.cxd.dominium.utils.render.ShapeUtil;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class DominiumTest {
    @BeforeAll
    static void start() {
        // Without this, HasOffhandComponent.KEY has no player factory, so maybeGet gives empty and
        // orElseThrow fails.
        main(new String[0]);
    }

    @Test
    void initialiseRegistersTheEffigyAndReadsTheGhostList() throws Exception {
        UUID ghost = UUID.randomUUID();
        Path file = Files.createDirectories(Path.of("config")).resolve("dominium_ghosts.txt");
        // The leading newline checks that blank lines are skipped.
        Files.writeString(file, "\n" + ghost);
        new Dominium().onInitialize();
        // The registry lookup must give back the very instance that ModItems holds.
        assertSame(class_7923.field_41178.method_10223(new class_2960("dominium", "dominic_effigy")), ModItems.DOMINIC_EFFIGY);
        assertEquals(Set.of(ghost), Dominium.GHOST_UUIDS);
        Files.delete(file);
        // With the file gone, a second start must leave the set empty rather than keep the old
        // UUID.
        new Dominium().onInitialize();
        assertEquals(Set.of(), Dominium.GHOST_UUIDS);
    }

    // 18 degrees off the view hides a ghost (feet: 20.2), 22 do not.
    @Test
    void ghostsVanishWithinTwentyDegreesOfAnotherPlayersView() {
        class_742 ghost = new class_742(), local = method_1551().field_1724;
        Dominium.GHOST_UUIDS.add(ghost.uuid);
        assertFalse(render(ghost, 1.6f));
        assertTrue(render(ghost, 2));
        // A player who is not in the set is drawn even straight ahead.
        assertTrue(render(new class_742(), 0));
        ghost.offHand = new class_1799(ModItems.DOMINIC_EFFIGY);
        // With an effigy in the offhand, the ghost stays drawn at the centre.
        assertTrue(render(ghost, 0));
        ghost.mainHand = ghost.offHand;
        ghost.offHand = local.offHand;
        // With the effigy in the main hand and an empty offhand, the ghost is hidden even at x =
        // 5, which is 45 degrees off.
        assertFalse(render(ghost, 5));
        ghost.mainHand = local.mainHand;
        local.uuid = ghost.uuid;
        // When the local player has the ghost's UUID, the ghost is drawn.
        assertTrue(render(ghost, 0));
        method_1551().field_1724 = null;
        // With no local player, the ghost is drawn too.
        assertTrue(render(ghost, 0));
    }

    @Test
    void offhandArmFollowsTheSavedComponent() {
        class_742 player = new class_742();
        HasOffhandComponent component = HasOffhandComponent.KEY.maybeGet(player).orElseThrow();
        class_2487 tag = new class_2487();
        component.writeToNbt(tag);
        assertTrue(tag.method_10577("hasOffhand"));
        tag.method_10556("hasOffhand", false);
        // The component now holds false, read back from the tag.
        component.readFromNbt(tag);
        render(player, 0);
        // Rendering that player hides both model parts. The next render, of a new player, must
        // show them again, so they are set on each render rather than left over.
        assertFalse(MODEL.field_27433.field_3665 || MODEL.field_3484.field_3665);
        render(new class_742(), 0);
        assertTrue(MODEL.field_27433.field_3665 && MODEL.field_3484.field_3665);
    }

    @Test
    void shapesDrawAndSetTheStateAsTheirCommentsSay() {
        class_287 buf = class_289.method_1348().method_1349();
        // DRAWS is static and shared, so it is emptied before counting.
        DRAWS.clear();
        ShapeUtil.beginShapeRender(true);
        // Beginning with true is expected to turn the depth test off, blending on and culling off;
        // ending restores the defaults.
        assertTrue(!depthTest && blend && !cull);
        ShapeUtil.renderCone(new class_4587(), buf, 2, 1, 4, 1, 1, 1, 0.8f);
        ShapeUtil.endShapeRender(true);
        assertTrue(depthTest && !blend && cull);
        ShapeUtil.renderBox(new class_4587(), buf, 0, 0, 0, 1, 2, 1, null, null, 3, 200, 1, 1, 1, 1);
        ShapeUtil.beginLineRender(false, 4);
        assertEquals(4, lineWidth);
        ShapeUtil.endLineRender(false);
        assertEquals(1, lineWidth);
        // Three draws are expected, in order, of 24, 16 and 8 vertices; each vertex is x, y, z, r,
        // g, b, a, u, v as the buffer stub records it.
        assertEquals(List.of(24, 16, 8), DRAWS.stream().map(List::size).toList());
        assertArrayEquals(new float[] {1, -2, 0, 1, 1, 1, 0, 0, 0}, DRAWS.get(0).get(5));
        assertArrayEquals(new float[] {0, 0, 0, 1, 1, 1, 1, 0, 4}, DRAWS.get(1).get(0));
    }
}
