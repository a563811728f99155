package com.st.stellar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.st.stellar.utils.IStellarConstants;

import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class ActivatorTest {

	@Test
	void workbenchStartsTheBundleOnFirstUse() {
		Bundle bundle = Platform.getBundle(Activator.PLUGIN_ID);
		assertNotNull(bundle);
		assertEquals(IStellarConstants.BUNDLE_CORE_ID, bundle.getSymbolicName());
		assertEquals(Bundle.ACTIVE, bundle.getState());
		assertNotNull(Activator.getDefault());
		assertSame(bundle, Activator.getContext().getBundle());
		assertSame(bundle, Activator.getDefault().getBundle());
	}
}
