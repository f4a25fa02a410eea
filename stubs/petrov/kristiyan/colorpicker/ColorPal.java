// Stand-in for the colour picker library's colour entry (one swatch), written from AddBorder and SignatureCreator.
package petrov.kristiyan.colorpicker;

/** One swatch of the colour picker. */
public class ColorPal {
    public final int color;

    public ColorPal(int color) {
        this.color = color;
    }
}
