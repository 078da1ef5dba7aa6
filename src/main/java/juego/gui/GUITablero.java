package juego.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import juego.control.Arbitro;
import juego.modelo.Celda;
import juego.modelo.Tablero;
import juego.util.CoordenadasIncorrectasException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* Parte gráfica del Tablero para el juego.
* Se hereda de la clase <code>JPanel</code> para aprovechar las capacidades incluidas que hacen
* que se añada de manera fácil a un panel y se pueda responder convenientemente al evento
* pulsar sobre ellos.
*/
public class GUITablero extends JPanel implements ActionListener {

    /**
     * Iniciador de informes.
     */
    final static Logger logger = LoggerFactory.getLogger(GUITablero.class);

    /**
     * Las celdas del tablero.
     */
    private GUICelda [][] botones;

    /**
     * Tablero con información física.
     */
    private Tablero tablero;

    /**
     * Árbitro.
     */
    private Arbitro arbitro;

    /**
     * Destino de la pieza.
     */
    private GUICelda destino;


    /**
     * Filas totales del tablero.
     */
    private int filas;

    /**
     * Columnas totales del tablero.
     */
    private int columnas;

    /**
     * Borde de la celda en negro.
     */
    Border blackline;

    /**
     * Borde grabado elevado.
     */
    Border raisedetched;

    /**
     * Borde grabado hundido.
     */
    Border loweredetched;

    /**
     * Borde elevado.
     */
    Border raisedbevel;

    /**
     * Borde hundido.
     */
    Border loweredbevel;

    /**
     * Borde vacío.
     */
    Border empty;

    /**
     * Mensaje de información.
     */
    BarraMensaje mensaje;

    /**
     * Ventana a la que pertenece el tablero.
     */
    InestableGUI gui;

    /**
     * Constructor del tablero con información gráfica.
     * @param pGUI la GUI.
     * @param pArbitro árbitro del juego, que debe estar previamente inicializado
     * @param pMensaje la barra de mensaje.
     */
    public GUITablero(InestableGUI pGUI, Arbitro pArbitro, BarraMensaje pMensaje) {
        arbitro = pArbitro;
        mensaje = pMensaje;
        gui = pGUI;
        blackline = BorderFactory.createLineBorder(Color.black);
        raisedetched = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
        loweredetched = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
        raisedbevel = BorderFactory.createRaisedBevelBorder();
        loweredbevel = BorderFactory.createLoweredBevelBorder();
        empty = BorderFactory.createEmptyBorder();
        // Los bordes deben existir antes de asignarlos a las celdas.
        iniciarGUI("Pepe", pArbitro.obtenerTablero().obtenerNumeroFilas(), pArbitro.obtenerTablero().obtenerNumeroColumnas());

    }

    /**
     * Inicializar la parte gráfica del entorno.
     * @param pNombreJugador nombre del jugador.
     * @param pFilas número de filas.
     * @param pColumnas número de columnas.
     */
    private void iniciarGUI(String pNombreJugador, int pFilas, int pColumnas) throws RuntimeException{
        // Sizes come from the arbitro's board, so filas and columnas always match the model read
        // by obtenerCelda.
        filas = pFilas;
        columnas = pColumnas;
        botones = new GUICelda[pFilas][pColumnas];
        // One extra row and column hold the labels: each row is a digit label followed by its
        // cells, and the last row holds the column letters. GridLayout fills row by row, so the
        // order of the add calls below decides where each label goes.
        setLayout(new GridLayout(pFilas + 1, pColumnas + 1));

        int tamCelda = 25;
        int maximo =  Math.max(filas, columnas);

        // Square panel sized by the longer side: a 9 by 5 board gives 25 * 9 = 225 pixels per
        // side. Preferred, maximum and minimum are equal so layouts keep this size.
        setPreferredSize(new Dimension(tamCelda * maximo, tamCelda * maximo));
        setMaximumSize(new Dimension(tamCelda * maximo, tamCelda * maximo));
        setMinimumSize(new Dimension(tamCelda * maximo, tamCelda * maximo));

        // letras has 16 entries, the first blank for the corner, and digitos 15, so labels exist
        // for at most 15 rows and 15 columns. InestableGUI limits sizes to 5..9.
        String[] letras = {" ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o"};
        String[] digitos = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E"};
        Color [] colors = new Color [] {Color.WHITE, Color.LIGHT_GRAY};
        tablero = arbitro.obtenerTablero();
        try {
            for (int i = 0; i < filas; ++i) {
                add(new JLabel(digitos[i], SwingConstants.CENTER));
                for (int j = 0; j < columnas; ++j)  {
                    Celda c = tablero.obtenerCelda(i, j);
                    GUICelda boton = new GUICelda(c);
                    if (c.esOcupable()) {
                        // (i + j) % 2 alternates white and light grey into a chequered board;
                        // cells that cannot be occupied are red instead.
                        boton.setBackground(colors[(i + j) % 2]);
                    } else {
                        boton.setBackground(Color.RED);
                    }
                    botones[i][j] = boton;
                    add(boton);
                    // Every cell button shares this listener, and actionPerformed relies on all
                    // sources being GUICelda.
                    boton.addActionListener(this);
                }
            }
        } catch (CoordenadasIncorrectasException e) {
            // The checked exception is wrapped so callers need no throws clause; Inestable reports
            // it as a RuntimeException.
            throw new RuntimeException("Error generando coordenadas de celdas gráficas para visualizar tablero", e);
        }
        // columnas + 1 labels: the blank corner under the digit column, then one letter per
        // column.
        for (int j = 0; j < columnas + 1; j++) {
            add(new JLabel(letras[j], SwingConstants.CENTER));
        }
        for (int i = 0; i < filas; ++i)  {
            for (int j = 0; j < columnas; ++j) {
                // Borders are applied once all cells exist, using the border built in the
                // constructor.
                botones[i][j].setBorder(raisedetched);
            }
        }

        setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

    }


    /**
     * Cuando se hace click en una celda, junto con el usuario válido, se mueve la ficha, si se puede.
     * @param eventoAccion el evento pulsar en una celda.
     */
    @Override
    public void actionPerformed(ActionEvent eventoAccion) {
        try {
            Object celdaSeleccionada = eventoAccion.getSource();
            // The cast holds because only GUICelda buttons are registered with this listener.
            Celda c = ((GUICelda) celdaSeleccionada).obtenerCelda();

            if (arbitro.esMovimientoLegal(c)) {
                arbitro.jugar(c);
                // The board is redrawn before the end check, so the final position is visible
                // behind the winner dialog.
                refrescar();

                if (arbitro.estaAcabado()) {
                    // The dialog is modal; the game is rebuilt only after the user closes it.
                    JOptionPane.showMessageDialog(this, "Partida finalizada con ganador " + arbitro.obtenerGanador().obtenerNombre() + ".", "Información", JOptionPane.INFORMATION_MESSAGE);
                    // reiniciar replaces this panel and its message bar with new ones, so this
                    // instance is no longer shown after this call.
                    gui.reiniciar();
                    logger.debug("Reiniciando partida.");
                } else {
                    // Only when the game goes on; after a restart the new message bar already
                    // shows the first turn.
                    cambiarInformacionTurno();
                }
            } else {
                JOptionPane.showMessageDialog(this, "La celda destino debe ser ocupable, y o bien estar vacía o contener un atómo de\n igual color al del turno actual.", "Error en movimiento", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception excepcion) {
            // Any failure during a move is printed and swallowed, so the window stays open and the
            // event thread keeps running.
            System.err.println(excepcion.toString());
            excepcion.printStackTrace(System.err);
        }
    }


    /**
     * Informar del turno del jugador cuando se ha realizado un movimiento y continua el juego.
     */
    public void cambiarInformacionTurno() {
        assert(arbitro.obtenerTurno() != null): "Turno es nulo a la hora de informar del cambio de turno.";
        assert(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerNombre() != null): "Nombre del jugador mal inicializado a la hora de informar de cambio de turno.";
        assert(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor() == juego.modelo.Color.ROJO || arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor() == juego.modelo.Color.AZUL ): "El color de piezas del jugador con turno actual no está bien definido.";
        logger.debug("Mensaje {}", mensaje);
        mensaje.establecerTexto("Turno del jugador " + arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerNombre() +" con átomo: ");
        // Charge 1 picks the plain image for the player's colour.
        mensaje.establecerIcono(GUICelda.imagenAsociadaAColor(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor(), 1 ));
    }


    /**
     * Devuelve el tablero referido al modelo lógico del juego.
     * @return tablero físico del juego
     */
    public Tablero obtenerTablero() {
        return tablero;
    }

    /**
     * Actualizar el modelo gráfico según haya cambiado los valores lógicos del tablero.
     */
    private void refrescar() {
        for (int i = 0; i < botones.length; ++i) {
            // Uses the length of row 0 for every row; the array is rectangular and has at least
            // one row, since boards have at least 5.
            for (int j = 0; j < botones[0].length; ++j) {
                botones[i][j].actualizarImagen();
            }
        }
    }
}
