/*
 * Checks BngUtil.isUkGridBounds, which takes latitude first and longitude second. A London point
 * passes, while a Paris point, a point west of the box and NaN fail. Points lying exactly on the
 * southern or western edge count as inside.
 */
package uk.co.norralio.gis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BngUtilTest {

    @Test
    void pointInsideTheUkBoxIsInBounds() {
        assertTrue(BngUtil.isUkGridBounds(51.5074, -0.1278));
    }

    @Test
    void pointOutsideTheBoxIsNotInBounds() {
        assertFalse(BngUtil.isUkGridBounds(48.8566, 2.3522));
        assertFalse(BngUtil.isUkGridBounds(55.0, -8.0));
        assertFalse(BngUtil.isUkGridBounds(Double.NaN, 0.0));
    }

    @Test
    void edgesCountAsInside() {
        assertTrue(BngUtil.isUkGridBounds(49.766133, 0.0));
        assertTrue(BngUtil.isUkGridBounds(55.0, -7.555904));
    }
}
