/*
 * Android activity whose behavior is entirely inherited from Capacitor's BridgeActivity, adding
 * nothing.
 */
package com.bravelix.fuzymons;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
