package tads;

/**
 * Priority queue where the smallest element under its comparator comes out first.
 */
public interface ColaPrioridad<E> {

    public boolean isEmpty(); // equivale a n=0
    public E min();
    public E delMin();
    public void add(E elem);

    public void iterReset(); // se sitúa en el primero
    public boolean iterEnd(); // indica si no hay valor actual
    /**
     * The cursor goes through the elements in storage order, not in priority order.
     */
    public void iterNext(); // se sitúa en el siguiente (error si ya estaba al final) 
    public E iterGet(); // devuelve el valor en el iterador
    public E iterDel(); // borra el valor del iterador
}
