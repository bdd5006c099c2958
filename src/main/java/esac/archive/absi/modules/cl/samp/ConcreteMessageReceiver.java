/*
 * Prints each call of its single MType to standard output as the sender id and the message, and
 * gives back no response map.
 */
package esac.archive.absi.modules.cl.samp;

import java.util.Map;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;

/**
 * Handler that prints the messages of its MType
 */
public class ConcreteMessageReceiver extends AbstractMessageHandler {

	public ConcreteMessageReceiver(String mtype) {
		super(mtype);
	}

	public Map processCall(HubConnection connection, String senderId, Message message) {
		// The test reads captured standard output for the url parameter, which appears here
		// because the message prints as a map.
		System.out.println(senderId + ": " + message);
		return null;
	}
}
