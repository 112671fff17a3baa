/*
 * Keeps the list in a circular doubly linked chain closed by the sentinel cab, so splices never
 * meet a null end. Index calls locate a node with accesoNodo and splice with insertaAntes or
 * borraNodo. The cursor iter is the node before the current gap, so its element is iter.sig, and
 * the end is reached when iter.sig is cab.
 */
package tads;

/**
 * lista doblemente encadenada con nodo cabecera
 */
public class LisDobEnl<E> implements Lista<E> {
	private class Nodo<E>{
		E elem;
		Nodo<E> sig;
		Nodo<E> ant;
		
		Nodo(E elem, Nodo<E> ant, Nodo<E> sig){
			this.elem = elem;
			this.sig=sig;
			this.ant=ant;
		}
	}
	private Nodo<E> cab = new Nodo(null, null, null);
	private int num = 0;
    private Nodo<E> iter = cab;
	
	public LisDobEnl() {
		// Pointing cab at itself both ways means the empty list needs no special case.
		cab.sig=cab;
		cab.ant=cab;
	}
	/**
	 * Obtener el nodo de i posiciones
	 */
	private Nodo<E> accesoNodo(int i){
		if(i<0 || i>=num) {
			throw new IndexOutOfBoundsException();
		}
		Nodo<E> p = cab;
		
		// Walks from the nearer end: with num 5, index 3 is reached backwards in two steps.
		if(i < num/2) {
			for(int j=0;j<=i;j++) {
				p = p.sig;
			}
		}else {
			for(int j=num-1;j>=i;j--) {
				p = p.ant;
			}
		}
		return p;
	}
	private Nodo<E> insertaAntes(E e, Nodo<E> p){
		Nodo<E> r = new Nodo<E>(e,p.ant,p);
		r.ant.sig=r;
		r.sig.ant=r;
		num++;
		return r;
	}
	private E borraNodo(Nodo<E> p) {// nodo a borrar
		if(p==cab) {
			throw new IndexOutOfBoundsException();
		}
		E res = p.elem;
		p.ant.sig=p.sig;
		p.sig.ant=p.ant;
		//opcional desconectar el nodo
		p.elem = null;
		p.sig=null;
		p.ant=null;
		num--;
		return res;
	}
	
	@Override
	public E get(int i) {
		return accesoNodo(i).elem;
	}

	@Override
	public E del(int i) {
		return borraNodo(accesoNodo(i));
	}

	@Override
	public void add(int i, E elem) {
		// accesoNodo rejects i equal to num, so appending inserts before cab.
		insertaAntes(elem, i==num?cab:accesoNodo(i));
	}

	@Override
	public void iterReset() {
        iter = cab;
	}

	@Override
	public boolean iterEnd() {
		return iter.sig == cab;
	}

	@Override
	public void iterNext() {
		if(iter.sig == cab) throw new IndexOutOfBoundsException();
        iter=iter.sig;

	}

	@Override
	public E iterGet() {
		if(iter.sig == cab) throw new IndexOutOfBoundsException();		
	    return iter.sig.elem;
	}

	@Override
	public void iterAdd(E elem) {
	    insertaAntes(elem, iter.sig);

	}

	@Override
	public E iterDel() {
		if(iter.sig == cab) throw new IndexOutOfBoundsException();
	   return borraNodo(iter.sig);
	}

}
