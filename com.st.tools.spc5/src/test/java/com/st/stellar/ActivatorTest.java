/*
 * Checks the activator in a running workbench: its bundle is active, stopping and restarting the
 * bundle clears and restores the static context while the default instance stays, and two boolean
 * preferences use separate keys.
 */
package com.st.stellar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.st.stellar.preferences.IPreferenceConstants;
import com.st.stellar.utils.IStellarConstants;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class ActivatorTest {

	@Test
	void workbenchStartsTheBundleOnFirstUseAndStopClearsTheContext() throws Exception {
		Bundle bundle = Platform.getBundle(Activator.PLUGIN_ID);
		assertEquals(IStellarConstants.BUNDLE_CORE_ID, bundle.getSymbolicName());
		assertEquals(Bundle.ACTIVE, bundle.getState());
		Activator plugin = Activator.getDefault();
		assertSame(bundle, plugin.getBundle());
		assertSame(bundle, Activator.getContext().getBundle());

		// Stopping must null the context but keep the singleton, so later tests still reach the
		// same Activator; starting again gives them a context back.
		bundle.stop();
		assertNull(Activator.getContext());
		assertSame(plugin, Activator.getDefault());
		bundle.start();
		assertNotNull(Activator.getContext());
	}

	@Test
	void createNewAppAndShowOnlyFirstLevelAreStoredApart() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		store.setValue(IPreferenceConstants.P_CREATE_NEW_APP, true);
		assertFalse(store.getBoolean(IPreferenceConstants.P_SHOW_ONLY_FIRST_LEVEL));
		// Resetting the key keeps the true value from reaching other tests that share this
		// preference store.
		store.setToDefault(IPreferenceConstants.P_CREATE_NEW_APP);
	}
}
