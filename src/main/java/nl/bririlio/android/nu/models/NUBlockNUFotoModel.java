package nl.bririlio.android.nu.models;

/**
 * The NU foto block's model: the text that its block view (NUFotoBlock) shows and hands back on a
 * tap.
 */
public class NUBlockNUFotoModel {

    private final String text;

    public NUBlockNUFotoModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
