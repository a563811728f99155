/*
 * Checked exception built from either a message or a wrapped cause, with no fields of its own.
 */
package com.st.stellar.exceptions;

public class StellarPropertyNotFoundException extends Exception {

	private static final long serialVersionUID = -768310024052888317L;

	public StellarPropertyNotFoundException(final Exception cause) {
		super(cause);
	}

  public StellarPropertyNotFoundException(final String msg) {
    super(msg);
  }

}
