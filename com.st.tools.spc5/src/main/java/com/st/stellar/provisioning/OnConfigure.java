/*
 * p2 provisioning action whose execute closes projects through EclipseProjects. It returns OK even
 * when that throws CoreException, which is only printed; undo does nothing and also returns OK.
 */
package com.st.stellar.provisioning;

import com.st.stellar.ws.EclipseProjects;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;

public class OnConfigure extends ProvisioningAction {

	public OnConfigure() {
	}

	public IStatus execute(Map<String, Object> parameters) {
		try {
			EclipseProjects.closeProjects();
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return Status.OK_STATUS;
	}

	public IStatus undo(Map<String, Object> parameters) {	
		return Status.OK_STATUS;
	}
}
