/*
 * Checked exception that can carry a numeric error id and a severity, both 0 by default. When the
 * severity matches an IStatus level, log() uses it to pick the matching LogManager method.
 */
package com.st.stellar.exceptions;

import com.st.stellar.utils.LogManager;

import org.eclipse.core.runtime.IStatus;

public class StellarException extends Exception {

	private int errorId = 0;
	private int severity = 0;

	private static final long serialVersionUID = -7395160504650182821L;

  public StellarException(final String msg) {
    super(msg);
  }

  public StellarException(final Exception cause) {
    super(cause);
  }

  public StellarException(String msg, final int code, final int severity) {
    super(msg);
    this.errorId = code;
    this.severity = severity;
  }

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}


	public String getErrorId() {
		// Only the low 16 bits are kept, printed as four uppercase hex digits, so an id of 0x12345
		// gives "0x2345" and 10 gives "0x000A".
		return String.format("0x%04X", errorId & 0xFFFF);
	}

	public void setErrorId(int errorId) {
		this.errorId = errorId;
	}

	public void log(String msgToLog) {
		String messageToLog = msgToLog;
		if (messageToLog == null) {
			messageToLog = getMessage();
		}
		// Any other severity, including the default 0 (IStatus.OK), logs nothing; LogManager may
		// still drop info and warning messages because of its own level preference.
		switch (severity) {
		case IStatus.INFO:
			LogManager.getLogger().logInfo(messageToLog);
			break;
		case IStatus.ERROR:
			LogManager.getLogger().logError(messageToLog);
			break;
		case IStatus.WARNING:
		  LogManager.getLogger().logWarning(messageToLog);
			break;
		}
	}
}
