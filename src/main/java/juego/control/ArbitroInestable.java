package juego.control;

import java.util.ArrayList;
import java.util.List;

import juego.modelo.Atomo;
import juego.modelo.Celda;
import juego.modelo.Color;
import juego.modelo.Jugador;
import juego.modelo.Tablero;
import juego.util.CoordenadasIncorrectasException;

/**
 * Árbitro clásico: resuelve las reacciones en cadena recorriendo todo el tablero
 * hasta que no queda ningún átomo inestable.
 */
public class ArbitroInestable implements Arbitro {

    /**
     * Carga a partir de la cual un átomo explota.
     */
    private static final int CARGA_INESTABLE = 4;

    /**
     * Desplazamientos a las celdas vecinas ortogonales.
     */
    private static final int[][] DESPLAZAMIENTOS = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};

    /**
     * Tablero de la partida.
     */
    private final Tablero tablero;

    /**
     * Turno de la partida.
     */
    private final Turno turno;

    /**
     * Jugadores, en el orden recibido.
     */
    private final Jugador[] jugadores;

    /**
     * Movimientos realizados.
     */
    private int movimientos;

    /**
     * Ganador, nulo mientras la partida sigue.
     */
    private Jugador ganador;

    /**
     * Constructor.
     * @param pTablero tablero de la partida.
     * @param primero jugador con el primer turno.
     * @param segundo el otro jugador.
     */
    public ArbitroInestable(Tablero pTablero, Jugador primero, Jugador segundo) {
        tablero = pTablero;
        jugadores = new Jugador[] {primero, segundo};
        turno = new Turno(primero, segundo);
    }

    @Override
    public Tablero obtenerTablero() {
        return tablero;
    }

    @Override
    public Turno obtenerTurno() {
        return turno;
    }

    @Override
    public boolean esMovimientoLegal(Celda celda) {
        return !estaAcabado() && celda.esOcupable() && (celda.obtenerAtomo() == null
            || celda.obtenerAtomo().obtenerColor() == turno.obtenerJugadorConTurno().obtenerColor());
    }

    @Override
    public void jugar(Celda celda) {
        Color color = turno.obtenerJugadorConTurno().obtenerColor();
        cargar(celda, color);
        resolverReacciones(celda, color);
        movimientos++;
        if (movimientos >= jugadores.length) {
            for (int i = 0; i < jugadores.length; ++i) {
                if (contarAtomos(jugadores[i].obtenerColor()) == 0) {
                    ganador = jugadores[1 - i];
                }
            }
        }
        if (!estaAcabado()) {
            turno.cambiarTurno();
        }
    }

    @Override
    public boolean estaAcabado() {
        return ganador != null;
    }

    @Override
    public Jugador obtenerGanador() {
        return ganador;
    }

    /**
     * Explota los átomos inestables recorriendo el tablero hasta que un recorrido no encuentra ninguno.
     * @param jugada celda donde se ha jugado.
     * @param color color del jugador que ha movido.
     */
    protected void resolverReacciones(Celda jugada, Color color) {
        boolean hayExplosion;
        do {
            hayExplosion = false;
            for (Celda celda : obtenerCeldas()) {
                if (esInestable(celda)) {
                    explotar(celda, color);
                    hayExplosion = true;
                }
            }
        } while (hayExplosion);
    }

    /**
     * Indica si la celda contiene un átomo inestable.
     * @param celda celda.
     * @return true si su átomo tiene carga 4 o más
     */
    protected boolean esInestable(Celda celda) {
        return celda.obtenerAtomo() != null && celda.obtenerAtomo().obtenerCarga() >= CARGA_INESTABLE;
    }

    /**
     * Explota el átomo de la celda: pierde 4 de carga y carga en uno a cada vecina ocupable con el color dado.
     * @param celda celda con un átomo inestable.
     * @param color color del jugador que ha movido.
     * @return vecinas cargadas
     */
    protected List<Celda> explotar(Celda celda, Color color) {
        Atomo atomo = celda.obtenerAtomo();
        int resto = atomo.obtenerCarga() - CARGA_INESTABLE;
        celda.establecerAtomo(resto > 0 ? new Atomo(atomo.obtenerColor(), resto) : null);
        List<Celda> vecinas = new ArrayList<>();
        for (int[] desplazamiento : DESPLAZAMIENTOS) {
            try {
                Celda vecina = tablero.obtenerCelda(celda.obtenerFila() + desplazamiento[0],
                    celda.obtenerColumna() + desplazamiento[1]);
                if (vecina.esOcupable()) {
                    cargar(vecina, color);
                    vecinas.add(vecina);
                }
            } catch (CoordenadasIncorrectasException e) {
                // La carga enviada fuera del tablero se pierde.
            }
        }
        return vecinas;
    }

    /**
     * Suma uno a la carga de la celda y le da el color indicado.
     * @param celda celda ocupable.
     * @param color nuevo color del átomo.
     */
    private void cargar(Celda celda, Color color) {
        int carga = celda.obtenerAtomo() == null ? 0 : celda.obtenerAtomo().obtenerCarga();
        celda.establecerAtomo(new Atomo(color, carga + 1));
    }

    /**
     * Cuenta los átomos de un color en el tablero.
     * @param color color.
     * @return número de átomos
     */
    private int contarAtomos(Color color) {
        int total = 0;
        for (Celda celda : obtenerCeldas()) {
            if (celda.obtenerAtomo() != null && celda.obtenerAtomo().obtenerColor() == color) {
                total++;
            }
        }
        return total;
    }

    /**
     * Devuelve todas las celdas del tablero, por filas.
     * @return celdas
     */
    private List<Celda> obtenerCeldas() {
        List<Celda> celdas = new ArrayList<>();
        try {
            for (int i = 0; i < tablero.obtenerNumeroFilas(); ++i) {
                for (int j = 0; j < tablero.obtenerNumeroColumnas(); ++j) {
                    celdas.add(tablero.obtenerCelda(i, j));
                }
            }
        } catch (CoordenadasIncorrectasException e) {
            throw new IllegalStateException("Recorrido fuera del tablero", e);
        }
        return celdas;
    }
}
