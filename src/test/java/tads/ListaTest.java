/*
 * Runs the same positional and cursor tests on both the array list and the doubly linked list,
 * comparing printed contents and checking which indices raise IndexOutOfBoundsException.
 */
package tads;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class ListaTest {

    @Parameterized.Parameters
    public static Collection<Object[]> listas() {
        // Each row passes one supplier to the constructor, so every test runs once per
        // implementation on fresh empty lists.
        Supplier<Lista<String>> array = LisArray::new, enlazada = LisDobEnl::new;
        return Arrays.asList(new Object[][]{{array}, {enlazada}});
    }

    private final Supplier<Lista<String>> nueva;

    public ListaTest(Supplier<Lista<String>> nueva) {
        this.nueva = nueva;
    }

    /**
     * Captures what TestLista.imprimir writes to System.out, restoring the original stream in
     * finally even if printing throws; trim drops the surrounding whitespace.
     */
    private static String impreso(Lista<String> lis) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            TestLista.imprimir(lis);
        } finally {
            System.setOut(out);
        }
        return buf.toString().trim();
    }

    private static void fuera(Runnable r) {
        try {
            r.run();
            fail();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Test
    public void accesoPosicional() {
        Lista<String> lis = nueva.get();
        lis.add(0, "c");
        lis.add(0, "a");
        lis.add(1, "b");
        // An index equal to the current size is accepted and appends.
        lis.add(3, "d");
        assertEquals("a b c d", impreso(lis));
        assertEquals("b", lis.del(1));
        assertEquals("d", lis.get(2));
        fuera(() -> lis.add(4, "x"));
        fuera(() -> lis.get(3));
        fuera(() -> lis.del(-1));
        // The expected values need the 25 even strings 0..48 placed ahead of a c d.
        TestLista.rellenar(lis, 25, true);
        assertEquals("48", lis.get(24));
        assertEquals("d", lis.get(27));
    }

    @Test
    public void cursor() {
        Lista<String> lis = nueva.get();
        TestLista.rellenar(lis, 3, true);
        lis.iterReset();
        assertEquals("0", lis.iterGet());
        lis.iterNext();
        // The insert goes before the cursor's element "2", and the cursor then sits on the new
        // element.
        lis.iterAdd("1");
        assertEquals("1", lis.iterGet());
        lis.iterNext();
        // Deleting returns the element and moves the cursor onto its successor.
        assertEquals("2", lis.iterDel());
        assertEquals("4", lis.iterGet());
        lis.iterNext();
        assertTrue(lis.iterEnd());
        fuera(lis::iterNext);
        // At the end position the cursor insert appends.
        lis.iterAdd("6");
        assertEquals("0 1 4 6", impreso(lis));
    }

    @Test
    public void entrelazar() {
        Lista<String> lis1 = nueva.get(), lis2 = nueva.get();
        TestLista.rellenar(lis1, 5, true);
        TestLista.rellenar(lis2, 5, false);
        TestLista.entrelazar(lis1, lis2);
        assertEquals("0 1 2 3 4 5 6 7 8 9", impreso(lis1));
        assertEquals("", impreso(lis2));

        Lista<String> corta = nueva.get(), larga = nueva.get();
        TestLista.rellenar(corta, 3, true);
        TestLista.rellenar(larga, 5, false);
        // Elements of the second list are moved in after each element of the first; with a shorter
        // first list the leftover 7 and 9 stay behind.
        TestLista.entrelazar(corta, larga);
        assertEquals("0 1 2 3 4 5", impreso(corta));
        assertEquals("7 9", impreso(larga));
    }
}
