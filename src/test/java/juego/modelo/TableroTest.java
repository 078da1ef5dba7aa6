/*
 * Checks that cell lookups just outside each edge of a 5x6 board throw the checked exception.
 */
package juego.modelo;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import juego.util.CoordenadasIncorrectasException;

/**
 * Acceso a las celdas del tablero.
 */
public class TableroTest {

    @Test
    public void coordenadasFueraDelTablero() {
        Tablero tablero = new Tablero(5, 6);
        // Rows run from 0 to 4 and columns from 0 to 5, so -1, 5 and 6 are the first invalid
        // values.
        assertThrows(CoordenadasIncorrectasException.class, () -> tablero.obtenerCelda(-1, 0));
        assertThrows(CoordenadasIncorrectasException.class, () -> tablero.obtenerCelda(5, 0));
        assertThrows(CoordenadasIncorrectasException.class, () -> tablero.obtenerCelda(0, -1));
        assertThrows(CoordenadasIncorrectasException.class, () -> tablero.obtenerCelda(0, 6));
    }
}
