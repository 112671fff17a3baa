/*
 * Heapifies eleven letters with a case-insensitive comparator and drains it, printing aBcdfKprsvz.
 * Because delMin parks each minimum at the end of the shared array, vec then prints in reverse,
 * zvsrpKfdcBa.
 */
package tads;

import java.util.Comparator;

public class TestMonticulo {

    public static void main(String[] args) {
        Comparator<String> comp = new Comparator<String>() {
            @Override
            public int compare(String t1, String t2) {
                return t1.compareToIgnoreCase(t2);
            }
        };
        String[] vec = {"p", "r", "a", "d","B","s","z","c","v","f","K"};

        Monticulo<String> m = new Monticulo<>(vec, comp);

        while (!m.isEmpty()) {
            System.out.print(m.delMin());
        }
        System.out.println();
        for(String s:vec) System.out.print(s);
        System.out.println();
    }
}
