package nl.bririlio.android.livetimeline.models.blocks.interfaces;

/**
 * Social post fields, all held as strings: username, timestamp, text and avatar. Unlike the other
 * block contracts shown, it does not extend BlockBaseInterface.
 */
public interface BlockSocialInterface
{
    String getSocialUsername();

    void setSocialUsername(String username);

    String getSocialTimestamp();

    void setSocialTimestamp(String timestamp);

    String getSocialText();

    void setSocialText(String text);

    String getSocialAvatar();

    void setSocialAvatar(String avatar);
}
