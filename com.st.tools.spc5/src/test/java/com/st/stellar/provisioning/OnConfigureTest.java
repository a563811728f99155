/*
 * Finds the plug-in's onConfigure action among the p2 engine's action extensions, builds it and
 * checks that executing it closes open workspace projects and that undoing it reopens none of
 * them.
 */
package com.st.stellar.provisioning;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.st.stellar.Activator;

import java.util.Arrays;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.junit.jupiter.api.Test;

class OnConfigureTest {

	@Test
	void registeredConfigureActionClosesProjectsAndUndoLeavesThemClosed() throws Exception {
		// Two projects are created and opened, so the check shows more than one open project gets
		// closed.
		IProject[] projects = { ResourcesPlugin.getWorkspace().getRoot().getProject("configure-a"),
				ResourcesPlugin.getWorkspace().getRoot().getProject("configure-b") };
		for (IProject project : projects) {
			project.create(null);
			project.open(null);
		}
		// The p2 engine names an action by its contributor's id, a dot and its name.
		IConfigurationElement element = Arrays
				.stream(Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.equinox.p2.engine.actions"))
				.filter(e -> (e.getNamespaceIdentifier() + "." + e.getAttribute("name")).equals(Activator.PLUGIN_ID + ".onConfigure"))
				.findFirst().orElseThrow();
		// The class attribute is instantiated as the engine would, and execute and undo are then
		// given empty parameter maps.
		ProvisioningAction action = (ProvisioningAction) element.createExecutableExtension("class");

		assertTrue(action.execute(Map.of()).isOK());
		assertFalse(projects[0].isOpen() || projects[1].isOpen());
		assertTrue(action.undo(Map.of()).isOK());
		assertFalse(projects[0].isOpen() || projects[1].isOpen());
	}
}
