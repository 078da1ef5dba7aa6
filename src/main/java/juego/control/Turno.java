package juego.control;

import juego.modelo.Jugador;

/**
 * Turno de la partida entre dos jugadores.
 */
public class Turno {

    /**
     * Jugador que tiene el turno.
     */
    private Jugador conTurno;

    /**
     * Jugador que espera su turno.
     */
    private Jugador enEspera;

    /**
     * Constructor.
     * @param primero jugador con el primer turno.
     * @param segundo el otro jugador.
     */
    public Turno(Jugador primero, Jugador segundo) {
        conTurno = primero;
        enEspera = segundo;
    }

    /**
     * Devuelve el jugador con turno.
     * @return jugador que debe mover
     */
    public Jugador obtenerJugadorConTurno() {
        return conTurno;
    }

    /**
     * Pasa el turno al otro jugador.
     */
    public void cambiarTurno() {
        Jugador anterior = conTurno;
        conTurno = enEspera;
        enEspera = anterior;
    }
}
