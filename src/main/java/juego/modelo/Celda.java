package juego.modelo;

/**
 * Celda del tablero, que puede contener un átomo si es ocupable.
 */
public class Celda {

    /**
     * Fila de la celda en el tablero.
     */
    private final int fila;

    /**
     * Columna de la celda en el tablero.
     */
    private final int columna;

    /**
     * Indica si la celda puede contener átomos.
     */
    private final boolean ocupable;

    /**
     * Átomo contenido, nulo si la celda está vacía.
     */
    private Atomo atomo;

    /**
     * Constructor de una celda vacía.
     * @param pFila fila.
     * @param pColumna columna.
     * @param pOcupable si puede contener átomos.
     */
    public Celda(int pFila, int pColumna, boolean pOcupable) {
        fila = pFila;
        columna = pColumna;
        ocupable = pOcupable;
    }

    /**
     * Indica si la celda puede contener átomos.
     * @return true si es ocupable
     */
    public boolean esOcupable() {
        return ocupable;
    }

    /**
     * Devuelve el átomo contenido.
     * @return átomo, o nulo si la celda está vacía
     */
    public Atomo obtenerAtomo() {
        return atomo;
    }

    /**
     * Coloca un átomo en la celda.
     * @param pAtomo átomo, o nulo para vaciar la celda.
     */
    public void establecerAtomo(Atomo pAtomo) {
        atomo = pAtomo;
    }

    /**
     * Devuelve la fila.
     * @return fila de la celda
     */
    public int obtenerFila() {
        return fila;
    }

    /**
     * Devuelve la columna.
     * @return columna de la celda
     */
    public int obtenerColumna() {
        return columna;
    }
}
