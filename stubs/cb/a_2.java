// Stand-in for the colour picker library's colour entry (one swatch), written from AddBorder and SignatureCreator.
package cb;

/** One swatch of the colour picker b_2. */
public class a_2 {
    public final int color;

    public a_2(int color) {
        this.color = color;
    }
}
