package juego.gui;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entrada para el juego en modo gráfico.
 */
public class Inestable {


    private static final Logger logger = LoggerFactory.getLogger(Inestable.class);

    /**
     * Etiqueta del juego con información de la versión.
     */
    private static final String TITULO = "Inestable - Metodología de la Programación - GII - Curso 2016-2017 - Versión 2.0 Build 20161101";


    /**
     * Creación de la ventana principal con la información del juego.
     * @param pArgumentos los argumentos de arranque.
     */
    private static void createAndShowGUI(String[] pArgumentos) {
        try {
            // Must run before the frame is created, as it only affects frames created afterwards.
            JFrame.setDefaultLookAndFeelDecorated(true);
            InestableGUI gui = new InestableGUI(TITULO, pArgumentos);
            gui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            logger.debug("Mostrando ventanas...");
            gui.pack();
            gui.setVisible(true);
        } catch (NumberFormatException e) {
            System.err.printf("Error en conversión de tipos de datos: %s%n", e.getMessage());
            System.err.printf("Revise los argumentos y su tipo, por favor.%n%n");
            InestableGUI.mostrarAyuda();
        } catch (RuntimeException e) {
            // For other argument errors InestableGUI has already printed the help, so only the
            // message is shown here and no window appears.
            System.err.printf("Error en tiempo de ejecución de la aplicación: %s%n", e.getMessage());
        }
    }

    /**
     * Punto de acceso para el proyecto, y lo ejecuta en su línea propia.
     * @param pArgumentos argumentos utilizados para la ejecución
     */
    public static void main(String[] pArgumentos) {
        // La interfaz se crea en el hilo de eventos de Swing.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // pArgumentos can be captured by the anonymous class because it is effectively
                // final.
                createAndShowGUI(pArgumentos);
            }
        });
    }

}
