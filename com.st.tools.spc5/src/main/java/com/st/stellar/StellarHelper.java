package com.st.stellar;

import com.google.common.collect.Iterables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.osgi.framework.Bundle;

@SuppressWarnings("all")
public class StellarHelper {
  /**
   * Shared by the reflective helpers below to report failed invocations.
   */
  private static Logger logger = LogManager.getLogger(StellarHelper.class);
  
  
  /**
   * Walks depth-first from obj with an explicit stack and creates a value for each required
   * reference it finds. Every newly created object is pushed so that its own required references
   * get filled too. A required reference to a type that already stands on the chain of objects
   * that created the current one is left as it is, so that the walk ends.
   */
  public static void createRequiredReferences(final EFactory factory, final EObject obj) {
    // - Create a stack of objects to be processed
    Stack<EObject> _stack = new Stack<EObject>();

    // - Initialize the stack
    _stack.push(obj);
    // - Object that created each new value
    Map<EObject, EObject> _creators = new HashMap<EObject, EObject>();

    // - Need to be run while the stack is not empty
    while (!_stack.isEmpty()) {
      // - Pop the object from the stack
      EObject _object = _stack.pop();

      // - List all references
      Iterable<EReference> _filterNull = Iterables.filter(_object.eClass().getEAllStructuralFeatures(), EReference.class);
      // References with lower bound 0 are left untouched.
      for (final EReference _ref : _filterNull) {
        // - A type already on the chain would be created again and again
        if (isOnCreationChain((EClass) _ref.getEType(), _object, _creators)) continue;
        // - Is this reference a mandatory single-valued one
        // Exactly one required value: a new instance is always set, whatever the reference held
        // before.
        if (_ref.getLowerBound() == 1 && _ref.getUpperBound() == 1) {
          // The reference type must be a concrete EClass that its package factory can create.
          EClass _classifier = (EClass) _ref.getEType();
          final EObject _newValue = _classifier.getEPackage().getEFactoryInstance().create(_classifier);
          _object.eSet(_ref, _newValue);
          // - Push new value on the stack
          _stack.push(_newValue);
          _creators.put(_newValue, _object);
        } else {
          if (_ref.getLowerBound() > 0) {
            // -1 means unbounded. An upper bound of -2 (unspecified) fails both this test and the
            // "> 0" test below, so nothing is created.
            if (_ref.getUpperBound() == -1) {
              EClass _classifier = (EClass) _ref.getEType();

              // - Number of elements the reference already holds
              // Creates one element at most, even for a lower bound such as 3.
              if (((List<?>) _object.eGet(_ref)).size() < 1) {
                final EObject _newValue = _classifier.getEPackage().getEFactoryInstance().create(_classifier);
                _object.eSet(_ref, Collections.singletonList(_newValue));
                // - Push new value on the stack
                _stack.push(_newValue);
                _creators.put(_newValue, _object);
              }
              
            } else {
              if (_ref.getUpperBound() > 0) {
                EClass _classifier = (EClass) _ref.getEType();
                EFactory _eFactoryInstance = _classifier.getEPackage().getEFactoryInstance();
                // Number of elements already existing
                int nb = ((List<?>) _object.eGet(_ref)).size();
                ArrayList<EObject> _list = CollectionLiterals.<EObject>newArrayList();
                int _upperBound_2 = _ref.getUpperBound();
                // Creates upperBound minus nb elements. For an upper bound of 4 with nb = 1, three
                // are created, pushed and put into the list.
                for (; nb < _upperBound_2; nb++) {
                  final EObject _newValue = _eFactoryInstance.create(_classifier);
                  // - Push new value on the stack
                  _stack.push(_newValue);
                  _creators.put(_newValue, _object);
                  _list.add(_newValue);

                }
                // - Append the new elements to the existing ones
                ((List<EObject>) _object.eGet(_ref)).addAll(_list);

              }
            }
          }
        }
      }
    }
  }
  
  private static boolean isOnCreationChain(final EClass type, final EObject obj, final Map<EObject, EObject> creators) {
    for (EObject _o = obj; _o != null; _o = creators.get(_o)) {
      if (_o.eClass() == type) return true;
    }
    return false;
  }

  static public Bundle getBundle(final EObject root) {
    // Matches the root's resource URI against the uri attribute of each generated package
    // declaration. The first match returns its contributor's bundle, and null means no match. root
    // must belong to a resource, and each element must carry a uri attribute.
    IExtensionPoint _extensionPoint = Platform.getExtensionRegistry().getExtensionPoint("org.eclipse.emf.ecore.generated_package");
    URI uri = root.eResource().getURI();
    
    IExtension[] _extensions = _extensionPoint.getExtensions();
    for (final IExtension ext : _extensions) {
      IConfigurationElement[] _configurationElements = ext.getConfigurationElements();
      for (final IConfigurationElement el : _configurationElements) {
        if (el.getAttribute("uri").equals(uri.toString())) {
          return Platform.getBundle(el.getContributor().getName());
        }
      }
    }
    return null;
  }
  
  
  /**
   * Calls the first public method named addDependencies, inherited ones included, with no
   * arguments and returns its result. Returns null when no such method exists or when the call
   * throws (the failure is logged). Any other failure, such as an overload that needs arguments,
   * is rethrown unchecked.
   */
  public static Object addDependencies(final Object obj) {
    final Functions.Function1<Method, Boolean> _function = (Method it) -> {
      String _name = it.getName();
      return Boolean.valueOf(_name.equals("addDependencies")); //$NON-NLS-1$
    };
    Method _findFirst = IterableExtensions.<Method>findFirst(((Iterable<Method>)Conversions.doWrapArray(obj.getClass().getMethods())), _function);
    Object result = null;
    if (_findFirst != null) {
      try {
        result = _findFirst.invoke(obj);
      } catch (final Throwable _t) {
        if (_t instanceof InvocationTargetException) {
          final InvocationTargetException e = (InvocationTargetException)_t;
          logger.error("Cannot invoke method 'addDependencies'"); //$NON-NLS-1$
          logger.error(e.getMessage());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    return result;
  }
  
  
  /**
   * Like addDependencies, but calls the method named itemsName and returns its result's
   * toString(). Returns null when no method has that name. Returns "Undefined" when the method
   * returns null or throws.
   */
  public static String getItems(final Object obj, final String itemsName) {
    final Functions.Function1<Method, Boolean> _function = (Method it) -> {
      String _name = it.getName();
      return _name.equals(itemsName);
    };
    Method _findFirst = IterableExtensions.<Method>findFirst(((Iterable<Method>)Conversions.doWrapArray(obj.getClass().getMethods())), _function);
    String result = null;
    if (_findFirst != null) {
      try {
        result = _findFirst.invoke(obj).toString();
      } catch (final Throwable _t) {
        // A null return value makes toString throw here, which is why this case maps to
        // "Undefined".
        if (_t instanceof NullPointerException) {
          result = "Undefined";
        } else if (_t instanceof InvocationTargetException) {
          final InvocationTargetException e = (InvocationTargetException)_t;
          logger.error("Cannot invoke method '" + itemsName + "'");
          logger.error(e.getMessage());
          result = "Undefined";
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    return result;
  }  
  
}
