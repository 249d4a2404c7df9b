/*
 * Checked import failure whose getMessage returns the message field the constructor sets.
 */
package app.importer;

public final class XlsxException extends Exception {

	public final String message;

	public XlsxException(String message) {
		super(message);
		this.message = message;
	}

	@Override
	public final String getMessage() {
		return message;
	}
}
