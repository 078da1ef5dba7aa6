package juego.modelo;

/**
 * Átomo de un color con una carga.
 */
public class Atomo {

    /**
     * Color del átomo.
     */
    private final Color color;

    /**
     * Carga del átomo.
     */
    private final int carga;

    /**
     * Constructor.
     * @param pColor color del átomo.
     * @param pCarga carga del átomo.
     */
    public Atomo(Color pColor, int pCarga) {
        color = pColor;
        carga = pCarga;
    }

    /**
     * Devuelve el color.
     * @return color del átomo
     */
    public Color obtenerColor() {
        return color;
    }

    /**
     * Devuelve la carga.
     * @return carga del átomo
     */
    public int obtenerCarga() {
        return carga;
    }
}
