/*
 * Tests the binary heap by draining it with delMin, building it in place from an array, and
 * walking and deleting through its cursor, checking that each index k holds a value no smaller
 * than its parent at (k-1)/2.
 */
package tads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

public class MonticuloTest {

    private static String vaciar(Monticulo<?> m) {
        StringBuilder s = new StringBuilder();
        while (!m.isEmpty()) {
            s.append(m.delMin()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void anadirYSacarEnOrden() {
        // The reversed comparator makes the largest value come out first, so min() is 12.
        Monticulo<Integer> m = new Monticulo<>(Comparator.reverseOrder());
        for (int i = 1; i <= 12; i++) {
            m.add(i);
        }
        assertEquals(Integer.valueOf(12), m.min());
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", vaciar(m));
        assertTrue(m.isEmpty());
    }

    @Test
    public void construirDesdeArray() {
        String[] vec = {"p", "r", "a", "d", "B", "s", "z", "c", "v", "f", "K"};
        Monticulo<String> m = new Monticulo<>(vec, String::compareToIgnoreCase);
        for (int k = 1; k < vec.length; k++) {
            assertTrue(vec[(k - 1) / 2].compareToIgnoreCase(vec[k]) <= 0);
        }
        assertEquals("a B c d f K p r s v z", vaciar(m));
        // The heap works on the caller's array: each removed minimum lands in the freed last slot,
        // leaving the array in reverse drained order.
        assertEquals("zvsrpKfdcBa", String.join("", vec));
    }

    private static List<Integer> recorrer(Monticulo<Integer> m) {
        List<Integer> visto = new ArrayList<>();
        for (m.iterReset(); !m.iterEnd(); m.iterNext()) {
            visto.add(m.iterGet());
        }
        return visto;
    }

    @Test
    public void cursorYBorrado() {
        // Already a valid heap, so building leaves the order untouched and the cursor walks it in
        // array order.
        Integer[] vec = {1, 10, 2, 11, 12, 3, 4};
        for (int i = 0; i < vec.length; i++) {
            // clone gives each round a fresh copy, since the heap alters the array it is given.
            Monticulo<Integer> m = new Monticulo<>(vec.clone(), Integer::compare);
            assertEquals(Arrays.asList(vec), recorrer(m));
            m.iterReset();
            for (int k = 0; k < i; k++) {
                m.iterNext();
            }
            assertEquals(vec[i], m.iterDel());
            // After iterDel the cursor is at the end, whichever position was removed.
            assertTrue(m.iterEnd());
            List<Integer> resto = recorrer(m);
            for (int k = 1; k < resto.size(); k++) {
                assertTrue(resto.get((k - 1) / 2) <= resto.get(k));
            }
            Collections.sort(resto);
            List<Integer> esperado = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 10, 11, 12));
            esperado.remove(vec[i]);
            assertEquals(esperado, resto);
        }
    }
}
