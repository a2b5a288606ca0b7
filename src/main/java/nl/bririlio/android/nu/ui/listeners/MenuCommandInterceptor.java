package nl.bririlio.android.nu.ui.listeners;

import nl.bririlio.android.nu.menu.models.MenuCommand;

/**
 * Intercepts menu commands.
 */
public interface MenuCommandInterceptor {
   /**
    * Intercept command
    * @param menuCommand Menu Command
    * @return True if intercepted
    */
   boolean interceptCommand(MenuCommand menuCommand);
}
