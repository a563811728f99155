package com.st.stellar.ws;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class EclipseProjects {

	/**
	 * Closes every open project of the workspace root. The first CoreException stops the loop and
	 * is thrown to the caller.
	 */
	public static void closeProjects() throws CoreException {
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (project.isOpen()) {
				project.close(null);
			}
		}
	}
}
