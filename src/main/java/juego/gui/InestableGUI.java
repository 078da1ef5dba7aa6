/*
 * Builds the main game window from the start-up arguments, which must be either none or exactly
 * six: red player name, blue player name, rows, columns, referee kind and board kind. The
 * constructor checks and stores these settings, then iniciarGUI creates the players, board,
 * referee, message bar and board panel and places them in the window. reiniciar reuses the stored
 * settings to rebuild everything for a new game. Bad input prints the usage text and ends in an
 * exception, which Inestable catches and reports.
 */
package juego.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import juego.control.Arbitro;
import juego.control.ArbitroInestable;
import juego.control.ArbitroInestableOptimizado;
import juego.modelo.Color;
import juego.modelo.Jugador;
import juego.modelo.Tablero;
import juego.modelo.TableroEspecial;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Aplicación principal para el juego en modo gráfico.
 *
 */
public class InestableGUI extends JFrame {

    /**
     * Board kinds accepted in the sixth argument once it is upper-cased.
     */
    private static final String TABLERO_CLASICO = "CLASICO";

    private static final String TABLERO_ESPECIAL = "ESPECIAL";

    /**
     * Referee kinds accepted in the fifth argument; CLASICO has the same text as TABLERO_CLASICO,
     * but each is only compared within its own check, so they do not clash.
     */
    private static final String ARBITRO_OPTIMIZADO = "OPTIMIZADO";

    private static final String ARBITRO_CLASICO = "CLASICO";

    /**
     * Tamaño predefinido de 5
     */
    public static final int TAMAÑO_POR_DEFECTO = 5;

    /**
     * Iniciador de informes.
     */
    private static final Logger logger = LoggerFactory.getLogger(InestableGUI.class);

    /**
     * GUI Tablero.
     */
    private GUITablero guiTablero;

    /**
     * Barra de mensajes
     */
    private BarraMensaje barraMensaje;

    /**
     * Árbitro del juego.
     */
    private Arbitro arbitro;

    /**
     * nombre de las piezas azules.
     */
    private final String azules;

    /**
     * Nombre de las piezas rojas.
     */

    private final String rojas;

    /**
     * Tamaño mínimo del tablero.
     */
    public static final int TAMAÑO_MÍNIMO = 5;

    /**
     * Tamaño máximo del tablero.
     */
    public static final int TAMAÑO_MÁXIMO = 9;

    /**
     * La frase de inicio para el marco.
     */
    private String titulo;

    /**
     * Número de filas.
     */
    private int tamañoFilas;

    /**
     * Número de columnas.
     */
    private int tamañoColumnas;

    /**
     * Upper-cased referee and board kinds are kept in these fields so that reiniciar can rebuild
     * the game with the same choices.
     */
    private String tipoArbitro;

    private String tipoTablero;

    /**
     * Constructor del juego principal.
     * @param pTitulo frase de título.
     * @param pArgumentos argumentos para inicializar la aplicación.
     */
    public InestableGUI(String pTitulo, String[] pArgumentos) {
        titulo = pTitulo;
        // Any argument count other than 0 or 6 shows the help and stops construction.
        if (pArgumentos.length != 0 && pArgumentos.length != 6) {
            rojas = null;
            azules = null;
            mostrarAyuda();
            throw new RuntimeException("Argumentos incorrectos");
        }
        if (pArgumentos.length == 6) {

            // Upper-casing lets "clasico", "Optimizado" and similar spellings match the constants.
            tipoArbitro = pArgumentos[4].toUpperCase();
            tipoTablero = pArgumentos[5].toUpperCase();

            if ((tipoArbitro.equals(ARBITRO_CLASICO)
             || tipoArbitro.equals(ARBITRO_OPTIMIZADO))
             && (tipoTablero.equals(TABLERO_CLASICO)
             || tipoTablero.equals(TABLERO_ESPECIAL))) {
                // Sizes are parsed only after both kinds are accepted; a non-numeric size throws
                // NumberFormatException, which Inestable catches before showing the help. Example:
                // "r a 6 7 optimizado especial" gives 6 rows, 7 columns and the title suffix " -
                // Arbitro optimizado con tablero especial".
                tamañoFilas = Integer.parseInt(pArgumentos[2]);
                tamañoColumnas = Integer.parseInt(pArgumentos[3]);
                // Both sizes must lie between 5 and 9 inclusive, so 4 or 10 is rejected.
                if (tamañoFilas < TAMAÑO_MÍNIMO
                || tamañoFilas > TAMAÑO_MÁXIMO
                || tamañoColumnas < TAMAÑO_MÍNIMO
                || tamañoColumnas > TAMAÑO_MÁXIMO) {
                    mostrarAyuda();
                    throw new RuntimeException("Argumentos incorrectos");
                }
                rojas = pArgumentos[0];
                azules = pArgumentos[1];
                titulo += " - Arbitro " + tipoArbitro.toLowerCase() + " con tablero " + tipoTablero.toLowerCase();

            } else {
                mostrarAyuda();
                throw new RuntimeException("Argumentos incorrectos");
            }
        } else {
            // With no arguments the game uses a 5 by 5 classic board, the classic referee and the
            // player names "Rojas" and "Azules".
            tamañoFilas = TAMAÑO_POR_DEFECTO;
            tamañoColumnas = TAMAÑO_POR_DEFECTO;
            rojas = "Rojas";
            azules = "Azules";
            titulo += " - Reglas por defecto";
            tipoArbitro = ARBITRO_CLASICO;
            tipoTablero = TABLERO_CLASICO;
        }
        // This runs last because iniciarGUI reads the names, sizes and kinds set above.
        iniciarGUI(tipoArbitro, tipoTablero);
        logger.debug("Iniciando aplicación principal");
    }

    /**
     * Inicializa la GUI global, todos los componentes deben estar inicializados previamente.
     * Crea el árbitro, el tablero y la barra de mensajes.
     * @param tipoArbitro tipo de árbitro que va a gobernar el juego.
     * @param tipoTablero tipo de tablero que se usará.
     */
    private void iniciarGUI(String tipoArbitro, String tipoTablero) {
        logger.debug("Iniciando GUI...");
        Jugador rojo = new Jugador(rojas, Color.ROJO);
        Jugador azul = new Jugador(azules, Color.AZUL);
        Tablero tableroElegido = null;
        // The board is built before the referee because both referee constructors receive it
        // together with the two players.
        switch (tipoTablero.toUpperCase()) {
        case TABLERO_CLASICO:
            tableroElegido = new Tablero(tamañoFilas, tamañoColumnas);
            break;
        case TABLERO_ESPECIAL:
            tableroElegido = new TableroEspecial(tamañoFilas, tamañoColumnas);
            break;
        default:
            throw new IllegalArgumentException("Argumento con el tipo de tablero incorrecto <" + tipoTablero + ">");
        }
        switch (tipoArbitro.toUpperCase()) {
        case ARBITRO_CLASICO:
            arbitro = new ArbitroInestable(tableroElegido, rojo, azul);
            break;
        case ARBITRO_OPTIMIZADO:
            arbitro = new ArbitroInestableOptimizado(tableroElegido, rojo, azul);
            break;
        default:
            throw new IllegalArgumentException("Argumento con el tipo de árbitro incorrecto <" + tipoArbitro + ">");
        }
        // These checks run only when assertions are enabled; they expect a new referee whose game
        // is not finished, whose board matches the requested size and whose first turn belongs to
        // the red player.
        assert(!arbitro.estaAcabado()) : "Al instanciar un arbitro no debe estar acabado el juego.";
        assert(arbitro.obtenerTablero() != null): "Árbitro sin tablero inicializado.";
        assert(arbitro.obtenerTablero().obtenerNumeroFilas() == tamañoFilas): "Tablero creado con número incorrecto de filas.";
        assert(arbitro.obtenerTablero().obtenerNumeroColumnas() == tamañoColumnas): "Tablero creado con número incorrecto de columnas.";
        assert(arbitro.obtenerTurno() != null): "Turno nulo";
        assert(arbitro.obtenerTurno().obtenerJugadorConTurno().equals(rojo)) : "Turno no asignado al primer jugador.";
        logger.debug("Iniciando árbitro...");

        setTitle(titulo);
        setMinimumSize(new Dimension(640, 400));
        setMaximumSize(new Dimension(1000, 800));
        // If the image resource is not found, createImageIcon returns null and the window keeps
        // its default icon.
        ImageIcon icon = CargadorImagen.createImageIcon("NuclearReaction.png", "Icono Inestable");
        logger.debug("Iniciando iconos...");
        if (icon != null) {
            setIconImage(icon.getImage());
        }

        getContentPane().setBackground(java.awt.Color.LIGHT_GRAY);
        logger.debug("Insertando piezas iniciales...");
        // The message bar is created first because GUITablero receives it and updates its text and
        // icon after each move.
        barraMensaje = new BarraMensaje(this, obtenerArbitro());
        guiTablero = new GUITablero(this, obtenerArbitro(), barraMensaje);
        // The content pane of a JFrame uses BorderLayout by default, so the board fills the centre
        // and the bar sits above it.
        getContentPane().add(guiTablero, BorderLayout.CENTER);
        getContentPane().add(barraMensaje, BorderLayout.NORTH);

        logger.debug("Iniciando partida.");
    }

    /**
     * Reiniciar el juego con los mismos parámetros usados al comienzo.
     */
    protected void reiniciar() {
        logger.debug("Reiniciando partida.");
        // Removing the old panels and calling iniciarGUI creates new players, a new board and a
        // new referee, so nothing from the finished game is carried over.
        getContentPane().removeAll();
        iniciarGUI(tipoArbitro, tipoTablero);
        // The window is already shown, so the new parts must be laid out and drawn again.
        revalidate();
        repaint();
    }

    /**
     * Obtiene el árbitro.
     * @return devolver el árbitro.
     */
    private Arbitro obtenerArbitro() {
        // Returns the referee built by the most recent iniciarGUI call, which changes after each
        // restart.
        return arbitro;
    }


    /**
     * Mensaje auxiliar para la llamada al jar, información.
     */
    static void mostrarAyuda() {
        // Printed to standard error before each "Argumentos incorrectos" exception, and by
        // Inestable when a size cannot be parsed; it is package-private and static so Inestable
        // can call it without a window.
        System.err.printf("Juego Inestable en modo gráfico (versión 2.0). Error en los argumentos de inicio del juego.%n");
        System.err.println("Uso 1: $> java juego.gui.Inestable nombreJugador1 nombreJugador2 tamañoFilas tamañoColumnas tipoDeArbitro tipoDeTablero");
        System.err.println("Uso 2  $>(con valores por defecto): java juego.gui.Inestable");
        System.err.println();
        System.err.println("* Donde tamañoFilas y tamañoColumnas debe ser un número entre 5 y 9.");
        System.err.println("* Donde tipoArbitro admite valores clasico u optimizado.");
        System.err.println("* Donde tipoTablero admite valores clasico y especial.");
        System.err.println();
        System.err.println("Revise que en la variable CLASSPATH del sistema, se han añadido las bibliotecas adicionales necesarias (gráficos y log)\n"
                         + "como: inestable-gui-lib-2.0.0.jar, log4j-1.2.17.jar, slf4j-api-1.7.1.jar y slf4j-log4j12-1.7.1.jar.");
    }

}
