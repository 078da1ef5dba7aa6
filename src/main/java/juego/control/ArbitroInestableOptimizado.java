package juego.control;

import java.util.ArrayDeque;
import java.util.Deque;

import juego.modelo.Celda;
import juego.modelo.Color;
import juego.modelo.Jugador;
import juego.modelo.Tablero;

/**
 * Árbitro optimizado: resuelve las reacciones en cadena explotando solo las celdas
 * que se han vuelto inestables, sin recorrer todo el tablero.
 */
public class ArbitroInestableOptimizado extends ArbitroInestable {

    /**
     * Constructor.
     * @param pTablero tablero de la partida.
     * @param primero jugador con el primer turno.
     * @param segundo el otro jugador.
     */
    public ArbitroInestableOptimizado(Tablero pTablero, Jugador primero, Jugador segundo) {
        super(pTablero, primero, segundo);
    }

    /**
     * Explota solo las celdas pendientes, empezando por la jugada, y añade las vecinas que carga.
     * @param jugada celda donde se ha jugado.
     * @param color color del jugador que ha movido.
     */
    @Override
    protected void resolverReacciones(Celda jugada, Color color) {
        Deque<Celda> pendientes = new ArrayDeque<>();
        pendientes.add(jugada);
        while (!pendientes.isEmpty()) {
            Celda celda = pendientes.poll();
            if (esInestable(celda)) {
                // Cada carga recibida añade la celda otra vez, así que una celda con carga 8 o
                // más está pendiente tantas veces como explosiones le quedan.
                pendientes.addAll(explotar(celda, color));
            }
        }
    }
}
