// Stand-in for the VPN core's configure intent (Core.init's configureIntent): the screen the VPN's entry in the
// system settings opens. The stand-in service builds no VPN interface, so it keeps the class and reads it nowhere.
package core;

import types.ClassRef;

public final class AppConfig {
    public final ClassRef configureClass;

    public AppConfig(ClassRef configureClass) {
        this.configureClass = configureClass;
    }
}
