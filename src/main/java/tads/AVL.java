package tads;

import java.util.Comparator;

// Árbol Binario de Búsqueda
public class AVL<E> {

    // Nodo de un árbol binario de búsqueda
    private class Nodo<E> {

        /**
         * Every node keeps fe in -1..1 between operations; only equilibrar and rotacion see it
         * briefly at -2 or 2.
         */
        E elem;
        int fe; // factor de equilibrio = altura derecha - altura izquierda
        /**
         * Size of the subtree rooted here, counting this node; get(int) uses it to find the i-th
         * element in order.
         */
        int n;
        Nodo<E> padre, izdo, dcho;

        // constructor sin hijos
        Nodo(E elem) {
            this.elem = elem;
            this.dcho = null;
            this.izdo = null;
            this.padre = null;
            this.fe = 0;
            this.n = 1;
        }

        public String str() {
            switch (fe) {
                case -1:
                    return (elem + "|" + n + "-");
                case 1:
                    return (elem + "|" + n + "+");
                case -2:
                    return (elem + "|" + n + "--");
                case 2:
                    return (elem + "|" + n + "++");
                case 0:
                    return elem.toString() + "|" + n;
            }
            // Only reached if fe is outside -2..2, which would mean the balance bookkeeping has
            // gone wrong.
            return "Fe: " + fe;
        }

        @Override
        public String toString() {
            return (izdo == null ? "" : "(" + izdo + ") ")
                    + this.str()
                    + (dcho == null ? "" : " (" + dcho + ")");
        }

    }

    /**
     * Null when the tree is empty; otherwise raiz.n is the element count.
     */
    Nodo<E> raiz;
    private final Comparator<? super E> comp;

    public AVL(Comparator<? super E> comp) {
        this.raiz = null;
        this.comp = comp;
    }

    public int length() {
        return (raiz == null ? 0 : raiz.n);
    }

    /**
     * Returns the stored element equal to elem under comp, or null if there is none.
     */
    public E get(E elem) {
        if (raiz == null) {
            return null;
        }
        Nodo<E> p = raiz;
        int c;
        do {
            c = comp.compare(elem, p.elem);
            if (c < 0) {
                p = p.izdo;
            } else if (c > 0) {
                p = p.dcho;
            }
        } while (c != 0 && p != null);
        // Both conditions are needed: the loop can stop because p went null with c still nonzero.
        return (p != null && c == 0) ? p.elem : null;
    }

    /**
     * Finds the i-th element in comparator order (0-based) by walking subtree sizes, in O(height).
     */
    public E get(int i) {
        if (raiz == null || i < 0 || i >= raiz.n) {
            throw new IndexOutOfBoundsException();
        }
        int k = i, ni;
        Nodo<E> p = raiz;
        do {
            ni = (p.izdo == null ? 0 : p.izdo.n);
            if (k < ni) {
                p = p.izdo;
            } else if (k > ni) {
                p = p.dcho;
                // Skips the left subtree and this node, e.g. i=5 with a left size of 3 continues
                // right with k=1.
                k -= ni + 1;
            }
        } while (k != (p.izdo == null ? 0 : p.izdo.n));
        return p.elem;
    }

    // devuelve la variación de altura del subárbol tras rotar
    private int rotacion(Nodo<E> p) {
        int res = 0;
        Nodo<E> q, r;
        // The right side is too tall. With q.fe of 0 or 1 a single rotation is enough; with q.fe
        // == -1 it takes a double rotation through r.
        if (p.fe == 2) {
            q = p.dcho;
            if (q.fe > -1) {
                if (q.fe == 1) {
                    // rotación DD
                    res = -1;
                    p.fe = 0;
                    q.fe = 0;
                } else {
                    //rotación DD de eL balance
                    res = 0;
                    p.fe = -1;
                    q.fe = 1;
                }
                // p now plays q's old role and q becomes p's left child holding (a, b). p.n needs
                // no change because the subtree holds the same elements.
                Nodo<E> a = p.izdo, b = q.izdo, c = q.dcho;
                E tmp = p.elem;
                p.elem = q.elem;
                q.elem = tmp;
                p.izdo = q;
                p.dcho = c;
                if (c != null) {
                    c.padre = p;
                }
                q.izdo = a;
                q.dcho = b;
                q.n = 1 + (a != null ? a.n : 0) + (b != null ? b.n : 0);
                if (a != null) {
                    a.padre = q;
                }
                if (b != null) {
                    b.padre = q;
                }
            } else {
                res = -1;
                Nodo<E> a = p.izdo, b, c;
                r = q.izdo;
                b = r.izdo;
                c = r.dcho;
                // The new balance factors of r and q come from r's old fe, saved before r is
                // modified.
                int fer = r.fe;
                // rotacion D
                E tmp = p.elem;
                p.elem = r.elem;
                r.elem = tmp;
                p.izdo = r;
                p.dcho = q;
                r.padre = p;
                p.fe = 0;
                r.izdo = a;
                r.dcho = b;
                r.n = 1 + (a != null ? a.n : 0) + (b != null ? b.n : 0);
                if (a != null) {
                    a.padre = r;
                }
                if (b != null) {
                    b.padre = r;
                }
                // r keeps a and b; if r was right-heavy, b is the shorter part, so r is left-heavy
                // (-1).
                r.fe = (fer == 1) ? -1 : 0;
                // rotacion I
                q.izdo = c;
                q.n = 1 + (c != null ? c.n : 0)
                        + (q.dcho != null ? q.dcho.n : 0);
                if (c != null) {
                    c.padre = q;
                }
                q.fe = (fer == -1) ? 1 : 0;
            }
        } else if (p.fe == -2) {
            // Mirror of the case above, for a left side that is too tall.
            q = p.izdo;
            if (q.fe < 1) {
                if (q.fe == -1) {
                    // rotación II
                    res = -1;
                    p.fe = 0;
                    q.fe = 0;
                } else {
                    //rotación II de eL balance
                    res = 0;
                    p.fe = 1;
                    q.fe = -1;
                }
                Nodo<E> a = q.izdo, b = q.dcho, c = p.dcho;
                E tmp = p.elem;
                p.elem = q.elem;
                q.elem = tmp;
                p.izdo = a;
                p.dcho = q;
                if (a != null) {
                    a.padre = p;
                }
                q.izdo = b;
                q.dcho = c;
                q.n = 1 + (b != null ? b.n : 0) + (c != null ? c.n : 0);
                if (b != null) {
                    b.padre = q;
                }
                if (c != null) {
                    c.padre = q;
                }
            } else {
                res = -1;

                Nodo<E> b, c, d;
                r = q.dcho;
                b = r.izdo;
                c = r.dcho;
                d = p.dcho;
                int fer = r.fe;
                // rotacion I
                E tmp = p.elem;
                p.elem = r.elem;
                r.elem = tmp;
                p.izdo = q;
                p.dcho = r;
                r.padre = p;
                p.fe = 0;
                q.dcho = b;
                q.n = 1 + (q.izdo != null ? q.izdo.n : 0) + (b != null ? b.n : 0);
                if (b != null) {
                    b.padre = q;
                }
                q.fe = (fer == 1) ? -1 : 0;
                // rotacion D
                r.izdo = c;
                r.dcho = d;
                r.n = 1 + (c != null ? c.n : 0) + (d != null ? d.n : 0);
                if (c != null) {
                    c.padre = r;
                }
                if (d != null) {
                    d.padre = r;
                }
                r.fe = (fer == -1) ? 1 : 0;
            }
        }
        return res;
    }

    /**
     * Walks from nodo toward the root, passing along the height change dh (+1, -1 or 0). Each
     * parent's fe is updated and rotations are done as needed. It stops once the height stops
     * changing and the node reached is balanced.
     */
    private void equilibrar(Nodo<E> nodo, int ih) {
        int dh = ih;
        Nodo<E> p = nodo;
        while (p != null && (dh != 0 || p.fe < -1 || p.fe > 1)) {
            // si el nodo está desequilibrado se rota
            if (p.fe < -1 || p.fe > 1) {
                // A rotation can cancel the growth from an insertion (dh becomes 0) or add to the
                // shrink from a deletion.
                dh += rotacion(p);
            }
            if (p.padre != null && dh != 0) {
                int fe = p.padre.fe;
                if (p.padre.izdo == p) {
                    // la altura de la izquierda ha aumentado o reducido
                    p.padre.fe -= dh;
                    if (dh > 0) {
                        // A growing left side only raises the parent's height if the parent was
                        // not right-heavy before (old fe of 0 or -1).
                        dh = (fe == 1) ? 0 : 1;
                    } else {
                        // A shrinking left side lowers the parent's height only if it was
                        // left-heavy; after the -dh update its fe went from -1 to 0.
                        dh = (fe == -1) ? -1 : 0;
                    }
                } else {
                    // la altura de la derecha ha aumentado o reducido
                    p.padre.fe += dh;
                    if (dh > 0) {
                        dh = (fe == -1) ? 0 : 1;
                    } else {
                        dh = (fe == 1) ? -1 : 0;
                    }
                }
            }
            p = p.padre;
        }
    }

    /**
     * Duplicates are allowed: equal elements go to the right subtree.
     */
    public void add(E elem) {
        if (raiz == null) {
            raiz = new Nodo<E>(elem);
            return;
        }
        Nodo<E> ant = null, act;
        act = raiz;
        int c;
        do { // se recorre bajando en el árbol, incrementando los n
            // Each n on the path is raised before the new node is attached, because this insertion
            // always succeeds.
            act.n++;
            c = comp.compare(elem, act.elem);
            ant = act;
            act = (c < 0) ? act.izdo : act.dcho;
        } while (act != null);
        // act = nuevo nodo; ant = su padre
        act = new Nodo<>(elem);
        act.padre = ant;
        // The subtree under ant gets taller only if the new node is its only child. If ant already
        // had the other child, its height is the same.
        boolean ihalta = false;
        if (c < 0) {
            ant.izdo = act;
            ant.fe -= 1;
            if (ant.dcho == null) {
                ihalta = true;
            }
        } else {
            ant.dcho = act;
            ant.fe += 1;
            if (ant.izdo == null) {
                ihalta = true;
            }
        }
        // ant = padre del nuevo nodo
        if (ihalta) {
            equilibrar(ant, 1);
        }

    }

    /**
     * The get check comes first so that the n counters are only lowered when the element really
     * exists.
     */
    public void del(E elem) {
        if (get(elem) == null) {
            return;
        }
        Nodo<E> p = raiz, q;
        int c;
        do { // se recorre bajando en el árbol, decrementando los n
            p.n--;
            c = comp.compare(elem, p.elem);
            if (c < 0) {
                p = p.izdo;
            } else if (c > 0) {
                p = p.dcho;
            }
        } while (c != 0);
        // p apunta al elemento a borrar. Si tiene dos hijos, 
        // se borra en la izquierda
        if (p.izdo != null && p.dcho != null) {
            // se busca el elemento mayor del subarbol izquierdo
            q = p;
            // Goes down to the in-order predecessor, lowering n along the way, because this node
            // is the one that will be unlinked.
            for (p = p.izdo; p.dcho != null; p = p.dcho) {
                p.n--;
            }
            // se copia en el nodo original
            q.elem = p.elem;
        }
        // p es el nodo que se va borrar: pasara a ser el hijo y
        // se recorre hacia arriba hacienco rotaciones
        Nodo<E> hijo = (p.izdo != null ? p.izdo : p.dcho);
        Nodo<E> padre = p.padre;
        if (hijo != null) {
            hijo.padre = padre;
        }
        if (padre == null) {// p era el nodo raiz
            this.raiz = hijo;
            return;
        }
        if (padre.izdo == p) {

            padre.fe++;
            padre.izdo = hijo;

        } else {
            padre.fe--;
            padre.dcho = hijo;
        }
        // padre = padre del nodo suprimido
        equilibrar(padre, padre.fe == 0 ? -1 : 0);
    }

    @Override
    public String toString() {
        return (raiz == null ? "NULO" : raiz.toString());
    }

}
