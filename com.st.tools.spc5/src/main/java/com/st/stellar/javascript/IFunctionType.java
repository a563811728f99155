/*
 * Contract for a callable that takes an EMF object and an argument array and may return any
 * object.
 */
package com.st.stellar.javascript;

import org.eclipse.emf.ecore.EObject;

public interface IFunctionType {

	public Object execute(final EObject object, final Object[] arrayElements);
}
