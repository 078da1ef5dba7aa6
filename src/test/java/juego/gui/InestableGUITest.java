/*
 * Builds the Swing window from command-line style arguments and inspects it by walking its
 * component tree. buscar collects every component of the requested type in depth-first order,
 * descending into each container even when it already matched. textoBarra reads the first label
 * inside the first BarraMensaje. The tests cover the defaults with no arguments, a full
 * six-argument setup, rejection of bad arguments, one click on a cell and the layout after
 * reiniciar, and each test disposes its window.
 */
package juego.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import juego.modelo.Celda;
import juego.modelo.Color;
import juego.modelo.Tablero;
import juego.modelo.TableroEspecial;
import juego.util.CoordenadasIncorrectasException;

/**
 * Arranque de la ventana y una jugada a través de ella.
 */
public class InestableGUITest {

    private static <T> List<T> buscar(Container contenedor, Class<T> tipo) {
        List<T> encontrados = new ArrayList<>();
        for (Component componente : contenedor.getComponents()) {
            if (tipo.isInstance(componente)) {
                encontrados.add(tipo.cast(componente));
            }
            if (componente instanceof Container) {
                encontrados.addAll(buscar((Container) componente, tipo));
            }
        }
        return encontrados;
    }

    private static String textoBarra(InestableGUI gui) {
        return buscar(buscar(gui.getContentPane(), BarraMensaje.class).get(0), JLabel.class).get(0).getText();
    }

    @Test
    public void arrancaConValoresPorDefecto() {
        InestableGUI gui = new InestableGUI("Inestable", new String[0]);
        Tablero tablero = buscar(gui.getContentPane(), GUITablero.class).get(0).obtenerTablero();
        assertEquals(InestableGUI.TAMAÑO_POR_DEFECTO, tablero.obtenerNumeroFilas());
        assertEquals(InestableGUI.TAMAÑO_POR_DEFECTO, tablero.obtenerNumeroColumnas());
        assertFalse(tablero instanceof TableroEspecial);
        assertEquals("Inestable - Reglas por defecto", gui.getTitle());
        assertEquals("Turno del jugador Rojas con átomo: ", textoBarra(gui));
        gui.dispose();
    }

    @Test
    public void arrancaConSeisArgumentos() throws CoordenadasIncorrectasException {
        // The arguments are two player names, rows, columns, the arbitro kind and the board kind;
        // on the 6x8 special board, (5,7) is a corner and (5,6) is not.
        InestableGUI gui = new InestableGUI("Inestable", new String[] {"Ana", "Luis", "6", "8", "Optimizado", "especial"});
        Tablero tablero = buscar(gui.getContentPane(), GUITablero.class).get(0).obtenerTablero();
        assertEquals(6, tablero.obtenerNumeroFilas());
        assertEquals(8, tablero.obtenerNumeroColumnas());
        assertFalse(tablero.obtenerCelda(5, 7).esOcupable());
        assertTrue(tablero.obtenerCelda(5, 6).esOcupable());
        assertEquals("Inestable - Arbitro optimizado con tablero especial", gui.getTitle());
        assertEquals("Turno del jugador Ana con átomo: ", textoBarra(gui));
        gui.dispose();
    }

    @Test
    public void rechazaArgumentosIncorrectos() {
        // Each case must throw: too few arguments, an unknown arbitro or board name, non-numeric
        // rows, 4 rows and 10 columns, while 6 rows and 8 columns are accepted elsewhere.
        String[][] casos = {
            {"Ana"},
            {"Ana", "Luis", "6", "8", "rapido", "clasico"},
            {"Ana", "Luis", "6", "8", "clasico", "redondo"},
            {"Ana", "Luis", "seis", "8", "clasico", "clasico"},
            {"Ana", "Luis", "4", "8", "clasico", "clasico"},
            {"Ana", "Luis", "6", "10", "clasico", "clasico"},
        };
        for (String[] argumentos : casos) {
            assertThrows(RuntimeException.class, () -> new InestableGUI("Inestable", argumentos));
        }
    }

    @Test
    public void unClicColocaElAtomoYPasaElTurno() {
        InestableGUI gui = new InestableGUI("Inestable", new String[] {"Ana", "Luis", "5", "5", "clasico", "clasico"});
        GUICelda boton = buscar(gui.getContentPane(), GUICelda.class).get(7);
        // doClick runs the button's listeners at once on this thread, so the move is already
        // applied; the first player, Ana, plays red, and a first atom has charge 1.
        boton.doClick();
        Celda celda = boton.obtenerCelda();
        assertEquals(Color.ROJO, celda.obtenerAtomo().obtenerColor());
        assertEquals(1, celda.obtenerAtomo().obtenerCarga());
        assertEquals("Turno del jugador Luis con átomo: ", textoBarra(gui));
        gui.dispose();
    }

    @Test
    public void reiniciarMuestraElTableroNuevo() throws Exception {
        InestableGUI gui = new InestableGUI("Inestable", new String[0]);
        // Runs on the event dispatch thread after pack and show, so layout has happened; a failing
        // assertion inside is rethrown by invokeAndWait wrapped in InvocationTargetException,
        // which fails the test.
        SwingUtilities.invokeAndWait(() -> {
            gui.pack();
            gui.setVisible(true);
            gui.reiniciar();
            assertTrue(buscar(gui.getContentPane(), GUITablero.class).get(0).getWidth() > 0);
            gui.dispose();
        });
    }
}
