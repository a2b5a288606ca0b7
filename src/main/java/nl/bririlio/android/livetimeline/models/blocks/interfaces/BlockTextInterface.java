package nl.bririlio.android.livetimeline.models.blocks.interfaces;

/**
 * Extends the base block contract with a plain text field.
 */
public interface BlockTextInterface extends BlockBaseInterface
{
    String getText();

    void setText(String text);
}
