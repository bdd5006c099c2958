/*
 * Starts a hub without a GUI and registers two TestInterop instances. It then redirects standard
 * output into a buffer so that received messages can be checked. The tests cover menu enabling,
 * the status text, and a full send. In that send, a click opens a file chooser, which is given a
 * temporary file and approved. Fixed sleeps give the hub time to deliver.
 */
package esac.archive.absi.modules.cl.samp;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.astrogrid.samp.SampUtils;
import org.astrogrid.samp.hub.Hub;
import org.astrogrid.samp.hub.HubServiceMode;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests the jobs of TestInterop against a hub and a second TestInterop
 */
public class TestInteropTest {

	protected static TestInterop			sender;
	protected static TestInterop			receiver;
	protected static ByteArrayOutputStream	out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		Hub.runHub(HubServiceMode.NO_GUI);
		sender		= new TestInterop();
		receiver	= new TestInterop();
		// Item 0 is the register action, in the order RegistrationMenu adds them.
		sender.registrationMenu.getItem(0).doClick();
		receiver.registrationMenu.getItem(0).doClick();
		// Redirected after registration. Autoflush keeps the buffer current.
		System.setOut(new PrintStream(out, true));
		Thread.sleep(2000);
	}

	@Test
	public void activationTurnsSendersOnAndOff() {
		assertTrue(sender.imageLoadFitsMenu.isEnabled());
		sender.fitsTableActivation.doClick();
		assertTrue(sender.tableLoadFitsMenu.isEnabled());
		sender.fitsTableDeactivation.doClick();
		assertFalse(sender.tableLoadFitsMenu.isEnabled());
		sender.votableActivation.doClick();
		assertTrue(sender.tableLoadVotableMenu.isEnabled());
		sender.votableDeactivation.doClick();
		assertFalse(sender.tableLoadVotableMenu.isEnabled());
	}

	@Test
	public void statusShowsTheRegistration() {
		assertEquals("jsamp: connected", sender.statusMenu.getText());
		// A fresh TestInterop is never registered, so it keeps the initial text.
		assertEquals("jsamp: not connected", new TestInterop().statusMenu.getText());
	}

	@Test
	public void fileSentToTheListedClientArrivesAtItsReceiver() throws Exception {
		// Expects the send-to-all item plus one entry, which must be the receiver.
		assertEquals(2, sender.imageLoadFitsMenu.getItemCount());
		final JMenuItem item = sender.imageLoadFitsMenu.getItem(1);
		assertEquals("ABSI client", item.getText());
		assertEquals(receiver.interop.getConnection().getRegInfo().getSelfId(), item.getActionCommand());
		// Clicked later on the event thread, because the modal chooser would block this thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		Window[] windows = Window.getWindows();
		// Polls up to 50 times at 100 ms, about five seconds, for the newest window to show.
		for (int i = 0; i < 50 && !windows[windows.length - 1].isShowing(); i++) {
			Thread.sleep(100);
			windows = Window.getWindows();
		}
		// Takes the chooser as the first content component of the dialog that showOpenDialog
		// builds.
		JFileChooser chooser = (JFileChooser) ((JDialog) windows[windows.length - 1]).getContentPane().getComponent(0);
		File file = File.createTempFile("image", ".fits");
		chooser.setSelectedFile(file);
		chooser.approveSelection();
		Thread.sleep(2000);
		assertTrue(out.toString().contains("url=" + SampUtils.fileToUrl(file)));
	}
}
