package tads;

public interface Lista<E> {
	//acceso
	public E get(int i);
	/**
	 * Valid positions are 0..size, where size means append.
	 */
	public void add(int i, E elem);// se inserta antes de la posicion indicada
	public E del(int i);
	
	//cursor
	public void iterReset(); //se situa en el hueco inicial
	public boolean iterEnd(); //indica si se esta al final
	public void iterNext(); //avanza un hueco y si ya estabe al final error
	public E iterGet(); //se obtiene el elemento siguiente al hueco actual
	public void iterAdd(E elem); // inserta antes del hueco actual
	public E iterDel();//borra el elemento
	
}
