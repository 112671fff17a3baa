/*
 * Fills two array lists with the evens and odds below 10 as strings, prints them, merges the
 * second into the first by cursor, and prints both again.
 */
package tads;

public class TestLista {
	public static void rellenar(Lista<String> lis,int n, boolean par) {
		for(int i=0;i<n;i++) {
			lis.add(i,(2*i+(par?0:1))+"");
		}
	}
	public static void imprimir(Lista<String> lis) {
		lis.iterReset();
		while(!lis.iterEnd()) {
			System.out.print(lis.iterGet()+" ");
			lis.iterNext();
		}
		System.out.println();
	}
	public static void entrelazar(Lista<String> lis1,Lista<String> lis2) {
		lis1.iterReset();
		lis2.iterReset();
		while(!lis2.iterEnd() && !lis1.iterEnd()) {
			lis1.iterNext();
			// Each odd value moves in right after its even partner, so lis1 ends as 0 to 9 and
			// lis2 ends empty.
			lis1.iterAdd(lis2.iterDel());
			lis1.iterNext();
		}
	}
	
	public static void main(String[] args) {
		LisArray<String> lis1 = new LisArray<String>();
		LisArray<String> lis2 = new LisArray<String>();

		rellenar(lis1,5,true);
		rellenar(lis2,5,false);
		
		imprimir(lis1);
		imprimir(lis2);
		
		entrelazar(lis1,lis2);
		
		imprimir(lis1);
		imprimir(lis2);
	}
}
