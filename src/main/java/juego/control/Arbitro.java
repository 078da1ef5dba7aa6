package juego.control;

import juego.modelo.Celda;
import juego.modelo.Jugador;
import juego.modelo.Tablero;

/**
 * Árbitro que aplica las reglas del juego.
 */
public interface Arbitro {

    /**
     * Devuelve el tablero.
     * @return tablero de la partida
     */
    Tablero obtenerTablero();

    /**
     * Devuelve el turno.
     * @return turno de la partida
     */
    Turno obtenerTurno();

    /**
     * Indica si el jugador con turno puede mover a una celda.
     * @param celda celda destino.
     * @return true si el movimiento es legal
     */
    boolean esMovimientoLegal(Celda celda);

    /**
     * Realiza el movimiento del jugador con turno, que debe ser legal.
     * @param celda celda destino.
     */
    void jugar(Celda celda);

    /**
     * Indica si la partida ha terminado.
     * @return true si hay ganador
     */
    boolean estaAcabado();

    /**
     * Devuelve el ganador.
     * @return ganador, o nulo si la partida no ha terminado
     */
    Jugador obtenerGanador();
}
