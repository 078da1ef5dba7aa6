package juego.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import juego.control.Arbitro;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* Clase que define la barra de mensajes de la interfaz gráfica.
*/
public class BarraMensaje extends JPanel {

    /**
     * Iniciador de informes.
     */
    private static final Logger logger = LoggerFactory.getLogger(BarraMensaje.class);

    /**
     * Mensaje en este instante.
     */
    private JLabel mensaje;

    /**
     * Ícono del átomo.
     */
    private JLabel iconoAtomo;

    /**
     * Árbitro.
     */
    private Arbitro arbitro;

    /**
     * Ventana del juego a la que pertenece la barra.
     */
    private InestableGUI juegoGUI;

    /**
     * Establecer el icono del átomo a mostrar junto con el mensaje.
     * @param icon el icono.
     */
    public void establecerIcono(Icon icon) {
        // The icon may be null, since imagenAsociadaAColor returns null for colours other than
        // AZUL and ROJO; the label then shows no image.
        iconoAtomo.setIcon(icon);
    }

    /**
     * Construye la barra de mensaje, relacionada con el parámetro juegoGUI y con el parámetro arbitro.
     * @param juegoGUI juego con información gráfica.
     * @param pArbitro árbitro del juego, que debe estar previamente inicializado
     */
    public BarraMensaje(InestableGUI juegoGUI, Arbitro pArbitro) {
        // arbitro must be set before inicializarGUI, which reads the current turn from it;
        // juegoGUI is not read there, so it can be set afterwards.
        arbitro = pArbitro;
        inicializarGUI();
        this.juegoGUI = juegoGUI;
    }

    /**
     * Cambiar el texto del mensaje utilizado.
     * @param pTexto el nuevo mensaje.
     */
    public void establecerTexto(String pTexto) {
        mensaje.setText(pTexto);
    }


    /**
     * Inicializar la información gráfica del panel.
     */
    private void inicializarGUI() {
        // Components are laid out left to right in the order they are added below.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBackground(Color.WHITE);
        assert(arbitro.obtenerTurno() != null): "Turno es nulo a la hora de inicializar la información del juego.";
        assert(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerNombre() != null): "Nombre del jugador mal inicializado a la hora de inicializar la información del juego.";
        // Keep this text the same as the one in GUITablero.cambiarInformacionTurno, so the bar
        // reads the same before and after each move.
        mensaje = new JLabel("Turno del jugador " + arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerNombre() +" con átomo: ", SwingConstants.LEFT);
        // Rigid areas are fixed-size invisible gaps; this one is a 50 pixel margin before the
        // text.
        add(Box.createRigidArea(new Dimension(50,30)));
        add(mensaje);
        iconoAtomo = new JLabel();
        assert(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor() == juego.modelo.Color.ROJO || arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor() == juego.modelo.Color.AZUL ): "El color del átomo del jugador con turno actual no está bien definido en la inicialización del juego.";
        // Charge 0 falls into the default branch of imagenAsociadaAColor, so this shows the charge
        // 1 image, the same one used after each move.
        iconoAtomo.setIcon(GUICelda.imagenAsociadaAColor(arbitro.obtenerTurno().obtenerJugadorConTurno().obtenerColor(), 0) );
        add(iconoAtomo);
        // Trailing gaps of 10, 30 and 50 pixels keep space to the right of the icon.
        add(Box.createRigidArea(new Dimension(10,20)));
        add(Box.createRigidArea(new Dimension(30,30)));
        add(Box.createRigidArea(new Dimension(50,30)));

    }

    /**
     * Reiniciar la barra de mensajes para la nueva partida, no se requiere información nueva.
     */
    protected void reiniciar() {
        // Only re-applies the current look and feel; the text and icon keep their values.
        updateUI();
    }

}
