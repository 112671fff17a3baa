/*
 * Checks the AVL tree against exact string renderings and a sorted-list model, comparing shape,
 * subtree sizes, lookups by value and by position, and balance after inserts and deletes. In the
 * expected strings each node reads as value|number of nodes in its subtree, with a trailing + or -
 * where the right or left side is taller.
 */
package tads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class AVLTest {

    /**
     * Builds a tree ordered by Integer::compare by adding the values in the given order; with no
     * arguments it returns an empty tree.
     */
    private static AVL<Integer> arbol(int... elems) {
        AVL<Integer> a = new AVL<>(Integer::compare);
        for (int e : elems) {
            a.add(e);
        }
        return a;
    }

    @Test
    public void anadirYBuscar() {
        AVL<Integer> a = arbol(1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals("((1|1) 2|3 (3|1)) 4|9+ ((5|1) 6|5+ ((7|1) 8|3 (9|1)))", a.toString());
        assertEquals(9, a.length());
        // Integer.valueOf selects the lookup-by-value overload of get rather than the positional
        // get(int).
        assertEquals(Integer.valueOf(7), a.get(Integer.valueOf(7)));
        assertNull(a.get(Integer.valueOf(10)));
        assertNull(arbol().get(Integer.valueOf(1)));
    }

    @Test
    public void rotacionesSimplesYDobles() {
        for (int[] orden : new int[][]{{1, 2, 3}, {3, 2, 1}, {1, 3, 2}, {3, 1, 2}}) {
            assertEquals("(1|1) 2|3 (3|1)", arbol(orden).toString());
        }
    }

    @Test
    public void getPorPosicion() {
        AVL<Integer> a = arbol(1, 2, 3, 4);
        assertEquals("(1|1) 2|4+ (3|2+ (4|1))", a.toString());
        // Duplicates are kept: positional get returns all six values, repeats included, in
        // ascending order.
        AVL<Integer> d = arbol(2, 1, 2, 3, 1, 2);
        int[] orden = {1, 1, 2, 2, 2, 3};
        for (int i = 0; i < 6; i++) {
            assertEquals(orden[i], (int) d.get(i));
            if (i < 4) {
                assertEquals(i + 1, (int) a.get(i));
            }
        }
        try {
            a.get(4);
            fail();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Test
    public void borrarMantieneEquilibrio() {
        AVL<Integer> a = arbol(4, 2, 6, 1, 3, 5, 7);
        a.del(1);
        assertEquals("(2|2+ (3|1)) 4|6 ((5|1) 6|3 (7|1))", a.toString());
        a.del(3);
        assertEquals("(2|1) 4|5+ ((5|1) 6|3 (7|1))", a.toString());
        a.del(8);
        assertEquals("(2|1) 4|5+ ((5|1) 6|3 (7|1))", a.toString());
        // Removing 2 leaves 4 with an empty left side and a right side two levels deep, so the
        // tree must rotate to put 6 at the root.
        a.del(2);
        assertEquals("(4|2+ (5|1)) 6|4- (7|1)", a.toString());

        // The fixed seed makes the 3000 random steps repeatable; about three in five are adds, and
        // values range over 0..39, so both duplicates and deletes of absent values occur, with the
        // sorted list as the model.
        Random r = new Random(7);
        AVL<Integer> b = arbol();
        List<Integer> lista = new ArrayList<>();
        for (int k = 0; k < 3000; k++) {
            Integer e = r.nextInt(40);
            if (r.nextInt(5) < 3) {
                b.add(e);
                lista.add(e);
                Collections.sort(lista);
            } else {
                b.del(e);
                // remove(Object) drops one equal value, matching a single del, rather than
                // removing by index.
                lista.remove(e);
            }
            assertEquals(lista.size(), b.length());
            for (int i = 0; i < lista.size(); i++) {
                assertEquals(lista.get(i), b.get(i));
            }
            String s = b.toString();
            assertFalse(s, s.contains("--") || s.contains("++") || s.contains("Fe:"));
        }
    }

    @Test
    public void borrarRaiz() {
        AVL<Integer> a = arbol(1, 2);
        a.del(1);
        a.add(3);
        assertEquals("2|2+ (3|1)", a.toString());
        assertEquals(2, a.length());
        a = arbol(1);
        a.del(1);
        assertEquals(0, a.length());
        assertEquals("NULO", a.toString());
        a.add(5);
        assertEquals("5|1", a.toString());
    }
}
