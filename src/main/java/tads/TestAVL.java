/*
 * Inserts 1 to 9 into an AVL tree in natural order, removes 4 and 5, prints the tree shape, then
 * reads the remaining seven values back by rank in ascending order.
 */
package tads;

import java.util.Comparator;

public class TestAVL {

    public static void main(String[] args) {
        Comparator<Integer> comp = new Comparator<Integer>() {
            @Override
            public int compare(Integer t1, Integer t2) {
                return t1.compareTo(t2);
            }
        };
        AVL<Integer> arbol = new AVL<>(comp);
        for (int i = 1; i < 10; i++) {
            arbol.add(i);
        }
        arbol.del(4);
        arbol.del(5);
        System.out.println(arbol.toString());
        for (int i = 0; i < arbol.length(); i++) {
            System.out.println(arbol.get(i));
        }

    }

}
