/*
 * Maps the point half a player's height above the model origin through the current render matrix
 * and measures its angle from the camera's forward axis, −Z. At view position (1.6, 0, −5) that
 * angle is about 17.7 degrees.
 */
package dev.cxd.dominium.utils.math;

import net.minecraft.class_1657;
import net.minecraft.class_4587;

import org.joml.Vector3f;

public class GhostRelatedStuff {

    // True, to hide the ghost, when its middle is within 20 degrees of the view.
    public static boolean calculateGhostEffect(class_4587 matrices, class_1657 player) {
        Vector3f pos = matrices.method_23760().method_23761()
                .transformPosition(new Vector3f(0, player.method_17682() / 2, 0));
        return pos.angle(new Vector3f(0, 0, -1)) <= Math.toRadians(20);
    }
}
