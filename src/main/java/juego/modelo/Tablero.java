package juego.modelo;

import juego.util.CoordenadasIncorrectasException;

/**
 * Tablero clásico, con todas sus celdas ocupables y vacías al comienzo.
 */
public class Tablero {

    /**
     * Celdas del tablero, por filas.
     */
    private final Celda[][] celdas;

    /**
     * Constructor.
     * @param filas número de filas.
     * @param columnas número de columnas.
     */
    public Tablero(int filas, int columnas) {
        celdas = new Celda[filas][columnas];
        for (int i = 0; i < filas; ++i) {
            for (int j = 0; j < columnas; ++j) {
                celdas[i][j] = new Celda(i, j, esCeldaOcupable(i, j));
            }
        }
    }

    /**
     * Indica si la celda en esas coordenadas se crea ocupable.
     * @param fila fila.
     * @param columna columna.
     * @return true en el tablero clásico
     */
    protected boolean esCeldaOcupable(int fila, int columna) {
        return true;
    }

    /**
     * Devuelve el número de filas.
     * @return filas del tablero
     */
    public int obtenerNumeroFilas() {
        return celdas.length;
    }

    /**
     * Devuelve el número de columnas.
     * @return columnas del tablero
     */
    public int obtenerNumeroColumnas() {
        return celdas[0].length;
    }

    /**
     * Devuelve la celda en unas coordenadas.
     * @param fila fila.
     * @param columna columna.
     * @return celda
     * @throws CoordenadasIncorrectasException si las coordenadas están fuera del tablero
     */
    public Celda obtenerCelda(int fila, int columna) throws CoordenadasIncorrectasException {
        if (fila < 0 || fila >= obtenerNumeroFilas() || columna < 0 || columna >= obtenerNumeroColumnas()) {
            throw new CoordenadasIncorrectasException("Coordenadas fuera del tablero: " + fila + "," + columna);
        }
        return celdas[fila][columna];
    }
}
