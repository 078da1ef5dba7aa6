package juego.modelo;

/**
 * Colores de los átomos y de los jugadores.
 */
public enum Color {

    /** Color rojo. */
    ROJO('R'),

    /** Color azul. */
    AZUL('A');

    /**
     * Carácter que representa al color.
     */
    private final char caracter;

    /**
     * Constructor.
     * @param pCaracter carácter del color.
     */
    Color(char pCaracter) {
        caracter = pCaracter;
    }

    /**
     * Devuelve el carácter que representa al color.
     * @return 'R' para rojo y 'A' para azul
     */
    public char toChar() {
        return caracter;
    }
}
