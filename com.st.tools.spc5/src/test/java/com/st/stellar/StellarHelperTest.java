/*
 * Tests StellarHelper on Ecore models built in memory: finding the bundle that registers a model's
 * package, filling required references with new objects, and two calls made by method name. The
 * helpers build classes and bounded references inside a package each test creates, and the first
 * test places objects in resources whose URI is the namespace to look up.
 */
package com.st.stellar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

class StellarHelperTest {

	private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

	/**
	 * The resource URI is what getBundle matches: the Ecore namespace resolves to the Ecore
	 * bundle, and an unregistered one gives null.
	 */
	private static EObject inResource(String uri) {
		EObject root = ECORE.createEObject();
		new ResourceImpl(URI.createURI(uri)).getContents().add(root);
		return root;
	}

	@Test
	void getBundleFindsTheBundleThatRegistersTheModelsPackage() {
		assertEquals("org.eclipse.emf.ecore", StellarHelper.getBundle(inResource(EcorePackage.eNS_URI)).getSymbolicName());
		assertNull(StellarHelper.getBundle(inResource("http://example.org/unregistered")));
	}

	private static EClass eClass(EPackage ePackage, String name) {
		EClass eClass = ECORE.createEClass();
		eClass.setName(name);
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Lower and upper set the multiplicity; an upper of -1 is Ecore's unbounded value.
	 */
	private static EReference reference(EClass owner, String name, EClass type, int lower, int upper) {
		EReference reference = ECORE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setLowerBound(lower);
		reference.setUpperBound(upper);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	@Test
	@SuppressWarnings("unchecked")
	void createRequiredReferencesFillsRequiredReferencesOfNewObjectsToo() {
		EPackage ePackage = ECORE.createEPackage();
		ePackage.setName("model");
		ePackage.setNsURI("http://example.org/model");
		EClass root = eClass(ePackage, "Root");
		EClass leaf = eClass(ePackage, "Leaf");
		EClass tip = eClass(ePackage, "Tip");
		// Root gets four references to Leaf with bounds 1..1, 1..*, 1..3 and 0..1, and Leaf itself
		// requires one Tip, so the filling must also reach the objects it creates.
		EReference one = reference(root, "one", leaf, 1, 1);
		EReference many = reference(root, "many", leaf, 1, -1);
		EReference bounded = reference(root, "bounded", leaf, 1, 3);
		EReference optional = reference(root, "optional", leaf, 0, 1);
		EReference leafTip = reference(leaf, "tip", tip, 1, 1);
		EObject object = ePackage.getEFactoryInstance().create(root);

		StellarHelper.createRequiredReferences(ePackage.getEFactoryInstance(), object);

		// Expected counts: the single required reference gets one Leaf, the unbounded list gets
		// its lower bound of one, the 1..3 list is filled to its upper bound of three, and the
		// optional one stays null; all five leaves are then checked for their class and a Tip.
		List<EObject> leaves = new ArrayList<>(List.of((EObject) object.eGet(one)));
		assertEquals(1, ((List<EObject>) object.eGet(many)).size());
		assertEquals(3, ((List<EObject>) object.eGet(bounded)).size());
		leaves.addAll((List<EObject>) object.eGet(many));
		leaves.addAll((List<EObject>) object.eGet(bounded));
		assertNull(object.eGet(optional));
		for (EObject created : leaves) {
			assertSame(leaf, created.eClass());
			assertSame(tip, ((EObject) created.eGet(leafTip)).eClass());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void createRequiredReferencesKeepsExistingElementsAndEndsOnReferencesBack() {
		EPackage ePackage = ECORE.createEPackage();
		EClass node = eClass(ePackage, "Node");
		EClass other = eClass(ePackage, "Other");
		EReference many = reference(node, "many", other, 1, -1);
		EReference bounded = reference(node, "bounded", other, 1, 3);
		// Filling a required reference to the object's own class with a new Node would need
		// another Node, and so on; the test expects next to be left null.
		EReference next = reference(node, "next", node, 1, 1);
		EReference forth = reference(node, "forth", other, 1, 1);
		EReference back = reference(other, "back", node, 1, 1);
		// As opposites, setting forth on the new Other also sets its back to object, so back is
		// already filled and no Node should be created for it.
		forth.setEOpposite(back);
		back.setEOpposite(forth);
		EObject object = ePackage.getEFactoryInstance().create(node);
		EObject inMany = ePackage.getEFactoryInstance().create(other);
		EObject inBounded = ePackage.getEFactoryInstance().create(other);
		((List<EObject>) object.eGet(many)).add(inMany);
		((List<EObject>) object.eGet(bounded)).add(inBounded);

		// The call runs in another thread and fails after ten seconds, so a filling loop shows as
		// a failure rather than a hang.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> StellarHelper.createRequiredReferences(ePackage.getEFactoryInstance(), object));

		// Existing elements stay: the 1..* list already meets its lower bound and keeps only
		// inMany, while the 1..3 list keeps inBounded first and gains two more to reach three.
		assertEquals(List.of(inMany), object.eGet(many));
		assertEquals(3, ((List<EObject>) object.eGet(bounded)).size());
		assertSame(inBounded, ((List<EObject>) object.eGet(bounded)).get(0));
		assertNull(object.eGet(next));
		assertSame(object, ((EObject) object.eGet(forth)).eGet(back));
	}

	/**
	 * Public methods looked up by name, each giving one outcome: a value, a list, null or an
	 * exception.
	 */
	public static class Target {
		public String addDependencies() {
			return "dependencies";
		}

		public List<String> items() {
			return List.of("a", "b");
		}

		public Object nothing() {
			return null;
		}

		public Object failing() {
			throw new IllegalStateException("failing");
		}
	}

	/**
	 * The same method name as in Target, but throwing, to show that the failure turns into null.
	 */
	public static class Failing {
		public Object addDependencies() {
			throw new IllegalStateException("failing");
		}
	}

	@Test
	void reflectiveCallsGiveTheResultUndefinedOrNull() {
		// addDependencies gives the method's result, or null when it throws or the type lacks it;
		// getItems gives the result as a string, "Undefined" when the result is null or the call
		// throws, and null when no method has that name.
		Target target = new Target();
		assertEquals("dependencies", StellarHelper.addDependencies(target));
		assertNull(StellarHelper.addDependencies(new Failing()));
		assertNull(StellarHelper.addDependencies(new Object()));
		assertEquals("[a, b]", StellarHelper.getItems(target, "items"));
		assertEquals("Undefined", StellarHelper.getItems(target, "nothing"));
		assertEquals("Undefined", StellarHelper.getItems(target, "failing"));
		assertNull(StellarHelper.getItems(target, "absent"));
	}
}
