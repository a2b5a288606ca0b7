/*
 * Base for model components: subclasses define their own validity, and isNeeded treats null or
 * empty strings as absent.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.text.TextUtils;

public abstract class BaseComponent
{
    public abstract boolean isValid();

    public boolean isNeeded(String value)
    {
        return !TextUtils.isEmpty(value);
    }
}
