package tads;

import java.util.Arrays;

/**
 * Implementación de Lista mediante un Array en ampliación dinámica
 * las operaciones de cursor refieren posición del iter.
 * la ampliación se duplica - el array no decrece nunca
 */
public class LisArray<E> implements Lista<E> {

    /**
     * The slots at num and above are unused; the array grows but never shrinks.
     */
    private Object[] vec;
    private int num = 0;
    private int iter = 0;

    public LisArray() {
        vec = new Object[10];
    }

    /**
     * Doubling keeps the total copying cost of repeated adds linear.
     */
    public void ampliar() {
        vec=Arrays.copyOf(vec, 2*vec.length);
    }
    // comprueba si el indice es valido (produce excepcion en el caso de que en error)
    public void check(int i) {
        if (i < 0 || i >= num) {
            throw new IndexOutOfBoundsException();
        }
    }
    
    @Override
    public E get(int i) {
        check(i);
        return  (E)vec[i];
    }

    @Override
    public E del(int i) {
        check(i);
        E res = (E)vec[i];
        for(int k=i;k<num-1;k++) {
            vec[k] = vec[k+1];
        }
        num--;
        return res;

    }

    @Override
    public void add(int i, E elem) {
        if(num>=vec.length) {
        	ampliar();
        }
        if(i!=num) {
        	check(i);
        }
        
        // Shifts from the end toward i so that no element is overwritten before it has been moved.
        for(int k=num-1;k>=i;k--) {//empezamos por el final
        	vec[k+1]=vec[k];//recolocamos los elementos que queden por delante
        }
        vec[i]=elem;//insertamos el elemento en la posición i
        num++;
        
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
        return get(iter);
    }

    @Override
    public void iterAdd(E elem) {
        add(iter, elem);
    }
    @Override
    public E iterDel() {
        return del(iter);
    }

    
}
