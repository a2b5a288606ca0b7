/*
 * Common contract for timeline blocks: identity through id and key, type text, icon, timestamp and
 * creation strings, pinned, priority and protected flags. isValid lets each implementation apply
 * its own completeness rules.
 */
package nl.bririlio.android.livetimeline.models.blocks.interfaces;

public interface BlockBaseInterface
{
    int getId();

    void setId(int id);

    String getKey();

    void setKey(String key);

    String getTypeText();

    void setTypeText(String typeText);

    String getIcon();

    void setIcon(String icon);

    String getTimestampText();

    void setTimestampText(String timestampText);

    String getCreatedAt();

    void setCreatedAt(String createdAt);

    boolean isPinned();

    void setPinned(boolean pinned);

    double getPriority();

    void setPriority(double priority);

    boolean isProtected();

    void setProtected(boolean is_protected);

    boolean isValid();
}
