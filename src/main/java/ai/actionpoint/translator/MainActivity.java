/*
 * Declares an activity that inherits all its behavior from Capacitor's BridgeActivity.
 */
package ai.actionpoint.translator;

import com.getcapacitor.BridgeActivity;

/**
 * With no overrides, every callback runs BridgeActivity's implementation.
 */
public class MainActivity extends BridgeActivity {
}
