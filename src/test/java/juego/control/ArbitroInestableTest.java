/*
 * Drives the arbitros only through their public interface. The helper jugar asserts legality
 * before each move, so a scripted step the rules forbid fails the test instead of being played.
 * One test checks legality on a board with blocked corners, another traces a chain reaction to a
 * win by hand, and a third replays the same random moves on the classic and optimized arbitros and
 * compares them.
 */
package juego.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import juego.modelo.Atomo;
import juego.modelo.Celda;
import juego.modelo.Color;
import juego.modelo.Jugador;
import juego.modelo.Tablero;
import juego.modelo.TableroEspecial;
import juego.util.CoordenadasIncorrectasException;

/**
 * Reglas del juego aplicadas por los árbitros.
 */
public class ArbitroInestableTest {

    /**
     * Both arbitros in a test receive these same instances, which lets winners and turn holders be
     * compared with assertSame.
     */
    private final Jugador rojo = new Jugador("Rojas", Color.ROJO);

    private final Jugador azul = new Jugador("Azules", Color.AZUL);

    private static void jugar(Arbitro arbitro, int fila, int columna) throws CoordenadasIncorrectasException {
        Celda celda = arbitro.obtenerTablero().obtenerCelda(fila, columna);
        assertTrue(arbitro.esMovimientoLegal(celda));
        arbitro.jugar(celda);
    }

    private static void comprobarAtomo(Arbitro arbitro, int fila, int columna, Color color, int carga)
            throws CoordenadasIncorrectasException {
        // An empty cell gives a null atom and the next line then throws, so cells expected to be
        // empty are checked with assertNull instead.
        Atomo atomo = arbitro.obtenerTablero().obtenerCelda(fila, columna).obtenerAtomo();
        assertEquals(color, atomo.obtenerColor());
        assertEquals(carga, atomo.obtenerCarga());
    }

    @Test
    public void legalidadDeMovimientos() throws CoordenadasIncorrectasException {
        Arbitro arbitro = new ArbitroInestable(new TableroEspecial(5, 5), rojo, azul);
        Tablero tablero = arbitro.obtenerTablero();
        jugar(arbitro, 2, 2);
        assertSame(azul, arbitro.obtenerTurno().obtenerJugadorConTurno());
        // Azul now holds the turn and (2,2) holds a red atom, while (0,0) is a corner that the
        // special board leaves unoccupiable.
        assertFalse("átomo del contrario", arbitro.esMovimientoLegal(tablero.obtenerCelda(2, 2)));
        assertFalse("celda no ocupable", arbitro.esMovimientoLegal(tablero.obtenerCelda(0, 0)));
        jugar(arbitro, 1, 1);
        jugar(arbitro, 2, 2);
        comprobarAtomo(arbitro, 2, 2, Color.ROJO, 2);
    }

    @Test
    public void reaccionEnCadenaCambiaColorYTerminaLaPartida() throws CoordenadasIncorrectasException {
        Arbitro arbitro = new ArbitroInestable(new Tablero(5, 5), rojo, azul);
        jugar(arbitro, 1, 0);
        // Only red has moved so far, and the winner check waits until two moves have been made, so
        // azul having no atoms does not end the game yet.
        assertFalse("el azul aún no ha movido", arbitro.estaAcabado());
        for (int i = 0; i < 2; ++i) {
            jugar(arbitro, 0, 0);
            jugar(arbitro, 1, 0);
        }
        jugar(arbitro, 0, 0);
        jugar(arbitro, 4, 4);
        jugar(arbitro, 2, 0);
        assertNull(arbitro.obtenerGanador());
        // La carga 4 en (1,0) explota, (0,0) pasa a rojo con carga 4 y explota también.
        jugar(arbitro, 1, 0);
        // Red's fourth charge at (1,0) sends one to (0,0), turning azul's 3 into red 4, and one to
        // (2,0), turning azul's 1 into red 2; the next pass explodes (0,0) into (0,1) and (1,0).
        // Azul is left with no atoms, so red wins, keeps the turn, and no further move is legal.
        assertNull(arbitro.obtenerTablero().obtenerCelda(0, 0).obtenerAtomo());
        comprobarAtomo(arbitro, 0, 1, Color.ROJO, 1);
        comprobarAtomo(arbitro, 1, 0, Color.ROJO, 1);
        comprobarAtomo(arbitro, 1, 1, Color.ROJO, 1);
        comprobarAtomo(arbitro, 2, 0, Color.ROJO, 2);
        assertTrue(arbitro.estaAcabado());
        assertSame(rojo, arbitro.obtenerGanador());
        assertSame(rojo, arbitro.obtenerTurno().obtenerJugadorConTurno());
        assertFalse(arbitro.esMovimientoLegal(arbitro.obtenerTablero().obtenerCelda(4, 4)));
    }

    @Test
    public void ambosArbitrosDejanElMismoTablero() throws CoordenadasIncorrectasException {
        Arbitro clasico = new ArbitroInestable(new TableroEspecial(5, 6), rojo, azul);
        Arbitro optimizado = new ArbitroInestableOptimizado(new TableroEspecial(5, 6), rojo, azul);
        // The fixed seed makes the draws repeatable, and illegal draws are skipped but still count
        // toward the 5000 attempts.
        Random azar = new Random(7);
        for (int movimiento = 0; movimiento < 5000 && !clasico.estaAcabado(); ++movimiento) {
            int fila = azar.nextInt(5);
            int columna = azar.nextInt(6);
            Celda celda = clasico.obtenerTablero().obtenerCelda(fila, columna);
            assertEquals(clasico.esMovimientoLegal(celda),
                optimizado.esMovimientoLegal(optimizado.obtenerTablero().obtenerCelda(fila, columna)));
            if (clasico.esMovimientoLegal(celda)) {
                jugar(clasico, fila, columna);
                jugar(optimizado, fila, columna);
                // The classic arbitro explodes cells in row order and the optimized one in queue
                // order, yet every cell's colour and charge must agree after each move.
                for (int i = 0; i < 5; ++i) {
                    for (int j = 0; j < 6; ++j) {
                        Atomo atomo = clasico.obtenerTablero().obtenerCelda(i, j).obtenerAtomo();
                        if (atomo == null) {
                            assertNull(optimizado.obtenerTablero().obtenerCelda(i, j).obtenerAtomo());
                        } else {
                            comprobarAtomo(optimizado, i, j, atomo.obtenerColor(), atomo.obtenerCarga());
                        }
                    }
                }
            }
        }
        // The game has to end within the 5000 draws, and both arbitros must name the same player.
        assertTrue("la partida debe acabar", clasico.estaAcabado());
        assertSame(clasico.obtenerGanador(), optimizado.obtenerGanador());
    }
}
