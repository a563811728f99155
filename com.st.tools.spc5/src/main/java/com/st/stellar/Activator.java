package com.st.stellar;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {
  
  /**
   * Bundle ID string, independent of the Java package name.
   */
  public static final String PLUGIN_ID = "com.st.tools.spc5"; //$NON-NLS-1$
  
  // The shared instance
  private static BundleContext context;
  private static Activator plugin;
  
  static BundleContext getContext() {
    return context;
  }
  
  /*
   * (non-Javadoc)
   * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext bundleContext) throws Exception {
    super.start(bundleContext);
    // Both statics stay null until the framework calls start; getDefault and getContext return
    // null before that.
    plugin = this;
    context = bundleContext;
   }
  
  /*
   * (non-Javadoc)
   * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
   */
  public void stop(final BundleContext bundleContext) throws Exception {
    // Only the context is cleared, so getContext returns null after stop while getDefault still
    // returns this instance.
    context = null;
    super.stop(bundleContext);
  }
  
  /**
   * Returns the shared instance.
   */
  public static Activator getDefault() {
    return plugin;
  }
}
