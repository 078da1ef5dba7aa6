package juego.gui;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Clase proporcionada para cargar una imagen desde los recursos de la aplicación.
 *
 */
public class CargadorImagen {

    /**
     * Ruta a la imagen, dentro de la biblioteca desplegable.
     */
    private static final String RUTAIMAGENES = "images/";


    /**
     * Cargar la imagen dentro la ruta relativa <images/nombreArchivo>.
     * @param nombreArchivo nombre de la ruta de la imagen dentro del jar desplegable.
     * @param descripcion descripción del icono.
     * @return Icono generado, o nulo si no se encuentra la imagen
     */
    protected static ImageIcon createImageIcon(String nombreArchivo, String descripcion) {
        // A name without a leading slash is resolved relative to GUICelda's package, so "x.png" is
        // looked up as juego/gui/images/x.png on the classpath.
        URL ruta = GUICelda.class.getResource(
                RUTAIMAGENES + nombreArchivo);
        if (ruta != null) {
            return new ImageIcon(ruta, descripcion);
        } else {
            // A missing image is not an error here; callers must handle the null.
            return null;
        }
    }
}
