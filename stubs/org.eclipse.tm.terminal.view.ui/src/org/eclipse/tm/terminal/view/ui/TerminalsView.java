/* Stand-in for the terminal view, which no registry serves: an empty view part, for tests. */
package org.eclipse.tm.terminal.view.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class TerminalsView extends ViewPart {

	@Override
	public void createPartControl(Composite parent) {
	}

	@Override
	public void setFocus() {
	}
}
