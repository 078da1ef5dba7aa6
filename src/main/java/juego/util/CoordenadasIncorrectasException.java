package juego.util;

/**
 * Excepción lanzada al acceder a unas coordenadas fuera del tablero.
 */
public class CoordenadasIncorrectasException extends Exception {

    /**
     * Constructor con mensaje.
     * @param mensaje descripción del error.
     */
    public CoordenadasIncorrectasException(String mensaje) {
        super(mensaje);
    }
}
