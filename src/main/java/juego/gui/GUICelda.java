package juego.gui;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import juego.modelo.Atomo;
import juego.modelo.Celda;
import juego.modelo.Color;

/**
* Interfaz gráfica para cada celda del tablero.
* Se hereda de <code>JButton</code> para aprovechar las capacidades incluidas que hacen
* que se añada de manera fácil a un panel y se pueda responder convenientemente al evento
* pulsar sobre ellos.
*/

public class GUICelda extends JButton {

    /**
     * Celdas del modelo.
     */
    private Celda celda;

    /**
     * Icono de cada celda, se relaciona con la del modelo.
     */
    private ImageIcon imagen;


    /**
     * Inicializa la celda gráficamente.
     * @param pCelda celda relacionada.
     */
    public GUICelda(Celda pCelda) {
        assert(pCelda != null): "Intento de inicializar celda gráfica con valor nulo.";
        // celda must be set before cambiarImagen, which reads its atom.
        celda = pCelda;
        cambiarImagen();
    }

    /**
     * Establece la imagen, según el color del átomo.
     * @param pAtomo atomo de que dependerá la imagen.
     */
    private void establecerImagen(Atomo pAtomo) {
        // pAtomo must not be null; cambiarImagen only calls this when the cell holds an atom.
        assert(pAtomo.obtenerColor() == Color.ROJO || pAtomo.obtenerColor() == Color.AZUL): "El color para establecer la imagen del botón no está bien definido en la inicialización del juego.";
        imagen = imagenAsociadaAColor(pAtomo.obtenerColor(), pAtomo.obtenerCarga());
    }


    /**
     * Devuelve el icono asociado a un átomo de un color y una carga.
     * @param pColor color del átomo.
     * @param pCarga carga del átomo; valores fuera de 1 a 3 usan la imagen de carga 1.
     * @return imagen, o nulo si el color no es rojo ni azul
     */
    public static ImageIcon imagenAsociadaAColor(Color pColor, int pCarga) {
        // pColor must not be null, as equals is called on it. Each call builds a new ImageIcon and
        // loads the resource again.
        if (pColor.equals(Color.AZUL)) {
            switch (pCarga) {
            case 1: return CargadorImagen.createImageIcon("one-blue_64.png",
                    "Circulo azul 1");
            case 2: return CargadorImagen.createImageIcon("two-blue_64.png",
                    "Circulo azul 2");
            case 3: return CargadorImagen.createImageIcon("three-blue_64.png",
                    "Circulo azul 3");
            // Any charge other than 1, 2 or 3, such as 0, shows the charge 1 image.
            default: return CargadorImagen.createImageIcon("one-blue_64.png",
                    "Circulo azul 1");
            }
        } else if (pColor.equals(Color.ROJO)) {
            switch (pCarga) {
            case 1: return CargadorImagen.createImageIcon("one-red_64.png",
                    "Circulo rojo 1");
            case 2: return CargadorImagen.createImageIcon("two-red_64.png",
                    "Circulo rojo 2");
            case 3: return CargadorImagen.createImageIcon("three-red_64.png",
                    "Circulo rojo 3");
            default: return CargadorImagen.createImageIcon("one-red_64.png",
                    "Circulo rojo 1");
            }
        }

        // setIcon(null) on the caller's side then shows no image.
        return null;
    }

    /**
     * Devuelve la celda del modelo asociada.
     * @return celda física correspondiente.
     */
    public Celda obtenerCelda() {
        return celda;
    }

    /**
     * Actualiza la imagen referida a la celda lógica del modelo.
     */
    public void actualizarImagen() {
        cambiarImagen();
    }


    /**
     * Cambia la imagen dependiendo de la celda, si es una celda sin átomo
     * se genera una imagen en blanco.
     */
    private void cambiarImagen() {
        if (celda.obtenerAtomo() != null) {
            establecerImagen(celda.obtenerAtomo());
        } else {
            // Empty cells get an icon built from a file path, not from the bundled resources, so
            // an atom removed from the cell no longer shows.
            imagen =  new ImageIcon("<blank_image>");
        }
        // The icon is set on every call, so actualizarImagen can follow any move and reflect the
        // model.
        setIcon(imagen);
    }

    /**
     * Cadena de la celda.
     * @return cadena de la celda.
     */
    @Override
    public String toString() {
        if (celda.obtenerAtomo() != null) {
            // One character per occupied cell, taken from its colour.
            return "" + celda.obtenerAtomo().obtenerColor().toChar();
        } else {
            return "<vacía>";
        }
    }
}
