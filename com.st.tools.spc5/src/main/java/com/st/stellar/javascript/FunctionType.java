/*
 * Abstract IFunctionType base that holds a function string and an EMF object, both replaceable
 * after construction, and leaves execute() to subclasses. It also offers three string constants:
 * group, component and model.
 */
package com.st.stellar.javascript;

import org.eclipse.emf.ecore.EObject;

abstract public class FunctionType implements IFunctionType {

	public static final String DATA_GROUP = "group";
	public static final String DATA_COMPONENT = "component";
	public static final String DATA_MODEL = "model";

	private String function;
	private EObject component;

	public FunctionType(String function, EObject component) {
		this.function = function;
		this.component = component;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(final String function) {
		this.function = function;
	}

	public EObject getComponent() {
		return component;
	}

	public void setComponent(EObject component) {
		this.component = component;
	}

	/**
	 * Each subclass decides how the passed object and argument array relate to the stored function
	 * and component.
	 */
	public abstract Object execute(final EObject object, final Object[] arrayElements);
}
