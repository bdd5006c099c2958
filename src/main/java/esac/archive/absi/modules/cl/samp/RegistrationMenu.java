package esac.archive.absi.modules.cl.samp;

import javax.swing.JMenu;

/**
 * Menu to register with the SAMP hub and to unregister
 */
public class RegistrationMenu extends JMenu {
	private static final long serialVersionUID = 1L;

	public RegistrationMenu(Interop interop) {
		super("Registration");
		add(interop.createRegisterAction());
		add(interop.createUnregisterAction());
	}
}
