/*
 * Base for commands that act on a Context, each naming a permission value and saying whether
 * running it needs a login.
 */
package nl.bririlio.android.livetimeline.commands;

import android.content.Context;

abstract public class CommandInterface {
    private boolean isProtected;

    public CommandInterface(boolean isProtected) {
        this.isProtected = isProtected;
    }

    abstract public void run(Context context);

    abstract public int getPermissions();

    /**
     * Returns the flag given to the constructor; it never changes afterwards.
     */
    public boolean needsLogin(){
        return isProtected;
    }
}
