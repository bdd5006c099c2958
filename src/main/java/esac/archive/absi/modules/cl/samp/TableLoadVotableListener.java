package esac.archive.absi.modules.cl.samp;

/**
 * Listener that sends a VOTable chosen by the user
 */
public class TableLoadVotableListener extends TableLoadFitsListener {

	/**
	 * Same behaviour as the FITS listener; only the MType passed in differs.
	 */
	public TableLoadVotableListener(String mtype, Interop interop) {
		super(mtype, interop);
	}
}
