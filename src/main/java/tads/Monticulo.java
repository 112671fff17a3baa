/*
 * Keeps a binary min-heap in an array ordered by comp, where node k has children 2k+1 and 2k+2 and
 * parent (k-1)/2. elevar sifts an element up and descender sifts one down, both moving a hole
 * instead of swapping. The array constructor heapifies the given array in place, and delMin parks
 * each removed minimum just past num, so draining the heap leaves that array in descending order.
 */
package tads;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Implementación de Monticulo binario sobre Array
 */
public class Monticulo<E> implements ColaPrioridad<E> {

    private Object[] vec;
    private int num = 0;
    private int iter = 0;
    private final Comparator<? super E> comp;

    public Monticulo(Comparator<? super E> comp) {
        this.comp = comp;
        vec = new Object[10];
    }

    public Monticulo(Object[] vec, Comparator<? super E> comp) {
        this.comp = comp;
        this.vec = vec;
        num = vec.length;
        // Sifts down every node that has a child, last first; with 11 items that is indices 4 down
        // to 0.
        for (int i = (num - 2) / 2; i >= 0; i--) {
            descender(i);
        }
    }

    protected void ampliar() {
        // The +1 lets an empty array passed to the constructor still grow, from length 0 to 1.
        vec = Arrays.copyOf(vec, 2 * vec.length + 1);
    }

    protected void elevar(int iniciohueco) {
        int k = iniciohueco;
        E x = (E) vec[iniciohueco];
        while (k > 0) {
            int p = (k - 1) / 2;
            if (comp.compare(x, (E) vec[p]) >= 0) {
                break;
            }
            vec[k] = vec[p];
            k = p;
        }
        vec[k] = x;
    }

    protected final void descender(int iniciohueco) {
        if (num < 2) {
            return;
        }
        int k = iniciohueco;
        E x = (E) vec[iniciohueco];
        int h, lim = (num - 2) / 2;
        while (k <= lim) {
            h = 2 * k + 1;
            // Picks the smaller child; on a tie the left one stays.
            if (h + 1 < num && comp.compare((E) vec[h], (E) vec[h + 1]) > 0) {
                h++;
            }
            if (comp.compare(x, (E) vec[h]) <= 0) {
                break;
            }
            vec[k] = vec[h];
            k = h;
        }
        vec[k] = x;
    }

    @Override
    public boolean isEmpty() {
        return num == 0;
    }

    @Override
    public E min() {
        return (E) vec[0];
    }

    @Override
    public E delMin() {
        E x = (E) vec[0];
        vec[0] = vec[num - 1];
        vec[num - 1] = x;
        num--;
        descender(0);
        return x;
    }

    @Override
    public void add(E elem) {
        if (num >= vec.length) {
            ampliar();
        }
        num++;
        vec[num - 1] = elem;
        elevar(num - 1);
    }

    @Override
    public void iterReset() {
        iter=0;
    }

    @Override
    public boolean iterEnd() {
        return iter>=num;
    }

    @Override
    public void iterNext() {
        if(iter>=num) {
        	throw new IndexOutOfBoundsException();
        }
        iter++;
    }

    @Override
    public E iterGet() {
        return (E)vec[iter];
    }

    @Override
    public E iterDel() {
     	E x = (E) vec[iter];
        vec[iter] = vec[num - 1];
        num--;
        // The last element fills the hole; if it is larger than the removed one it sinks,
        // otherwise it may rise.
        if (comp.compare((E) vec[iter], x) > 0) {
            descender(iter);
        } else {
            elevar(iter);
        }
        iter=num;//tras reestructurar el monticulo el iterador pasa al final
        return x;
    }

}
