/*
 * Compares ViewRect objects; because it is a raw Comparator, passing anything else throws
 * ClassCastException.
 */
package ads.internal;

import java.util.Comparator;

/**
 * Orders rectangles top to bottom, then left to right, and for equal positions
 * the larger area first.
 */
public final class RectOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ViewRect rect1 = (ViewRect) first;
        ViewRect rect2 = (ViewRect) second;
        if (rect1.top < rect2.top) {
            return -1;
        } else if (rect1.top > rect2.top) {
            return 1;
        } else {
            if (rect1.left < rect2.left) {
                return -1;
            } else if (rect1.left > rect2.left) {
                return 1;
            } else {
                // Area is width times height taken from the edges: at the same corner, a 10 by 20
                // rectangle (area 200) sorts before a 10 by 10 one (area 100), and equal areas
                // compare as 0.
                float firstRectArea =
                        (rect1.bottom - rect1.top) * (rect1.right - rect1.left);
                float secondRectArea =
                        (rect2.bottom - rect2.top) * (rect2.right - rect2.left);
                if (firstRectArea > secondRectArea) {
                    return -1;
                } else if (firstRectArea < secondRectArea) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
