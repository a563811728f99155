package com.st.stellar.example;

import com.st.stellar.utils.LogManager;
import com.st.stellar.utils.Utils;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;

/**
 * Example caller: once the workbench has started, writes one line to the plug-in's console and
 * shows that console. An error line is written because the default level lets only errors through.
 */
public class Startup implements IStartup {

	@Override
	public void earlyStartup() {
		LogManager.getLogger().logError("Example caller: the workbench has started");
		Display.getDefault().asyncExec(Utils::showConsole);
	}
}
