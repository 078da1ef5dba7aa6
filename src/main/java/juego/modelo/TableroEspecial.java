package juego.modelo;

/**
 * Tablero especial, cuyas cuatro esquinas no son ocupables.
 */
public class TableroEspecial extends Tablero {

    /**
     * Constructor.
     * @param filas número de filas.
     * @param columnas número de columnas.
     */
    public TableroEspecial(int filas, int columnas) {
        super(filas, columnas);
    }

    /**
     * Las esquinas no son ocupables.
     * @param fila fila.
     * @param columna columna.
     * @return false en las esquinas
     */
    @Override
    protected boolean esCeldaOcupable(int fila, int columna) {
        return !((fila == 0 || fila == obtenerNumeroFilas() - 1)
            && (columna == 0 || columna == obtenerNumeroColumnas() - 1));
    }
}
