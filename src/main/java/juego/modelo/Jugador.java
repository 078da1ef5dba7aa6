package juego.modelo;

/**
 * Jugador de la partida, con su nombre y el color de sus átomos.
 */
public class Jugador {

    /**
     * Nombre del jugador.
     */
    private final String nombre;

    /**
     * Color de los átomos del jugador.
     */
    private final Color color;

    /**
     * Constructor.
     * @param pNombre nombre del jugador.
     * @param pColor color de sus átomos.
     */
    public Jugador(String pNombre, Color pColor) {
        nombre = pNombre;
        color = pColor;
    }

    /**
     * Devuelve el nombre.
     * @return nombre del jugador
     */
    public String obtenerNombre() {
        return nombre;
    }

    /**
     * Devuelve el color.
     * @return color de los átomos del jugador
     */
    public Color obtenerColor() {
        return color;
    }
}
